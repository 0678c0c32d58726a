/*
 * Runs the withdraw command, which turns a player's own hearts into heart items. It parses one
 * whole-number argument, lowers max health by two points per heart and adds that many copies of
 * EdibleHeartItem.heart to the inventory. The player must keep at least one heart.
 */
package sellelix.sellelix.Commands;

import sellelix.sellelix.Items.EdibleHeartItem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WithDraw implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        System.out.println("BiggyTesty");
        if (sender instanceof Player) {

            Player player = (Player) sender;
            if (command.getName().equalsIgnoreCase("withdraw")) {
                if (args.length == 1) {
                    // If parsing fails, this stays 0 after the message, so the positive check
                    // below rejects non-numbers too.
                    Integer toExtract = 0;
                    try {
                        toExtract = Integer.parseInt(args[0]);
                    } catch (NumberFormatException e) {
                        System.out.println("BITCH");
                        player.sendMessage("YOO BITCH WHY U NOT ENTER A NUMBER");
                    }
                    if (toExtract > 0){
                        // Hearts are max health halved and truncated, so 21 max health gives 10
                        // hearts.
                        Integer exactHearts = (int) (player.getMaxHealth() / 2);
                        // Example: with 10 hearts, withdrawing 3 leaves 7, so max health is 14;
                        // withdrawing all 10 leaves 0 and is refused.
                        if (exactHearts - toExtract > 0) {
                            player.setMaxHealth((exactHearts - toExtract) * 2);
                            player.setHealthScale((exactHearts - toExtract) * 2);
                            // Each pass adds one heart item, so the player gets one item per heart
                            // withdrawn.
                            for (int i = 0; i < toExtract; i++) {
                                player.getInventory().addItem(EdibleHeartItem.heart);
                            }
                            return true;
                        } else {
                            player.sendMessage("BRO U AINT GOT THAT MUCH HEARTS");
                        }
                    }
                    else{
                        player.sendMessage("YOO BITCH THAT's AN INVALID STUFF DUDE");
                    }
                }
            }
        }
        else{
            sender.sendMessage("ONLY PLAYERS ARE ABILITY SEND");
        }

        return false;
    }
}
