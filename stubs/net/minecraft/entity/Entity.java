// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70142_S, field_70137_T, field_70136_U;
	public float field_70177_z, field_70125_A;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;

	public World func_130014_f_() {
		return field_70170_p;
	}

	public String func_70005_c_() {
		return "entity";
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	/** Moves the entity, and its last tick position with it, and turns it. */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70142_S = field_70165_t = x;
		field_70137_T = field_70163_u = y;
		field_70136_U = field_70161_v = z;
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
