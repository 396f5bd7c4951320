package com.dallalor.inventorystacks;

import com.dallalor.inventorystacks.handlers.ItemHandler;
import com.dallalor.inventorystacks.listeners.correction.TotemFix;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/** The plugin's main class: reads the edited stack sizes and registers the listeners. */
public class InventoryStacks extends JavaPlugin {

	@Override
	public void onEnable() {
		// The constructor stores itself as ItemHandler's instance, so the result needn't be kept.
		new ItemHandler(getConfig());
		Bukkit.getPluginManager().registerEvents(new TotemFix(), this);
	}
}
