// Stand-in for Bukkit's PlayerRespawnEvent.
package org.bukkit.event.player;

/**
 * Carries no player, unlike Bukkit's, whose getPlayer gives who respawns.
 */
public class PlayerRespawnEvent {
}
