// Stand-in for Bukkit's Command.
package org.bukkit.command;

public class Command
{
	final String name;
	/**
	 * Bukkit keeps the executor on PluginCommand, not on Command.
	 */
	public CommandExecutor executor;

	public Command(String name, CommandExecutor executor) { this.name = name; this.executor = executor; }
	public String getName() { return name; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
