// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: the host's start.
package host;

import java.io.File;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Usage: [--server] <mod class> <world folder> <ticks>. Loads the mod into a client game (or a
 * dedicated server), starts the world in the folder, lets a player join, runs the ticks and exits.
 */
public class Launcher {
	public static void main(String[] args) throws Exception {
		boolean server = args[0].equals("--server");
		int a = server ? 1 : 0;
		Loader.load(args[a], server ? Side.SERVER : Side.CLIENT);
		Game game = new Game(!server, new File(args[a + 1]));
		game.join("Player");
		for (int i = Integer.parseInt(args[a + 2]); i > 0; i--) {
			game.tick();
		}
		System.out.println("Ran " + args[a + 2] + " ticks in " + args[a + 1]);
	}
}
