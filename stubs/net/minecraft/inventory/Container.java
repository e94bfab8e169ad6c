// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int slotId) {
		return field_75151_b.get(slotId);
	}

	public abstract boolean func_75145_c(EntityPlayer playerIn);

	/** Shift-click. This default leaves the stack where it is and hands it back. */
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		return field_75151_b.get(index).func_75211_c();
	}

	/**
	 * Moves the stack into the slots from start to end (excluded), last first when reverse: first
	 * onto stacks of the same item, then into empty slots that take it. True when any moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int k = 0; k < end - start && stack.field_77994_a > 0; k++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
				ItemStack in = slot.func_75211_c();
				int limit = Math.min(stack.func_77976_d(), slot.func_75219_a());
				if (pass == 0 && in != null && in.func_77973_b() == stack.func_77973_b() && in.func_77952_i() == stack.func_77952_i() && in.field_77994_a < limit) {
					int n = Math.min(stack.field_77994_a, limit - in.field_77994_a);
					in.field_77994_a += n;
					stack.field_77994_a -= n;
					slot.func_75218_e();
					moved = true;
				} else if (pass == 1 && in == null && slot.func_75214_a(stack)) {
					slot.func_75215_d(stack.func_77979_a(limit));
					moved = true;
				}
			}
		}
		return moved;
	}
}
