// Stand-in for Bukkit's Server; main plays a Minecraft server fed chat on standard input.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager(){
        return pluginManager;
    }

    /**
     * Bukkit's Server has no main; this stub reads the main class from plugin.yml as Java
     * properties and echoes uncancelled chat lines.
     */
    public static void main(String[] operators) throws Exception {
        Properties yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()){
            String[] words = in.nextLine().split(" ", 2);
            Player player = players.computeIfAbsent(words[0], name -> new Player(name, Arrays.asList(operators).contains(name)));
            AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(player, words.length > 1 ? words[1] : "");
            plugin.getServer().getPluginManager().callEvent(e);
            if(!e.isCancelled()) System.out.println("<" + words[0] + "> " + e.getMessage());
        }
    }
}
