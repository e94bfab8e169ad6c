// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.item;

public class ItemEnderPearl extends Item {
	public ItemEnderPearl() {
		func_77625_d(16);
	}
}
