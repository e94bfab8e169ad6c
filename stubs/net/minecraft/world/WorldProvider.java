// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.world;

public class WorldProvider {
	private final int dimension;

	public WorldProvider(int dimension) {
		this.dimension = dimension;
	}

	/** null for the overworld, else "DIM" and the dimension. */
	public String getSaveFolder() {
		return dimension == 0 ? null : "DIM" + dimension;
	}
}
