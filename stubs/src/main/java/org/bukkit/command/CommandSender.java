// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import org.bukkit.Server;

/**
 * Declares only three of Bukkit's CommandSender methods.
 */
public interface CommandSender
{
	void sendMessage(String message);
	boolean hasPermission(String permission);
	Server getServer();
}
