// Stand-in for Bukkit's OfflinePlayer.
package org.bukkit;

/**
 * Bukkit's OfflinePlayer is an interface, not a class.
 */
public class OfflinePlayer
{
	protected final Server server;
	protected final String name;

	public OfflinePlayer(Server server, String name) { this.server = server; this.name = name; }
	public void setBanned(boolean banned) { if (banned) server.banned.add(name); else server.banned.remove(name); }
}
