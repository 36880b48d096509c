// Stand-in for a Bukkit server and its console.
package org.bukkit;

import hu.Milefen.ChatDelete.main;
import java.util.Arrays;
import java.util.Scanner;
import org.bukkit.command.CommandSender;

public class Server implements CommandSender
{
	public static void main(String[] args)
	{
		main plugin = new main();
		plugin.onEnable();
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine())
		{
			String[] words = in.nextLine().trim().split(" +");
			plugin.onCommand(new Server(), () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		plugin.onDisable();
	}

	public String getName()
	{
		return "CONSOLE";
	}

	public void sendMessage(String message)
	{
		System.out.println(message);
	}

	/**
	 * Only prints; Bukkit's broadcast also reaches every online player.
	 */
	public void broadcastMessage(String message)
	{
		sendMessage(message);
	}
}
