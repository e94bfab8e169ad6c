// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.server.integrated.IntegratedServer;

/** The client. The stand-in game sets its world, player and integrated server. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public WorldClient field_71441_e;
	public EntityPlayerSP field_71439_g;
	public IntegratedServer integratedServer;
	public final GameSettings field_71474_y = new GameSettings();
	private final RenderManager renderManager = new RenderManager(new FontRenderer());
	private final RenderItem renderItem = new RenderItem();
	private final ItemColors itemColors = new ItemColors();
	private final TextureManager textureManager = new TextureManager();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public IntegratedServer func_71401_C() {
		return integratedServer;
	}

	public Entity func_175606_aa() {
		return field_71439_g;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}

	public ItemColors getItemColors() {
		return itemColors;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	/**
	 * Always false here, even after Game sets an integrated server, unlike Minecraft, which is
	 * true while one runs.
	 */
	public boolean func_152349_b() {
		return false;
	}
}
