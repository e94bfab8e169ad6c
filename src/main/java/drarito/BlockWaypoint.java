/*
 * Defines a half-height waypoint block with no collision boxes, whose TileWaypoint links it to a
 * ServerWaypoint kept in CraftableWP.serverWaypoints. On the server, using the block while holding
 * an ItemWaypointWand in either hand passes the tile to the player's func_71007_a, but only once
 * the tile's w is set. When func_180663_b runs on the server side, the entry is found by owner and
 * save folder, removed, marked for saving and announced to every client by its index. If the
 * tile's drop flag is set, a stack rebuilt from the waypoint's fields is spawned, because the
 * normal item drop returns null.
 */
package drarito;

import drarito.packets.CreatePacketServerSide;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class BlockWaypoint extends BlockContainer implements ITileEntityProvider {
	
	/**
	 * boxHeight sets the top of box, so the block spans the full 1 by 1 footprint but only the
	 * lower half of its height.
	 */
	private static final float boxHeight = 0.5F;
	protected static final AxisAlignedBB box = new AxisAlignedBB(0, 0, 0, 1, boxHeight, 1);

	protected BlockWaypoint() {
		super(Material.field_151567_E);
		func_149663_c("waypointBlock");
		setRegistryName("xaerocraftwp:waypointBlock");
	}
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return box;
    }
	/**
	 * Nothing is added to collidingBoxes, so entities pass through the block, while func_185496_a
	 * still returns box.
	 */
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn) {
	}
	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        // When field_72995_K is set, this returns true at once without checking anything, so the
        // wand check and func_71007_a run only on the other side.
        if (worldIn.field_72995_K){
        	return true;
        }else{
        	// Each hand slot is null-checked before its item is read, and either hand may hold the
        	// wand. Both branches return true, so the use counts as handled whether or not a wand
        	// is held.
        	if(playerIn == null||(((playerIn.func_184582_a(EntityEquipmentSlot.MAINHAND) != null)&&(playerIn.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b() instanceof ItemWaypointWand))||((playerIn.func_184582_a(EntityEquipmentSlot.OFFHAND) != null)&&(playerIn.func_184582_a(EntityEquipmentSlot.OFFHAND).func_77973_b() instanceof ItemWaypointWand)))){
	            TileEntity tileentity = worldIn.func_175625_s(pos);
	            if (tileentity instanceof TileWaypoint){
	            	// A tile whose w is still null is skipped, and nothing is passed to the
	            	// player.
	            	if(((TileWaypoint) tileentity).w != null){
		            	playerIn.func_71007_a((TileWaypoint) tileentity);
	            	}
	            }
	            return true;
        	}else{
        		return true;
        	}
        }
    }
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state){
		// The bookkeeping runs only on the effective server side, while super.func_180663_b is
		// called on both sides afterwards.
		if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER){
	        final String folder = worldIn.field_73011_w.getSaveFolder();
    		TileWaypoint tilePoint = (TileWaypoint) worldIn.func_175625_s(pos);
    		ServerWaypoint wp = tilePoint.w;
    		if(wp == null){
        		return;
    		}
    		PlayerWaypoints pw = CraftableWP.serverWaypoints.get(wp.owner);
			// The index is needed twice: once to remove the entry and once to tell clients which
			// entry went. If the entry is not in this owner's list for the folder, indexOf gives
			// -1 and the method stops with no drop.
			int index = pw.get(folder).indexOf(wp);
			if(index < 0){
				return;
			}
			CraftableWP.serverWaypoints.get(wp.owner).get(folder).remove(index);
			pw.setSaveNeeded(folder, true);
			CreatePacketServerSide.sendRemovePacketToAll(worldIn, wp.owner, index);
			// The drop is built from the tile's w here, before super.func_180663_b runs.
			if(tilePoint.drop){
				func_180635_a(worldIn, pos, getWaypointItem(worldIn, pos));
			}
		}
		super.func_180663_b(worldIn, pos, state);
	}
	
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileWaypoint();
    }
    
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // No item comes from the regular drop path, so the only drop is the stack spawned in
        // func_180663_b.
        return null;
    }
    public ItemStack getWaypointItem(World worldIn, BlockPos pos){
    	ServerWaypoint wp = ((TileWaypoint) worldIn.func_175625_s(pos)).w;
		ItemStack drop = ((ItemWaypoint)CraftableWP.waypointItem).create(wp.color, wp.canBeDestroyed, wp.freeTeleport, wp.getTeleportAmount());
		// A name equal to "Waypoint" is not written to the stack; any other name is set with
		// func_151001_c.
		if(!wp.name.equals("Waypoint"))drop.func_151001_c(wp.name);
		return drop;
    }
}
