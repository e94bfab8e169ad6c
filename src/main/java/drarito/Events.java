/*
 * Server-side Forge handlers keep each owner's waypoint lists in step with disk files and
 * connected clients. The lists live in CraftableWP.serverWaypoints, keyed by player name, or null
 * for the public list, and then by dimension save folder. A player joining loads any empty list.
 * Each player tick detects a folder change through updateMap and resends that folder's waypoints.
 * Each world tick re-places waypoint blocks, and saveLoad, driven from ServerEvents, runs the
 * flagged reads and writes. Left-clicking a waypoint block decides whether the break is cancelled
 * and whether the block drops.
 */
package drarito;

import drarito.packets.CreatePacketServerSide;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Events {
	/**
	 * Holds, per player, the save folder whose waypoints were last sent. joinEntity stores "",
	 * which differs from null and from any non-empty folder, so the first tick after joining
	 * triggers a full send.
	 */
	static HashMap<EntityPlayerMP, String> updateMap = new HashMap<EntityPlayerMP, String>();

	@SubscribeEvent
	public void joinEntity(EntityJoinWorldEvent event) {

		if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
			if (event.getEntity() instanceof EntityPlayerMP) {
				updateMap.put((EntityPlayerMP) event.getEntity(), "");
				PlayerWaypoints publicPW = CraftableWP.serverWaypoints.get(null);
				PlayerWaypoints pw = CraftableWP.serverWaypoints.get(event.getEntity().func_70005_c_());
				// An empty list counts as not loaded, so an owner whose file holds no lines is
				// read again on each join.
				if (publicPW.get(event.getWorld().field_73011_w.getSaveFolder()).isEmpty()) {
					loadWaypoints(event.getWorld(), null);
				}
				if (pw.get(event.getWorld().field_73011_w.getSaveFolder()).isEmpty()) {
					loadWaypoints(event.getWorld(), event.getEntity().func_70005_c_());
				}

			}
		}
	}

	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent event) {
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
			EntityPlayerMP p = (EntityPlayerMP) event.player;
			String folder = p.func_130014_f_().field_73011_w.getSaveFolder();
			String sentFolder = updateMap.get(p);

			// Null-aware inequality between the current and last-sent folder. After a dimension
			// change the client list is cleared first, then the public and private lists for the
			// new folder are sent. The map is updated last, so this happens once per change.
			if ((folder == null && sentFolder != null) || (folder != null && !folder.equals(sentFolder))) {
				CreatePacketServerSide.sendClearPacketToClient(p);
				sendWaypointsToPlayer(p, false, folder);
				sendWaypointsToPlayer(p, true, folder);
				updateMap.put(p, folder);
			}
		}
	}

	@SubscribeEvent
	public void blockPlace(BlockEvent.PlaceEvent event) {

	}

	@SubscribeEvent
	public void blockBreak(BlockEvent.BreakEvent event) {

	}

	/**
	 * priv selects the player's own list; false selects the public list under the null key.
	 */
	public static void sendWaypointsToPlayer(EntityPlayerMP p, boolean priv, String folder) {
		ArrayList<ServerWaypoint> waypoints = CraftableWP.serverWaypoints.get(priv ? p.func_70005_c_() : null)
				.get(folder);

		for (int i = 0; i < waypoints.size(); i++) {
			CreatePacketServerSide.sendAddPacketToClient(waypoints.get(i), p);
		}
	}

	@SubscribeEvent
	public void worldTick(TickEvent.WorldTickEvent event) {
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
			// Runs on every server-side world tick, so a waypoint whose block was removed gets it
			// back on the next tick.
			updateWaypoints(event.world);
		}
	}

	@SubscribeEvent
	public void worldLoad(WorldEvent.Load event) {
		// Only flags the lists for reload; the reading happens in saveLoad on the next server
		// tick.
		Iterator<PlayerWaypoints> iterator = CraftableWP.serverWaypoints.values().iterator();
		while (iterator.hasNext()) {
			PlayerWaypoints pw = iterator.next();
			pw.setLoadNeeded(event.getWorld().field_73011_w.getSaveFolder(), true);
		}
	}

	@SubscribeEvent
	public void playerInteract(PlayerInteractEvent.LeftClickBlock event) {
		if (event.getSide() != Side.SERVER) {
			return;
		}
		TileEntity tile = event.getWorld().func_175625_s(event.getPos());
		if (tile instanceof TileWaypoint) {
			TileWaypoint tilePoint = (TileWaypoint) tile;
			// A waypoint tile with no linked waypoint can never be broken by left-clicking.
			if (tilePoint.w == null) {
				event.setCanceled(true);
				return;
			}
			// A waypoint still holding pearls is flagged to drop whatever the player check gives.
			tilePoint.drop = !event.getEntityPlayer().func_184812_l_() || tilePoint.w.getTeleportAmount() > 0;
			// && binds before ||. The break is cancelled when the waypoint is indestructible and
			// canBreak accepts the held item, or when another player owns it. canBreak is false
			// only for a waypoint item tagged breakable=false, so only that item breaks an
			// indestructible waypoint.
			event.setCanceled(tilePoint.w != null && (!tilePoint.w.canBeDestroyed
					&& ItemWaypoint.canBreak(event.getEntityPlayer().func_184582_a(EntityEquipmentSlot.MAINHAND))
					|| (tilePoint.w.owner != null && !event.getEntityPlayer().func_70005_c_().equals(tilePoint.w.owner))));
		}
	}

	/**
	 * Builds the world save directory, then "/folder" when the dimension has one. For an owner N
	 * it appends "/private waypoints/N.txt" and creates that directory; for the public list it
	 * appends "/xaerowaypoints.txt".
	 */
	public static String getSaveFileLocation(World w, String player) {
		String folder = w.field_73011_w.getSaveFolder();
		String toReturn = w.func_72860_G().func_75765_b() + (folder != null ? ("/" + folder) : "");
		if (player != null) {
			toReturn += "/private waypoints/";
			new File(toReturn).mkdirs();
			toReturn += player + ".txt";
		} else {
			toReturn += "/xaerowaypoints.txt";
		}
		return toReturn;
	}

	private static void saveWaypoints(World w, String player) {
		try {
			// The file is rewritten in full from the in-memory list on each save.
			PrintWriter writer = new PrintWriter(getSaveFileLocation(w, player));
			ArrayList<ServerWaypoint> waypoints = CraftableWP.serverWaypoints.get(player)
					.get(w.field_73011_w.getSaveFolder());
			for (int i = 0; i < waypoints.size(); i++) {
				ServerWaypoint wp = waypoints.get(i);
				// Each line holds name:symbol:x:y:z:color:canBeDestroyed:freeTeleport:pearls. A ':'
				// in the name or symbol is written as %3A (and '%' as %25), so it shifts no fields.
				writer.println(wp.name.replace("%", "%25").replace(":", "%3A") + ":"
						+ wp.symbol.replace("%", "%25").replace(":", "%3A") + ":" + wp.x + ":" + wp.y + ":" + wp.z + ":" + wp.color + ":"
						+ wp.canBeDestroyed + ":" + wp.freeTeleport + ":" + wp.getTeleportAmount());
			}
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private static void loadWaypoints(World w, String player) {
		ArrayList<ServerWaypoint> waypoints = new ArrayList<ServerWaypoint>();
		PlayerWaypoints pw = CraftableWP.serverWaypoints.get(player);
		// The fresh empty list goes in before reading, so a missing or failing file still leaves
		// the owner an empty list for this folder.
		pw.put(w.field_73011_w.getSaveFolder(), waypoints);

		// Clearing the save flag keeps saveLoad from writing back a list that was just read.
		pw.setSaveNeeded(w.field_73011_w.getSaveFolder(), false);

		try (BufferedReader reader = new BufferedReader(new FileReader(getSaveFileLocation(w, player)))) {
			String line = null;
			while ((line = reader.readLine()) != null) {
				String[] args = line.split(":");

				// Decoding reverses the file escapes: a name saved as "a%3Ab" loads as "a:b".
				ServerWaypoint loadingWaypoint = new ServerWaypoint(pw.owner, w, Integer.parseInt(args[2]),
						Integer.parseInt(args[3]), Integer.parseInt(args[4]), args[0].replace("%3A", ":").replace("%25", "%"),
						args[1].replace("%3A", ":").replace("%25", "%"), Integer.parseInt(args[5]));

				// Fields 6 to 8 are optional; shorter lines keep the constructor defaults.
				if (args.length > 6) {
					loadingWaypoint.canBeDestroyed = args[6].equals("true");
				}

				if (args.length > 7) {
					loadingWaypoint.freeTeleport = args[7].equals("true");
				}

				if (args.length > 8) {
					int amount = Integer.parseInt(args[8]);
					loadingWaypoint.setTeleportAmount(amount);
				}

				waypoints.add(loadingWaypoint);
			}

		} catch (FileNotFoundException e) {
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The flags for each owner are checked in order: load, then save. loadWaypoints clears the
	 * save flag first, so a load in the same pass suppresses the save. Both flags end cleared.
	 */
	public static void saveLoad(World w) {
		Iterator<PlayerWaypoints> iterator = CraftableWP.serverWaypoints.values().iterator();
		while (iterator.hasNext()) {
			PlayerWaypoints pw = iterator.next();
			if (pw.loadNeeded(w.field_73011_w.getSaveFolder())) {
				loadWaypoints(w, pw.owner);
			}
			if (pw.saveNeeded(w.field_73011_w.getSaveFolder())) {
				saveWaypoints(w, pw.owner);
			}
			pw.setSaveNeeded(w.field_73011_w.getSaveFolder(), false);
			pw.setLoadNeeded(w.field_73011_w.getSaveFolder(), false);
		}
	}

	public static void updateWaypoints(World world) {
		Iterator<PlayerWaypoints> iterator = CraftableWP.serverWaypoints.values().iterator();
		while (iterator.hasNext()) {
			PlayerWaypoints pw = iterator.next();
			ArrayList<ServerWaypoint> waypoints = pw.get(world.field_73011_w.getSaveFolder());
			// Folders never loaded for an owner have no list and are skipped.
			if (waypoints != null) {
				for (int i = 0; i < waypoints.size(); i++) {
					waypoints.get(i).updateWaypoint();
				}
			}
		}
	}
}
