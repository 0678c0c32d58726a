/*
 * Drives the SelleLix plug-in end to end by typing console lines as players would, then checks
 * health, game mode, inventory slots and printed text. Each test gets a newly loaded server with
 * alice and bob joined, an emptied LifeSteal.deathed set and System.out captured. The run method
 * then returns only what its own lines printed. Health is counted in half-hearts, so one heart
 * moves 2 points, as in withdrawing 3 hearts taking alice from 20 to 14.
 */
package sellelix.sellelix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import sellelix.sellelix.Items.EdibleHeartItem;
import sellelix.sellelix.Items.ReviveToken;
import standin.Console;

/** Each job as a player does it, on the stand-in server's console with SelleLix loaded from its plugin.yml. */
class SelleLixTest {
    /**
     * Nine materials form the 3x3 crafting grid, read row by row, which Console's craft action
     * hands to Server.craft.
     */
    static final String HEART = "craft NETHERITE_INGOT GOLDEN_APPLE NETHERITE_INGOT DIAMOND_BLOCK TOTEM_OF_UNDYING "
            + "DIAMOND_BLOCK OBSIDIAN OBSIDIAN OBSIDIAN";
    static final String TOKEN = "craft NETHERITE_INGOT TOTEM_OF_UNDYING NETHERITE_INGOT DIAMOND_BLOCK NETHER_STAR "
            + "DIAMOND_BLOCK NAUTILUS_SHELL TOTEM_OF_UNDYING NAUTILUS_SHELL";
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    Console console;

    @BeforeEach
    void start() throws Exception {
        // deathed is static, so it outlives each test's new server; without clearing it, a ghost
        // from one test would still count as dead in the next.
        LifeSteal.deathed.clear();
        // Players and the console print their messages to System.out, so this sends them into the
        // buffer; autoflush makes each println arrive at once.
        System.setOut(new PrintStream(out, true));
        console = new Console();
        run("join alice", "join bob");
    }

    String run(String... lines) throws Exception {
        // Emptying the buffer first means the returned text covers only these lines, not the joins
        // of start or earlier runs.
        out.reset();
        for (String line : lines) console.run(line);
        return out.toString();
    }

    static Player player(String name) { return Bukkit.getPlayerExact(name); }

    static ItemStack item(String name, int slot) { return player(name).getInventory().getItem(slot); }

    static void assertHealth(String name, double max, double health, GameMode mode) {
        Player p = player(name);
        // Comparing one list puts all four values into a failure message at once; the expected
        // health scale always equals the maximum.
        assertEquals(List.of(max, max, health, mode), List.of(p.getMaxHealth(), p.getHealthScale(), p.getHealth(), p.getGameMode()));
    }

    @Test
    void loadsFromPluginYmlAndCommandsAnswerWithTheirUsage() throws Exception {
        assertNotNull(SelleLix.getPlugin());
        // A command given no argument answers with its plugin.yml usage through Command.execute,
        // which Player.sendMessage prefixes with the sender's name.
        assertEquals("BiggyTesty\n[alice] /withdraw <hearts>\n[alice] /revive <player>\n", run("alice /withdraw", "alice /revive"));
    }

    @Test
    void recipesCraftTheHeartAndTheTokenAndAWrongCellNothing() throws Exception {
        // The third grid swaps the golden apple for AIR and matches no recipe, so nothing is added
        // and slot 0 keeps exactly one heart, while the token goes to slot 1 because it is not
        // similar to the heart.
        run("alice " + HEART, "alice " + TOKEN, "alice " + HEART.replace("GOLDEN_APPLE", "AIR"));
        assertTrue(EdibleHeartItem.heart.isSimilar(item("alice", 0)));
        assertEquals(1, item("alice", 0).getAmount());
        assertTrue(ReviveToken.token.isSimilar(item("alice", 1)));
    }

    @Test
    void aKillMovesOneHeartAndTheLastHeartMakesAGhost() throws Exception {
        // Bob's maximum drops from 20 to 18 and alice's rises to 22; bob's health stays at 0
        // because no respawn has run yet.
        run("bob killedby alice");
        assertHealth("bob", 18, 0, GameMode.SURVIVAL);
        assertHealth("alice", 22, 22, GameMode.SURVIVAL);
        // Respawning puts bob at 18, and withdrawing 8 hearts (16 points) leaves him 2, so this
        // kill takes his last heart and alice reaches 24.
        run("bob respawn", "bob /withdraw 8", "bob killedby alice");
        assertHealth("bob", 20, 0, GameMode.SPECTATOR);
        assertTrue(LifeSteal.deathed.contains(player("bob").getUniqueId()));
        assertHealth("alice", 24, 24, GameMode.SURVIVAL);
    }

