/*
 * Forge mod entry point that holds the shared state the other classes read: the item, wand and
 * block instances, the server store, the client's two category lists and the allPublic setting.
 * load reads and then rewrites the settings file, opens the packet channel with a server handler,
 * and registers the items, block, tile entity and recipes. On the client it also adds both
 * category lists, a client packet handler and ClientEvents; Events is registered on every side.
 * postInit registers ServerEvents only where no ClientEvents exists. The client list helpers need
 * load to have added both lists, which happens only on the client.
 */
package drarito;

import drarito.packets.ClientPacketHandler;
import drarito.packets.ServerPacketHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.FMLEventChannel;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import xaero.patreon.Patreon3;
import xaero.patreon.PatreonMod2;

@Mod(modid = "XaeroDrariTo", name = "Craftable Waypoints", version = "1.3.2", acceptedMinecraftVersions = "[1.10.2]")
public class CraftableWP {
	@Mod.Instance("XaeroDrariTo")
    public static CraftableWP instance;

	public static String packetChannel = "XaeroDrariTo";
	public static FMLEventChannel channel;
	
	public static File configFile = new File("./xaerocraftablewp.txt");
	/**
	 * Starts as true. loadSettings may change it, and saveSettings writes the current value back.
	 */
	public static boolean allPublic = true;
	public static ServerWaypoints serverWaypoints = new ServerWaypoints();
	
	/**
	 * Indices 0 and 1 are the two render categories. The list stays empty until load adds both on
	 * the client, so it must not be indexed before then or on a dedicated server.
	 */
	public static ArrayList<ArrayList<Waypoint>> waypoints = new ArrayList<ArrayList<Waypoint>>();
	public static void clearClientWaypoints(){
		waypoints.get(0).clear();
		waypoints.get(1).clear();
	}
	public static boolean clientWaypointsAreEmpty(){
		return waypoints.get(0).isEmpty()&&waypoints.get(1).isEmpty();
	}
	
	/**
	 * These single instances are the ones load registers and that recipes, models and
	 * getWaypointItem refer to.
	 */
	public static final Item waypointItem = new ItemWaypoint();
	public static final Item waypointWand = new ItemWaypointWand();
	public static final Block waypointBlock = new BlockWaypoint();
	public static Events events;
	public static ClientEvents clientEvents;
	public static ServerEvents serverEvents;
	
	public static String fileLayout = "Craftable_Waypoints_&mod_Forge_&mc.jar";
	public static String fileLayoutID = "craftablewp";
	public static String latestVersion;
	
	public static PatreonMod2 getPatreon(){
		return Patreon3.mods.get(fileLayoutID);
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
	}
	
	@Mod.EventHandler
	public void load(FMLInitializationEvent event) throws IOException {
		
		// Loading before saving means the file is rewritten with the value just read, or true if
		// the file was missing. Unknown lines are dropped, and the fixed comment lines are
		// restored.
		loadSettings();
		saveSettings();
		
		channel = NetworkRegistry.INSTANCE.newEventDrivenChannel(packetChannel);
		channel.register(new ServerPacketHandler());
		// The side is read once here and decides whether the client-only setup below runs.
		Side side = FMLCommonHandler.instance().getEffectiveSide();
        GameRegistry.register(waypointItem);
        GameRegistry.register(waypointWand);
        GameRegistry.register(waypointBlock);
        // The block also gets an ItemBlock under the same registry name, which loadModels looks up
        // through Item.func_150898_a.
        GameRegistry.register(new ItemBlock(waypointBlock).setRegistryName(waypointBlock.getRegistryName()));
		GameRegistry.registerTileEntity(TileWaypoint.class, "waypointTile");
        
        // create takes its arguments in the order used by getWaypointItem: colour, canBeDestroyed,
        // freeTeleport and teleport amount. The basic recipe therefore gives colour 1,
        // destroyable, no free teleport and 0 teleports.
        GameRegistry.addRecipe(((ItemWaypoint)waypointItem).create(1, true, false, 0), new Object[]{" S ", "SRS", " S ", 'S', Items.field_151007_F, 'R', Items.field_151137_ax});
        GameRegistry.addRecipe(new ItemStack(waypointWand, 1), new Object[]{"  E", " S ", "B  ", 'S', Items.field_151156_bN, 'B', Items.field_151072_bj, 'E', Items.field_151061_bv});
        // One shapeless recipe per dye index: a waypoint plus dye of metadata i gives colour i.
        // Colours therefore range from 0 to field_150922_c.length-1, the same range the item tint
        // reads.
        for(int i = 0; i < ItemDye.field_150922_c.length; i++){
        	GameRegistry.addShapelessRecipe(((ItemWaypoint)waypointItem).create(i, true, false, 0), new Object[]{waypointItem, new ItemStack(Items.field_151100_aR, 1, i)});
        }
        events = new Events();
		// A dedicated server skips this block, leaving waypoints empty and clientEvents null,
		// which postInit checks.
		if(side == Side.CLIENT){
			Patreon3.checkPatreon();
        	Patreon3.rendersCapes = fileLayoutID;
        	waypoints.add(new ArrayList<Waypoint>());
        	waypoints.add(new ArrayList<Waypoint>());
        	channel.register(new ClientPacketHandler());
    		System.out.println("Loading client only events!");
    		clientEvents = new ClientEvents();
    		clientEvents.loadModels();
    		MinecraftForge.EVENT_BUS.register(clientEvents);
		}
		MinecraftForge.EVENT_BUS.register(events);
	}
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// clientEvents is null exactly when load took the non-client path, so ServerEvents and
		// ClientEvents are never both registered.
		if(clientEvents==null){
    		System.out.println("Loading server only events!");
    		serverEvents = new ServerEvents();
    		MinecraftForge.EVENT_BUS.register(serverEvents);
		}
	}
	
	public void loadSettings(){
		// If the file is missing, allPublic keeps its current value, and load then writes a fresh
		// file.
		if (!configFile.exists())return;
		try {
			BufferedReader reader = new BufferedReader(new FileReader(configFile));
			String line = "";
			while((line = reader.readLine()) != null){
				// Lines starting with '#' are skipped, and the others are split as key:value. Only
				// allPublic is read, and any value other than "true", or none, makes it false.
				if(line.startsWith("#"))continue;
				// The line is split at every ':', and only the first two parts are read, so
				// "allPublic:true:x" still sets true.
				String[] args = line.split(":");
				if(args[0].equals("allPublic")){
					allPublic = args.length > 1 && args[1].equals("true");
				}
			}
			reader.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e){
			e.printStackTrace();
		}
	}
	public void saveSettings(){
		try {
			// PrintWriter creates or truncates the file, so each save replaces the whole file with
			// these four lines.
			PrintWriter writer = new PrintWriter(configFile);
			writer.println("#Restart the server for these to take effect!");
			writer.println("");
			writer.println("allPublic:" + allPublic);
			writer.println("#Newly placed waypoints are seen by anyone on the server. Previously placed private waypoints don't switch.");
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
}
