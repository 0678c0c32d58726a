// Stand-in for Bukkit's ItemStack: a material, an amount, and a meta handed out and taken in as a copy.
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private ItemMeta meta;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
        meta = type == Material.AIR ? null : new ItemMeta();
    }

    public Material getType() { return type; }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    public ItemMeta getItemMeta() { return meta == null ? null : meta.clone(); }

    /**
     * Null throws here; Bukkit's setItemMeta takes null and clears the meta.
     */
    public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }

    /** Same material and meta, whatever the amount. */
    public boolean isSimilar(ItemStack other) { return type == other.type && Objects.equals(meta, other.meta); }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.meta = getItemMeta();
        return copy;
    }
}
