// Stand-in for Bukkit's ChatColor: the codes this plugin uses.
package org.bukkit;

public enum ChatColor {
    GOLD, BOLD;

    public String toString(){
        return this == GOLD ? "\u00a76" : "\u00a7l";
    }
}
