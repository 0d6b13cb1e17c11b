/*
 * Handles the /su and /SimpleUniverse player commands through four subcommands that act on both
 * the server's loaded worlds and the flags WorldConfig keeps in Worlds.yml. tp and remove need the
 * world to be loaded by Bukkit and flagged true, load creates or loads the world when its flag is
 * not true and then sets it, and list prints every stored flag. Replies use the prefix strings
 * from MainU, and IOExceptions from WorldConfig are only printed.
 */
package Commands;

import Utils.WorldConfig;

import de.solteto.su.main.MainU;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UniverseCMDS implements CommandExecutor{
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// Console and other non-player senders are turned away before the cast below.
		if(!(cs instanceof Player)){
		 cs.sendMessage(MainU.prerr+"Diesen Befehl kann nur ein Spieler benutzen!");
		 return false;
		}
		Player p = (Player)cs;
		  // Both command names are compared case-insensitively, so this one executor serves the
		  // two registrations made in MainU.
		  if(cmd.getName().equalsIgnoreCase("su") || cmd.getName().equalsIgnoreCase("SimpleUniverse")){
		      if(p.hasPermission("SimpleUniverse.use")){
		       if(args.length >= 1){
		        if(args[0].equalsIgnoreCase("tp")){
		         // The world must already be loaded on the server, so a name that exists only as a
		         // flag in Worlds.yml fails here.
		         if(args.length >= 2 && Bukkit.getWorld(args[1]) != null){
		          try {
					// getWorld yields false for names absent from Worlds.yml, so a loaded world
					// that was never imported, or was removed, takes the else branch.
					if(WorldConfig.getWorld(args[1]) == true){
					 p.sendMessage(MainU.pr+"Du wirst nun zur Welt §6"+args[1]+"§7 teleportiert!");
					 p.teleport(Bukkit.getWorld(args[1]).getSpawnLocation());
					}else{
					 p.sendMessage(MainU.prerr+"Diese Welt wurde nicht vollständig geladen! Versuche es mit §6/su load [Weltname]");
					}
		          } catch (IOException e) {
					e.printStackTrace();
		          }
		         }else{
		          p.sendMessage(MainU.prerr+"Diese Welt gibt es nicht!");
		         }
		        }else if(args[0].equalsIgnoreCase("load")){
		         if(args.length ==2){
		          try {
					// A missing or false flag means Bukkit.createWorld loads the world from disk
					// or generates it before it is flagged true; a true flag only rewrites the
					// flag and saves again.
					if(WorldConfig.getWorld(args[1]) == false){
					 p.sendMessage(MainU.pr+"Starte konfiguration von der Welt "+args[1]+"...");
					 WorldCreator wc = new WorldCreator(args[1]);
					 Bukkit.createWorld(wc);
					 try {
						WorldConfig.addWorld(args[1]);
					} catch (IOException e) {
						e.printStackTrace();
					}
					 p.sendMessage(MainU.pr+"Die Welt wurde erfolgreich geladen!");
					}else{
					 p.sendMessage(MainU.pr+"Starte konfiguration von der Welt "+args[1]+"...");
					 WorldConfig.addWorld(args[1]);
					 p.sendMessage(MainU.pr+"Die Welt wurde erfolgreich geladen!");
					}
		          } catch (IOException e) {
					e.printStackTrace();
		          }
		         }else{
		          p.sendMessage(MainU.prerr+"Benutze §6/su load [Weltname]");
		         }
		        }else if(args[0].equalsIgnoreCase("list")){
		         p.sendMessage(MainU.pr+"Alle bereits importierten Welten:");
		         // Flags live under the section named "Worlds " with a trailing space, which
		         // matches the paths WorldConfig builds.
		         if(WorldConfig.Config.contains("Worlds ")){
		          if(WorldConfig.Config.getConfigurationSection("Worlds ").getKeys(true) != null){
		           // getKeys(true) walks the section deeply; names flagged true print in green,
		           // and names set to false by remove print in red.
		           for(String cw : WorldConfig.Config.getConfigurationSection("Worlds ").getKeys(true)){
		            if(WorldConfig.Config.getBoolean("Worlds ."+cw)){
		             p.sendMessage(MainU.pr+"• §a"+cw);
		            }else{
		             p.sendMessage(MainU.pr+"• §c"+cw);
		            }
		           }
		          }else{
		           p.sendMessage(MainU.prerr+"Es wurden keine Welten gefunden! Importiere Welten mithilfe des Commands §6/su load [Weltname]");
		          }
		         }else{
		          p.sendMessage(MainU.prerr+"Es wurden keine Welten gefunden! Importiere Welten mithilfe des Commands §6/su load [Weltname]");
		         }
		        }else if(args[0].equalsIgnoreCase("remove")){
		         if(args.length == 2){
		          if(Bukkit.getWorld(args[1]) != null){
		           try {
					// Only a world flagged true is handled, and a false flag sends no reply. The
					// world stays loaded on the server; the false flag only makes tp refuse it and
					// MainU skip it at the next enable.
					if(WorldConfig.getWorld(args[1]) == true){
					 p.sendMessage(MainU.pr+"Lösche Welt §b"+args[1]+"§7...");
					 WorldConfig.removeWorld(args[1]);
					 p.sendMessage(MainU.pr+"Die Welt wurde erfolgreich gelöscht!");
					}
		           } catch (IOException e) {
					e.printStackTrace();
		           }
		          }else{
		           p.sendMessage(MainU.prerr+"Diese Welt gibt es nicht!");
		          }
		         }else{
		          p.sendMessage(MainU.prerr+"Benutze §6/su remove [Weltname]");
		         }
		        }else{
		         p.sendMessage(MainU.prerr+"Benutze §6/su [tp/load/remove/list] [Weltname]");
		        }
		       }else{
		        p.sendMessage(MainU.pr+"Alle Simple Universe Befehle:");
		        p.sendMessage(MainU.pr+"• /su tp [Weltname]");
		        p.sendMessage(MainU.pr+"• /su load [Weltname]");
		        p.sendMessage(MainU.pr+"• /su remove [Weltname]");
		        p.sendMessage(MainU.pr+"• /su list");
		       }
		      }else{
		       // Players without SimpleUniverse.use get the shared no-permission text from MainU.
		       p.sendMessage(MainU.perm);
		      }
		  }
			return false;
	}
}
