// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client.resources;

/** Translates from the lang files as the server side does; an unknown key stays as it is. */
public class I18n {
	public static String func_135052_a(String format, Object... parameters) {
		return net.minecraft.util.text.translation.I18n.func_74838_a(format);
	}
}
