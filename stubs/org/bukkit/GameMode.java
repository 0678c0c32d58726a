// Stand-in for Bukkit's GameMode: the modes SelleLix sets and reads.
package org.bukkit;

public enum GameMode { SURVIVAL, SPECTATOR }
