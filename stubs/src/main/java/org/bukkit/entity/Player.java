// Stand-in for Bukkit's Player: prints each change to a player as "NAME: what = value".
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

public class Player extends OfflinePlayer implements CommandSender
{
	final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	Location location;
	boolean op;

	public Player(Server server, String name, Location location) { super(server, name); this.location = location; }

	void changed(String what, Object value) { System.out.println(name + ": " + what + " = " + value); }

	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Ignores the permission name and grants everything to ops only, unlike Bukkit's permission
	 * checks.
	 */
	public boolean hasPermission(String permission) { return op; }
	public boolean isOp() { return op; }
	public void setOp(boolean op) { changed("op", this.op = op); }
	public boolean isOnline() { return server.getPlayer(name) == this; }
	public Location getLocation() { return location; }
	public boolean teleport(Location location) { changed("location", this.location = location); return true; }
	public void setInvulnerable(boolean invulnerable) { changed("invulnerable", invulnerable); }
	public void setCustomName(String customName) { changed("custom name", customName); }
	public void addPotionEffect(PotionEffect effect) { effects.put(effect.type, effect); changed("potion effects", effects.values()); }
	public void removePotionEffect(PotionEffectType type) { effects.remove(type); changed("potion effects", effects.values()); }
	/**
	 * Prints the value without storing it; Bukkit's setHealth also rejects values above the
	 * maximum.
	 */
	public void setHealth(double health) { changed("health", health); }
	public void setMaxHealth(double maxHealth) { changed("max health", maxHealth); }
	public void setCanPickupItems(boolean pickup) { changed("item pickup", pickup); }
	public void kickPlayer(String message) { changed("kicked", message); server.quit(this); }
	/**
	 * Returns a String, not a PlayerInventory.
	 */
	public String getInventory() { return name + "'s inventory"; }
	public void openInventory(String inventory) { changed("open inventory", inventory); }
	public Server getServer() { return server; }
}
