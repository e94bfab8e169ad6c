// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** Holds the payload; the mod writes it through the ByteBuf it wraps. */
public class PacketBuffer {
	public final ByteBuf buf;

	public PacketBuffer(ByteBuf wrapped) {
		buf = wrapped;
	}
}
