// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.world;

import net.minecraft.world.storage.ISaveHandler;

public class WorldServer extends World {
	public WorldServer(WorldProvider provider, ISaveHandler saveHandler) {
		super(provider, saveHandler);
	}
}
