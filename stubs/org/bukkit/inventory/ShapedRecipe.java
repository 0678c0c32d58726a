// Stand-in for Bukkit's ShapedRecipe: a key, a result, three rows of ingredient letters (a space for an empty cell)
// and the material of each letter.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new HashMap<>(Map.of(' ', Material.AIR));
    private String rows;

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    public NamespacedKey getKey() { return key; }

    public ItemStack getResult() { return result; }

    public void shape(String... shape) { rows = String.join("", shape); }

    public void setIngredient(char letter, Material material) { ingredients.put(letter, material); }

    /** Whether a 3x3 grid, row by row, holds this recipe's ingredients in its shape. */
    public boolean matches(Material... grid) {
        for (int cell = 0; cell < 9; cell++) {
            // Cells match only as laid out; Minecraft also accepts the shape mirrored.
            if (grid[cell] != ingredients.get(rows.charAt(cell))) return false;
        }
        return true;
    }
}
