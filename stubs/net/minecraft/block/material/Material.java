// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151567_E = new Material();
}
