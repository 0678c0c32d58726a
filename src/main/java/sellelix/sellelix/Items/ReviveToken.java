/*
 * Builds the revive token, a jigsaw item with a dark red name, lore and a hidden enchantment
 * glint. It stores the item in the static token field and registers a shaped recipe that makes it.
 * Revive compares the held item's meta with this field and removes it, so init must run first.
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

public class ReviveToken {
    /**
     * A token is known by its meta alone, so editing the name, lore or enchantment here makes
     * tokens already made stop matching.
     */
    public static ItemStack token;

    public static void init() {
        createToken();

    }

    public static void createToken() {
        ItemStack item = new ItemStack(Material.JIGSAW, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&4REVIVE TOKEN"));
        // The enchantment gives the glint only, and HIDE_ENCHANTS keeps it out of the tooltip.
        meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, false);

        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.translateAlternateColorCodes('&', "&7Another chance to get anther life"));
        meta.setLore(lore);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);
        token = item;

        ShapedRecipe tokenrecipe = new ShapedRecipe(NamespacedKey.minecraft("token"), item);
        // Rows from top to bottom: netherite, totem, netherite; diamond block, nether star,
        // diamond block; nautilus shell, totem, nautilus shell.
        tokenrecipe.shape("ABA", "CDC", "EBE");
        tokenrecipe.setIngredient('A', Material.NETHERITE_INGOT);
        tokenrecipe.setIngredient('B', Material.TOTEM_OF_UNDYING);
        tokenrecipe.setIngredient('C', Material.DIAMOND_BLOCK);
        tokenrecipe.setIngredient('D', Material.NETHER_STAR);
        tokenrecipe.setIngredient('E', Material.NAUTILUS_SHELL);
        Bukkit.getServer().addRecipe(tokenrecipe);
    }
}
