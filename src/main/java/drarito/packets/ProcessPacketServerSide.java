/*
 * Handles teleport requests on the server. The packet's int type ID is read first. An unreadable
 * or non-positive ID, or any type other than 4, only closes the stream. For type 4 the code looks
 * up the player's waypoint in CraftableWP.serverWaypoints by owner key and save folder. Unless the
 * waypoint is free, it uses up one teleport and marks the data for saving. It then teleports the
 * player and sends a teleport packet to that client and a particle packet to nearby players.
 */
package drarito.packets;

import drarito.CraftableWP;
import drarito.ItemWaypointWand;
import drarito.PlayerWaypoints;
import drarito.ServerWaypoint;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

public class ProcessPacketServerSide
{
    public static void processPacketOnServer(ByteBuf buf, Side side, EntityPlayerMP player)
    {
        if (side == Side.SERVER)
        {
            try
            {
                ByteBufInputStream bbis = new ByteBufInputStream(buf);
                int packetTypeID = 0;

                try
                {
                    packetTypeID = bbis.readInt();
                }
                catch (Exception e)
                {
                    bbis.close();
                    return;
                }

                if (packetTypeID < 1)
                {
                    bbis.close();
                    return;
                }

                switch (packetTypeID)
                {
                    case 4: // teleport to waypoint
                        int category = bbis.readByte();
                        int id = bbis.readInt();
                        // Only categories 0 and 1 exist, and any other value ends the request.
                        if (category != 0 && category != 1)
                            break;
                        // Category 0 is looked up under the null key, category 1 under a key taken
                        // from the player.
                        String owner = null;
                        if (category == 1)
                            owner = player.func_70005_c_();

                        World world = player.func_130014_f_();
                        // Waypoint lists are kept per save folder of the player's current world.
                        String folder = world.field_73011_w.getSaveFolder();
                        PlayerWaypoints pw = CraftableWP.serverWaypoints.get(owner);
                        // This rejects a missing owner entry, a missing folder list, an id outside
                        // 0..size-1 and any entry that is not a ServerWaypoint, so the cast below
                        // cannot fail.
                        if (pw == null || pw.get(folder) == null || id < 0 || id >= pw.get(folder).size() || !(pw.get(folder).get(id) instanceof ServerWaypoint))
                            break;
                        ServerWaypoint waypoint = (ServerWaypoint) pw.get(folder).get(id);

                        // A waypoint that is not free and has a teleport amount of 0 is refused,
                        // and nothing is sent.
                        if (waypoint.freeTeleport || waypoint.getTeleportAmount() != 0)
                        {
                            if (!waypoint.freeTeleport)
                                waypoint.decrementTeleportation();
                            // The save flag is set even for free teleports.
                            pw.setSaveNeeded(world.field_73011_w.getSaveFolder(), true);

                            // The start position is captured before teleporting so the particles
                            // span from the old spot to the waypoint.
                            double startX = player.field_70165_t;
                            double startY = player.field_70163_u;
                            double startZ = player.field_70161_v;
                            ItemWaypointWand.teleportToWaypoint(waypoint, player, world);
                            CreatePacketServerSide.sendTeleportPacketToClient(world, owner, id, player);
                            CreatePacketServerSide.sendParticlesPacketToAllWithin256(world, startX, startY, startZ, waypoint.x, waypoint.y, waypoint.z, player.field_70130_N, player.field_70131_O, waypoint);
                        }
                        break;
                }

                bbis.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }
}
