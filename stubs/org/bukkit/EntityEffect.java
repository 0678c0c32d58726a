// Stand-in for Bukkit's EntityEffect: the effects SelleLix plays.
package org.bukkit;

public enum EntityEffect { VILLAGER_HAPPY, TOTEM_RESURRECT }
