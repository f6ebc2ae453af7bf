/*
 * Drives the AntiSpam plugin through the stub Bukkit classes: each test fires chat events for one
 * player and checks which ones get cancelled. send returns one character per message, so "++x"
 * means only the third was cancelled. The first three tests call onEnable to register the plugin's
 * own handling. The last test registers a ListenerClass over its own SpamMemory so it can backdate
 * a stored time. JUnit makes a new test instance per test, so each test starts with a fresh plugin
 * and listener list.
 */
package me.fenralio.antispam;

import static org.junit.Assert.assertEquals;

import java.time.LocalDateTime;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.Test;

public class AntiSpamTest {

    private AntiSpam plugin = new AntiSpam();

    // + passed, x cancelled
    private String send(Player player, String... messages) throws Exception {
        String results = "";
        for(String message: messages){
            AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(player, message);
            plugin.getServer().getPluginManager().callEvent(e);
            results += e.isCancelled() ? "x" : "+";
        }
        return results;
    }

    @Test
    public void sameMessageThirdTimeIsCancelledWithWarning() throws Exception {
        plugin.onEnable();
        Player alice = new Player("alice", false);
        assertEquals("++x", send(alice, "hi", "hi", "hi"));
        assertEquals("[\u00a76\u00a7lSpamming is against the rules!]", alice.messages.toString());
    }

    @Test
    public void fourthMessageAtOnceIsCancelled() throws Exception {
        plugin.onEnable();
        assertEquals("+++x", send(new Player("bob", false), "a", "b", "c", "d"));
    }

    @Test
    public void bypassPermissionIsNeverCancelled() throws Exception {
        plugin.onEnable();
        assertEquals("++++", send(new Player("admin", true), "x", "x", "x", "x"));
    }

    @Test
    public void repeatsAreForgottenAfterTenQuietSeconds() throws Exception {
        SpamMemory mem = new SpamMemory();
        plugin.getServer().getPluginManager().registerEvents(new ListenerClass(mem), plugin);
        Player carol = new Player("carol", false);
        assertEquals("+++", send(carol, "a", "a", "b"));
        // Sets a stored time of the first memory entry to eleven seconds ago, past the ten quiet
        // seconds the test name gives, so the next "a" is expected to pass instead of being
        // cancelled as a repeat.
        mem.memory.get(0).MessageTimes[1] = LocalDateTime.now().minusSeconds(11);
        assertEquals("+", send(carol, "a"));
    }
}
