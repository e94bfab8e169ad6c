/*
 * On a dedicated server only the server events are registered and the client lists stay empty, yet
 * placing a waypoint still saves the public file.
 */
package drarito;

import static org.junit.Assert.*;

import host.Game;

import java.io.File;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

/** The mod on a dedicated server. */
public class ServerTest {
	@Test
	public void startOnDedicatedServer() throws Exception {
		File folder = Play.tempDir();
		Game game = Play.start(Side.SERVER, null, folder);
		assertNotNull(CraftableWP.serverEvents);
		assertNull(CraftableWP.clientEvents);
		assertTrue(CraftableWP.waypoints.isEmpty());
		EntityPlayerMP alice = game.join("Alice");
		game.give(alice, Play.waypoint(1, true, 0));
		game.rightClickBlock(alice, new BlockPos(2, 63, 0), EnumFacing.UP);
		File file = new File(folder, "xaerowaypoints.txt");
		// Placing alone writes nothing; the file appears on the tick.
		assertFalse(file.exists());
		game.tick();
		assertTrue(Play.read(file).startsWith("Waypoint:W:2:64:0:1"));
	}
}
