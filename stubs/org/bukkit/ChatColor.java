// Stand-in for Bukkit's ChatColor: turns alternate colour and format codes into Minecraft's section sign.
package org.bukkit;

public final class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // The code letter keeps its case here; Bukkit lowercases it.
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-Fa-fK-Ok-oRr])", "\u00a7");
    }
}
