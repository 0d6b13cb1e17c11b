package org.bukkit;

/** Stand-in for Bukkit's WorldCreator: the name of the world to load or generate. */
public class WorldCreator {

	private final String name;

	public WorldCreator(String name) {
		this.name = name;
	}

	public String name() {
		return name;
	}
}
