/*
 * Greets each joining player with a gold welcome line that carries a hover tooltip. The line is
 * built with the fanciful message builder and sent only to that player.
 */
package com.syleria.StaffPlugin;

import mkremins.fanciful.FancyMessage;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class StaffPluginListener implements Listener {
	
	/**
	 * Runs after lower-priority join handlers.
	 */
	@EventHandler (priority = EventPriority.HIGHEST)
	public void onLogin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		
				new FancyMessage("Welcomme to the server " + p.getName())
	        	.color(ChatColor.GOLD)
	        	.tooltip(ChatColor.MAGIC + "KK1" + ChatColor.DARK_RED +  "Welcomme!" + ChatColor.RESET + ChatColor.MAGIC + "KK1")
	        	.send(p);

		
	}
}
