/*
 * Declares only teleport, unlike Bukkit's Player.
 */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player. */
public interface Player extends CommandSender {

	boolean teleport(Location location);
}
