// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Only part of Bukkit's color and format set is defined.
	 */
	AQUA('b'), BOLD('l'), DARK_AQUA('3'), DARK_GRAY('8'), DARK_RED('4'), GOLD('6'), GRAY('7'), GREEN('a'), LIGHT_PURPLE('d'), MAGIC('k'), RED('c'), RESET('r'), WHITE('f');

	final char code;

	ChatColor(char code) { this.code = code; }
	@Override public String toString() { return "\u00a7" + code; }
}
