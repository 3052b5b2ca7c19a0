/*
 * Main plugin entry point. On enable it prints a banner, writes default messages into the config,
 * registers the join listener and the adminlogin executor, and starts the chat channel feature.
 * onCommand serves test, tpp, slow, slowr, k, ispec and bp by matching the command name, then
 * finds the target among online players by case-insensitive name. The messages read by tpp, slow
 * and k come from keys seeded in initConfig.
 */
package com.syleria.StaffPlugin;

import java.util.logging.Logger;

import mkremins.fanciful.FancyMessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StaffPlugin extends JavaPlugin 
{
Logger Logger = Bukkit.getLogger();
ConsoleCommandSender clogger = getServer().getConsoleSender();
private StaffPlugin plugin;
/**
 * Built with this plugin so that its getServer and getCommand calls go through it. Its onEnable
 * and onDisable are driven from this class.
 */
private ChatChannel chatChannel = new ChatChannel(this);

public void onEnable()
{
	this.plugin = this;

	
	clogger.sendMessage(ChatColor.RED + "---------------------------------------"); 
	clogger.sendMessage(ChatColor.GREEN + "StaffPlugin-Beta was succesfully loaded!"); 
	clogger.sendMessage(ChatColor.GREEN + "Mady by PluginAuthor, Made in Austria"); 
	clogger.sendMessage(ChatColor.RED + "---------------------------------------");
	this.initConfig();
	
	Bukkit.getPluginManager().registerEvents(new StaffPluginListener(), this);
	getCommand("adminlogin").setExecutor(new StaffPluginAdminCmd());
	// Seeds channel entries for players who are already online before the chat listener is
	// registered.
	chatChannel.onEnable();
	
	
	
	
	
}

public void onDisable()
{
	clogger.sendMessage(ChatColor.GREEN + "---------------------------------------"); 
	clogger.sendMessage(ChatColor.RED + "StaffPlugin-Beta was Disable!"); 
	clogger.sendMessage(ChatColor.GREEN + "---------------------------------------");
	// Removes the channel entries of players who are still online.
	chatChannel.onDisable();
}

private void initConfig()
{
	// Reading config.yml first means messages edited on disk win over the defaults below.
	// copyDefaults(true) plus saveConfig then writes only the missing keys back to the file.
	reloadConfig();
	getConfig().contains("EasyStaff Plugin");
	getConfig().options().header("Don´t DELETE anything from the String! Only the Messages SHOULD be editet");
	getConfig().addDefault("StaffPlugin.commands.tpp.messages.teleport", "Teleportiere");
	
	getConfig().addDefault("StaffPlugin.commands.slow.messages.slow", "Du hast den Spieler verlangsamt!");
	getConfig().addDefault("StaffPlugin.commands.slow.messages.slowned", "Du wurdest Verlangsamt! Bitte Disconnecte nicht und erwarte die Message eines Supporters!");
	
	getConfig().addDefault("StaffPlugin.commands.k.messages.kick", "Du wurdest aus dem Server Entfernt!");
	
	
	getConfig().options().copyDefaults(true);
	saveConfig();
System.out.println("Reloaded");

}

public  boolean onCommand(CommandSender sender, Command command, String label,
String[] args)
{
	// Stays null for console and other non-player senders. Commands that need a location or an
	// inventory reject that case.
	Player player = null;
	if ( sender instanceof Player )
		player = (Player)sender;
	
	if(command.getName().equalsIgnoreCase("test")){
		if(player==null){
			sender.sendMessage("Hallo");
			return true;
		}
		player.sendMessage("Hallo ," + player.getDisplayName());
		player.sendMessage(ChatColor.LIGHT_PURPLE + "[EasyStaff]" + ChatColor.GRAY + "Hallo!");
		// The test command removes operator status from the player who runs it.
		player.setOp(false);
		return true;
	}
	//Teleport Command
	if(command.getName().equalsIgnoreCase("tpp")){
		// Requires exactly one name argument and a player sender. A false return makes the server
		// print the usage text.
		if(args.length != 1 || player == null) return false;
		
		// Scans with equalsIgnoreCase, so "steve" matches "Steve", and the first match wins.
		for(Player aktuell : this.getServer().getOnlinePlayers()){
			if(aktuell.getName().equalsIgnoreCase(args[0])){
				player.sendMessage(ChatColor.LIGHT_PURPLE + "[EasyStaff]" + this.getConfig().getString("StaffPlugin.commands.tpp.messages.teleport"));
				player.teleport(aktuell.getLocation());
				
				return true;
			}		
		}
		// There is no return here, so control falls through the remaining checks and ends at the
		// final return false.
		player.sendMessage(ChatColor.LIGHT_PURPLE + "[EasyStaff]" + args[0] + "Ist nicht Online!");
	}
	//Verlangsamen Command
	if(command.getName().equalsIgnoreCase("slow")){
		if(args.length != 1 || player == null) return false;
		
		for(Player aktuell : this.getServer().getOnlinePlayers()){
			if(aktuell.getName().equalsIgnoreCase(args[0])){
				
				// The staff member is moved to the target before the target is restricted. The
				// effects last 1800000 ticks, which at 20 ticks per second is 90000 seconds, or 25
				// hours.
				player.teleport(aktuell.getLocation());
				aktuell.setInvulnerable(true);
				aktuell.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_AQUA + "Support" + ChatColor.DARK_GRAY + "]" + ChatColor.BOLD + ChatColor.RED + this.getConfig().getString("StaffPlugin.commands.slow.messages.slowned"));
				aktuell.setCustomName("Slowned");
				aktuell.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,1800000,100));		
				aktuell.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,1800000,5));
				aktuell.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING,1800000,11));		
				aktuell.setHealth(1);
				aktuell.setCanPickupItems(false);
				aktuell.setMaxHealth(1);
				
				player.sendMessage(ChatColor.LIGHT_PURPLE + "[EasyStaff]" + ChatColor.AQUA + this.getConfig().getString("StaffPlugin.commands.slow.messages.slow"));
				return true;
			}
		}
		
		
	}
	//Unslow Command
	if(command.getName().equalsIgnoreCase("slowr")){
		// There is no player check, so console may also run slowr, since it only touches the
		// target.
		if(args.length != 1) return false;
		for(Player aktuell : this.getServer().getOnlinePlayers()){
			if(aktuell.getName().equalsIgnoreCase(args[0])){
				
				aktuell.setInvulnerable(false);
				aktuell.removePotionEffect(PotionEffectType.SLOW);
				aktuell.removePotionEffect(PotionEffectType.CONFUSION);
				aktuell.removePotionEffect(PotionEffectType.SLOW_DIGGING);
				// Max health is restored before health is set, because setHealth rejects values
				// above the current maximum, which is still 1 after slow.
				aktuell.setMaxHealth(20);
				aktuell.setHealth(20);
				aktuell.setCanPickupItems(true);
				// Clears the "Slowned" name that slow set.
				aktuell.setCustomName(null);
				
				return true;
			}			
		}	
		
		
	}
	//Kick Command
	if(command.getName().equalsIgnoreCase("k")){
		if(args.length != 1 || player == null) return false;
		
		for(Player aktuell : this.getServer().getOnlinePlayers()){
			if(aktuell.getName().equalsIgnoreCase(args[0])){
				
				aktuell.sendMessage("Du wirst gekickt");
				aktuell.sendMessage("test");
				// The hover-tooltip notice goes only to the issuing staff member, before the
				// target is disconnected.
				new FancyMessage(aktuell.getName() + " wurde gekickt!")
			        .color(ChatColor.RED)
			        .tooltip(ChatColor.MAGIC + "KK1" + ChatColor.DARK_RED + "Regelverstoß" + ChatColor.MAGIC + "KK1")
			        .send(player);
				// The kick reason is built around the configurable message.
				aktuell.kickPlayer(ChatColor.MAGIC + "11UU " + ChatColor.RED + this.getConfig().getString("StaffPlugin.commands.k.messages.kick") + ChatColor.WHITE + " " + ChatColor.MAGIC + " 11UU");
				
				return true;
			}	
		
		}	
	
	}
	//Inventar eines Spielers ansehen
	if(command.getName().equalsIgnoreCase("ispec")){
		if(args.length != 1 || player == null) return false;
		
		for(Player aktuell : this.getServer().getOnlinePlayers()){
			if(aktuell.getName().equalsIgnoreCase(args[0])){
				player.openInventory(aktuell.getInventory());
				return true;
			}
		}
	}
	if(command.getName().equalsIgnoreCase("bp")){
		// Senders without easystaff.ban get false, which shows the usage text.
		if(!sender.hasPermission("easystaff.ban")) return false;
		if(args.length == 0)
        {
            sender.sendMessage("Please specify a player");
            return true;
        }
        else if(args.length == 1)
        {
            sender.sendMessage("Please Specify a Reason!");
            return true;
        }
        
        // getPlayer finds only online players, while getOfflinePlayer resolves any name. An absent
        // target is therefore banned through the offline handle and announced without a name.
        Player target = Bukkit.getServer().getPlayer(args[0]);
        OfflinePlayer offline = sender.getServer().getOfflinePlayer(args[0]);
       
        if(target == null)
        {
            offline.setBanned(true);
            Bukkit.broadcastMessage(ChatColor.RED + "someone was banned!");
            return true;
        }
        // This operator check is reached only for online targets.
        if(target.isOp())
        {
            sender.sendMessage(ChatColor.DARK_RED + "You cant Ban OPS!");
            return true;
        }
        
        // The player is disconnected first, and then the ban flag is set.
        target.kickPlayer(ChatColor.DARK_RED + "You have been BANNED!");
        target.setBanned(true);
        return true;
		
	}
	
	
	
	
	// Reached for unhandled command names and for handled commands whose target was not found
	// online.
	return false;
	
	
}

}
