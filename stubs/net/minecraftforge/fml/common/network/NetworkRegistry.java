// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.fml.common.network;

public enum NetworkRegistry {
	INSTANCE;

	public FMLEventChannel newEventDrivenChannel(String name) {
		return new FMLEventChannel();
	}
}
