// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

/** Keys models by the item's registry name and meta; a model file missing from the classpath is reported and kept in missing. */
public class ItemModelMesher {
	public final Map<String, ModelResourceLocation> models = new HashMap<String, ModelResourceLocation>();
	public final Set<String> missing = new HashSet<String>();

	public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
		models.put(item.getRegistryName() + "#" + meta, location);
		String file = "/assets/" + location.func_110624_b() + "/models/item/" + location.func_110623_a() + ".json";
		if (ItemModelMesher.class.getResource(file) == null && missing.add(file)) {
			System.err.println("Model file missing: " + file);
		}
	}
}
