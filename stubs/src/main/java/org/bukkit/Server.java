// Stand-in for Bukkit's Server and a Minecraft server: loads plugins/*.jar and runs the console that the README shows.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	public final Map<String, Command> commands = new HashMap<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	final Set<String> banned = new HashSet<>();
	final List<JavaPlugin> plugins = new ArrayList<>();
	final PluginManager pluginManager = new PluginManager();
	final ConsoleCommandSender console = new ConsoleCommandSender();
	final File folder;

	/**
	 * Bukkit lets its server be set once; here each new Server replaces it, which the test's
	 * restart needs.
	 */
	public Server(File folder) { this.folder = folder; Bukkit.server = this; }

	public static void main(String[] args) throws Exception
	{
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(new File(args[0]));
		for (File jar : new File(args[0], "plugins").listFiles((folder, name) -> name.endsWith(".jar"))) server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) server.line(line);
		server.stop();
	}

	public void load(ClassLoader loader) throws Exception
	{
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File(folder, "plugins/" + yml.get("name"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new Command((String) name, plugin));
		plugins.add(plugin);
		plugin.onEnable();
	}

	/**
	 * Console driver absent from Bukkit: a line led by an online player's name is that player's
	 * chat or command; other lines, unless join, quit or op, are console commands with the first
	 * character dropped.
	 */
	public void line(String line)
	{
		String[] word = line.split(" ", 2);
		Player player = players.get(word[0]);
		CommandSender sender = player != null ? player : console;
		try
		{
			if (word[0].equals("join")) join(word[1]);
			else if (word[0].equals("quit")) quit(players.get(word[1]));
			else if (word[0].equals("op")) players.get(word[1]).setOp(true);
			else if (player == null || word[1].startsWith("/"))
			{
				String[] part = (player == null ? line : word[1]).substring(1).split(" ");
				Command command = commands.get(part[0]);
				if (command == null) sender.sendMessage("Unknown command");
				else if (!command.executor.onCommand(sender, command, part[0], Arrays.copyOfRange(part, 1, part.length))) sender.sendMessage("/" + part[0]);
			}
			else
			{
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, word[1]);
				pluginManager.callEvent(event);
				if (!event.isCancelled()) broadcastMessage("<" + player.getName() + "> " + word[1]);
			}
		}
		catch (Exception e)
		{
			sender.sendMessage("An internal error occurred: " + e);
		}
	}

	void join(String name)
	{
		// A banned name is refused with a console message, where Bukkit denies the login.
		if (banned.contains(name)) console.sendMessage(name + " is banned and cannot join");
		else
		{
			Player player = new Player(this, name, new Location(players.size() * 10, 64, 0));
			players.put(name, player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		}
	}

	public void quit(Player player)
	{
		pluginManager.callEvent(new PlayerQuitEvent(player));
		players.remove(player.getName());
	}

	public void stop() { for (JavaPlugin plugin : plugins) plugin.onDisable(); }

	public void broadcastMessage(String message)
	{
		for (Player player : getOnlinePlayers()) player.sendMessage(message);
		console.sendMessage(message);
	}

	public ConsoleCommandSender getConsoleSender() { return console; }
	public Collection<Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }
	public Player getPlayer(String name) { return players.get(name); }
	public OfflinePlayer getOfflinePlayer(String name) { return new OfflinePlayer(this, name); }
	public PluginManager getPluginManager() { return pluginManager; }
}
