/*
 * Handles /chat for players with the easystaff.chat permission. One argument moves the sender into
 * that channel, and two arguments move a named online player. Either way it writes straight into
 * ChatChannel's shared map, so the next chat event already uses the new channel.
 */
package com.syleria.StaffPlugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor
{
	public ChatChannel chatChannel;

	public Commands(ChatChannel chatChannel) 
	{
		this.chatChannel = chatChannel;
	}

	public boolean onCommand(CommandSender sender, Command cmd,	String label, String[] args)
	{
		{
			// Console senders are rejected, and the false return makes the server show the command
			// usage.
			if (!(sender instanceof Player)) return false;
			Player player = (Player) sender;
			if (label.equals("chat") && player.hasPermission("easystaff.chat"))
			{
			    // "/chat staff" puts the sender into channel "staff" without any confirmation
			    // message.
			    if(args.length == 1)
			    {
			        chatChannel.chat.put(player.getName(), args[0]);
			        return true;
			    }
			    else if(args.length == 2)
			    {
			        // The map key is the resolved player's name rather than args[0] as typed.
			        if(chatChannel.getServer().getPlayer(args[0]) != null && chatChannel.getServer().getPlayer(args[0]).isOnline())
			        {
			            chatChannel.chat.put(chatChannel.getServer().getPlayer(args[0]).getName(), args[1]);
			            chatChannel.getServer().getPlayer(args[0]).sendMessage(ChatColor.GOLD + "You have been moved to the Chat Channel" + args[1]);
			            player.sendMessage(ChatColor.GOLD + "You Moved" + args[0] + "to the Channel" + args[1]); 
			            return true;
			        }
			        else player.sendMessage(ChatColor.RED + "Usage: /chat <Player> <Channel>");
			    }
			}
		}
		// Reached for missing permission, a wrong argument count or an unknown target player.
		return false;
	}
}
