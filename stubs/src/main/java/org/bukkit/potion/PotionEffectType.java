// Stand-in for Bukkit's PotionEffectType.
package org.bukkit.potion;

public enum PotionEffectType
{
	SLOW, CONFUSION, SLOW_DIGGING
}
