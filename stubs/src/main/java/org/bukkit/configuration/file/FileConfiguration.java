// Stand-in for Bukkit's YAML configuration, kept in a file.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.*;

public class FileConfiguration
{
	final File file;
	final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	String header;

	public FileConfiguration(File file)
	{
		this.file = file;
		try
		{
			if (file.exists()) values.putAll(new Yaml().<Map<String, Object>>load(Files.newInputStream(file.toPath())));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() { return this; }
	public FileConfiguration header(String header) { this.header = header; return this; }
	/**
	 * Copies only defaults already added when called; Bukkit instead includes every default when
	 * saving.
	 */
	public FileConfiguration copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); return this; }
	public boolean contains(String path) { return values.containsKey(path) || defaults.containsKey(path); }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public String getString(String path) { return Objects.toString(values.getOrDefault(path, defaults.get(path)), null); }

	public void save()
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try
		{
			file.getParentFile().mkdirs();
			// Prefixes only the header's first line with "#", where Bukkit comments every line.
			Files.write(file.toPath(), ((header == null ? "" : "# " + header + "\n") + new Yaml(options).dump(values)).getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
