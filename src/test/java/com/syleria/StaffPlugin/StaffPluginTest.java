/*
 * Runs the plugin on the console-driven Server: before each test a new Server is made in a
 * temporary folder, the plugin named in the classpath's plugin.yml is loaded, Tim and Ann join and
 * Tim is made operator. Each test feeds text lines through run and asserts on everything printed
 * to standard output, which out captures. Player state changes appear as printed "NAME: what =
 * value" lines, so the assertions check them as text.
 */
package com.syleria.StaffPlugin;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class StaffPluginTest
{
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before public void start() throws Exception
	{
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(folder.getRoot());
		server.load(getClass().getClassLoader());
		run("join Tim\njoin Ann\nop Tim");
	}

	String run(String lines) throws Exception
	{
		// Output printed before this call is skipped by offset; with 120 bytes already captured,
		// decoding starts at byte 120.
		int from = out.size();
		for (String line : lines.split("\n")) server.line(line);
		// Drops each section sign and the character after it, so expected text holds no color
		// codes.
		return new String(out.toByteArray(), from, out.size() - from, "UTF-8").replaceAll("\u00a7.", "");
	}

	void has(String output, String... parts)
	{
		for (String part : parts) assertTrue(output + " lacks " + part, output.contains(part));
	}

	@Test public void configIsWrittenAndEditsKept() throws Exception
	{
		Path config = folder.getRoot().toPath().resolve("plugins/StaffPlugin/config.yml");
		String yml = new String(Files.readAllBytes(config), "UTF-8");
		has(yml, "# Don\u00b4t DELETE", "teleport: Teleportiere", "slow: Du hast", "slowned: Du wurdest", "kick: Du wurdest");
		// Editing the file before restarting checks that the plugin keeps a user's value instead
		// of rewriting the default.
		Files.write(config, yml.replace("Teleportiere", "Los").getBytes("UTF-8"));
		server.stop();
		has(out.toString("UTF-8"), "StaffPlugin-Beta was succesfully loaded!", "StaffPlugin-Beta was Disable!");
		// This start builds a new Server over the same folder, so the plugin rereads the edited
		// file.
		start();
		has(run("Tim /tpp Ann"), "[Tim] [EasyStaff]Los");
		has(new String(Files.readAllBytes(config), "UTF-8"), "teleport: Los", "kick: Du wurdest");
	}

	@Test public void welcomeTestAndTpp() throws Exception
	{
		has(run("join Max"), "[Max] {\"text\":\"Welcomme to the server Max\",\"color\":\"gold\",\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"KK1Welcomme!KK1\"}}");
		assertEquals("[Tim] Hallo ,Tim\n[Tim] [EasyStaff]Hallo!\nTim: op = false\n[Console] Hallo\n", run("Tim /test\n/test"));
		has(run("Ann /tpp Max"), "[Ann] [EasyStaff]Teleportiere\nAnn: location = " + server.getPlayer("Max").getLocation());
		// An offline target gets a message and then, like a missing argument or the console, the
		// "/tpp" echo that Server.line prints when onCommand returns false.
		has(run("Ann /tpp Bob\nAnn /tpp\n/tpp Ann"), "[Ann] [EasyStaff]BobIst nicht Online!\n[Ann] /tpp\n[Ann] /tpp\n[Console] /tpp");
	}

	@Test public void slowSlowrIspecKick() throws Exception
	{
		has(run("Tim /slow Ann"), "Tim: location", "Ann: invulnerable = true", "[Ann] [Support]Du wurdest", "Slowned", "[SLOW 1800000 100, CONFUSION 1800000 5, SLOW_DIGGING 1800000 11]", "health = 1.0", "max health = 1.0", "pickup = false", "[Tim] [EasyStaff]Du hast");
		has(run("Tim /slowr Ann"), "invulnerable = false", "effects = []", "max health = 20.0\nAnn: health = 20.0");
		assertEquals("Tim: open inventory = Ann's inventory\n", run("Tim /ispec Ann"));
		has(run("Tim /k Ann"), "[Ann] Du wirst gekickt", "[Tim] {\"text\":\"Ann wurde gekickt!\",\"color\":\"red\"", "Ann: kicked = 11UU Du wurdest aus dem Server Entfernt!");
		assertNull(server.getPlayer("Ann"));
	}

	@Test public void bpBansButNotOps() throws Exception
	{
		assertEquals("[Ann] /bp\n[Tim] Please specify a player\n", run("Ann /bp Max x\nTim /bp"));
		has(run("Tim /bp Ann x\njoin Ann"), "BANNED!\n[Console] Ann is banned");
		has(run("Tim /bp Tim x"), "[Tim] You cant Ban OPS!");
		// Without a reason Bob is not banned and joins; banning offline Max still blocks his join.
		has(run("Tim /bp Bob\njoin Bob\nTim /bp Max x\njoin Max"), "Reason!\n[Bob] {", "[Tim] someone was banned!", "Max is banned");
	}

	@Test public void adminlogin() throws Exception
	{
		has(run("Tim /adminlogin\n/adminlogin"), "[Tim] Hallo ,Tim\n[Tim] [Support]Admin-Mode Aktiviert!\nTim: custom name = admin\n[Console] Kann nur Ingame ausgef\u00fchrt werden");
	}

	@Test public void chatChannels() throws Exception
	{
		has(run("Tim /chat Ann team\nTim /chat Bob team\n/chat x"), "[Ann] You have been moved to the Chat Channelteam\n[Tim] You MovedAnnto the Channelteam\n[Tim] Usage: /chat <Player> <Channel>\n[Tim] /chat\n[Console] /chat");
		run("join Max\nTim /chat team");
		assertEquals("[Tim] [team]<Ann>hi\n[Ann] [team]<Ann>hi\n", run("Ann hi"));
		// After Ann quits, only Max, in the default channel, gets his message; Tim and the console
		// get nothing.
		assertEquals("[Max] [default]<Max>ho\n", run("quit Ann\nMax ho"));
	}
}
