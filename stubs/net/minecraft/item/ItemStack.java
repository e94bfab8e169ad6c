// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;

public final class ItemStack {
	public int field_77994_a;
	private final Item item;
	private final int meta;
	private NBTTagCompound tag;

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int meta) {
		this.item = item;
		this.field_77994_a = size;
		this.meta = meta;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77952_i() {
		return meta;
	}

	public int func_77976_d() {
		return item.func_77639_j();
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	/** The custom name, else the item's name from the lang files. */
	public String func_82833_r() {
		if (tag != null && tag.func_74775_l("display").func_74764_b("Name")) {
			return tag.func_74775_l("display").func_74779_i("Name");
		}
		// This stub builds the name straight from the item's unlocalized name; the real stack asks
		// the item for its display name, which an item may override.
		return I18n.func_74838_a(item.func_77658_a() + ".name");
	}

	public ItemStack func_151001_c(String name) {
		if (tag == null) {
			tag = new NBTTagCompound();
		}
		if (!tag.func_74764_b("display")) {
			tag.func_74782_a("display", new NBTTagCompound());
		}
		tag.func_74775_l("display").func_74778_a("Name", name);
		return this;
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = func_77946_l();
		split.field_77994_a = Math.min(amount, field_77994_a);
		field_77994_a -= split.field_77994_a;
		return split;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, meta);
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}
}
