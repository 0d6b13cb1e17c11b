package org.bukkit;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.ConsoleCommandSender;

/**
 * Stand-in for Bukkit's server access: the loaded worlds, by name in any case, and the console,
 * which prints to standard output.
 */
public final class Bukkit {

	private static final Map<String, World> worlds = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	private static final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	/** Loads the world folder of that name, or generates it when there is none, and keeps it loaded. */
	public static World createWorld(WorldCreator creator) {
		World world = worlds.get(creator.name());
		if (world == null) {
			new File(creator.name()).mkdirs();
			world = new World(creator.name());
			worlds.put(world.getName(), world);
		}
		return world;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}
}
