package standin;

import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Minecraft server: enables the plugin in plugin.yml, then fires typed clicks. */
public class Server {

	public static void main(String[] args) throws ReflectiveOperationException {
		// This enables only this one plugin, with one player, and never calls onDisable as a real
		// server does at shutdown.
		final Map<String, String> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(plugin.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		System.out.println("Enabled " + plugin.get("name") + " on " + Bukkit.getBukkitVersion());
		final Player player = new Player();
		final Scanner in = new Scanner(System.in);
		while(in.hasNext()) {
			if(in.next().equals("click")) {
				final InventoryClickEvent e = new InventoryClickEvent(player, in.nextInt(), ClickType.valueOf(in.next()), InventoryAction.valueOf(in.next()));
				Bukkit.getPluginManager().callEvent(e);
				System.out.println((e.isCancelled() ? "handled" : "left to the server") + "; slot " + show(e.getCurrentItem())
					+ ", offhand " + show(player.getInventory().getItemInOffHand()) + ", cursor " + show(e.getCursor()));
				continue;
			}
			final String slot = in.next();
			final ItemStack item = new ItemStack(Material.valueOf(in.next()), in.nextInt());
			if(in.hasNextInt()) {
				item.setItemMeta(new ItemMeta());
				item.getItemMeta().setMaxStackSize(in.nextInt());
			}
			if(slot.equals("cursor"))
				player.setItemOnCursor(item);
			else
				player.getInventory().setItem(Integer.parseInt(slot), item);
		}
	}

	private static String show(ItemStack item) {
		return item == null ? "empty" : item.getType() + " x" + item.getAmount();
	}
}
