// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Accepts the vertices and draws nothing. */
public class VertexBuffer {
	public void func_181668_a(int mode, VertexFormat format) {
	}

	public VertexBuffer func_181662_b(double x, double y, double z) {
		return this;
	}

	public VertexBuffer func_187315_a(double u, double v) {
		return this;
	}

	public VertexBuffer func_181669_b(int red, int green, int blue, int alpha) {
		return this;
	}

	public void func_181675_d() {
	}
}
