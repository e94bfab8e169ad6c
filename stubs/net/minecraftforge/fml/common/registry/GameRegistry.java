// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/** Keeps what it is given, so that it can be read back. */
public class GameRegistry {
	public static final List<Item> items = new ArrayList<Item>();
	public static final List<Block> blocks = new ArrayList<Block>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new HashMap<String, Class<? extends TileEntity>>();
	public static final List<Recipe> recipes = new ArrayList<Recipe>();

	public static class Recipe {
		public final ItemStack output;
		public final boolean shaped;
		public final Object[] params;

		Recipe(ItemStack output, boolean shaped, Object[] params) {
			this.output = output;
			this.shaped = shaped;
			this.params = params;
		}
	}

	public static Item register(Item item) {
		items.add(item);
		return item;
	}

	public static Block register(Block block) {
		blocks.add(block);
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
		// A repeated id overwrites the earlier class here, whereas Minecraft throws on a duplicate
		// tile entity id.
		tileEntities.put(id, tileEntityClass);
	}

	/**
	 * The pattern and ingredients are kept unparsed and unchecked here, whereas Forge builds the
	 * recipe at once.
	 */
	public static void addRecipe(ItemStack output, Object... params) {
		recipes.add(new Recipe(output, true, params));
	}

	public static void addShapelessRecipe(ItemStack output, Object... params) {
		recipes.add(new Recipe(output, false, params));
	}
}
