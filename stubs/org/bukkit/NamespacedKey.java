// Stand-in for Bukkit's NamespacedKey: a recipe's key, equal by namespace and key.
package org.bukkit;

/**
 * No check of the characters here; Bukkit rejects a key with capitals or spaces.
 */
public record NamespacedKey(String namespace, String key) {
    public static NamespacedKey minecraft(String key) {
        return new NamespacedKey("minecraft", key);
    }
}
