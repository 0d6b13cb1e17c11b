/*
 * Keeps a boolean flag per world name in plugins/SimpleUniverse/Worlds.yml, loaded once into a
 * static YAML configuration and written back in full after every change.
 */
package Utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class WorldConfig {

	 public static File ConfigFile = new File("plugins/SimpleUniverse", "Worlds.yml");
	 /**
	  * Loaded when the class initialises; a missing file yields an empty configuration.
	  */
	 public static FileConfiguration Config = YamlConfiguration.loadConfiguration(ConfigFile);
		
		public static void save() throws IOException {
		    Config.save(ConfigFile);
		}
		
		public static void addWorld(String worldname) throws IOException {
			Config.set("Worlds ."+worldname, true);
			save();
		}
		
		public static void removeWorld(String worldname) throws IOException {
				// Removal keeps the key with the value false, so the world still appears in the
				// list.
				Config.set("Worlds ."+worldname, false);
				save();
			}
		
		public static Boolean getWorld(String worldname) throws IOException {
			return Config.getBoolean("Worlds ."+worldname);
		}
}
