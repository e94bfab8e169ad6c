// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;

public class RenderManager {
	public float field_78735_i, field_78732_j;
	private final FontRenderer fontRenderer;

	public RenderManager(FontRenderer fontRenderer) {
		this.fontRenderer = fontRenderer;
	}

	public FontRenderer func_78716_a() {
		return fontRenderer;
	}
}
