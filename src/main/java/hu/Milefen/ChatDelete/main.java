/*
 * A Bukkit plugin that wipes every player's chat by broadcasting blank lines, reloads its reply
 * texts from the config, and prints a help list. onEnable writes the config defaults and caches
 * three message templates in fields, and onCommand reads those fields, so loadConfig must run
 * before any command. The reload branch refreshes them, and replies replace {0} and turn & into §
 * colour codes.
 */
package hu.Milefen.ChatDelete;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements CommandExecutor {
	
	/**
	 * Filled by loadConfig from the config keys of matching hyphenated names.
	 */
	String Clear_Message;
	String Reload_Message;
	String Usuage_Message;
	
	@Override
	public void onEnable()
	{
		getLogger().info("ChatDelete plugin has been enabled...");
		// Defaults from the bundled config are merged in, and saveConfig writes them so missing
		// keys appear in the file.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		this.loadConfig();
	}
	
	public void onDisable()
	{
		getLogger().info("ChatDelete plugin has been disabled...");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (cmd.getName().equalsIgnoreCase("cd") || cmd.getName().equalsIgnoreCase("chatdel") || cmd.getName().equalsIgnoreCase("chatdelete"))
		{
			// Any count other than one, e.g. "/cd" or "/cd clear now", gets the usage text with
			// {0} set to "/cd help".
			if (args.length != 1)
			{
				sender.sendMessage(Usuage_Message.replace("{0}", "/cd help").replaceAll("&", "§"));
				return true;
			}
			if (args[0].equalsIgnoreCase("delete") || args[0].equalsIgnoreCase("clear"))
			{
				// Push earlier messages out of view with blank lines
				for (int i=0; i<=100; i++)
				{
					// i runs from 0 to 100 inclusive, so 101 blank lines go to every player.
					Bukkit.broadcastMessage(" ");
				}
				// {0} becomes the sender's name, which is also set when the sender is the console.
				getServer().broadcastMessage(Clear_Message.replace("{0}", sender.getName()).replaceAll("&", "§"));
				return true;
			}
			if (args[0].equalsIgnoreCase("reload"))
			{
				// saveDefaultConfig, reloadConfig and then loadConfig must run in this order, or
				// the cached fields keep the old text.
				this.saveDefaultConfig();
				this.reloadConfig();
				this.loadConfig();
				sender.sendMessage(Reload_Message.replaceAll("&", "§"));
			}
			else if (args[0].equalsIgnoreCase("help"))
			{
				sender.sendMessage(ChatColor.GRAY + "" + ChatColor.STRIKETHROUGH + "---------[§r " + ChatColor.RESET + "" + ChatColor.AQUA + "ChatDelete Help " + ChatColor.GRAY + "" + ChatColor.STRIKETHROUGH + "]---------");
				sender.sendMessage("Use " + ChatColor.DARK_GRAY + "/cd delete " + ChatColor.RESET + "" + ChatColor.WHITE + "for delete/clear chat.");
				sender.sendMessage("Use " + ChatColor.DARK_GRAY + "/cd clear " + ChatColor.RESET + "" + ChatColor.WHITE + "for delete/clear chat.");
				sender.sendMessage("Use " + ChatColor.DARK_GRAY + "/cd reload " + ChatColor.RESET + "" + ChatColor.WHITE + "for reload plugin.");
				sender.sendMessage("Use " + ChatColor.DARK_GRAY + "/cd help " + ChatColor.RESET + "" + ChatColor.WHITE + "for see this help.");
			}
			else
			{
				sender.sendMessage(Usuage_Message.replace("{0}", "/cd help").replaceAll("&", "§"));
				return true;
			}
		}
		return true;
	}
	
	private void loadConfig()
	{
		// Keys are read exactly as written, so the config must spell "Usuage-Message" this way.
		Clear_Message = getConfig().getString("Clear-Message");
		Reload_Message = getConfig().getString("Reload-Message");
		Usuage_Message = getConfig().getString("Usuage-Message");
	}

}
