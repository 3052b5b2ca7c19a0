// Stand-in for Fanciful's FancyMessage: sent to a player as chat JSON.
package mkremins.fanciful;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import com.google.gson.JsonObject;

public class FancyMessage
{
	final JsonObject json = new JsonObject();

	public FancyMessage(String text) { json.addProperty("text", text); }
	public FancyMessage color(ChatColor color) { json.addProperty("color", color.name().toLowerCase()); return this; }

	public FancyMessage tooltip(String text)
	{
		JsonObject hover = new JsonObject();
		hover.addProperty("action", "show_text");
		hover.addProperty("value", text);
		json.add("hoverEvent", hover);
		return this;
	}

	/**
	 * Sends the JSON as plain chat text, where Fanciful sends formatted chat.
	 */
	public void send(Player player) { player.sendMessage(json.toString()); }
}
