// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemEnderPearl;

public class Items {
	public static final Item field_151007_F = new Item();
	public static final Item field_151137_ax = new Item();
	public static final Item field_151156_bN = new Item();
	public static final Item field_151072_bj = new Item();
	public static final Item field_151061_bv = new Item();
	public static final Item field_151100_aR = new ItemDye();
	public static final Item field_151079_bi = new ItemEnderPearl();
}
