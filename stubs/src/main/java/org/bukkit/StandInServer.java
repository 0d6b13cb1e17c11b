package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Bukkit server with one player on it: loads the world "world", starts the plugin
 * named by plugin.yml and runs each line typed on standard input as a command of the player, an op
 * unless started with the argument "ohneRechte".
 */
public class StandInServer implements Player {

	private final boolean op;
	private final JavaPlugin plugin;

	public StandInServer(boolean op) throws Exception {
		this.op = op;
		Bukkit.createWorld(new WorldCreator("world"));
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		for (Map.Entry<String, Map<String, String>> cmd : ((Map<String, Map<String, String>>) yml.get("commands")).entrySet()) {
			plugin.commands.put(cmd.getKey(), new PluginCommand(cmd.getKey(), cmd.getValue().get("usage")));
		}
		plugin.onEnable();
	}

	public void run(String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		PluginCommand cmd = plugin.getCommand(words[0]);
		if (cmd == null) {
			System.out.println("Unbekannter Befehl: " + line);
		} else {
			cmd.execute(this, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public void sendMessage(String message) {
		System.out.println("[Spieler] " + message);
	}

	public boolean hasPermission(String name) {
		return op;
	}

	public boolean teleport(Location location) {
		System.out.println("Der Spieler ist nun in der Welt " + location.getWorld().getName());
		return true;
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(!Arrays.asList(args).contains("ohneRechte"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}
}
