// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.fml.common.network;

import host.Game;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The packet channel. The stand-in plays one client: that of the client game's own player. A packet
 * sent to another player has no client to reach.
 */
public class FMLEventChannel {
	private final EventBus bus = new EventBus();

	public void register(Object handler) {
		bus.register(handler);
	}

	public void sendTo(FMLProxyPacket packet, EntityPlayerMP player) {
		Game game = Game.current;
		if (game != null && player == game.local) {
			packet.setTarget(Side.CLIENT);
			Game.as(Side.CLIENT, () -> bus.post(new FMLNetworkEvent.ClientCustomPacketEvent(packet)));
		}
	}

	public void sendToServer(FMLProxyPacket packet) {
		packet.setTarget(Side.SERVER);
		Game.as(Side.SERVER, () -> bus.post(new FMLNetworkEvent.ServerCustomPacketEvent(packet, Game.current.local.field_71135_a)));
	}
}