    @Test
    void aGhostThatRespawnsStaysASpectator() throws Exception {
        // Withdrawing 9 hearts leaves bob 2 points, one heart, which the kill takes; Console's
        // respawn sets SURVIVAL before firing the event, yet spectator is expected.
        run("bob /withdraw 9", "bob killedby alice", "bob respawn");
        assertHealth("bob", 20, 20, GameMode.SPECTATOR);
    }

    @Test
    void withdrawTurnsHeartsIntoItems() throws Exception {
        run("alice /withdraw 3");
        assertHealth("alice", 14, 14, GameMode.SURVIVAL);
        assertTrue(EdibleHeartItem.heart.isSimilar(item("alice", 0)));
        assertEquals(3, item("alice", 0).getAmount());
    }

    @Test
    void withdrawRefusesANonNumberNoHeartsAllHeartsAndTheConsole() throws Exception {
        // In the pattern, (?s) lets .* cross lines, so it only asks that these messages come in
        // this order with anything between.
        String said = run("alice /withdraw x", "alice /withdraw 0", "alice /withdraw 10", "console /withdraw 1");
        assertTrue(said.matches("(?s).*NOT ENTER A NUMBER\n.*INVALID STUFF DUDE\n.*INVALID STUFF DUDE\n.*"
                + "BRO U AINT GOT THAT MUCH HEARTS\n.*\\[console] ONLY PLAYERS ARE ABILITY SEND\n.*"));
        assertHealth("alice", 20, 20, GameMode.SURVIVAL);
        assertNull(item("alice", 0));
    }

    @Test
    void rightClickingAHeartEatsIt() throws Exception {
        // Withdrawing 2 hearts gives 16, and eating one heart brings alice back to 18 with one
        // item left.
        run("alice /withdraw 2", "alice click");
        assertHealth("alice", 18, 18, GameMode.SURVIVAL);
        assertEquals(1, item("alice", 0).getAmount());
    }

    @Test
    void anEmptyHandALeftClickAndAPlainCommandBlockEatNothing() throws Exception {
        // Added before the withdraw, the command block takes slot 0 and the hearts land in slot 1,
        // so the clicks meet the command block, the hearts with a left click, then the empty slot
        // 2.
        player("alice").getInventory().addItem(new ItemStack(Material.COMMAND_BLOCK, 1));
        run("alice /withdraw 2", "alice click", "alice hold 1", "alice click LEFT_CLICK_AIR", "alice hold 2", "alice click");
        assertHealth("alice", 16, 16, GameMode.SURVIVAL);
        assertEquals(2, item("alice", 1).getAmount());
    }

    @Test
    void reviveWithATokenBringsAGhostBack() throws Exception {
        // The second join replaces bob with a rejoined copy, so the revive has to find the player
        // by name again; alice joined first, at "0 64 0", and bob at "100 64 0".
        run("alice " + TOKEN, "bob /withdraw 9", "bob killedby alice", "join bob", "bob respawn", "alice /revive bob");
        assertHealth("bob", 4, 4, GameMode.SURVIVAL);
        assertEquals(player("alice").getLocation(), player("bob").getLocation());
        assertFalse(LifeSteal.deathed.contains(player("bob").getUniqueId()));
        // The token in slot 0 is used up by the revive.
        assertNull(item("alice", 0));
    }

    @Test
    void reviveRefusesUnknownAndLivingPlayersAndAReviverWithoutAToken() throws Exception {
        // Carol never joined, so her name finds no player, and alice is alive.
        String said = run("alice /revive carol", "alice /revive alice", "bob /withdraw 9", "bob killedby alice", "alice /revive bob");
        assertTrue(said.matches("(?s).*DOESN't EXIST L\n.*BRO THAT DUDE IS ALIVE\n.*"));
        // Without a token, alice's revive leaves bob a ghost.
        assertHealth("bob", 20, 0, GameMode.SPECTATOR);
        assertTrue(LifeSteal.deathed.contains(player("bob").getUniqueId()));
    }
}
