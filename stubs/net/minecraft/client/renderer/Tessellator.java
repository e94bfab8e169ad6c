// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client.renderer;

/** No GL context here: draw only ends the buffer's shape. */
public class Tessellator {
	private static final Tessellator INSTANCE = new Tessellator();
	private final VertexBuffer buffer = new VertexBuffer();

	public static Tessellator func_178181_a() {
		return INSTANCE;
	}

	public VertexBuffer func_178180_c() {
		return buffer;
	}

	public void func_78381_a() {
	}
}
