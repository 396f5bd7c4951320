package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Bukkit's EventHandler. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {

	/**
	 * This has no default, unlike Bukkit, which defaults to NORMAL and false.
	 */
	EventPriority priority();

	boolean ignoreCancelled();
}
