/*
 * Routes player chat into named channels. A shared map from player name to channel name is filled
 * for online players on enable and on each join, emptied on quit and on disable, and edited by the
 * chat command. onEnable must run before any chat event is handled, since onChat looks up every
 * online player's channel in that map.
 */
package com.syleria.StaffPlugin;

import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatChannel implements Listener
{
    /**
     * Keyed by exact player name, and each new player starts in "default". It is public so
     * Commands can reassign channels directly. It is concurrent because chat events arrive on an
     * async thread while join and quit events do not.
     */
    public ConcurrentHashMap<String, String> chat = new ConcurrentHashMap<String, String>();
    private JavaPlugin plugin;

	public ChatChannel(JavaPlugin plugin)
	{
		this.plugin = plugin;
	}

	public Server getServer()
	{
		return plugin.getServer();
	}
    
	public void onEnable() 
	{
	    for(Player p : Bukkit.getOnlinePlayers())
	    {
	        chat.put(p.getName(), "default");
	    }
	    
	    // Registration comes after seeding, so every player already online has an entry before the
	    // first chat event.
	    getServer().getPluginManager().registerEvents(this, plugin);
		plugin.getCommand("chat").setExecutor(new Commands(this));
	}
	
	public void onDisable() 
	{
	    for(Player p : Bukkit.getOnlinePlayers())
	    {
	        chat.remove(p.getName());
	    }
	}
	
	@EventHandler
    public void onChat(AsyncPlayerChatEvent event) 
	{
	    // The normal broadcast is always cancelled, so the message is delivered only through the
	    // loop below.
	    event.setCancelled(true);
		for (Player player : getServer().getOnlinePlayers()) 
		{
		    // A recipient gets the message only when their channel string equals the sender's, for
		    // example both "staff". The sender matches themselves and so sees their own message.
		    if(chat.get(player.getName()).equals(chat.get(event.getPlayer().getName())))
		    {
		        player.sendMessage(ChatColor.GREEN + "[" + ChatColor.GRAY + chat.get(player.getName()) + ChatColor.GREEN + "]" + ChatColor.RESET + "<" + event.getPlayer().getName() + ">" + event.getMessage());
		    }
		}
	}
	
	@EventHandler
    public void onPlayerJoin(PlayerJoinEvent event)
	{
	    chat.put(event.getPlayer().getName(), "default");
	}
	
	@EventHandler
    public void onPlayerLeave(PlayerQuitEvent event)
	{
	    chat.remove(event.getPlayer().getName());
	}
}
