/*
 * A wand held in use for teleporting. When use stops on the client, it finds the waypoint nearest
 * the crosshair in angle and sends its category and index to the server. The nearest waypoint must
 * lie within 30 degrees. Static helpers work out that angular distance and yaw, place a teleported
 * entity and draw a portal particle trail.
 */
package drarito;

import drarito.packets.CreatePacketClientSide;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemWaypointWand extends Item {
	public ItemWaypointWand() {
		func_77625_d(64);
		func_77637_a(CreativeTabs.field_78026_f);
		func_77655_b("wand");
		setRegistryName("xaerocraftwp:wand");
		func_77627_a(true);
	}

	public ActionResult<ItemStack> func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn,
			EnumHand hand) {
		playerIn.func_184598_c(hand);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemStackIn);
	}

	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack) {
		return ClientEvents.mc.field_71439_g != null && ClientEvents.mc.field_71439_g.func_184587_cr()
				&& ((ClientEvents.mc.field_71439_g.func_184600_cs() == EnumHand.MAIN_HAND
						&& ClientEvents.mc.field_71439_g.func_184582_a(EntityEquipmentSlot.MAINHAND) == stack)
						|| (ClientEvents.mc.field_71439_g.func_184600_cs() == EnumHand.OFF_HAND
								&& ClientEvents.mc.field_71439_g.func_184582_a(EntityEquipmentSlot.OFFHAND) == stack));
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BLOCK;
	}

	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
			// Waypoint picking uses the client's waypoint lists, so the server side does nothing
			// here.
			return;
		}

		Waypoint closestWP = getPointingOrRandomWaypoint(entityLiving, 30);
		if (closestWP == null) {
			return;
		}
		// The server receives the waypoint's index within its category list, not the waypoint
		// itself.
		CreatePacketClientSide.sendTeleportationPacket(closestWP.category,
				CraftableWP.waypoints.get(closestWP.category).indexOf(closestWP));
	}

	public static void teleportToWaypoint(Waypoint wp, Entity player, World world) {
		// Centres the entity on the block horizontally, one block above it, keeping its yaw and
		// pitch.
		player.func_70012_b(wp.x + 0.5, wp.y + 1.0, wp.z + 0.5, player.field_70177_z, player.field_70125_A);
	}

	public static void spawnTeleportParticles(double startX, double startY, double startZ, double x, double y, double z, float width,
			float height, World world) {
		// 128 particles are spaced along the start-to-end line; progress runs from 0 at i=0 to 1
		// at i=127. Each particle scatters by up to width either way horizontally and up to height
		// upward, with velocity jitter of ±0.1.
		short count = 128;
		Random rand = new Random();
		for (int i = 0; i < count; i++) {
			double progress = i / (count - 1.0);
			float jitterX = (rand.nextFloat() - 0.5F) * 0.2F;
			float jitterY = (rand.nextFloat() - 0.5F) * 0.2F;
			float jitterZ = (rand.nextFloat() - 0.5F) * 0.2F;
			double px = startX + (x - startX) * progress + (rand.nextDouble() - 0.5D) * width * 2.0D;
			double py = startY + (y - startY) * progress + rand.nextDouble() * height;
			double pz = startZ + (z - startZ) * progress + (rand.nextDouble() - 0.5D) * width * 2.0D;
			world.func_175688_a(EnumParticleTypes.PORTAL, px, py, pz, jitterX, jitterY, jitterZ, new int[0]);
		}
	}

	public static Waypoint getPointingOrRandomWaypoint(Entity player, float minDistance) {
		// Just delegates; no random choice is made.
		return getPointingWaypoint(player, minDistance);
	}

	public static Waypoint getPointingWaypoint(Entity player, float minDistance) {
		Waypoint closestWP = null;
		// -1 marks that nothing has been found yet. Only a distance strictly below minDistance is
		// accepted, and on equal distances the earlier waypoint is kept.
		float closestDistance = -1;

		for (int i = 0; i < CraftableWP.waypoints.size(); i++) {
			ArrayList<Waypoint> list = CraftableWP.waypoints.get(i);
			for (int j = 0; j < list.size(); j++) {
				Waypoint w = list.get(j);
				float distance = getCrosshairDistanceToWaypoint(w, player)[0];
				if (distance < minDistance && (closestDistance == -1 || distance < closestDistance)) {
					closestDistance = distance;
					closestWP = w;
				}
			}
		}
		return closestWP;
	}

	public static float[] getCrosshairDistanceToWaypoint(Waypoint w, Entity player) {
		// The target is the block's horizontal centre, one block above its base, measured from the
		// player's eye height.
		double offX = w.x - player.field_70165_t + 0.5;
		double offY = w.y - (player.field_70163_u + player.func_70047_e()) + 1.0;
		double offZ = w.z - player.field_70161_v + 0.5;
		double horizontalDistance = Math.sqrt(offX * offX + offZ * offZ);
		if (horizontalDistance == 0) {
			// A tiny horizontal distance replaces zero directly above or below, avoiding division
			// by zero in the pitch.
			horizontalDistance = 0.001D;
		}
		float angleY = getYawAngle(offX, offZ);
		float angleX = (float) Math.toDegrees(Math.atan(-offY / horizontalDistance));

		float cameraAngleY = MathHelper.func_76142_g(player.field_70177_z);
		float cameraAngleX = MathHelper.func_76142_g(player.field_70125_A);

		float distanceYaw = MathHelper.func_76142_g(angleY - cameraAngleY);
		float distancePitch = MathHelper.func_76142_g(angleX - cameraAngleX);
		// Element 0 combines the yaw and pitch differences in degrees: differences of 3 and 4 give
		// 5. Element 1 is the yaw towards the waypoint.
		return new float[] { (float) Math.sqrt(distanceYaw * distanceYaw + distancePitch * distancePitch), angleY };
	}

	public static float getYawAngleToWaypoint(Waypoint w, Entity player) {
		return getYawAngle(w.x - player.field_70165_t + 0.5, w.z - player.field_70161_v + 0.5);
	}

	public static float getYawAngle(double offX, double offZ) {
		// atan only covers -90..90, so targets with negative offZ are shifted by ±180. For
		// offX=-1, offZ=-1, atan(-1) gives -45, and +180 gives 135. A zero offZ is replaced with
		// 0.001 to avoid dividing by zero.
		float safeZ = (float) (offZ == 0.0D ? 0.001D : offZ);
		float angleY = (float) Math.toDegrees(Math.atan(-offX / safeZ));
		if (offZ < 0) {
			if (offX < 0) {
				angleY += 180;
			} else {
				angleY -= 180;
			}
		}
		return angleY;
	}

}
