// Stand-in for Bukkit's static entry point.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit
{
	/**
	 * Each new Server overwrites this; Bukkit's setServer refuses a second.
	 */
	static Server server;

	public static Server getServer() { return server; }
	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static void broadcastMessage(String message) { server.broadcastMessage(message); }
}
