// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client.settings;

public class GameSettings {
	public int field_151451_c = 12;
	public int field_74320_O = 0;
}
