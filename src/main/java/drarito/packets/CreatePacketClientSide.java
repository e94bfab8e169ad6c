package drarito.packets;

import drarito.CraftableWP;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

/**
 * Builds the packets the client sends to the server.
 */
public class CreatePacketClientSide
{
    /**
     * Type 4: asks the server to teleport to the waypoint at this index of the category's list.
     */
    public static void sendTeleportationPacket(int category, int index)
    {
        ByteBuf buf = Unpooled.buffer();
        buf.writeInt(4);
        buf.writeByte(category);
        buf.writeInt(index);
        CraftableWP.channel.sendToServer(new FMLProxyPacket(new PacketBuffer(buf), CraftableWP.packetChannel));
    }
}
