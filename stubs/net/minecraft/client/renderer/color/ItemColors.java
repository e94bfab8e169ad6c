// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors {
	private final Map<Item, IItemColor> handlers = new HashMap<Item, IItemColor>();

	public void func_186730_a(IItemColor handler, Item... items) {
		for (Item item : items) {
			handlers.put(item, handler);
		}
	}

	/** The stack's colour from its item's handler, white without one. */
	public int func_186728_a(ItemStack stack, int tintIndex) {
		IItemColor handler = handlers.get(stack.func_77973_b());
		return handler == null ? -1 : handler.func_186726_a(stack, tintIndex);
	}
}
