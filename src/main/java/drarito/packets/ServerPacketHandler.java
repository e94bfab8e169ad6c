/*
 * Listens for server custom packet events and records the channel and the sending player. Only
 * payloads on CraftableWP.packetChannel are passed to the server-side processor, along with the
 * packet's target side.
 */
package drarito.packets;

import drarito.CraftableWP;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class ServerPacketHandler
{
    protected String channelName;
    protected EntityPlayerMP thePlayer;

    @SubscribeEvent
    public void onServerPacket(FMLNetworkEvent.ServerCustomPacketEvent event) throws IOException
    {
        channelName = event.getPacket().channel();
        // The handler is cast to NetHandlerPlayServer to obtain the player who sent the packet.
        thePlayer = ((NetHandlerPlayServer) event.getHandler()).field_147369_b;

        if (channelName.equals(CraftableWP.packetChannel))
        {
            ProcessPacketServerSide.processPacketOnServer(event.getPacket().payload(), event.getPacket().getTarget(), thePlayer);
        }
    }
}
