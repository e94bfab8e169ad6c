// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A loaded chunk over the world's blocks. */
public class Chunk {
	private final World world;
	private final int x, z;

	public Chunk(World world, int x, int z) {
		this.world = world;
		this.x = x;
		this.z = z;
	}

	public boolean func_177410_o() {
		return true;
	}

	public IBlockState func_186032_a(int localX, int y, int localZ) {
		return world.func_180495_p(new BlockPos(x * 16 + localX, y, z * 16 + localZ));
	}
}
