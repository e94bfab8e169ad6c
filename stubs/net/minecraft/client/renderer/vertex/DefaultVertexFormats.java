// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
	public static final VertexFormat field_181705_e = new VertexFormat();
	public static final VertexFormat field_181706_f = new VertexFormat();
	public static final VertexFormat field_181707_g = new VertexFormat();
}
