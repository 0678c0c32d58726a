// Stand-in for Bukkit's PlayerInventory: 36 slots, one of them held.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    private int heldSlot;

    /** Adds a copy of each item to a similar stack, else to the first empty slot. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int slot = 0;
            while (slot < slots.length && (slots[slot] == null || !slots[slot].isSimilar(item))) slot++;
            if (slot < slots.length) {
                // The amount is added with no stack limit, where Bukkit caps each stack at the
                // material's maximum and spills the rest into more slots.
                slots[slot].setAmount(slots[slot].getAmount() + item.getAmount());
            } else if ((slot = Arrays.asList(slots).indexOf(null)) >= 0) {
                slots[slot] = item.clone();
            }
        }
    }

    /** Takes each item's amount from similar stacks. */
    public void removeItem(ItemStack... items) {
        for (ItemStack item : items) {
            int left = item.getAmount();
            for (int slot = 0; slot < slots.length && left > 0; slot++) {
                ItemStack stack = slots[slot];
                if (stack != null && stack.isSimilar(item)) {
                    int taken = Math.min(left, stack.getAmount());
                    left -= taken;
                    stack.setAmount(stack.getAmount() - taken);
                    if (stack.getAmount() == 0) slots[slot] = null;
                }
            }
        }
    }

    public ItemStack getItem(int slot) { return slots[slot]; }

    public int getHeldItemSlot() { return heldSlot; }

    public void setHeldItemSlot(int slot) { heldSlot = slot; }

    public ItemStack getItemInHand() { return slots[heldSlot] == null ? new ItemStack(Material.AIR, 0) : slots[heldSlot]; }
}
