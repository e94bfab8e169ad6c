/*
 * An item that places a waypoint, carrying its settings as stack tags: colour, breakable,
 * forcedPublic, freeTeleport and pearls. Used on a block face on the server, it builds a
 * ServerWaypoint in the owner's list. That list is public when CraftableWP.allPublic or
 * forcedPublic is set. It then places the block, flags a save and broadcasts the new waypoint. The
 * creative tab lists one variant per dye colour.
 */
package drarito;

import drarito.packets.CreatePacketServerSide;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockAir;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemWaypoint extends Item {
	public ItemWaypoint() {
		func_77625_d(64);
		func_77637_a(CreativeTabs.field_78026_f);
		func_77655_b("waypoint");
		setRegistryName("xaerocraftwp:waypoint");
		func_77627_a(true);
	}

	protected String getPlayerName(EntityPlayer p, ItemStack stack) {
		// A null result selects the public waypoint list.
		return (CraftableWP.allPublic || isPublicForced(stack)) ? null : p.func_70005_c_();
	}

	/**
	 * True only when the tag exists, holds the key and the key is true.
	 */
	public boolean isPublicForced(ItemStack stack) {
		return stack.func_77942_o() && stack.func_77978_p().func_74764_b("forcedPublic")
				&& stack.func_77978_p().func_74767_n("forcedPublic");
	}

	public boolean freeTeleport(ItemStack stack) {
		return stack.func_77942_o() && stack.func_77978_p().func_74764_b("freeTeleport")
				&& stack.func_77978_p().func_74767_n("freeTeleport");
	}

	/**
	 * Null stacks, other items and waypoint items without a "breakable" tag all give true; only an
	 * explicit breakable=false gives false.
	 */
	public static boolean canBreak(ItemStack stack) {
		if ((stack != null) && (stack.func_77973_b() instanceof ItemWaypoint)) {
			if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("breakable")) {
				return stack.func_77978_p().func_74767_n("breakable");
			} else {
				return true;
			}
		} else {
			return true;
		}
	}

	public static int getPearls(ItemStack stack) {
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("pearls")) {
			return stack.func_77978_p().func_74762_e("pearls");
		} else {
			return 0;
		}
	}

	public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos,
			EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// The waypoint goes in the block adjacent to the clicked face, which must be air.
		pos = pos.func_177971_a(directionVector(facing));
		if (!(worldIn.func_180495_p(pos).func_177230_c() instanceof BlockAir)) {
			return EnumActionResult.FAIL;
		}

		if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
			String name = stack.func_82833_r();
			PlayerWaypoints pw = CraftableWP.serverWaypoints.get(this.getPlayerName(playerIn, stack));
			ArrayList<ServerWaypoint> waypoints = pw.get(worldIn.field_73011_w.getSaveFolder());
			// The symbol is the first character of the display name, or a space when the name is
			// empty.
			ServerWaypoint wp = new ServerWaypoint(pw.owner, waypoints.size(), worldIn, pos.func_177958_n(),
					pos.func_177956_o(), pos.func_177952_p(), name, name.length() > 0 ? name.substring(0, 1) : " ",
					waypointColour(stack), canBreak(stack));
			wp.setTeleportAmount(getPearls(stack));
			wp.freeTeleport = freeTeleport(stack);
			waypoints.add(wp);
			// Places the waypoint block at once and links its tile to wp.
			wp.updateWaypoint();
			pw.setSaveNeeded(worldIn.field_73011_w.getSaveFolder(), true);
			CreatePacketServerSide.sendAddPacketToAll(worldIn, wp);
		}
		// The count drops on both sides, not only where the waypoint is created.
		stack.field_77994_a--;
		return EnumActionResult.SUCCESS;
	}

	public Vec3i directionVector(EnumFacing facing) {
		if (facing == EnumFacing.DOWN) {
			return new Vec3i(0, -1, 0);
		} else if (facing == EnumFacing.UP) {
			return new Vec3i(0, 1, 0);
		} else if (facing == EnumFacing.NORTH) {
			return new Vec3i(0, 0, -1);
		} else if (facing == EnumFacing.SOUTH) {
			return new Vec3i(0, 0, 1);
		} else if (facing == EnumFacing.WEST) {
			return new Vec3i(-1, 0, 0);
		} else if (facing == EnumFacing.EAST) {
			return new Vec3i(1, 0, 0);
		} else {
			// Any unmatched facing falls back to the upward offset.
			return new Vec3i(0, 1, 0);
		}
	}

	public static int waypointColour(ItemStack stack) {
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("colour")) {
			return stack.func_77978_p().func_74762_e("colour");
		} else {
			// Stacks without a colour tag give colour 0.
			return 0;
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems) {
		// One breakable variant per dye colour index, with no free teleport and no pearls.
		for (int i = 0; i < ItemDye.field_150922_c.length; i++) {
			subItems.add(create(i, true, false, 0));
		}
	}

	public ItemStack create(int colour, boolean breakable, boolean freeTeleport, int pearls) {
		ItemStack sub = new ItemStack(this, 1);
		sub.func_77982_d(new NBTTagCompound());
		sub.func_77978_p().func_74768_a("colour", colour);
		sub.func_77978_p().func_74757_a("breakable", breakable);
		sub.func_77978_p().func_74757_a("forcedPublic", false);
		sub.func_77978_p().func_74757_a("freeTeleport", freeTeleport);
		sub.func_77978_p().func_74768_a("pearls", pearls);
		return sub;
	}
}
