// Stand-in for Bukkit's Projectile: what hits a player in the stand-in server's "shot".
package org.bukkit.entity;

public class Projectile {
}
