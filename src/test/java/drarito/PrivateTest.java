package drarito;

import static org.junit.Assert.*;

import host.Game;

import java.io.File;
import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

/** The mod in a client game with allPublic:false; Alice is the client's player, Bob another. */
public class PrivateTest {
	@Test
	public void privateWaypoints() throws Exception {
		File folder = Play.tempDir();
		Game game = Play.start(Side.CLIENT, "allPublic:false\n", folder);
		EntityPlayerMP alice = game.join("Alice"), bob = game.join("Bob");
		BlockPos pos = new BlockPos(2, 64, 0);
		ServerWaypoint own = Play.place(game, alice, Play.waypoint(1, true, 0), pos);
		assertEquals("Alice", own.owner);
		assertEquals(1, CraftableWP.waypoints.get(1).size());
		assertTrue(Play.read(new File(folder, "private waypoints/Alice.txt")).startsWith("Waypoint:W:2:64:0:1"));
		// Bob's private waypoint stays off Alice's client; a forcedPublic one reaches it.
		Play.place(game, bob, Play.waypoint(2, true, 0), new BlockPos(4, 64, 0));
		ItemStack forced = Play.waypoint(3, true, 0);
		forced.func_77978_p().func_74757_a("forcedPublic", true);
		ServerWaypoint shared = Play.place(game, bob, forced, new BlockPos(6, 64, 0));
		assertNull(shared.owner);
		assertEquals(Arrays.asList(1, 1), Arrays.asList(CraftableWP.waypoints.get(0).size(), CraftableWP.waypoints.get(1).size()));
		assertEquals(3, CraftableWP.waypoints.get(0).get(0).color);
		assertTrue(Play.read(new File(folder, "xaerowaypoints.txt")).startsWith("Waypoint:W:6:64:0:3"));
		// Bob may neither break Alice's waypoint nor use its pearls.
		assertFalse(game.leftClickBlock(bob, pos));
		game.give(bob, new ItemStack(CraftableWP.waypointWand, 1));
		game.rightClickBlock(bob, pos, EnumFacing.UP);
		assertFalse(bob.field_71070_bA.func_75145_c(bob));
		// Private waypoints of another dimension go to its folder.
		game.changeDimension(alice, -1);
		Play.place(game, alice, Play.waypoint(4, true, 0), pos);
		assertTrue(Play.read(new File(folder, "DIM-1/private waypoints/Alice.txt")).startsWith("Waypoint:W:2:64:0:4"));
	}
}
