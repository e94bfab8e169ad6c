// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderPlayerEvent extends Event {
	public RenderPlayerEvent(EntityPlayer player) {
	}

	public static class Post extends RenderPlayerEvent {
		public Post(EntityPlayer player) {
			super(player);
		}
	}
}
