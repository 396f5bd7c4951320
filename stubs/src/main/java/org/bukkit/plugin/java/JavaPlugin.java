package org.bukkit.plugin.java;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's JavaPlugin. */
public class JavaPlugin {

	public void onEnable() {
	}

	public FileConfiguration getConfig() {
		// The config is parsed again on each call, while Bukkit caches it.
		return new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
	}
}
