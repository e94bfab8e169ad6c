// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.IInteractionObject;

public class EntityPlayerMP extends EntityPlayer {
	public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

	public EntityPlayerMP(String name) {
		super(name);
	}

	/** Opens the inventory's own container. */
	@Override
	public void func_71007_a(IInventory inventory) {
		if (inventory instanceof IInteractionObject) {
			field_71070_bA = ((IInteractionObject) inventory).func_174876_a(field_71071_by, this);
		}
	}
}
