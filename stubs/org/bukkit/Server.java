// Stand-in for a Minecraft server with Bukkit, its own PluginManager here: loads a plug-in from its plugin.yml.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final CommandSender console = message -> System.out.println("[console] " + message);
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private final Map<NamespacedKey, ShapedRecipe> recipes = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private JavaPlugin plugin;

    /**
     * Each new server replaces the one Bukkit answers from, whereas Bukkit's own setServer refuses
     * a second server.
     */
    public Server() { Bukkit.server = this; }

    /** Reads plugin.yml from the classpath, makes its commands, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    public void load() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, entry) -> commands.put(name, new Command(name, entry.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public void disable() { plugin.onDisable(); }

    public Command getCommand(String name) { return commands.get(name); }

    /**
     * Gives back the server itself, which takes registerEvents and callEvent here, where Bukkit
     * returns a separate PluginManager.
     */
    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin owner) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) handlers.add(Map.entry(listener, method));
        }
    }

    /** Hands the event to each handler whose parameter type takes it. */
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Map.Entry<Listener, Method> handler : handlers) {
            Method method = handler.getValue();
            // An exception from a handler reaches the caller, wrapped by reflection, whereas
            // Bukkit logs it and goes on to the next handler.
            if (method.getParameterTypes()[0].isInstance(event)) method.invoke(handler.getKey(), event);
        }
    }

    public boolean addRecipe(ShapedRecipe recipe) {
        if (recipes.putIfAbsent(recipe.getKey(), recipe) != null) {
            throw new IllegalStateException("Duplicate recipe key " + recipe.getKey());
        }
        return true;
    }

    /** A copy of the result of the recipe that the 3x3 grid, row by row, matches, or null. */
    public ItemStack craft(Material... grid) {
        return recipes.values().stream().filter(recipe -> recipe.matches(grid)).findAny()
                .map(recipe -> recipe.getResult().clone()).orElse(null);
    }

    public Player getPlayerExact(String name) { return players.get(name); }

    public Collection<Player> getOnlinePlayers() { return players.values(); }

    public void join(String name) throws CloneNotSupportedException {
        Player before = players.get(name);
        players.put(name, before == null ? new Player(name, players.size() * 100 + " 64 0") : before.rejoin());
    }

    /** Runs a typed line such as "/withdraw 2". */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.substring(1).split(" +");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) sender.sendMessage("Unknown command " + words[0]);
        else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
