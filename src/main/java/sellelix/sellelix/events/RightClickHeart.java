/*
 * Uses up a heart item on right click. When the held item's meta equals that of
 * EdibleHeartItem.heart, the player gains two max health points and two current health, and one
 * heart item is removed.
 */
package sellelix.sellelix.events;

import sellelix.sellelix.Items.EdibleHeartItem;

import org.bukkit.EntityEffect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class RightClickHeart implements Listener{
    @EventHandler
    public static void onRightClick(PlayerInteractEvent e){
        // Clicks in the air and on blocks both count, while left clicks and physical actions are
        // ignored.
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                // A right click with an empty hand has no item, so the check stops before the meta
                // lookup.
                if (e.getItem() == null) return;
                // The match uses meta only, not material or stack size.
                if (e.getItem().getItemMeta().equals(EdibleHeartItem.heart.getItemMeta())) {

                        Player player = e.getPlayer();
                        player.setMaxHealth(player.getMaxHealth() + 2);
                        player.setHealthScale(player.getMaxHealth());
                        // Healing by two after raising the maximum fills the new heart.
                        player.setHealth(player.getHealth() + 2);
                        // Removing the one-item template takes one heart and leaves the rest of a
                        // stack.
                        player.getInventory().removeItem(EdibleHeartItem.heart);
                        player.sendMessage("YOU GOT 1 HEART BITCH");
                        player.playEffect(EntityEffect.TOTEM_RESURRECT);
                }
            }
        }

    }
