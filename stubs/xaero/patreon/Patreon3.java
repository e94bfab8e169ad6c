// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package xaero.patreon;

import java.util.HashMap;

import net.minecraftforge.client.event.RenderPlayerEvent;

/**
 * Stand-in for the supporter service client. No supporter service can be reached: the check finds
 * no supporters, mods stays empty and no cape is drawn.
 */
public class Patreon3 {
	public static HashMap<String, PatreonMod2> mods = new HashMap<String, PatreonMod2>();
	public static String rendersCapes;

	public static void checkPatreon() {
	}

	public static void renderCape(String modId, RenderPlayerEvent.Post event) {
	}
}
