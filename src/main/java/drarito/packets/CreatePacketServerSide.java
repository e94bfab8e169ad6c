package drarito.packets;

import drarito.CraftableWP;
import drarito.ServerWaypoint;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

/**
 * Builds the packets the server sends to clients. Each payload starts with the int type id that
 * ProcessPacketClientSide switches on, and each recipient gets a buffer of its own.
 */
public class CreatePacketServerSide
{
    public static void sendClearPacketToClient(EntityPlayerMP player)
    {
        ByteBuf buf = Unpooled.buffer();
        buf.writeInt(1);
        sendTo(buf, player);
    }

    public static void sendAddPacketToClient(ServerWaypoint wp, EntityPlayerMP player)
    {
        sendTo(addPacket(wp), player);
    }

    /**
     * A public waypoint goes to every player in the world and a private one to its owner alone,
     * since a client's category 1 list holds only its own private waypoints.
     */
    public static void sendAddPacketToAll(World world, ServerWaypoint wp)
    {
        for (EntityPlayer p : world.field_73010_i)
        {
            if (sees(p, wp.owner))
                sendTo(addPacket(wp), (EntityPlayerMP) p);
        }
    }

    public static void sendRemovePacketToAll(World world, String owner, int index)
    {
        for (EntityPlayer p : world.field_73010_i)
        {
            if (sees(p, owner))
            {
                ByteBuf buf = Unpooled.buffer();
                buf.writeInt(3);
                buf.writeByte(category(owner));
                buf.writeInt(index);
                sendTo(buf, (EntityPlayerMP) p);
            }
        }
    }

    public static void sendTeleportPacketToClient(World world, String owner, int id, EntityPlayerMP player)
    {
        ByteBuf buf = Unpooled.buffer();
        buf.writeInt(4);
        buf.writeByte(category(owner));
        buf.writeInt(id);
        sendTo(buf, player);
    }

    /**
     * Goes to each player in the world within 256 blocks of the start point.
     */
    public static void sendParticlesPacketToAllWithin256(World world, double startX, double startY, double startZ, int x, int y, int z, float width, float height, ServerWaypoint wp)
    {
        for (EntityPlayer p : world.field_73010_i)
        {
            if (p.func_70092_e(startX, startY, startZ) <= 256 * 256)
            {
                ByteBuf buf = Unpooled.buffer();
                buf.writeInt(5);
                buf.writeDouble(startX);
                buf.writeDouble(startY);
                buf.writeDouble(startZ);
                buf.writeInt(x);
                buf.writeInt(y);
                buf.writeInt(z);
                buf.writeFloat(width);
                buf.writeFloat(height);
                sendTo(buf, (EntityPlayerMP) p);
            }
        }
    }

    private static ByteBuf addPacket(ServerWaypoint wp)
    {
        ByteBuf buf = Unpooled.buffer();
        buf.writeInt(2);
        buf.writeInt(wp.x);
        buf.writeInt(wp.y);
        buf.writeInt(wp.z);
        // Strings are encoded in the platform default charset that readString decodes with.
        byte[] name = wp.name.getBytes();
        buf.writeInt(name.length);
        buf.writeBytes(name);
        byte[] symbol = wp.symbol.getBytes();
        buf.writeInt(symbol.length);
        buf.writeBytes(symbol);
        buf.writeInt(wp.color);
        buf.writeByte(category(wp.owner));
        return buf;
    }

    // Category 0 is the public set (owner null), 1 the player's own private set.
    private static int category(String owner)
    {
        return owner == null ? 0 : 1;
    }

    private static boolean sees(EntityPlayer p, String owner)
    {
        return owner == null || owner.equals(p.func_70005_c_());
    }

    private static void sendTo(ByteBuf buf, EntityPlayerMP player)
    {
        CraftableWP.channel.sendTo(new FMLProxyPacket(new PacketBuffer(buf), CraftableWP.packetChannel), player);
    }
}
