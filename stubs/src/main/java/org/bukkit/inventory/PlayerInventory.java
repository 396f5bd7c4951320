package org.bukkit.inventory;

/** Stand-in for Bukkit's PlayerInventory: slots 0 to 40, 40 the offhand. */
public class PlayerInventory {

	private final ItemStack[] items = new ItemStack[41];

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public ItemStack getItemInOffHand() {
		return items[40];
	}

	public void setItemInOffHand(ItemStack item) {
		items[40] = item;
	}
}
