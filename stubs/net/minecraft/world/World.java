// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.ISaveHandler;

/** Block states and tiles per position, air where nothing was set; particles and sounds asked for are recorded. */
public class World implements IBlockAccess {
	public final WorldProvider field_73011_w;
	public boolean field_72995_K;
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<EnumParticleTypes> particles = new ArrayList<EnumParticleTypes>();
	public final List<SoundEvent> sounds = new ArrayList<SoundEvent>();
	private Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private Map<BlockPos, TileEntity> tiles = new HashMap<BlockPos, TileEntity>();
	private final ISaveHandler saveHandler;

	public World(WorldProvider provider, ISaveHandler saveHandler) {
		field_73011_w = provider;
		this.saveHandler = saveHandler;
	}

	/** A client's world, showing the blocks of the server world given. */
	protected World(World shown) {
		this(shown.field_73011_w, shown.saveHandler);
		blocks = shown.blocks;
		tiles = shown.tiles;
		field_72995_K = true;
	}

	public ISaveHandler func_72860_G() {
		return saveHandler;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tiles.get(pos);
	}

	/**
	 * Changing the block calls the old block's breakBlock first, while its tile is still there; a
	 * block that provides a tile gets a new one. The same block again changes nothing.
	 */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		Block old = func_180495_p(pos).func_177230_c();
		if (old == state.func_177230_c()) {
			return false;
		}
		old.func_180663_b(this, pos, func_180495_p(pos));
		tiles.remove(pos);
		blocks.put(pos, state);
		if (state.func_177230_c() instanceof ITileEntityProvider) {
			TileEntity tile = ((ITileEntityProvider) state.func_177230_c()).func_149915_a(this, 0);
			tile.func_145834_a(this);
			tile.func_174878_a(pos);
			tiles.put(pos, tile);
		}
		return true;
	}

	public Chunk func_72964_e(int chunkX, int chunkZ) {
		return new Chunk(this, chunkX, chunkZ);
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
		particles.add(type);
	}

	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound);
	}
}
