// Stand-in for Bukkit's Player: a named player, maybe an operator.
package org.bukkit.entity;

import java.util.*;

public class Player {

    private String name;
    private boolean operator;
    public List<String> messages = new ArrayList<>();

    public Player(String name, boolean operator){
        this.name = name;
        this.operator = operator;
    }

    /**
     * Any permission is granted exactly when the player is an operator, unlike Bukkit, which
     * checks the named permission.
     */
    public boolean hasPermission(String permission){
        return operator;
    }

    public void sendMessage(String message){
        System.out.println("[to " + name + "] " + message);
        messages.add(message);
    }
}
