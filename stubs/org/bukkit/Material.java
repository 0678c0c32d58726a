// Stand-in for Bukkit's Material: the items of SelleLix's recipes, and AIR for an empty slot or cell.
package org.bukkit;

public enum Material {
    AIR, COMMAND_BLOCK, JIGSAW, NETHERITE_INGOT, GOLDEN_APPLE, TOTEM_OF_UNDYING, OBSIDIAN, DIAMOND_BLOCK,
    NETHER_STAR, NAUTILUS_SHELL
}
