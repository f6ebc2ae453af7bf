/*
 * Keeps one player's recent chat texts and send times in fixed arrays, newest at index zero. Each
 * add shifts older entries toward the end and drops the last one.
 */
package me.fenralio.antispam;

import java.time.LocalDateTime;

import org.bukkit.entity.Player;

public class PlayerSpam {

    public  Player player;

    public PlayerSpam(Player _player){
        player = _player;
    }

    public String[] RecentMessages = new String[4];
    public LocalDateTime[] MessageTimes = new LocalDateTime[3];


    public void addNewMessage(String s){
        for(int i = RecentMessages.length-1; i > 0; i--){
            RecentMessages[i] = RecentMessages[i-1];
        }
        RecentMessages[0] = s;
    }

    public void addNewMessageTime(){
        for(int i = MessageTimes.length-1; i > 0; i--){
            MessageTimes[i] = MessageTimes[i-1];
        }
        MessageTimes[0] = LocalDateTime.now();
    }

    public LocalDateTime getMedianTime(){
        // With three slots the index is (3-1)/2 = 1, the second-newest time, which is null until
        // two times exist.
        int medianIndex = (MessageTimes.length-1) / 2;
        return  MessageTimes[medianIndex];
    }
}
