// Stand-in for Bukkit's PlayerInteractEvent: a player clicked, with the held item, or null for an empty hand.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public record PlayerInteractEvent(Player getPlayer, Action getAction, ItemStack getItem) {
}
