// Stand-in for Bukkit's JavaPlugin: the server enables and disables it and hands it its commands.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return Bukkit.getServer(); }

    public Command getCommand(String name) { return getServer().getCommand(name); }
}
