package org.bukkit.event.inventory;

/** Stand-in for Bukkit's InventoryAction. */
public enum InventoryAction {
	/**
	 * Only four of Bukkit's inventory actions.
	 */
	PLACE_ALL, PLACE_ONE, SWAP_WITH_CURSOR, MOVE_TO_OTHER_INVENTORY
}
