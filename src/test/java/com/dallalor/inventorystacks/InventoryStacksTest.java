/*
 * Enables the plugin once, then fires clicks through the stub plugin manager and checks whether
 * each click was cancelled and where the totems landed, for totem stacks whose meta caps them at
 * 4. JUnit makes a new instance for each test, so each test starts with an empty player, while the
 * enabled plugin is shared by all tests.
 */
package com.dallalor.inventorystacks;

import static org.bukkit.event.inventory.ClickType.*;
import static org.bukkit.event.inventory.InventoryAction.*;
import static org.junit.Assert.*;

import com.dallalor.inventorystacks.handlers.ItemHandler;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.BeforeClass;
import org.junit.Test;

public class InventoryStacksTest {

	private final Player player = new Player();
	private final PlayerInventory inventory = player.getInventory();

	@BeforeClass
	public static void enable() {
		// This runs once per class because each enable registers another listener, and callEvent
		// would then run every copy.
		new InventoryStacks().onEnable();
	}

	private static ItemStack totems(int amount) {
		final ItemStack item = new ItemStack(Material.TOTEM_OF_UNDYING, amount);
		item.setItemMeta(new ItemMeta());
		// This works only because the stub's getItemMeta hands back the stored meta rather than a
		// copy.
		item.getItemMeta().setMaxStackSize(4);
		return item;
	}

	private boolean cancels(int slot, ClickType click, InventoryAction action) throws Exception {
		final InventoryClickEvent e = new InventoryClickEvent(player, slot, click, action);
		Bukkit.getPluginManager().callEvent(e);
		return e.isCancelled();
	}

	@Test
	public void shiftClickFillsOffhandAndKeepsTheRest() throws Exception {
		inventory.setItem(9, totems(3));
		inventory.setItemInOffHand(totems(2));
		// The offhand holds 2 and slot 9 adds 3, with a cap of 4, so the offhand gets 4 and 1
		// stays in slot 9.
		assertTrue(cancels(9, SHIFT_LEFT, MOVE_TO_OTHER_INVENTORY));
		assertEquals(4, inventory.getItemInOffHand().getAmount());
		assertEquals(1, inventory.getItem(9).getAmount());
		// A plain totem has no meta, so it differs from the capped stack and the click is expected
		// to be left alone.
		inventory.setItemInOffHand(new ItemStack(Material.TOTEM_OF_UNDYING, 1));
		assertFalse(cancels(9, SHIFT_LEFT, MOVE_TO_OTHER_INVENTORY));
	}

	@Test
	public void leftClickFillsOffhandOrSwapsAnotherItem() throws Exception {
		inventory.setItemInOffHand(totems(2));
		player.setItemOnCursor(totems(3));
		assertTrue(cancels(40, LEFT, PLACE_ALL));
		assertEquals(4, inventory.getItemInOffHand().getAmount());
		assertEquals(1, player.getItemOnCursor().getAmount());
		// The cursor still holds the capped 1, and the swap is checked by which side now carries
		// meta.
		inventory.setItemInOffHand(new ItemStack(Material.TOTEM_OF_UNDYING, 1));
		assertTrue(cancels(40, LEFT, SWAP_WITH_CURSOR));
		assertTrue(inventory.getItemInOffHand().hasItemMeta());
		assertFalse(player.getItemOnCursor().hasItemMeta());
	}

	@Test
	public void oldServerOrUneditedItemIsLeftToTheServer() throws Exception {
		inventory.setItem(9, totems(1));
		// Part [1] of this version gives 11, which is not above the 11 in v1_11_R1, so the version
		// check fails; the finally block restores the 1.21.4 default for the other tests.
		System.setProperty("bukkit.version", "1.11.2-R0.1-SNAPSHOT");
		try {
			assertFalse(cancels(9, SHIFT_LEFT, MOVE_TO_OTHER_INVENTORY));
		} finally {
			System.clearProperty("bukkit.version");
		}
		assertFalse(ItemHandler.getInstance().hasEditedStackSize(Material.STONE));
	}
}
