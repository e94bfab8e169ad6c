// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.util.text.translation;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** Translates from the assets/<domain>/lang/en_US.lang files of the registered domains; an unknown key stays as it is. */
public class I18n {
	public static String func_74838_a(String key) {
		Properties lang = new Properties();
		for (Item item : GameRegistry.items) {
			load(lang, item.getRegistryName().func_110624_b());
		}
		for (Block block : GameRegistry.blocks) {
			load(lang, block.getRegistryName().func_110624_b());
		}
		return lang.getProperty(key, key);
	}

	private static void load(Properties lang, String domain) {
		InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
		if (in == null) {
			return;
		}
		try {
			lang.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
