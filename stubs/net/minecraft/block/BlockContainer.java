// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockContainer extends Block implements ITileEntityProvider {
	protected BlockContainer(Material material) {
		super(material);
	}
}
