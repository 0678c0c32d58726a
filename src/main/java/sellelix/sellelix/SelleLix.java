/*
 * Serves as the plugin entry point. On enable it builds both custom items and their recipes,
 * registers the heart-stealing and heart-eating listeners, and binds the withdraw and revive
 * commands to their executors.
 */
package sellelix.sellelix;

import sellelix.sellelix.Commands.Revive;
import sellelix.sellelix.Commands.WithDraw;
import sellelix.sellelix.Items.EdibleHeartItem;
import sellelix.sellelix.Items.ReviveToken;
import sellelix.sellelix.events.RightClickHeart;

import org.bukkit.plugin.java.JavaPlugin;

public final class SelleLix extends JavaPlugin {
    /**
     * This is set in onEnable, and getPlugin returns null before then.
     */
    private static SelleLix plugin;

    @Override
    public void onEnable() {
        plugin = this;
        System.out.println("ABRA's CUSTOMS LOADED");
        // The items are built before listeners and commands are registered, so their static fields
        // are set before any event or command reads them.
        EdibleHeartItem.init();
        ReviveToken.init();
        this.getServer().getPluginManager().registerEvents(new LifeSteal(), this);
        this.getServer().getPluginManager().registerEvents(new RightClickHeart(), this);
        // getCommand gives null for a command not declared in plugin.yml, so a missing entry would
        // fail here.
        this.getCommand("withdraw").setExecutor(new WithDraw());
        this.getCommand("revive").setExecutor(new Revive());
    }

    @Override
    public void onDisable() {
        System.out.println("ABRA's CUSTOMS DISABLED");
    }

    public static SelleLix getPlugin(){
        return plugin;
    }
}
