// Stand-in for a Minecraft server's console, and the start: does each line of the README's table until "stop".
package standin;

import java.util.Arrays;
import java.util.Scanner;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Console {
    private final Server server = new Server();

    public Console() throws ReflectiveOperationException {
        server.load();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Console console = new Console();
        Scanner in = new Scanner(System.in);
        String line;
        while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
            try {
                if (!line.isEmpty()) console.run(line);
            } catch (Exception e) {
                System.out.println("Could not do " + line + ": " + (e.getCause() == null ? e : e.getCause()));
            }
        }
        console.server.disable();
    }

    public void run(String line) throws Exception {
        String[] words = line.split(" +");
        String action = words.length > 1 ? words[1] : "";
        if (words[0].equals("join") && words.length == 2) {
            server.join(words[1]);
        } else if (action.startsWith("/")) {
            server.dispatch(words[0].equals("console") ? server.console : player(words[0]), line.substring(line.indexOf('/')));
        } else {
            act(player(words[0]), action, Arrays.copyOfRange(words, Math.min(2, words.length), words.length));
        }
    }

    private void act(Player player, String action, String[] args) throws ReflectiveOperationException {
        PlayerInventory inventory = player.getInventory();
        switch (action) {
            case "click" -> server.callEvent(new PlayerInteractEvent(player,
                    args.length > 0 ? Action.valueOf(args[0]) : Action.RIGHT_CLICK_AIR, inventory.getItem(inventory.getHeldItemSlot())));
            case "hold" -> inventory.setHeldItemSlot(Integer.parseInt(args[0]));
            case "craft" -> {
                ItemStack result = server.craft(Arrays.stream(args).map(Material::valueOf).toArray(Material[]::new));
                if (result == null) System.out.println("No recipe matches that grid");
                else inventory.addItem(result);
            }
            case "killedby" -> {
                player.setKiller(player(args[0]));
                player.setHealth(0);
                server.callEvent(new PlayerDeathEvent(player));
            }
            case "respawn" -> {
                player.setHealth(player.getMaxHealth());
                // Survival is set before the event fires, where a Minecraft server's respawn keeps
                // the player's game mode, so a spectator would come back a spectator.
                player.setGameMode(GameMode.SURVIVAL);
                server.callEvent(new PlayerRespawnEvent());
            }
            case "shot" -> server.callEvent(new EntityDamageByEntityEvent(new Projectile()));
            case "status" -> {
                String status = player.getDisplayName() + ": max health " + player.getMaxHealth() + ", health "
                        + player.getHealth() + ", " + player.getGameMode() + ", at " + player.getLocation() + ", holding slot "
                        + inventory.getHeldItemSlot();
                for (int slot = 0; slot < 36; slot++) {
                    ItemStack item = inventory.getItem(slot);
                    if (item != null) {
                        status += ", slot " + slot + ": " + item.getAmount() + " " + item.getType() + " "
                                + item.getItemMeta().getDisplayName();
                    }
                }
                System.out.println(status);
            }
            default -> System.out.println("No such action: " + action);
        }
    }

    private Player player(String name) {
        Player player = server.getPlayerExact(name);
        if (player == null) throw new IllegalArgumentException("no player named " + name);
        return player;
    }
}
