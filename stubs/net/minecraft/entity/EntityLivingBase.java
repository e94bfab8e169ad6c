// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity;

import net.minecraft.util.EnumHand;

public class EntityLivingBase extends Entity {
	private EnumHand activeHand;

	public void func_184598_c(EnumHand hand) {
		activeHand = hand;
	}

	public boolean func_184587_cr() {
		return activeHand != null;
	}

	public EnumHand func_184600_cs() {
		return activeHand;
	}

	public void func_184602_cy() {
		activeHand = null;
	}
}
