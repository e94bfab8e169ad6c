// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** Slots 0-8 of the main inventory are the hotbar. */
public class InventoryPlayer implements IInventory {
	public final ItemStack[] field_70462_a = new ItemStack[36];
	public final ItemStack[] field_184439_c = new ItemStack[1];
	public int field_70461_c;

	public ItemStack func_70301_a(int index) {
		return field_70462_a[index];
	}

	public void func_70299_a(int index, ItemStack stack) {
		field_70462_a[index] = stack;
	}

	public int func_70297_j_() {
		return 64;
	}

	public void func_70296_d() {
	}
}
