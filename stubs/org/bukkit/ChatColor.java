// Stand-in for the Bukkit API.
package org.bukkit;

public class ChatColor
{
	public static final String GRAY = "§7", STRIKETHROUGH = "§m", RESET = "§r", AQUA = "§b", DARK_GRAY = "§8", WHITE = "§f";
}
