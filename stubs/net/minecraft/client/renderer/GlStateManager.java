// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client.renderer;

/** No GL context here: every call is accepted and changes nothing. */
public class GlStateManager {
	public static void func_179094_E() {
	}

	public static void func_179121_F() {
	}

	public static void func_179140_f() {
	}

	public static void func_179145_e() {
	}

	public static void func_179141_d() {
	}

	public static void func_179147_l() {
	}

	public static void func_179084_k() {
	}

	public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
	}

	public static void func_179109_b(float x, float y, float z) {
	}

	public static void func_179114_b(float angle, float x, float y, float z) {
	}

	public static void func_179152_a(float x, float y, float z) {
	}

	public static void func_179139_a(double x, double y, double z) {
	}

	public static void func_179132_a(boolean flag) {
	}

	public static void func_179126_j() {
	}

	public static void func_179097_i() {
	}

	public static void func_179131_c(float red, float green, float blue, float alpha) {
	}

	public static void func_179090_x() {
	}

	public static void func_179098_w() {
	}

	public static void func_179103_j(int mode) {
	}
}
