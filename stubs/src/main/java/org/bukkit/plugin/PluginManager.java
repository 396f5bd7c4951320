package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's PluginManager. */
public class PluginManager {

	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * This calls every annotated method in registration order, whatever its event type or
	 * priority, unlike Bukkit.
	 */
	public void callEvent(InventoryClickEvent event) throws ReflectiveOperationException {
		for(final Listener listener : listeners)
			for(final Method method : listener.getClass().getMethods()) {
				final EventHandler handler = method.getAnnotation(EventHandler.class);
				if(handler != null && !(event.isCancelled() && handler.ignoreCancelled()))
					method.invoke(listener, event);
			}
	}
}
