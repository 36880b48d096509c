// Stand-in for the Bukkit API: a plug-in and its config file.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor
{
	private final File file = new File("plugins/ChatDelete/config.yml");
	private Map<String, Object> values, defaults;

	public class Config
	{
		public Config options()
		{
			return this;
		}

		public void copyDefaults(boolean value)
		{
			if (value)
			{
				defaults.forEach(values::putIfAbsent);
			}
		}

		public String getString(String key)
		{
			return (String) values.getOrDefault(key, defaults.get(key));
		}
	}

	public void onEnable()
	{
	}

	public Logger getLogger()
	{
		return Logger.getLogger("ChatDelete");
	}

	public Server getServer()
	{
		// A new Server each call; Bukkit returns the one running server.
		return new Server();
	}

	public Config getConfig()
	{
		if (values == null)
		{
			reloadConfig();
		}
		return new Config();
	}

	public void reloadConfig()
	{
		defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		values = new LinkedHashMap<>();
		try
		{
			values.putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
		}
		catch (IOException e)
		{
			// no file: the defaults stand
		}
	}

	public void saveConfig()
	{
		getConfig();
		write(values);
	}

	/**
	 * Writes the parsed defaults as freshly dumped YAML; Bukkit copies the bundled config.yml byte
	 * for byte.
	 */
	public void saveDefaultConfig()
	{
		if (!file.exists())
		{
			getConfig();
			write(defaults);
		}
	}

	private void write(Map<String, Object> data)
	{
		file.getParentFile().mkdirs();
		try
		{
			Files.write(file.toPath(), new Yaml().dump(data).getBytes("UTF-8"));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
