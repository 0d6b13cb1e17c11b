package org.bukkit.command;

/** Stand-in for Bukkit's Command: its name as plugin.yml declares it. */
public abstract class Command {

	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
