// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container field_71070_bA;
	public boolean creative;
	private final String name;

	public EntityPlayer(String name) {
		this.name = name;
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	public boolean func_184812_l_() {
		return creative;
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return slot == EntityEquipmentSlot.MAINHAND ? field_71071_by.field_70462_a[field_71071_by.field_70461_c] : field_71071_by.field_184439_c[0];
	}

	/** Opens a chest screen; only the server player has one to open. */
	public void func_71007_a(IInventory inventory) {
	}
}
