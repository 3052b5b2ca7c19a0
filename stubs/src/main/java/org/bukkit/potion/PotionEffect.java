// Stand-in for Bukkit's PotionEffect.
package org.bukkit.potion;

public class PotionEffect
{
	public final PotionEffectType type;
	/**
	 * No getters for duration or amplifier, unlike Bukkit's.
	 */
	final int duration, amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) { this.type = type; this.duration = duration; this.amplifier = amplifier; }
	@Override public String toString() { return type + " " + duration + " " + amplifier; }
}
