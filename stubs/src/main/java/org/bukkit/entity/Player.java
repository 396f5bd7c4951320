package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for Bukkit's Player. */
public class Player {

	private final PlayerInventory inventory = new PlayerInventory();
	private ItemStack cursor;

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * This gives null when the cursor is empty, unlike Bukkit, which gives an AIR stack.
	 */
	public ItemStack getItemOnCursor() {
		return cursor;
	}

	public void setItemOnCursor(ItemStack item) {
		cursor = item;
	}
}
