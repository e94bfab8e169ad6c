/*
 * Exposes the ender pearl array of a ServerWaypoint as a nine-slot inventory, so that a container
 * opened on this block can move pearls in and out. Every slot read and write goes through the
 * field w. Because of that, w must be set before any slot method other than func_70301_a, which
 * returns null while w is unset. The count-based removal and the slot setter both persist their
 * change by calling w.saveWaypointSet() and func_70296_d().
 */
package drarito;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemEnderPearl;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileWaypoint extends TileEntityLockable implements IInventory
	{
	public boolean drop = true;
	/**
	 * The backing waypoint. Its enderPearls array holds the slot contents and is indexed directly
	 * by slot number.
	 */
	public ServerWaypoint w = null;
	public World func_145831_w() { return field_145850_b; }
	public BlockPos func_174877_v() { return field_174879_c; }
	public String func_70005_c_() { return "Ender Pearls"; }
    public boolean func_145818_k_() { return false; }
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) { return new ContainerWaypoint(playerInventory, this); }
    public String func_174875_k() { return "xaerocraftwp:waypoint_container"; }
    /**
     * Nine slots. Each index is passed straight into w.enderPearls, so callers keep indexes below
     * this count.
     */
    public int func_70302_i_() {
    	return 9;
    	}
    public ItemStack func_70301_a(int index) {
    	if (w != null) return w.enderPearls[index];
    	else return null;
    	}
    public ItemStack func_70298_a(int index, int count) {
    	if (w.enderPearls[index] != null) {
            // When count covers the whole stack, the stack object itself is returned and the slot
            // is cleared. For example, 5 pearls with a count of 8 returns all 5.
            if (w.enderPearls[index].field_77994_a <= count) {
                ItemStack itemstack = w.enderPearls[index];
                w.enderPearls[index] = null;
                func_70296_d();
				w.saveWaypointSet();
                return itemstack;
            } else {
                // Otherwise func_77979_a takes count items from the stored stack, and the check
                // below clears the slot if that left its size at 0.
                ItemStack itemstack = w.enderPearls[index].func_77979_a(count);

                if (w.enderPearls[index].field_77994_a == 0) {
                    w.enderPearls[index] = null;
                }
               w.saveWaypointSet();
               func_70296_d();
               return itemstack;
           }
       } else {
           return null;
       }}
    public ItemStack func_70304_b(int index) {
        if (w.enderPearls[index] != null) {
            ItemStack itemstack = w.enderPearls[index];
            w.enderPearls[index] = null;
            return itemstack;
        } else {
            return null;
        }
    }
    public void func_70299_a(int index, ItemStack stack) {
        w.enderPearls[index] = stack;
        // The stored stack is trimmed in place to the limit from func_70297_j_, so a 70-item stack
        // is kept as 64.
        if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
            stack.field_77994_a = this.func_70297_j_();
        }
	w.saveWaypointSet();
        this.func_70296_d();
    }
    public int func_70297_j_() {
        return 64;
    }

	public boolean func_70300_a(EntityPlayer playerIn) {
		// Usable only if all of these hold: w is set; w.owner is null or equals the player's name;
		// the world still holds this exact tile at its position; and func_70092_e to the block
		// centre is at most 64.0.
		return !(w == null || (w.owner != null && !playerIn.func_70005_c_().equals(w.owner)) || field_145850_b.func_175625_s(field_174879_c) != this
				|| playerIn.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) > 64.0D);
	}
    public void func_174889_b(EntityPlayer playerIn) {}
    public void func_174886_c(EntityPlayer playerIn) {}
    public boolean func_94041_b(int index, ItemStack stack) {
        // Every slot accepts ender pearl items and nothing else, whatever the index.
        return stack.func_77973_b() instanceof ItemEnderPearl;
    }
    public int func_174887_a_(int id) { return 0; }
    public void func_174885_b(int id, int value) {}
    public int func_174890_g() { return 0; }
    public void func_174888_l() {
    	// Empties every entry of w.enderPearls.
    	for (int i = 0; i < w.enderPearls.length; i++) {
    		w.enderPearls[i] = null;
    	}
    }
	}
