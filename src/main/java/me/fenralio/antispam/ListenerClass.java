/*
 * Cancels chat messages that come too fast or repeat recent text, using the sender's entry in the
 * shared SpamMemory list. A message is blocked with a warning when the second-newest recorded time
 * is under four seconds old, or when its text matches two or more of the last four stored texts.
 * Otherwise the text and time are stored.
 */
package me.fenralio.antispam;

import java.time.LocalDateTime;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ListenerClass implements Listener {

    private SpamMemory mem;

    public ListenerClass(SpamMemory mem){
        this.mem = mem;
    }

    /**
     * Synchronized because async chat events can run on several threads while the shared list and
     * arrays change.
     */
    @EventHandler
    public synchronized void chatEvent(AsyncPlayerChatEvent e){
        if(e.isCancelled() || e.getPlayer().hasPermission("antispam.bypass")) return;

        Player player = e.getPlayer();

        for(PlayerSpam spam: mem.memory){
            if(!spam.player.equals(player)) continue;
            if(spam.getMedianTime() != null){
                LocalDateTime messageDate = spam.getMedianTime();
                LocalDateTime currentDate = LocalDateTime.now();
                // After ten seconds the two oldest text slots are blanked, so old messages stop
                // counting toward repeats.
                if(messageDate.plusSeconds(10).isBefore(currentDate)){
                    spam.RecentMessages[spam.RecentMessages.length-1] = "";
                    spam.RecentMessages[spam.RecentMessages.length-2] = "";
                }
                // Example: times at 0 s and 2 s give a median of 0 s, so a message at 3 s is
                // blocked.
                if(messageDate.plusSeconds(4).isAfter(currentDate)){
                    sendAntispamMessage(player);
                    spam.addNewMessageTime();
                    e.setCancelled(true);
                    return;
                }
            }

            int countSameMessages = 0;
            for(int i = 0; i < spam.RecentMessages.length; i++){
                if(spam.RecentMessages[i] != null && spam.RecentMessages[i].equals(e.getMessage())){
                    countSameMessages++;
                }
            }
            if(countSameMessages >= 2){
                sendAntispamMessage(player);
                spam.addNewMessageTime();
                e.setCancelled(true);
                return;
            }

            spam.addNewMessage(e.getMessage());
            spam.addNewMessageTime();
            return;
        }

        //If the player has no memory yet.
        PlayerSpam uniquePlayerSpam = new PlayerSpam(player);
        uniquePlayerSpam.addNewMessage(e.getMessage());
        mem.memory.add(uniquePlayerSpam);
    }

    private String warnMessage = ChatColor.GOLD + "" + ChatColor.BOLD + "Spamming is against the rules!";
    private void sendAntispamMessage(Player p){
        p.sendMessage(warnMessage);
    }
}
