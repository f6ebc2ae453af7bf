/*
 * Starts the chat listener with one shared, in-memory store of per-player chat history.
 */
package me.fenralio.antispam;

import org.bukkit.plugin.java.JavaPlugin;

public class AntiSpam extends JavaPlugin {

    public void onEnable(){
        SpamMemory mem = new SpamMemory();
        getServer().getPluginManager().registerEvents(new ListenerClass(mem), this);
    }
}
