package org.bukkit.inventory.meta;

/** Stand-in for Bukkit's ItemMeta. */
public class ItemMeta {

	private Integer maxStackSize;

	public boolean hasMaxStackSize() {
		return maxStackSize != null;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	public void setMaxStackSize(Integer max) {
		maxStackSize = max;
	}
}
