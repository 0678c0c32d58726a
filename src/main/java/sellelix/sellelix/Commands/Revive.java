/*
 * Runs the revive command, which brings a spectating player back once they have run out of hearts.
 * The command goes ahead only if the sender is a player, a name is given, the target is online, in
 * spectator mode, and listed in LifeSteal.deathed, and the item in the sender's hand has the
 * token's meta. Only then is the token used up and the target restored with two hearts beside the
 * reviver.
 */
package sellelix.sellelix.Commands;

import sellelix.sellelix.Items.ReviveToken;
import sellelix.sellelix.LifeSteal;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Revive implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
            if (sender instanceof Player) {
                Player player = ((Player)sender).getPlayer();
                // With no name argument it returns false, so Bukkit shows the command's usage
                // text.
                if (args.length == 0) return false;
                String playername = args[0];


                if (command.getName().equalsIgnoreCase("revive")) {
                    // getPlayerExact finds only an online player whose name matches in full, so
                    // offline or partial names give null.
                    Player target = Bukkit.getPlayerExact(playername);

                    if (target == null){
                        player.sendMessage("SRY, BUT THAT PERSON DOESN't EXIST L");
                    }
                    else if (target.getGameMode() == GameMode.SPECTATOR) {
                            if (LifeSteal.deathed.contains(target.getUniqueId())) {
                                System.out.println("TESTY1");
                                // The test compares item meta only (name, lore, enchantments,
                                // flags), not material or stack size.
                                if (ReviveToken.token.getItemMeta().equals(player.getItemInHand().getItemMeta())) {
                                    System.out.println("TESTY2");

                                    // Removing the one-item template takes a single token from the
                                    // inventory, even from a larger stack.
                                    player.getInventory().removeItem(ReviveToken.token);
                                    target.setGameMode(GameMode.SURVIVAL);
                                    // Max health 4 is two hearts, and the health scale is set to
                                    // match so the bar shows two hearts.
                                    target.setMaxHealth(4);
                                    target.setHealthScale(target.getMaxHealth());
                                    target.setHealth(4);
                                    target.teleport(player);
                                    // Dropping the id stops LifeSteal's respawn handler from
                                    // putting this player back into spectator mode.
                                    LifeSteal.deathed.remove(target.getUniqueId());
                                    return true;
                                }
                            }

                    }
                    else {
                        player.sendMessage("BRO THAT DUDE IS ALIVE");
                    }
                }
            } return false;
        }
}
