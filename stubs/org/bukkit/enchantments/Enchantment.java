// Stand-in for Bukkit's Enchantment: the enchantment SelleLix puts on its items.
package org.bukkit.enchantments;

public enum Enchantment { PROTECTION_ENVIRONMENTAL }
