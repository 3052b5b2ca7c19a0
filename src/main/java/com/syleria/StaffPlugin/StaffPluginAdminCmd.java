/*
 * Executor for /adminlogin. A player sender is greeted, told admin mode is active, and given the
 * custom name "admin". A console sender only gets a message that the command works in-game.
 */
package com.syleria.StaffPlugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffPluginAdminCmd implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String label,String[] args)
	{
		Player player = null;
		if ( sender instanceof Player )
			player = (Player)sender;
		
		//Admin-Login Command
		if(command.getName().equalsIgnoreCase("adminlogin")){
			if(player==null){
				sender.sendMessage("Kann nur Ingame ausgeführt werden");
				// Returns true so that no usage text follows the message.
				return true;
			}
			player.sendMessage("Hallo ," + player.getDisplayName());
			player.sendMessage(ChatColor.LIGHT_PURPLE + "[Support]" + ChatColor.GRAY + "Admin-Mode Aktiviert!");
			player.setCustomName("admin");
				return true;
		
		
		}
		
		// Reached only when this executor receives a command other than adminlogin.
		return false;
	
}
}
