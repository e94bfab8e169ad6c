// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAir extends Block {
	public BlockAir() {
		super(Material.field_151579_a);
	}
}
