/*
 * Client-side handlers that register the item models and a dye-based tint, and that draw every
 * waypoint in CraftableWP.waypoints as a beam plus a floating icon. clientTick drives
 * Events.saveLoad for each world of the integrated server, clears the client lists once no server
 * or world is present, and refreshes beam heights every few ticks. renderLast interpolates the
 * camera position, draws categories 0 and 1 through renderWaypoints and renderIngameWaypoint, then
 * restores the GL state those calls change and advances Animation once per frame. playerTick plays
 * a queued teleport sound for the local player.
 */
package drarito;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.opengl.GL11;

import xaero.patreon.Patreon3;

public class ClientEvents {

	/**
	 * This is read when the class loads, so ClientEvents must only be created on the client, which
	 * CraftableWP.load ensures.
	 */
	public static Minecraft mc = Minecraft.func_71410_x();
	public static BlockPos teleportSound = null;
	
	public void loadModels(){
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(CraftableWP.waypointItem, 0,
		        new ModelResourceLocation("xaerocraftwp:waypoint", "inventory"));
        Minecraft.func_71410_x().getItemColors().func_186730_a(new IItemColor() {
            
            public int func_186726_a(ItemStack par1ItemStack, int par2) {
                // The stack's colour index is looked up in ItemDye.field_150922_c, so it must stay
                // within that array; the dye recipes in CraftableWP only make indices in that
                // range. par2 is ignored, so every layer gets the same tint.
                return ItemDye.field_150922_c[ItemWaypoint.waypointColour(par1ItemStack)];
            }
            
        }, new Item[] {CraftableWP.waypointItem});
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(CraftableWP.waypointWand, 0,
		        new ModelResourceLocation("xaerocraftwp:wand", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(CraftableWP.waypointBlock), 0,
		        new ModelResourceLocation("xaerocraftwp:waypointBlock", "inventory"));
	}
    @SubscribeEvent
    public void playerTick(TickEvent.PlayerTickEvent event)
    {
        // One-shot request: the sound plays once at that position and is then cleared, so it must
        // be set again for each sound. Only the client's own player takes it, not the integrated
        // server's players.
        if (teleportSound != null && event.player == mc.field_71439_g)
        {
            mc.field_71441_e.func_184133_a(mc.field_71439_g, teleportSound, SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 1.0F, 1.0F);
            teleportSound = null;
        }
    }
    /**
     * This is checked before it is incremented. When it reads 6, it is reset to 0 and then
     * incremented to 1 on the same tick, so beam heights refresh every 6 ticks after the first
     * refresh.
     */
    private static int clientTicker = 0;
	@SubscribeEvent
	public void clientTick(TickEvent.ClientTickEvent event)
    {
		// Events.saveLoad runs every tick for each world of the integrated server. Only when there
		// is no integrated server and no world loaded are the client lists cleared, and the
		// isEmpty test skips clearing lists that are already empty.
		if (mc.func_71401_C()!=null){
			for(WorldServer w:mc.func_71401_C().field_71305_c){
				Events.saveLoad(w);
			}
		}else{
			if(mc.field_71441_e == null){
				if(!CraftableWP.clientWaypointsAreEmpty())CraftableWP.clearClientWaypoints();
			}
		}
		if(mc.field_71441_e != null){
			if(clientTicker > 5){
				clientTicker = 0;
				// Only indices 0 and 1 exist, since CraftableWP.load adds exactly two lists on the
				// client.
				for(int i = 0; i < 2; i++){
					ArrayList<Waypoint> wps = CraftableWP.waypoints.get(i);
					if(wps != null){
						for(int j = 0; j < wps.size(); j++){
							Waypoint w = wps.get(j);
							if(w != null){
								w.updateBeamHeight(mc.field_71441_e);
							}
						}
					}
				}
			}
		}
		clientTicker++;
    }

	@SubscribeEvent
	public void renderLast(RenderWorldLastEvent event) {
		if(!CraftableWP.clientWaypointsAreEmpty()){
			Entity entity = mc.func_175606_aa();
			// Each axis is interpolated from the previous tick's position to the current one by
			// the partial tick. For example, a previous x of 10, a current x of 12 and a partial
			// tick of 0.25 give 10.5.
			double camX = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * event.getPartialTicks();
			double camY = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * event.getPartialTicks();
			double camZ = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * event.getPartialTicks();
			Tessellator tessellator = Tessellator.func_178181_a();
			VertexBuffer vertexBuffer = tessellator.func_178180_c();
			
			renderWaypoints(0, camX, camY, camZ, entity, vertexBuffer, tessellator);
			renderWaypoints(1, camX, camY, camZ, entity, vertexBuffer, tessellator);
			
			// Resets state that renderIngameWaypoint leaves changed, for example func_179132_a left
			// false there is set back to true here.
			RenderHelper.func_74518_a();
			GlStateManager.func_179126_j();
			GlStateManager.func_179132_a(true);
			
			// Animation.tick runs at most once per frame, and only while some waypoint exists.
			Animation.tick();
		}
	}
	public static void renderWaypoints(int category, double camX, double camY, double camZ, Entity entity, VertexBuffer vertexBuffer, Tessellator tessellator){
		ArrayList<Waypoint> waypoints = CraftableWP.waypoints.get(category);
		// The wand target is found once per category, within a range of 30. renderIngameWaypoint
		// compares it by reference to decide which waypoint pulses.
		Waypoint pointing = ItemWaypointWand.getPointingWaypoint(entity, 30);
		for(int i = 0; i < waypoints.size(); i++){
			final Waypoint w = waypoints.get(i);
			if(w != null){
				// 12 is the radius. Within 12 blocks the icon keeps its base size and the label
				// shows the name.
				renderIngameWaypoint(w, 12, camX, camY, camZ, entity, vertexBuffer, tessellator, pointing);
			}
		}
	}
	public static final DecimalFormat simpleFormat = new DecimalFormat("0.0");
	/**
	 * These bound the pulse of a targeted or newly placed waypoint: the scale heads toward one
	 * bound, then flips toward the other, so it swings between 1.7 and 2.
	 */
	public static double teleportScaleMin = 1.7D;
	public static double teleportScaleMax = 2D;
	protected static void renderIngameWaypoint(Waypoint w, double radius, double camX, double camY, double camZ, Entity entity, VertexBuffer vertexBuffer, Tessellator tessellator, Waypoint pointing)
    {
        float scaleFactor = 1.6F;
        RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
        FontRenderer fontrenderer = renderManager.func_78716_a();
        if (fontrenderer == null)return;
        // 0.016666668F is 1/60; multiplied by scaleFactor 1.6 it gives about 0.0267 world units
        // per text pixel.
        float pixelScale = 0.016666668F * scaleFactor;
        GlStateManager.func_179094_E();
        // Adding 0.5 on x and z centres the anchor on the block, and adding 1 on y lifts it one
        // block above w.y.
        float offX = w.x - (float)camX + 0.5f;
        float offY = w.y - (float)camY + 1f;
        float offZ = w.z - (float)camZ + 0.5f;
        double distance = Math.sqrt(offX * offX + offY * offY + offZ * offZ);
        String name = w.getName();
        boolean teleport = false;
        double dest;
		// The target scale is 1 when the waypoint is not newly placed and any of these holds: it
		// is not the one pointed at, the view entity is not a player, func_184587_cr is false, or
		// neither hand holds a wand. Every newly placed waypoint takes the pulsing branch instead.
		if(!w.justPlaced&&(w != pointing||!(entity instanceof EntityPlayer)||!((EntityPlayer)entity).func_184587_cr()||((((EntityPlayer)entity).func_184582_a(EntityEquipmentSlot.MAINHAND) == null)||!(((EntityPlayer)entity).func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b() instanceof ItemWaypointWand))&&((((EntityPlayer)entity).func_184582_a(EntityEquipmentSlot.OFFHAND) == null)||!(((EntityPlayer)entity).func_184582_a(EntityEquipmentSlot.OFFHAND).func_77973_b() instanceof ItemWaypointWand)))){
			w.teleportScaleUp = true;
			dest = 1D;
		}else{
			dest = w.teleportScaleUp?teleportScaleMax:teleportScaleMin;
			teleport = true;
		}
		// The scale is kept as an offset from its target, so when dest changes, the scale
		// continues from its current value instead of jumping. The factor passed to
		// Animation.animate is 0.9 while rising and 0.95 otherwise.
		double diff = w.teleportScale-dest;
		diff = Animation.animate(diff, w.teleportScaleUp?0.9D:0.95D);
		// A newly placed waypoint leaves justPlaced once its offset drops below 0.6. On that frame
		// the direction flip is skipped, and from the next frame it follows the normal target
		// rules.
		if(w.justPlaced&&Math.abs(diff)<0.6){
			w.justPlaced = false;
			teleport = false;
		}
		if(teleport){
    		// The direction flips within 0.1 of the target. For example, a scale of 1.95 heading
    		// for 2 turns teleportScaleUp off, so the next target is 1.7.
    		if(diff<0.1&&diff>-0.1){
    			w.teleportScaleUp = !w.teleportScaleUp;
    		}
		}
		w.teleportScale = dest+diff;
		float textSize = 1;
		boolean background = false;
		float iconScale = 1;
		float offsetScale = 1;
		boolean showDistance = false;
		float[] crosshairDistanceAndAngle = ItemWaypointWand.getCrosshairDistanceToWaypoint(w, entity);
		float realAngleToWP = crosshairDistanceAndAngle[1];
        if (distance > radius)
        {
        	// maxDistance is field_151451_c × 16; for example, 8 gives 128. Beyond it, offsetScale
        	// pulls the icon back to maxDistance and iconScale stays at maxDistance/radius. Within
        	// it, iconScale = distance/radius; for example, 48 blocks gives 4.
        	double maxDistance = Minecraft.func_71410_x().field_71474_y.field_151451_c*16D;
        	// For example, at render distance 8 and 256 blocks away, iconScale is 128/12, about
        	// 10.7, and offsetScale is 0.5.
        	if(distance>maxDistance){
        		iconScale = (float) (maxDistance/radius);
        		offsetScale = (float) (maxDistance/distance);
        	}else iconScale = (float) (distance/radius);
        	// Beyond 20 blocks the text grows to 1.6. It shows the distance with one decimal, such
        	// as "48.0m" on a background, only while the crosshair value lies strictly between -20
        	// and 20; otherwise the label is blank.
        	if(distance>20D){
        		textSize = 1.6F;
        		float crosshairDistance = crosshairDistanceAndAngle[0];
        		showDistance = crosshairDistance>-20&&crosshairDistance<20;
        		if(showDistance){
        			name = simpleFormat.format(distance)+"m";
        			background = true;
        		}else name = "";
        	}
        }
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        
        GlStateManager.func_179140_f();
        GlStateManager.func_179141_d();
        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(770, 771, 1, 0);
        
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(offX, offY, offZ);
        if (mc.field_71474_y.field_74320_O != 0)
        {
            GlStateManager.func_179114_b(-renderManager.field_78735_i, 0.0F, 1.0F, 0.0F);
        }else{
            GlStateManager.func_179114_b(-realAngleToWP, 0.0F, 1.0F, 0.0F);
        }
        GlStateManager.func_179152_a(-pixelScale, -pixelScale, pixelScale);
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179126_j();
        // The last argument is -1 when offY-1 is at least the entity's field_70131_O. Otherwise it
        // is 1 when w.y plus beamHeight is below field_70163_u plus func_70047_e, and 0 if neither
        // test holds. The first test takes precedence.
        w.drawBeamInWorld(vertexBuffer, tessellator, Math.sqrt(offX*offX+offZ*offZ), offY-1D >= entity.field_70131_O?-1:w.y+w.beamHeight < entity.field_70163_u+entity.func_70047_e()?1:0);
        // This pop discards the beam's transform, so the icon's translation starts again from the
        // outer push at the camera.
        GlStateManager.func_179121_F();
        // As offsetScale shrinks, the height blends toward func_70047_e. For example, 0.5 gives
        // half of offY plus half of that height.
        GlStateManager.func_179109_b(offX*offsetScale, offY*offsetScale + entity.func_70047_e()*(1F-offsetScale), offZ*offsetScale);
        GlStateManager.func_179114_b(-renderManager.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(renderManager.field_78732_j * (mc.field_71474_y.field_74320_O == 2 ? -1 : 1), 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179152_a(-pixelScale, -pixelScale, pixelScale);
        GlStateManager.func_179152_a(iconScale, iconScale, 1.0F);
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179097_i();
        // Each axis is scaled by twice teleportScale: 2 at rest, and between 3.4 and 4 while
        // pulsing.
        GlStateManager.func_179139_a(2.0D*w.teleportScale, 2.0D*w.teleportScale, 1.0D);
        w.drawIconInWorld(vertexBuffer, tessellator, fontrenderer, name, textSize, background, showDistance);
        GlStateManager.func_179145_e();
        GlStateManager.func_179084_k();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }
	@SubscribeEvent
	public void renderPlayer(RenderPlayerEvent.Post event){
		Patreon3.renderCape(CraftableWP.fileLayoutID, event);
	}
}
