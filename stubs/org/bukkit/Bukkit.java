// Stand-in for Bukkit's Bukkit: answers from the stand-in server made last.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    public static Player getPlayerExact(String name) { return server.getPlayerExact(name); }
}
