package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for Bukkit's InventoryClickEvent. */
public class InventoryClickEvent {

	private final Player player;
	private final int slot;
	private final ClickType click;
	private final InventoryAction action;
	private boolean cancelled;

	public InventoryClickEvent(Player player, int slot, ClickType click, InventoryAction action) {
		this.player = player;
		this.slot = slot;
		this.click = click;
		this.action = action;
	}

	/**
	 * This is always the player's inventory here, while in Bukkit it may be the top inventory, or
	 * null for a click outside.
	 */
	public PlayerInventory getClickedInventory() {
		return player.getInventory();
	}

	public Player getWhoClicked() {
		return player;
	}

	public int getSlot() {
		return slot;
	}

	public ClickType getClick() {
		return click;
	}

	public InventoryAction getAction() {
		return action;
	}

	public ItemStack getCurrentItem() {
		return player.getInventory().getItem(slot);
	}

	public void setCurrentItem(ItemStack item) {
		player.getInventory().setItem(slot, item);
	}

	public ItemStack getCursor() {
		return player.getItemOnCursor();
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
