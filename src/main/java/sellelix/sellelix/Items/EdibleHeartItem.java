/*
 * Builds the heart item, a command block named Heart with lore and a hidden enchantment glint. It
 * stores the item in the static heart field and registers a shaped crafting recipe that makes it.
 * init must run before any code reads heart, because the field is null until then.
 */
package sellelix.sellelix.Items;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class EdibleHeartItem {
    /**
     * This is the shared template that WithDraw hands out and RightClickHeart matches by meta, so
     * changing its name, lore or enchantment stops older hearts from matching.
     */
    public static ItemStack heart;

    public static void init() {
        createHeart();

    }

    public static void createHeart() {

        ItemStack item = new ItemStack(Material.COMMAND_BLOCK, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&dHeart"));
        // The enchantment only adds the glint, and HIDE_ENCHANTS below keeps it off the tooltip.
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, false);

        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.translateAlternateColorCodes('&', "&7Right Click to add 1 Heart to your health!"));
        meta.setLore(lore);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);
        heart = item;

        // The recipe's key is heart in the minecraft namespace, and the recipe yields the same
        // stack stored in heart.
        ShapedRecipe heartrecipe = new ShapedRecipe(NamespacedKey.minecraft("heart"), item);
        // Rows from top to bottom: netherite, golden apple, netherite; diamond block, totem,
        // diamond block; three obsidian.
        heartrecipe.shape("ABA", "ECE", "DDD");
        heartrecipe.setIngredient('A', Material.NETHERITE_INGOT);
        heartrecipe.setIngredient('B', Material.GOLDEN_APPLE);
        heartrecipe.setIngredient('C', Material.TOTEM_OF_UNDYING);
        heartrecipe.setIngredient('D', Material.OBSIDIAN);
        heartrecipe.setIngredient('E', Material.DIAMOND_BLOCK);
        Bukkit.getServer().addRecipe(heartrecipe);
    }
}
