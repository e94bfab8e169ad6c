// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** Binds nothing; a texture missing from the classpath is reported and kept in missing. */
public class TextureManager {
	public final Set<String> missing = new HashSet<String>();

	public void func_110577_a(ResourceLocation texture) {
		if (TextureManager.class.getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) == null && missing.add(texture.toString())) {
			System.err.println("Texture missing: " + texture);
		}
	}
}
