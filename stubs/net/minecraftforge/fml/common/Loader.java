// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Loads a mod class as FML does: constructs it, sets its @Mod.Instance field and calls its
 * @Mod.EventHandler methods for pre-init, init and post-init, with the given effective side. A JVM
 * loads the mod once; later calls give the loaded instance.
 */
public class Loader {
	private static Object mod;

	public static Object load(String modClass, Side side) throws Exception {
		if (mod != null) {
			return mod;
		}
		Class<?> c = Class.forName(modClass);
		mod = c.newInstance();
		for (Field f : c.getDeclaredFields()) {
			if (f.isAnnotationPresent(Mod.Instance.class)) {
				f.set(null, mod);
			}
		}
		FMLCommonHandler.instance().effectiveSide = side;
		Object[] phases = { new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent() };
		for (Object phase : phases) {
			for (Method m : c.getMethods()) {
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(phase)) {
					m.invoke(mod, phase);
				}
			}
		}
		return mod;
	}
}
