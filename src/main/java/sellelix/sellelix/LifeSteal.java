/*
 * Moves hearts between players when one player kills another, and keeps players who run out of
 * hearts in spectator mode. Each such death takes two max health points from the victim and gives
 * two to the killer. A victim left with no hearts is made a spectator, added to deathed and reset
 * to 20 max health to wait for the revive command. Revive removes ids from deathed, and the
 * respawn handler reads it.
 */
package sellelix.sellelix;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.EntityEffect;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class LifeSteal implements Listener {
    // Ids of players who ran out of hearts and are kept in spectator mode until revived
    public static List<UUID> deathed = new ArrayList<UUID>();
    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        // Deaths with no player killer, such as falls or mobs, change no hearts.
        if (e.getEntity() instanceof Player && e.getEntity().getKiller() instanceof Player) {
            Player victim = e.getEntity();
            Player killer = e.getEntity().getKiller();


            victim.sendMessage(killer.getDisplayName() + " killed you and you lost 1 heart");
            // Example: 2 max health (one heart) gives 0, so the victim becomes a ghost and does
            // not drop to zero; 6 would drop to 4.
            if (victim.getMaxHealth() - 2 <= 0){
                victim.sendMessage("BOZO u ran out of hearts NOW UR A GHOST L");
                victim.setGameMode(GameMode.SPECTATOR);
                victim.playEffect(EntityEffect.VILLAGER_HAPPY);
                deathed.add(victim.getUniqueId());
                // The spectator sits at 20 points until Revive sets 4 on revival.
                victim.setMaxHealth(20);
                victim.setHealthScale(20);
            }
            else {
                victim.setMaxHealth(victim.getMaxHealth() -2);
                victim.setHealthScale(victim.getMaxHealth());
            }


            // The killer gains two points even when the victim was just turned into a ghost.
            killer.setMaxHealth(killer.getMaxHealth() +2);
            killer.setHealthScale(killer.getMaxHealth());
            // Current health rises by two as well, so the new heart comes filled.
            killer.setHealth(killer.getHealth() + 2);
            killer.sendMessage("You killed " + victim.getDisplayName() + " and got 1 heart");
        }
    }

    @EventHandler
    public void onRespawn(PlayerRespawnEvent e){
        // Every online player is checked, not just the one respawning, and each listed player is
        // set to spectator until Revive removes them.
        for (Player p : Bukkit.getOnlinePlayers()) {
            if (deathed.contains(p.getUniqueId())) p.setGameMode(GameMode.SPECTATOR);
        }
    }


    @EventHandler
    public void onProjectileHit(EntityDamageByEntityEvent event){
        System.out.print("duh1");
        if (event.getDamager() instanceof Projectile){
            System.out.print("duh");
        }
    }
}
