// Stand-in for Bukkit's Player: a joined player's health, game mode, location, killer and inventory.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.EntityEffect;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender, Cloneable {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private double maxHealth = 20;
    private double health = 20;
    private double healthScale = 20;
    private GameMode gameMode = GameMode.SURVIVAL;
    private String location;
    private Player killer;

    public Player(String name, String location) {
        this.name = name;
        this.location = location;
    }

    public String getDisplayName() { return name; }

    public Player getPlayer() { return this; }

    /** From the name, as on an offline-mode server. */
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    /** Leaves and joins again: a new object with the same state. */
    public Player rejoin() throws CloneNotSupportedException { return (Player) clone(); }

    public double getMaxHealth() { return maxHealth; }

    /** Health above the new maximum is lowered to it. */
    public void setMaxHealth(double maxHealth) {
        this.maxHealth = maxHealth;
        health = Math.min(health, maxHealth);
    }

    public double getHealth() { return health; }

    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", not " + health);
        }
        this.health = health;
    }

    public double getHealthScale() { return healthScale; }

    /**
     * A scale of zero or below is stored as given, where Bukkit refuses it.
     */
    public void setHealthScale(double healthScale) { this.healthScale = healthScale; }

    public GameMode getGameMode() { return gameMode; }

    public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }

    public String getLocation() { return location; }

    public boolean teleport(Player destination) {
        location = destination.location;
        return true;
    }

    public Player getKiller() { return killer; }

    public void setKiller(Player killer) { this.killer = killer; }

    public PlayerInventory getInventory() { return inventory; }

    public ItemStack getItemInHand() { return inventory.getItemInHand(); }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    /**
     * Prints the effect's name, where Bukkit plays the effect for players nearby.
     */
    public void playEffect(EntityEffect effect) { System.out.println("[" + name + "] effect " + effect); }
}
