// Stand-in for Bukkit's Command and PluginCommand: a plug-in's command with its usage and executor.
package org.bukkit.command;

public class Command {
    private final String name;
    private final String usage;
    private CommandExecutor executor;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() { return name; }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /** When the executor returns false, the sender gets the usage. */
    public void execute(CommandSender sender, String label, String[] args) {
        // Without setExecutor this throws; Bukkit hands the command to the plug-in's own
        // onCommand.
        if (!executor.onCommand(sender, this, label, args)) sender.sendMessage(usage.replace("<command>", label));
    }
}
