package org.bukkit;

/** Stand-in for a Bukkit world: its name and spawn. */
public class World {

	private final String name;

	World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this);
	}
}
