package drarito.packets;

import drarito.CraftableWP;

import java.io.IOException;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

/**
 * Forwards custom packets on the mod's channel to the client-side decoder. Packets on other
 * channels are ignored.
 */
public class ClientPacketHandler
{
    @SubscribeEvent
    public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) throws IOException
    {
        if (event.getPacket().channel().equals(CraftableWP.packetChannel))
        {
            ProcessPacketClientSide.processPacketOnClient(event.getPacket().payload(), event.getPacket().getTarget());
        }
    }
}
