// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Keeps the strings drawn; every character is 6 pixels wide. */
public class FontRenderer {
	public final List<String> drawn = new ArrayList<String>();

	public int func_78256_a(String text) {
		return text.length() * 6;
	}

	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(text);
		return x + func_78256_a(text);
	}
}
