package com.dallalor.inventorystacks.handlers;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;

/** Knows which materials have a max stack size edited under stack-sizes in config.yml. */
public class ItemHandler {

	private static ItemHandler instance;

	private final FileConfiguration config;

	public ItemHandler(FileConfiguration config) {
		this.config = config;
		// getInstance returns null until one is built.
		instance = this;
	}

	public static ItemHandler getInstance() {
		return instance;
	}

	/**
	 * Keys match the enum name exactly, as stack-sizes.TOTEM_OF_UNDYING.
	 */
	public boolean hasEditedStackSize(Material material) {
		return config.contains("stack-sizes." + material.name());
	}
}
