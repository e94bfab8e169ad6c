// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.fml.common.network.internal;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLProxyPacket {
	private final String channel;
	private final ByteBuf payload;
	private Side target;

	public FMLProxyPacket(PacketBuffer payload, String channel) {
		this.payload = payload.buf;
		this.channel = channel;
	}

	public String channel() {
		return channel;
	}

	public ByteBuf payload() {
		return payload;
	}

	public Side getTarget() {
		return target;
	}

	public void setTarget(Side target) {
		this.target = target;
	}
}
