// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.event.world;

import net.minecraftforge.fml.common.eventhandler.Event;

/** The stand-in never posts these: nothing in the mod acts on them. */
public class BlockEvent extends Event {
	public static class PlaceEvent extends BlockEvent {
	}

	public static class BreakEvent extends BlockEvent {
	}
}
