// Stand-in for Bukkit's ConsoleCommandSender.
package org.bukkit.command;

import org.bukkit.Bukkit;
import org.bukkit.Server;

/**
 * Bukkit's ConsoleCommandSender is an interface; this class prints each message to standard output
 * prefixed with [Console].
 */
public class ConsoleCommandSender implements CommandSender
{
	public void sendMessage(String message) { System.out.println("[Console] " + message); }
	public boolean hasPermission(String permission) { return true; }
	public Server getServer() { return Bukkit.getServer(); }
}
