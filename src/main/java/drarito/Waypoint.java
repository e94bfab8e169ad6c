/*
 * Holds one waypoint's block position, label, symbol and colour index, and draws it on the client
 * as a tinted symbol tile with a text label and as a light beam with end caps. drawBeamInWorld is
 * the beam entry point: it decides which cap faces the viewer, calls beamStar, beam, beamBottom
 * and beamTop, then restores the GL shading mode. Every beam piece uses the unit height 37.49 and
 * the half-width 18.75. The beam is beamHeight units long, so updateBeamHeight must run first for
 * the beam to stop at the first non-air block above the waypoint.
 */
package drarito;

import net.minecraft.block.BlockAir;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemDye;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class Waypoint
	{
	public int category, x, y, z;
	public String name, symbol;
	/**
	 * Texture bound by beamBottom for both end caps.
	 */
	private static ResourceLocation beamBottom = new ResourceLocation("xaerocraftwp", "textures/beambottom.png");
	/**
	 * An index into ItemDye.field_150922_c, not an RGB value.
	 */
	public int color;
	public double teleportScale = 1;
	public boolean teleportScaleUp = true;
	/**
	 * Counts blocks above the waypoint; each block becomes 37.49 units of beam length. 256 is used
	 * when nothing above blocks the beam.
	 */
	public int beamHeight = 256;
	public boolean justPlaced = true;

	public Waypoint(int c, int x, int y, int z, String name, String symbol, int color)
		{
		this.category = c;
		this.x = x;
		this.y = y;
		this.z = z;
		this.symbol = symbol;
		this.color = color;
		this.name = name;
		}
	
	/**
	 * Squared distance with no square root. For example, an offset of (3, 4, 0) gives 25.
	 */
	public double getDistanceSq(double plrx, double plry, double plrz)
		{
		double dx = this.x - plrx, dy = this.y - plry, dz = this.z - plrz;
		return dx * dx + dy * dy + dz * dz;
		}

	public String getName()
		{
		// name goes through the I18n lookup rather than being shown as stored.
		return I18n.func_135052_a(name);
		}
	
	public void drawIconInWorld(VertexBuffer vertexBuffer, Tessellator renderer, FontRenderer fontrenderer, String text, float scale, boolean drawBackground, boolean precise)
		{
		// The looked-up integer is split into bytes. For example, 0x3366FF gives R 0.2, G 0.4 and
		// B 1.0, with a fixed alpha of 120/255.
		int i = ItemDye.field_150922_c[color];
		float colR = (i >> 16 & 255) / 255.0F;
		float colG = (i >> 8 & 255) / 255.0F;
		float colB = (i & 255) / 255.0F;
		float colA = 120.0F / 255.0F;
		
		GlStateManager.func_179090_x();
		
		// Half the symbol's pixel width, so the symbol is centred on x = 0.
		int symbolShift = fontrenderer.func_78256_a(symbol)/2;
		
		vertexBuffer.func_181668_a(7, DefaultVertexFormats.field_181705_e);
	    GlStateManager.func_179131_c(colR, colG, colB, colA);
		// Tile behind the symbol, from x -5 to 4 and y -9 to 0, drawn in the waypoint colour with
		// texturing off.
		vertexBuffer.func_181662_b(0-5, 0-9, 0.0).func_181675_d();
		vertexBuffer.func_181662_b(0-5, 0, 0.0).func_181675_d();
		vertexBuffer.func_181662_b(0+4, 0, 0.0).func_181675_d();
		vertexBuffer.func_181662_b(0+4, 0-9, 0.0).func_181675_d();
		renderer.func_78381_a();
		
		GlStateManager.func_179098_w();
		fontrenderer.func_78276_b(symbol, 0-symbolShift, 0-8, 553648127);
		fontrenderer.func_78276_b(symbol, 0-symbolShift, 0-8, -1);
		
		// The label scale grows by half when ClientEvents.mc.func_152349_b() returns true. It is
		// then halved again by the scale call below.
		if(ClientEvents.mc.func_152349_b()) { scale *= 1.5; }
		GlStateManager.func_179109_b(0.0F, 1.0F, 0.0F);//+1 up
		GlStateManager.func_179152_a(scale/2, scale/2, 1.0F);
		
		// Half the label's pixel width, used to centre both the label and its background.
		int shiftL = fontrenderer.func_78256_a(text)/2;
		
		if(drawBackground)
			{
			GlStateManager.func_179090_x();
			vertexBuffer.func_181668_a(7, DefaultVertexFormats.field_181705_e);
	        GlStateManager.func_179131_c(0.0f, 0.0f, 0.0f, 70.0F / 255.0F);
	        // Dark translucent strip nine units tall under the label, widened by one unit on the
	        // left.
	        vertexBuffer.func_181662_b(0 - 1 - shiftL, 0, 0.0).func_181675_d();
	        vertexBuffer.func_181662_b(0 - 1 - shiftL, 0 + 9, 0.0).func_181675_d();
	        vertexBuffer.func_181662_b(0 + shiftL, 0 + 9, 0.0).func_181675_d();
	        vertexBuffer.func_181662_b(0 + shiftL, 0, 0.0).func_181675_d();
			renderer.func_78381_a();
			GlStateManager.func_179098_w();
			}
		
		fontrenderer.func_78276_b(text, 0 - shiftL, 0+1, 553648127);
		fontrenderer.func_78276_b(text, 0 - shiftL, 0+1, -1);
		}
	
	public void drawBeamInWorld(VertexBuffer vertexBuffer, Tessellator tess, double horizontalDistance, int dy)
		{
		// fromBelow and fromAbove come only from the sign of dy. At most one is true, and both are
		// false when dy is 0.
		boolean fromBelow = dy < 0, fromAbove = dy > 0;
		// Nothing is drawn when dy is 0 and horizontalDistance is at most 0.5.
		if(dy == 0 && horizontalDistance <= 0.5) return;
		
		int colA = 40;
		
		int rampedAlpha = colA;
		if(horizontalDistance > 5)
			{
			// Alpha ramps from 40 at a horizontal distance of 5 to 255 at 85 and is clamped after
			// that. For example 45 gives 40 + (int) 107.5 = 147.
			rampedAlpha += (int) ((horizontalDistance - 5) / 80 * (255 - colA));//this is linear
			}
		if(rampedAlpha > 255) rampedAlpha = 255;
		
		// 7425 is GL_SMOOTH, so the per-vertex alphas of the beam quads blend along their length.
		// 7424 (GL_FLAT) is restored at the end.
		GlStateManager.func_179131_c(1, 1, 1, 1);
		GlStateManager.func_179090_x();
		GlStateManager.func_179103_j(7425);
		
		double height = 37.49;
		if(fromBelow) { beamBottom(vertexBuffer, tess, 0, rampedAlpha, fromBelow); }
		if(fromAbove) { beamTop(vertexBuffer, tess, 0, colA, fromAbove); }
		GlStateManager.func_179090_x();
		beamStar(vertexBuffer, tess, horizontalDistance, rampedAlpha);
		// Top vertices get rampedAlpha and bottom vertices get 40. With beamHeight 256 the length
		// is 9597.44.
		beam(vertexBuffer, tess, height * beamHeight, rampedAlpha, colA);
		if(!fromBelow) { beamBottom(vertexBuffer, tess, 0, rampedAlpha, fromBelow); }
		if(!fromAbove) { beamTop(vertexBuffer, tess, 0, colA, fromAbove); }
		GlStateManager.func_179090_x();
		GlStateManager.func_179103_j(7424);
		}

	public void beamStar(VertexBuffer vertexBuffer, Tessellator tess, double horizontalDistance, int rampedAlpha)
		{
		// Returns without drawing unless field_74320_O is 0.
		if(ClientEvents.mc.field_71474_y.field_74320_O != 0) return;
		
		GlStateManager.func_179094_E();
		// Only drawn within 5 horizontal units. The rotations place right halves at 75, 60, 45, 30
		// and 15 degrees, then step back to -90 so left halves land at -75 through -15. The matrix
		// push and pop undo all of them.
		if(horizontalDistance < 5 )
			{
			double height = 37.49;
			GlStateManager.func_179114_b(90, 0f, 1f, 0f);
			for(int q = 0; q < 5; q++)
				{
				GlStateManager.func_179114_b(-15, 0f, 1f, 0f);
				rightHalfBeam(vertexBuffer, tess, height * beamHeight, rampedAlpha, rampedAlpha);
				}
			GlStateManager.func_179114_b(-105, 0f, 1f, 0f);
			for(int q = 0; q < 5; q++)
				{
				GlStateManager.func_179114_b(15, 0f, 1f, 0f);
				leftHalfBeam(vertexBuffer, tess, height * beamHeight, rampedAlpha, rampedAlpha);
				}
			}
		GlStateManager.func_179121_F();
		}
	
	public void beamTop(VertexBuffer vertexBuffer, Tessellator tess, double depth, int alpha, boolean twoSided)
		{//x rot = up down of camera
		//y = left right
		double height = 37.49;
		// The 180-degree X rotation flips y. The quad therefore ends up at height - height *
		// beamHeight, the far end of the quad drawn by beam.
		GlStateManager.func_179114_b(180, 1f, 0f, 0f);
		GlStateManager.func_179114_b(180, 0f, 1f, 0f);
		// With depth set this way the quad sits at (beamHeight - 1) * height, e.g. 255 * 37.49 for a
		// beamHeight of 256. The rotations are undone in reverse order so the caller's transform
		// comes back unchanged.
		beamBottom(vertexBuffer, tess, 0 - ((beamHeight-2) * height), alpha, twoSided);
		GlStateManager.func_179114_b(-180, 0f, 1f, 0f);
		GlStateManager.func_179114_b(-180, 1f, 0f, 0f);
		}
	
	/**
	 * A horizontal textured square 37.5 units across, at y = height - depth, with alpha taken from
	 * the int argument over 255.
	 */
	public void beamBottom(VertexBuffer vertexBuffer, Tessellator tess, double depth, int alpha, boolean twoSided)
		{
		// Returns without drawing unless field_74320_O is 0.
		if(ClientEvents.mc.field_71474_y.field_74320_O != 0) return;
		
		GlStateManager.func_179098_w();
		GlStateManager.func_179131_c(1, 1, 1, alpha/255f);
		ClientEvents.mc.func_110434_K().func_110577_a(beamBottom);
		float size = 18.75f;
		double height = 37.49;
		vertexBuffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		vertexBuffer.func_181662_b(size * -1, height - depth, size * -1).func_187315_a(0, 1).func_181675_d();
		vertexBuffer.func_181662_b(size * 1, height - depth, size * -1).func_187315_a(1, 1).func_181675_d();
		vertexBuffer.func_181662_b(size * 1, height - depth, size * 1).func_187315_a(1, 0).func_181675_d();
		vertexBuffer.func_181662_b(size * -1, height - depth, size * 1).func_187315_a(0, 0).func_181675_d();
		
		tess.func_78381_a();
		
		//also draw the quad with reversed winding so it shows from the other side
		if(twoSided)
			{
			for(int q = 0; q < 2; q++ )
				{
				// The second reversed pass is drawn turned 180 degrees about Y. That turn is
				// undone at the end of the same pass.
				if(q == 1) { GlStateManager.func_179114_b(180, 0f, 1f, 0f); }
				
				vertexBuffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
				vertexBuffer.func_181662_b(size * -1, height - depth, size * -1).func_187315_a(0, 1).func_181675_d();
				vertexBuffer.func_181662_b(size * -1, height - depth, size * 1).func_187315_a(0, 0).func_181675_d();
				vertexBuffer.func_181662_b(size * 1, height - depth, size * 1).func_187315_a(1, 0).func_181675_d();
				vertexBuffer.func_181662_b(size * 1, height - depth, size * -1).func_187315_a(1, 1).func_181675_d();

				tess.func_78381_a();
				
				if(q == 1)
					{
					GlStateManager.func_179114_b(-180, 0f, 1f, 0f);
					}
				}
			}
		}
	
	/**
	 * Vertical quad covering x from -18.75 to 0. Top vertices use colA and bottom vertices use
	 * overRideAlpha.
	 */
	public void leftHalfBeam(VertexBuffer vertexBuffer, Tessellator tess, double length, int colA, int overRideAlpha)
		{
		double height = 37.49;
		float size = 18.75f;
		vertexBuffer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
	    vertexBuffer.func_181662_b(0 - size, height - length, 0.0).func_181669_b(255, 255, 255, overRideAlpha).func_181675_d();
		vertexBuffer.func_181662_b(0 - size, height, 0.0).func_181669_b(255, 255, 255, colA).func_181675_d();
		vertexBuffer.func_181662_b(0, height, 0.0).func_181669_b(255, 255, 255, colA).func_181675_d();
		vertexBuffer.func_181662_b(0, height - length, 0.0).func_181669_b(255, 255, 255, overRideAlpha).func_181675_d();
		tess.func_78381_a();
		}
	
	/**
	 * Mirror of leftHalfBeam, covering x from 0 to 18.75.
	 */
	public void rightHalfBeam(VertexBuffer vertexBuffer, Tessellator tess, double length, int colA, int overRideAlpha)
		{
		double height = 37.49;
		float size = 18.75f;
		vertexBuffer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
	    vertexBuffer.func_181662_b(0, height - length, 0.0).func_181669_b(255, 255, 255, overRideAlpha).func_181675_d();
		vertexBuffer.func_181662_b(0, height, 0.0).func_181669_b(255, 255, 255, colA).func_181675_d();
		vertexBuffer.func_181662_b(0 + size, height, 0.0).func_181669_b(255, 255, 255, colA).func_181675_d();
		vertexBuffer.func_181662_b(0 + size, height - length, 0.0).func_181669_b(255, 255, 255, overRideAlpha).func_181675_d();
		tess.func_78381_a();
		}
	
	/**
	 * Full-width vertical quad from y = 37.49 down to 37.49 - length, with the same alpha split as
	 * the half beams.
	 */
	public void beam(VertexBuffer vertexBuffer, Tessellator tess, double length, int colA, int overRideAlpha)
		{
		double height = 37.49;
		float size = 18.75f;
		vertexBuffer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
	    vertexBuffer.func_181662_b(0 - size, height - length, 0.0).func_181669_b(255, 255, 255, overRideAlpha).func_181675_d();
		vertexBuffer.func_181662_b(0 - size, height, 0.0).func_181669_b(255, 255, 255, colA).func_181675_d();
		vertexBuffer.func_181662_b(0 + size, height, 0.0).func_181669_b(255, 255, 255, colA).func_181675_d();
		vertexBuffer.func_181662_b(0 + size, height - length, 0.0).func_181669_b(255, 255, 255, overRideAlpha).func_181675_d();
		tess.func_78381_a();
		}

	public void updateWaypoint(World world)
		{
		
		}

	public void updateBeamHeight(World world)
		{
		if(world == null) return;
		
		// Chunk and in-chunk coordinates come from shifts and masks. For example, x = -17 gives
		// chunk -2 and local 15.
		Chunk c = world.func_72964_e(x >> 4, z >> 4);
		if(c == null) return;
		
		// beamHeight is left unchanged when the chunk is missing or func_177410_o() is false.
		if(c.func_177410_o())
			{
			int localX = x & 15;
			int localZ = z & 15;
			// Scans upward from the block above the waypoint while y + q < 256. For example, y 64
			// with a block at 70 gives 6.
			for(int q = 1; y + q < 256; q++)
				{
				IBlockState state = c.func_186032_a(localX, y + q, localZ);
				if(state != null && !(state.func_177230_c() instanceof BlockAir))
					{
					beamHeight = q;
					return;
					}
				}
			beamHeight = 256;
			}
		}
	}
