// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.fml.common.network;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

public class FMLNetworkEvent extends Event {
	private final FMLProxyPacket packet;

	public FMLNetworkEvent(FMLProxyPacket packet) {
		this.packet = packet;
	}

	public FMLProxyPacket getPacket() {
		return packet;
	}

	/**
	 * Unlike Forge's client packet event, this one holds no network handler.
	 */
	public static class ClientCustomPacketEvent extends FMLNetworkEvent {
		public ClientCustomPacketEvent(FMLProxyPacket packet) {
			super(packet);
		}
	}

	public static class ServerCustomPacketEvent extends FMLNetworkEvent {
		private final NetHandlerPlayServer handler;

		public ServerCustomPacketEvent(FMLProxyPacket packet, NetHandlerPlayServer handler) {
			super(packet);
			this.handler = handler;
		}

		public NetHandlerPlayServer getHandler() {
			return handler;
		}
	}
}
