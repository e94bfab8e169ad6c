// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class FMLServerHandler {
	private static final FMLServerHandler INSTANCE = new FMLServerHandler();
	/** The dedicated server, set by the stand-in game. */
	public MinecraftServer server;

	public static FMLServerHandler instance() {
		return INSTANCE;
	}

	public MinecraftServer getServer() {
		return server;
	}
}
