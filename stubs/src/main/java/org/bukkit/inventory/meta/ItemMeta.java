package org.bukkit.inventory.meta;

import java.util.Objects;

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

	@Override
	public boolean equals(Object o) {
		// This weighs only the max stack size, unlike Bukkit's full comparison.
		return o instanceof ItemMeta meta && Objects.equals(meta.maxStackSize, maxStackSize);
	}
}
