package com.dallalor.inventorystacks.util;

import org.bukkit.Bukkit;

/** Server versions, named as the server's internal versions are: v1_11_R1 is 1.11, revision 1. */
public enum VersionUtil {
	v1_11_R1;

	/** Whether the running server, such as 1.21.4-R0.1-SNAPSHOT, is above this version's 1.x. */
	public boolean isServerVersionHigher() {
		// Compares minor numbers only: 1.21.4-R0.1-SNAPSHOT gives 21, v1_11_R1 gives 11.
		return Integer.parseInt(Bukkit.getBukkitVersion().split("[.-]")[1]) > Integer.parseInt(name().split("_")[1]);
	}
}
