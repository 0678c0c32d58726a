// Stand-in for Bukkit's EntityDamageByEntityEvent: something, such as a projectile, hurt an entity.
package org.bukkit.event.entity;

public record EntityDamageByEntityEvent(Object getDamager) {
}
