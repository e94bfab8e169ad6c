package drarito;

import host.Game;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Test helpers: the mod is loaded once per JVM into the stand-in host with a settings file of its
 * own, and each game starts as a new process would, on a world folder.
 */
public class Play {
	public static Game start(Side side, String settings, File world) throws Exception {
		if (CraftableWP.instance == null) {
			CraftableWP.configFile = new File(tempDir(), "xaerocraftablewp.txt");
			if (settings != null) {
				write(CraftableWP.configFile, settings);
			}
			Loader.load("drarito.CraftableWP", side);
		}
		CraftableWP.serverWaypoints = new ServerWaypoints();
		if (side == Side.CLIENT) {
			CraftableWP.clearClientWaypoints();
		}
		return new Game(side == Side.CLIENT, world);
	}

	public static File tempDir() throws Exception {
		return Files.createTempDirectory("world").toFile();
	}

	public static ItemStack waypoint(int colour, boolean breakable, int pearls) {
		return ((ItemWaypoint) CraftableWP.waypointItem).create(colour, breakable, false, pearls);
	}

	/** Places a waypoint from the stack on top of the block below pos, and ticks. */
	public static ServerWaypoint place(Game game, EntityPlayerMP player, ItemStack stack, BlockPos pos) {
		game.give(player, stack);
		game.rightClickBlock(player, new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p()), EnumFacing.UP);
		game.tick();
		return ((TileWaypoint) player.field_70170_p.func_175625_s(pos)).w;
	}

	/** Puts the player and its client copy at x, y, z. */
	public static void moveTo(Game game, EntityPlayerMP player, double x, double y, double z) {
		for (EntityPlayer p : game.copies(player)) {
			p.func_70012_b(x, y, z, 0, 0);
		}
	}

	/** Turns the player and its client copy to the top centre of the block at x, y, z. */
	public static void lookAt(Game game, EntityPlayerMP player, int x, int y, int z) {
		for (EntityPlayer p : game.copies(player)) {
			double dx = x + 0.5 - p.field_70165_t, dy = y + 1 - p.field_70163_u - p.func_70047_e(), dz = z + 0.5 - p.field_70161_v;
			p.field_70177_z = (float) -Math.toDegrees(Math.atan2(dx, dz));
			p.field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		}
	}

	public static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	public static void write(File file, String text) throws Exception {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
