package org.bukkit;

import org.bukkit.plugin.PluginManager;

/** Stand-in for the Bukkit class: the server's version and plugin manager. */
public final class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();

	/** Set with -Dbukkit.version. */
	public static String getBukkitVersion() {
		// Bukkit instead reports the running server's version.
		return System.getProperty("bukkit.version", "1.21.4-R0.1-SNAPSHOT");
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
