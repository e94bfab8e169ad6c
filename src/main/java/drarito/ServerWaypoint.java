/*
 * A waypoint on the server, tied to a world and an owner key, with null meaning public. Its pearls
 * are kept as item stacks. Each update re-places its block if missing, and saveWaypointSet flags
 * the owner's list for writing.
 */
package drarito;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.ItemEnderPearl;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ServerWaypoint extends Waypoint {
	public World world;
	public String owner;
	public boolean canBeDestroyed = true;
	public boolean freeTeleport = false;
	/**
	 * setTeleportAmount fills slots from 0 in stacks of at most 16: 40 pearls become 16, 16 and 8.
	 */
	public ItemStack[] enderPearls = new ItemStack[9];

	public int getTeleportAmount() {
		int toReturn = 0;
		for (ItemStack i : enderPearls) {
			// Only stacks holding ender pearls count towards the total.
			if (i != null && i.func_77973_b() instanceof ItemEnderPearl) {
				toReturn += i.field_77994_a;
			}
		}
		return toReturn;
	}

	public void setTeleportAmount(int amount) {
		int i = 0;
		while (amount > 0) {
			int count = 0;
			if (amount >= 16) {
				count = 16;
			} else {
				count = amount;
			}
			enderPearls[i] = new ItemStack(Items.field_151079_bi, count);
			amount -= count;
			i++;
		}
	}

	public void decrementTeleportation() {
		// Takes one pearl from the last non-empty slot and empties the slot when it reaches zero.
		for (int i = enderPearls.length - 1; i >= 0; i--) {
			if (enderPearls[i] != null && enderPearls[i].field_77994_a > 0) {
				enderPearls[i].field_77994_a--;
				if (enderPearls[i].field_77994_a == 0) {
					enderPearls[i] = null;
				}
				return;
			}
		}
	}

	public ServerWaypoint(String owner, int id, World w, int x, int y, int z, String name, String symbol, int color,
			boolean canBreak) {
		this(owner, w, x, y, z, name, symbol, color);
		canBeDestroyed = canBreak;
	}

	public ServerWaypoint(String owner, World w, int x, int y, int z, String name, String symbol, int color) {
		// The id passed to the parent is always -1 for server waypoints.
		super(-1, x, y, z, name, symbol, color);
		this.owner = owner;
		world = w;
	}

	public void updateWaypoint() {
		BlockPos pos = new BlockPos(x, y, z);

		IBlockState state = world.func_180495_p(pos);

		// Re-places the block when the position holds some other block, or a waypoint block whose
		// tile links a different waypoint. The new tile is then linked to this waypoint.
		if (state != null && ((!(state.func_177230_c() instanceof BlockWaypoint))
				|| ((TileWaypoint) world.func_175625_s(pos)).w != this)) {
			state = CraftableWP.waypointBlock.func_176223_P();

			world.func_175656_a(pos, state);
			((TileWaypoint) world.func_175625_s(pos)).w = this;
			return;
		}
	}

	public void saveWaypointSet() {
		String folder = world.field_73011_w.getSaveFolder();
		PlayerWaypoints pw = CraftableWP.serverWaypoints.get(owner);
		// Only flags the list; the write happens in the next saveLoad pass.
		pw.setSaveNeeded(folder, true);
	}
}
