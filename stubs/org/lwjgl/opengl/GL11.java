// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package org.lwjgl.opengl;

/** No GL context here: the call is accepted and draws nothing. */
public class GL11 {
	public static void glNormal3f(float nx, float ny, float nz) {
	}
}
