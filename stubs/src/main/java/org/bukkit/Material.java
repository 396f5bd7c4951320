package org.bukkit;

/** Stand-in for Bukkit's Material. */
public enum Material {
	/**
	 * Only three of Bukkit's materials, so valueOf rejects any other name.
	 */
	AIR, TOTEM_OF_UNDYING, STONE
}
