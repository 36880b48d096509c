/*
 * Runs the plug-in against the stub console and checks what it prints, with System.out captured in
 * a buffer. It first enables the plug-in with no config file and checks that the written file
 * matches the bundled defaults. It then runs usage, help, reload, clear and delete.
 */
package hu.Milefen.ChatDelete;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class mainTest
{
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	main plugin = new main();

	String run(String... args) throws Exception
	{
		// Clearing the buffer makes each call return only its own command's output.
		out.reset();
		// The lambda stands in for Command, and its getName gives "cd".
		plugin.onCommand(new Server(), () -> "cd", "cd", args);
		return out.toString("UTF-8");
	}

	@Test
	public void jobs() throws Exception
	{
		File file = new File("plugins/ChatDelete/config.yml");
		// With the file gone, onEnable has to write the defaults afresh.
		file.delete();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		plugin.onEnable();
		assertEquals(new Yaml().load(getClass().getResourceAsStream("/config.yml")), (Object) new Yaml().load(Files.newInputStream(file.toPath())));
		assertEquals("§cUsage: §e/cd help\n", run());
		assertEquals("§cUsage: §e/cd help\n", run("bogus"));
		assertEquals("§7§m---------[§r §r§bChatDelete Help §7§m]---------\nUse §8/cd delete §r§ffor delete/clear chat.\n"
				+ "Use §8/cd clear §r§ffor delete/clear chat.\nUse §8/cd reload §r§ffor reload plugin.\nUse §8/cd help §r§ffor see this help.\n", run("help"));
		// The file now differs from the defaults, so the expected reload output shows the file was
		// reread.
		Files.write(file.toPath(), "Clear-Message: '&4By {0}'\nReload-Message: '&dDone'".getBytes());
		assertEquals("§dDone\n", run("reload"));
		// The 101 NUL chars become 101 lines of one space each, followed by the message with {0}
		// filled by the stub sender's name, CONSOLE.
		String cleared = new String(new char[101]).replace("\0", " \n") + "§4By CONSOLE\n";
		assertEquals(cleared, run("clear"));
		assertEquals(cleared, run("delete"));
	}
}
