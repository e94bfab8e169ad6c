/*
 * On each server tick, runs Events.saveLoad for every loaded server world, so flagged waypoint
 * reads and writes happen promptly.
 */
package drarito;

import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.server.FMLServerHandler;

public class ServerEvents {
	@SubscribeEvent
	public void worldTick(TickEvent.ServerTickEvent event) {
		for (WorldServer w : FMLServerHandler.instance().getServer().field_71305_c) {
			Events.saveLoad(w);
		}
	}
}
