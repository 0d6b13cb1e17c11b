/*
 * Plugin entry point that, on enable, registers the command executor, writes Worlds.yml to disk,
 * and loads every world whose flag in WorldConfig is true, so imported worlds come back after a
 * restart. The static prefix strings are shared by all player and console messages.
 */
package de.solteto.su.main;

import Commands.UniverseCMDS;

import Utils.WorldConfig;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.WorldCreator;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class MainU extends
JavaPlugin{
    
 public static String pr = ("§8[§6Simple§bUniverse§8] §7");
 /**
  * Static fields initialise in textual order, so pr is already set when prerr and perm concatenate
  * it.
  */
 public static String prerr = (MainU.pr+"§cERROR:§7 ");
 public static String perm = (MainU.prerr+"Dazu hast du keine Rechte!");
 
 public void onEnable(){
	 ConsoleCommandSender con = Bukkit.getConsoleSender();
	 con.sendMessage(" ");
	 con.sendMessage(MainU.pr+"§8Starte laden des Plugin...");
           //Register Commands
           UniverseCMDS ucmd = new UniverseCMDS();
           getCommand("su").setExecutor(ucmd);
           getCommand("simpleUniverse").setExecutor(ucmd);
           con.sendMessage(pr+"§8Konfiguriere die Config.yml...");
           
           //Worlds.yml
           try {
			// Saving the configuration as it was loaded creates Worlds.yml when it does not yet
			// exist.
			WorldConfig.save();
           } catch (IOException e) {
			e.printStackTrace();
           }
           
          //Load imported Worlds by checking config to "true"
           con.sendMessage(pr+"§8Lade importierte Welten...");
           if(WorldConfig.Config.getConfigurationSection("Worlds ") != null){
            // getKeys(false) gives only the direct children of the section, one per world name,
            // and worlds flagged false are skipped.
            for(String cw : WorldConfig.Config.getConfigurationSection("Worlds ").getKeys(false)){
             if(WorldConfig.Config.getBoolean("Worlds ."+cw)){
	              WorldCreator wc = new WorldCreator(cw);
	              Bukkit.createWorld(wc);
	              con.sendMessage(pr+"§8Die Welt §6"+cw+" §8wurde geladen!");
             }
            }
           }else{
            con.sendMessage(prerr+"§8Es wurden keine Welten gefunden! Importiere eine Welt mithilfe des Commands §6/su load [Weltname]");
           }
           con.sendMessage(pr+"§8Laden des Plugins erfolgreich abgeschlossen!");
           con.sendMessage(" ");
 }
}
