// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

/** The client's world: it shows the blocks of the server world the player is in. */
public class WorldClient extends World {
	public WorldClient(World shown) {
		super(shown);
	}
}
