package com.dallalor.inventorystacks.listeners.correction;

import com.dallalor.inventorystacks.handlers.ItemHandler;
import com.dallalor.inventorystacks.util.VersionUtil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Lets totems with an edited stack size stack in the offhand, which the default click handling
 * would not fill past one. Both handlers run only above 1.11 R1 and only when the totem's stack
 * size was edited.
 */
public class TotemFix implements Listener {

	/**
	 * LOWEST runs this before other listeners, so later listeners see the event already cancelled
	 * whenever this handler takes over the move.
	 */
	@EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
	public void onShiftClick(InventoryClickEvent e) {
		// ignore servers not above 1.11 R1
		if(!VersionUtil.v1_11_R1.isServerVersionHigher())
			return;
		// ignore if stacks of totems are not at all possible
		if(!ItemHandler.getInstance().hasEditedStackSize(Material.TOTEM_OF_UNDYING))
			return;
		// ignore non-player inventories, such as chests, etc
		if(!(e.getClickedInventory() instanceof PlayerInventory))
			return;
		// ignore events other than simple shift-click movements
		if(e.getAction() != InventoryAction.MOVE_TO_OTHER_INVENTORY)
			return;
		if(e.getClick() != ClickType.SHIFT_LEFT)
			return;
		// The cast assumes only players click inside a PlayerInventory.
		final Player player = (Player) e.getWhoClicked();
		final int slot = e.getSlot();
		// armor, offhand, etc
		if(slot < 0 || slot > 35)
			return;
		// if it's not a totem, don't care
		final ItemStack clickedItem = e.getCurrentItem();
		if(clickedItem == null || clickedItem.getType() != Material.TOTEM_OF_UNDYING)
			return;
		// allow putting a shift clicked stack into an offhand totem
		// but filter out putting a different item in there
		final ItemStack oldStack = player.getInventory().getItemInOffHand();
		if(oldStack == null || oldStack.getType() == Material.AIR ||
			clickedItem.isSimilar(oldStack)) {
			final int oldStackSize = oldStack == null || oldStack.getType() == Material.AIR ? 0 : oldStack.getAmount();
			// The offhand limit comes from the item's own max-stack-size meta, and is 1 when that
			// meta is absent.
			final int maxStackSize = clickedItem.hasItemMeta() && clickedItem.getItemMeta().hasMaxStackSize() ? clickedItem.getItemMeta().getMaxStackSize() : 1;
			// If the offhand is already at or above the limit, nothing is cancelled and default
			// handling runs.
			if(oldStack != null && oldStack.getType() == Material.TOTEM_OF_UNDYING && oldStack.getAmount() >= maxStackSize)
				return;
			// cancel event, prevent it from being handled by Bukkit
			e.setCancelled(true);
			// after that, do the calculations
			final int totalAmount = oldStackSize + clickedItem.getAmount();
			final ItemStack clone = clickedItem.clone();
			// regular move from inventory to offhand
			if(totalAmount <= maxStackSize) {
				// Example: offhand 1, shift-clicked 2, limit 4, so the total of 3 fits and the
				// offhand gets 3.
				clone.setAmount(totalAmount);
				player.getInventory().setItemInOffHand(clone);
				// The whole source stack was moved, so the clicked slot is emptied.
				e.setCurrentItem(null);
			} else {
				// totems were in both offhand and in the shift click stack
				// move only number of totems that fits into offhand
				clone.setAmount(maxStackSize);
				player.getInventory().setItemInOffHand(clone);
				// reduce the size in the original stack and push it back
				clickedItem.setAmount(totalAmount - maxStackSize);
				e.setCurrentItem(clickedItem);
			}
		}
	}

	@EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
	public void onRegularClick(InventoryClickEvent e) {
		// ignore servers not above 1.11 R1
		if(!VersionUtil.v1_11_R1.isServerVersionHigher())
			return;
		// ignore if stacks of totems are not at all possible
		if(!ItemHandler.getInstance().hasEditedStackSize(Material.TOTEM_OF_UNDYING))
			return;
		// only interested in offhand slot 40
		if(e.getSlot() != 40)
			return;
		// ignore events other than plain left click
		if(e.getClick() != ClickType.LEFT)
			return;
		// ignore non-player inventories, such as chests, etc
		if(!(e.getClickedInventory() instanceof PlayerInventory))
			return;
		// only look for totems on the cursor
		final ItemStack cursorItem = e.getCursor();
		if(cursorItem == null || cursorItem.getType() != Material.TOTEM_OF_UNDYING)
			return;
		// All other actions are left to default handling.
		switch(e.getAction()) {
			case PLACE_ALL:
			case PLACE_ONE:
			case SWAP_WITH_CURSOR: {
				// we handle only above actions, where a player places a new item
				final Player player = (Player) e.getWhoClicked();
				final ItemStack oldStack = player.getInventory().getItemInOffHand();
				// if slot is empty or is filled with a totem, then handle it ourselves
				final boolean isEmpty = oldStack == null || oldStack.getType() == Material.AIR;
				// something other than a like totem is in the offhand
				if(!isEmpty && !oldStack.isSimilar(cursorItem)) {
					// if the cursor stack fits, swap items between cursor and off-hand
					final int newStackSize = cursorItem.getAmount();
					// The swap happens only if the cursor amount is within the cursor item's meta
					// limit, which is 1 without that meta. Otherwise the event is not cancelled.
					final int maxStackSize = cursorItem.hasItemMeta() && cursorItem.getItemMeta().hasMaxStackSize() ? cursorItem.getItemMeta().getMaxStackSize() : 1;
					if(newStackSize <= maxStackSize) {
						// cancel event, prevent it from being handled by Bukkit
						e.setCancelled(true);
						// Both sides get clones, so the offhand and the cursor never hold the same
						// instance.
						player.getInventory().setItemInOffHand(cursorItem.clone());
						player.setItemOnCursor(oldStack.clone());
					}
					return;
				}
				// cancel event, prevent it from being handled by Bukkit
				if(isEmpty) {
					e.setCancelled(true);
					// then we don't care, just place the new stack
					player.getInventory().setItemInOffHand(cursorItem.clone());
					player.setItemOnCursor(null);
					return;
				}
				// ok, now do some math
				final int oldStackSize = oldStack == null ? 0 : oldStack.getAmount();
				final int newStackSize = cursorItem.getAmount();
				final int totalAmount = oldStackSize + newStackSize;
				final int maxStackSize = cursorItem.hasItemMeta() && cursorItem.getItemMeta().hasMaxStackSize() ? cursorItem.getItemMeta().getMaxStackSize() : 1;
				final ItemStack clone = cursorItem.clone();
				// whole cursor stack fits into offhand
				if(totalAmount <= maxStackSize) {
					clone.setAmount(totalAmount);
					e.setCancelled(true);
					player.getInventory().setItemInOffHand(clone);
					player.setItemOnCursor(null);
				} else {
					// totems were in both offhand and on cursor
					// move only number of totems that fits into offhand
					clone.setAmount(maxStackSize);
					// and create a new stack to place on the cursor
					final ItemStack cursor = cursorItem.clone();
					// Example: offhand 2, cursor 3, limit 4, so the offhand gets 4 and the cursor
					// keeps 1.
					cursor.setAmount(totalAmount - maxStackSize);
					// cancel event, prevent it from being handled by Bukkit
					e.setCancelled(true);
					player.getInventory().setItemInOffHand(clone);
					player.setItemOnCursor(cursor);
				}
				break;
			}
			default:
				return;
		}
	}
}
