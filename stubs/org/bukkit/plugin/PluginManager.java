// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin){
        listeners.add(listener);
    }

    public void callEvent(Object event) throws Exception {
        for(Listener listener: listeners){
            // Invokes every handler whatever its event type, unlike Bukkit.
            for(Method method: listener.getClass().getMethods()){
                if(method.isAnnotationPresent(EventHandler.class)){
                    method.invoke(listener, event);
                }
            }
        }
    }
}
