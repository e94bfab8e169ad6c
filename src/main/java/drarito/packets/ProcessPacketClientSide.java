/*
 * Decodes one packet on the client, starting with an int type ID and then each type's fields in
 * the order the sender wrote them. Type 1 empties both category lists. Type 2 appends a decoded
 * waypoint. Type 3 removes a waypoint by category and index. Type 4 teleports the local player to
 * a stored waypoint. Type 5 records a sound position and spawns particles. The lists in
 * CraftableWP.waypoints are shared state selected by category. Any exception while decoding is
 * printed, and the stream is closed afterwards either way.
 */
package drarito.packets;

import drarito.ClientEvents;
import drarito.CraftableWP;
import drarito.ItemWaypointWand;
import drarito.Waypoint;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ProcessPacketClientSide
{
    @SideOnly(Side.CLIENT)
    public static void processPacketOnClient(ByteBuf parBB, Side parSide) throws IOException
    {
        if (parSide == Side.CLIENT)
        {
            ByteBufInputStream bbis = new ByteBufInputStream(parBB);

            try
            {
                int packetTypeID = bbis.readInt();

                switch (packetTypeID)
                {
                    case 1: // clear all waypoints
                        CraftableWP.waypoints.get(0).clear();
                        CraftableWP.waypoints.get(1).clear();
                        break;
                    case 2: // add waypoint
                        // A packet holding only the type ID adds nothing.
                        if (bbis.available() != 0)
                        {
                            int x = bbis.readInt();
                            int y = bbis.readInt();
                            int z = bbis.readInt();
                            // Each string is sent as an int byte count followed by that many
                            // bytes.
                            int nameL = bbis.readInt();
                            String name = readString(bbis, nameL);
                            int symbolL = bbis.readInt();
                            String symbol = readString(bbis, symbolL);
                            int color = bbis.readInt();
                            // The category is one byte and picks which list receives the waypoint.
                            int category = bbis.readByte();

                            ArrayList<Waypoint> wps = CraftableWP.waypoints.get(category);
                            Waypoint wp = new Waypoint(category, x, y, z, name, symbol, color);
                            // The beam height is computed against the current client world before
                            // the waypoint is stored.
                            wp.updateBeamHeight(Minecraft.func_71410_x().field_71441_e);
                            wps.add(wp);
                        }
                        break;
                    case 3: // delete waypoint
                        // Cases in one switch share scope, so case 4 reuses this category and
                        // index.
                        byte category = bbis.readByte();
                        int index = bbis.readInt();
                        // A negative index is ignored. An index past the end makes
                        // ArrayList.remove throw, and the catch below prints it.
                        if (index >= 0)
                            CraftableWP.waypoints.get(category).remove(index);

                        break;
                    case 4: // teleport to waypoint
                        category = bbis.readByte();
                        index = bbis.readInt();
                        // Nothing checks the index here, so a bad one throws and is printed by the
                        // catch.
                        ItemWaypointWand.teleportToWaypoint(CraftableWP.waypoints.get(category).get(index), Minecraft.func_71410_x().field_71439_g, Minecraft.func_71410_x().field_71439_g.func_130014_f_());
                        break;
                    case 5: // teleport particles
                        double startX = bbis.readDouble();
                        double startY = bbis.readDouble();
                        double startZ = bbis.readDouble();
                        int x = bbis.readInt();
                        int y = bbis.readInt();
                        int z = bbis.readInt();
                        float width = bbis.readFloat();
                        float height = bbis.readFloat();
                        ClientEvents.teleportSound = new BlockPos(x, y, z);
                        // Particles end at the horizontal block centre. For example, x = 10
                        // targets 10.5.
                        ItemWaypointWand.spawnTeleportParticles(startX, startY, startZ, x + 0.5, y, z + 0.5, width, height, Minecraft.func_71410_x().field_71441_e);
                        break;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            bbis.close();
        }
    }

    /**
     * Reads len bytes into a new array and decodes them with the platform default charset. A
     * negative len throws when the array is created.
     */
    public static String readString(ByteBufInputStream bbis, int len) throws IOException
    {
        byte[] bytes = new byte[len];
        bbis.read(bytes, 0, len);
        return new String(bytes);
    }
}
