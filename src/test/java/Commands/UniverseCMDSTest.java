package Commands;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Utils.WorldConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Starts the plugin in the stand-in server, with no Worlds.yml yet, and types commands as its player. */
public class UniverseCMDSTest {

	/**
	 * Kept so stop can restore the real standard output after each test.
	 */
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private StandInServer server;

	@Before
	public void start() throws Exception {
		// Config is static and outlives a test, so the file is deleted and an empty configuration
		// loaded, which keeps flags saved by an earlier test out.
		WorldConfig.ConfigFile.delete();
		WorldConfig.Config = YamlConfiguration.loadConfiguration(WorldConfig.ConfigFile);
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		server = new StandInServer(true);
	}

	@After
	public void stop() {
		System.setOut(console);
	}

	private String run(String line) throws Exception {
		// Cleared first so the result holds only this command's output.
		printed.reset();
		server.run(line);
		return printed.toString("UTF-8");
	}

	@Test
	public void startSavesWorldsYmlAndLoadsFlaggedWorlds() throws Exception {
		WorldConfig.Config.set("Worlds .alpha", true);
		WorldConfig.Config.set("Worlds .beta", false);
		// Starting a second server runs onEnable again, which the test expects to save the flags
		// and load only the world flagged true.
		new StandInServer(true);
		assertTrue(new String(Files.readAllBytes(WorldConfig.ConfigFile.toPath()), "UTF-8").contains("alpha: true"));
		assertNotNull(Bukkit.getWorld("alpha"));
		assertNull(Bukkit.getWorld("beta"));
	}

	@Test
	public void helpWithoutArgument() throws Exception {
		assertTrue(run("/su").contains("• /su load [Weltname]"));
	}

	@Test
	public void loadLoadsAndFlagsWorld() throws Exception {
		assertTrue(run("/su load mars").contains("Die Welt wurde erfolgreich geladen!"));
		assertNotNull(Bukkit.getWorld("mars"));
		assertTrue(WorldConfig.getWorld("mars"));
		assertTrue(run("/su load").contains("Benutze §6/su load [Weltname]"));
	}

	@Test
	public void tpNeedsLoadedAndFlaggedWorld() throws Exception {
		run("/su load venus");
		assertTrue(run("/su tp venus").contains("Der Spieler ist nun in der Welt venus"));
		assertTrue(run("/su tp pluto").contains("Diese Welt gibt es nicht!"));
		// The server loads "world" at start but never flags it, so tp turns it away and points to
		// load.
		assertTrue(run("/su tp world").contains("Versuche es mit §6/su load [Weltname]"));
	}

	@Test
	public void listBeforeAnyLoad() throws Exception {
		assertTrue(run("/su list").contains("Es wurden keine Welten gefunden!"));
	}

	@Test
	public void removeUnflagsWorldAndListsItRed() throws Exception {
		run("/su load erde");
		run("/su load mond");
		run("/su remove mond");
		assertFalse(WorldConfig.getWorld("mond"));
		String list = run("/su list");
		assertTrue(list.contains("• §aerde") && list.contains("• §cmond"));
	}

	@Test
	public void playerWithoutPermission() throws Exception {
		server = new StandInServer(false);
		assertTrue(run("/su list").contains("Dazu hast du keine Rechte!"));
	}

	@Test
	public void simpleUniverseRunsTheSameCommands() throws Exception {
		assertTrue(run("/simpleUniverse").contains("• /su list"));
		assertTrue(run("/simpleUniverse fly").contains("Benutze §6/su [tp/load/remove/list] [Weltname]"));
	}

	@Test
	public void consoleIsTurnedAway() throws Exception {
		printed.reset();
		// Called directly because run always sends as the player; console messages carry no
		// [Spieler] prefix.
		new UniverseCMDS().onCommand(Bukkit.getConsoleSender(), new PluginCommand("su", ""), "su", new String[0]);
		assertTrue(printed.toString("UTF-8").contains("nur ein Spieler"));
	}
}
