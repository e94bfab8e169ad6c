/*
 * Runs the mod in a client game through registration, crafting, placing, breaking, saving and
 * loading, pearl storage, wand teleports, bad packets, rendering and leaving. Each test gets a new
 * world folder and game from start(). Play.place ticks once, so by the time it returns the
 * waypoint is in the server set, in the client lists and usually in the file. Most checks pair the
 * server-side ServerWaypoint or player with the client-side Waypoint list or client player, to
 * show that packets kept the two in step.
 */
package drarito;

import static org.junit.Assert.*;

import host.Game;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.Test;

import xaero.patreon.Patreon3;

/** The mod in a client game with the default settings; Alice is the client's player. */
public class ClientTest {
	/**
	 * Read for the client half of the checks: its player, world, renderers and item colours.
	 */
	Minecraft mc = Minecraft.func_71410_x();
	File folder;
	Game game;
	EntityPlayerMP alice;

	/**
	 * A fresh folder keeps one test's saved files out of the next, and Alice stands on the centre
	 * of block 0,64,0, so the waypoints below are placed a few blocks from her.
	 */
	@Before
	public void start() throws Exception {
		folder = Play.tempDir();
		game = Play.start(Side.CLIENT, null, folder);
		alice = game.join("Alice");
		Play.moveTo(game, alice, 0.5, 64, 0.5);
	}

	/**
	 * Category 0 of the client lists holds the public waypoints that the server's add packets
	 * carry.
	 */
	List<Waypoint> publicOnClient() {
		return CraftableWP.waypoints.get(0);
	}

	@Test
	public void startOnClient() throws Exception {
		// No settings are passed to start, so the config file holds the default allPublic:true.
		assertTrue(Play.read(CraftableWP.configFile).contains("allPublic:true"));
		Item blockItem = Item.func_150898_a(CraftableWP.waypointBlock);
		assertTrue(GameRegistry.items.containsAll(Arrays.asList(CraftableWP.waypointItem, CraftableWP.waypointWand, blockItem)));
		assertEquals("xaerocraftwp:waypointBlock", blockItem.getRegistryName().toString());
		assertEquals(Arrays.asList(CraftableWP.waypointBlock), GameRegistry.blocks);
		assertEquals(TileWaypoint.class, GameRegistry.tileEntities.get("waypointTile"));
		// There is one client list per category, public and private.
		assertEquals(2, CraftableWP.waypoints.size());
		ItemModelMesher mesher = mc.func_175599_af().func_175037_a();
		// Each of the three registered items found a model.
		assertEquals(3, mesher.models.size());
		assertTrue(mesher.missing.isEmpty());
		// A colour-5 waypoint is tinted with entry 5 of the dye colour table.
		assertEquals(ItemDye.field_150922_c[5], mc.getItemColors().func_186728_a(Play.waypoint(5, true, 0), 0));
		assertEquals("craftablewp", Patreon3.rendersCapes);
		// A tick that renders a waypoint and the player: the client events are on the bus.
		FontRenderer font = mc.func_175598_ae().func_78716_a();
		// The tick inside place renders the new waypoint, which draws its symbol W.
		Play.place(game, alice, Play.waypoint(1, true, 0), new BlockPos(3, 64, 0));
		assertTrue(font.drawn.contains("W"));
		assertTrue(mc.func_110434_K().missing.isEmpty());
	}

	@Test
	public void craftingAndCreativeTab() {
		// Recipe 0 makes the shaped base waypoint item, which has colour 1 and is breakable.
		GameRegistry.Recipe base = GameRegistry.recipes.get(0);
		assertEquals(Arrays.asList(" S ", "SRS", " S ", 'S', Items.field_151007_F, 'R', Items.field_151137_ax), Arrays.asList(base.params));
		assertTrue(base.shaped);
		assertEquals(1, ItemWaypoint.waypointColour(base.output));
		assertTrue(ItemWaypoint.canBreak(base.output));
		GameRegistry.Recipe wand = GameRegistry.recipes.get(1);
		assertSame(CraftableWP.waypointWand, wand.output.func_77973_b());
		assertEquals(Arrays.asList("  E", " S ", "B  ", 'S', Items.field_151156_bN, 'B', Items.field_151072_bj, 'E', Items.field_151061_bv), Arrays.asList(wand.params));
		// Two shaped recipes plus one shapeless recipe per dye colour gives 2 + 16 = 18.
		assertEquals(18, GameRegistry.recipes.size());
		for (int i = 0; i < 16; i++) {
			// Recipe 2 + i combines a waypoint item with the dye of damage i and yields a waypoint
			// of colour i.
			GameRegistry.Recipe dye = GameRegistry.recipes.get(2 + i);
			assertFalse(dye.shaped);
			assertSame(CraftableWP.waypointItem, dye.params[0]);
			assertEquals(i, ((ItemStack) dye.params[1]).func_77952_i());
			assertEquals(i, ItemWaypoint.waypointColour(dye.output));
		}
		List<ItemStack> tab = new ArrayList<ItemStack>();
		CraftableWP.waypointItem.func_150895_a(CraftableWP.waypointItem, CreativeTabs.field_78026_f, tab);
		// The creative tab lists one waypoint item per colour.
		assertEquals(16, tab.size());
	}

	@Test
	public void placeWaypoint() {
		// Colour 3, unbreakable, holding 2 pearls; a stack of 2 shows that exactly one item is
		// used up.
		ItemStack stack = Play.waypoint(3, false, 2);
		stack.field_77994_a = 2;
		BlockPos pos = new BlockPos(2, 64, 0);
		ServerWaypoint wp = Play.place(game, alice, stack, pos);
		// An unnamed item gives the name Waypoint and symbol W, and its pearls become the teleport
		// amount.
		assertEquals(Arrays.asList("Waypoint", "W", 3, false, false, 2), Arrays.asList(wp.name, wp.symbol, wp.color, wp.canBeDestroyed, wp.freeTeleport, wp.getTeleportAmount()));
		assertEquals(1, alice.func_184582_a(EntityEquipmentSlot.MAINHAND).field_77994_a);
		// The client's held stack shrank too, so the inventory change reached the client.
		assertEquals(1, mc.field_71439_g.func_184582_a(EntityEquipmentSlot.MAINHAND).field_77994_a);
		assertSame(CraftableWP.waypointBlock, mc.field_71441_e.func_180495_p(pos).func_177230_c());
		Waypoint seen = publicOnClient().get(0);
		assertEquals(Arrays.asList(2, 64, 0, "Waypoint", "W", 3), Arrays.asList(seen.x, seen.y, seen.z, seen.name, seen.symbol, seen.color));
		// A renamed stack keeps its name, and the symbol is the name's first character, so Home
		// gives H.
		ServerWaypoint named = Play.place(game, alice, Play.waypoint(0, true, 0).func_151001_c("Home"), new BlockPos(4, 64, 0));
		assertEquals("Home", named.name);
		assertEquals("H", named.symbol);
	}

	@Test
	public void placingAgainstABlockFailsAndKeepsTheItem() {
		ItemStack stack = Play.waypoint(1, true, 0);
		stack.field_77994_a = 2;
		game.give(alice, stack);
		// Clicking the top face of 2,63,0 places the block at 2,64,0.
		assertEquals(EnumActionResult.SUCCESS, game.rightClickBlock(alice, new BlockPos(2, 63, 0), EnumFacing.UP));
		// The waypoint block stands at once, before any tick, so the same face now fails.
		assertEquals(EnumActionResult.FAIL, game.rightClickBlock(alice, new BlockPos(2, 63, 0), EnumFacing.UP));
		assertEquals(1, alice.func_184582_a(EntityEquipmentSlot.MAINHAND).field_77994_a);
		assertEquals(1, mc.field_71439_g.func_184582_a(EntityEquipmentSlot.MAINHAND).field_77994_a);
		// Owner null and folder null select the public overworld list, which holds only the first
		// waypoint.
		assertEquals(1, CraftableWP.serverWaypoints.get(null).get(null).size());
	}

	@Test
	public void savingAndLoading() throws Exception {
		// The public overworld set is saved in this file at the root of the world folder.
		File file = new File(folder, "xaerowaypoints.txt");
		Play.place(game, alice, Play.waypoint(3, true, 20), new BlockPos(2, 64, 0));
		// One line per waypoint: name, symbol, x, y, z, colour, canBeDestroyed, freeTeleport and
		// teleport amount, here breakable with 20 pearls.
		assertEquals("Waypoint:W:2:64:0:3:true:false:20", Play.read(file).trim());
		// A new game on the folder reads the file back; a short line keeps the defaults.
		Play.write(file, "Home:H:5:70:5:2:false:true:3\nShort:S:7:70:7:4\n");
		// start clears the server sets, so after the join and tick the lists hold only what was
		// read from the file.
		game = Play.start(Side.CLIENT, null, folder);
		alice = game.join("Alice");
		game.tick();
		List<ServerWaypoint> loaded = CraftableWP.serverWaypoints.get(null).get(null);
		ServerWaypoint home = loaded.get(0), short1 = loaded.get(1);
		assertEquals(Arrays.asList("Home", "H", 5, 70, 5, 2, false, true, 3), Arrays.asList(home.name, home.symbol, home.x, home.y, home.z, home.color, home.canBeDestroyed, home.freeTeleport, home.getTeleportAmount()));
		// Short has only six fields, so it gets breakable true, freeTeleport false and 0 pearls.
		assertEquals(Arrays.asList("Short", 4, true, false, 0), Arrays.asList(short1.name, short1.color, short1.canBeDestroyed, short1.freeTeleport, short1.getTeleportAmount()));
		// Loading binds each waypoint to the tile at its position, so the tile's w is the very
		// object in the list.
		assertSame(home, ((TileWaypoint) alice.field_70170_p.func_175625_s(new BlockPos(5, 70, 5))).w);
		assertEquals(2, publicOnClient().size());
		// A name with ':' in it, and so its symbol, reads back whole.
		Play.place(game, alice, Play.waypoint(1, true, 0).func_151001_c(":Mine"), new BlockPos(9, 70, 9));
		game = Play.start(Side.CLIENT, null, folder);
		game.join("Alice");
		game.tick();
		// The new waypoint is at index 2, after Home and Short, which were loaded first.
		ServerWaypoint mine = CraftableWP.serverWaypoints.get(null).get(null).get(2);
		assertEquals(Arrays.asList(":Mine", ":", 9, 1), Arrays.asList(mine.name, mine.symbol, mine.x, mine.color));
	}

	@Test
	public void clientSyncOnDimensionChange() throws Exception {
		Play.place(game, alice, Play.waypoint(1, true, 0), new BlockPos(2, 64, 0));
		// DIM-1 is the save folder of dimension -1, with its own waypoint file.
		Play.write(new File(folder, "DIM-1/xaerowaypoints.txt"), "Nether:N:1:40:1:5\n");
		game.changeDimension(alice, -1);
		game.tick();
		// After the change the client shows only the Nether waypoint; the overworld one is gone
		// from the list.
		assertEquals(1, publicOnClient().size());
		assertEquals("Nether", publicOnClient().get(0).name);
		game.changeDimension(alice, 0);
		game.tick();
		// Returning brings back only the overworld waypoint.
		assertEquals(1, publicOnClient().size());
		assertEquals("Waypoint", publicOnClient().get(0).name);
	}

	@Test
	public void breakWaypoint() throws Exception {
		BlockPos pos = new BlockPos(1, 64, 0);
		Play.place(game, alice, Play.waypoint(6, true, 4).func_151001_c("Home"), pos);
		ServerWaypoint kept = Play.place(game, alice, Play.waypoint(1, true, 0), new BlockPos(2, 64, 0));
		// Only the broken waypoint leaves the server list, and the remove packet drops it on the
		// client, which leaves the waypoint at x 2.
		assertTrue(game.leftClickBlock(alice, pos));
		assertEquals(Arrays.asList(kept), CraftableWP.serverWaypoints.get(null).get(null));
		assertEquals(1, publicOnClient().size());
		assertEquals(2, publicOnClient().get(0).x);
		game.tick();
		// The file is rewritten on the tick, with one line left.
		assertEquals(1, Play.read(new File(folder, "xaerowaypoints.txt")).trim().split("\n").length);
		ItemStack drop = ((EntityItem) alice.field_70170_p.field_72996_f.get(0)).func_92059_d();
		// The dropped item carries the colour, the pearls and the custom name.
		assertEquals(Arrays.asList(6, 4, "Home"), Arrays.asList(ItemWaypoint.waypointColour(drop), ItemWaypoint.getPearls(drop), drop.func_82833_r()));
		// A creative player breaking a waypoint with no pearls gets no drop.
		alice.creative = true;
		assertTrue(game.leftClickBlock(alice, new BlockPos(2, 64, 0)));
		assertEquals(1, alice.field_70170_p.field_72996_f.size());
	}

	@Test
	public void breakingIsRefused() {
		BlockPos pos = new BlockPos(2, 64, 0);
		Play.place(game, alice, Play.waypoint(1, false, 0), pos);
		// Alice's hand is empty after placing, and the unbreakable waypoint refuses to break.
		assertFalse(game.leftClickBlock(alice, pos));
		game.give(alice, Play.waypoint(1, true, 0));
		// Holding a breakable waypoint item does not break it either.
		assertFalse(game.leftClickBlock(alice, pos));
		game.give(alice, Play.waypoint(1, false, 0));
		// Holding an unbreakable waypoint item lets it break.
		assertTrue(game.leftClickBlock(alice, pos));
		// A waypoint block with no bound waypoint cannot be broken.
		BlockPos unbound = new BlockPos(5, 64, 0);
		// A block set directly has no waypoint bound to its tile.
		alice.field_70170_p.func_175656_a(unbound, CraftableWP.waypointBlock.func_176223_P());
		assertFalse(game.leftClickBlock(alice, unbound));
	}

	@Test
	public void pearlStorage() throws Exception {
		BlockPos pos = new BlockPos(2, 64, 0);
		ServerWaypoint wp = Play.place(game, alice, Play.waypoint(1, true, 0), pos);
		game.give(alice, new ItemStack(CraftableWP.waypointWand, 1));
		// Right-clicking the block with the wand opens the waypoint's container.
		game.rightClickBlock(alice, pos, EnumFacing.UP);
		Container c = alice.field_71070_bA;
		assertTrue(c instanceof ContainerWaypoint);
		assertTrue(c.func_75145_c(alice));
		ItemStack[] inventory = alice.field_71071_by.field_70462_a;
		// Container slots 9-35 map one to one onto inventory indexes 9-35, so container slot 9 is
		// inventory[9].
		inventory[9] = new ItemStack(Items.field_151079_bi, 10);
		inventory[10] = new ItemStack(Items.field_151007_F, 3);
		// The shift-click moves all 10 into the pearl slots, and the teleport amount counts them.
		assertNotNull(c.func_82846_b(alice, 9));
		assertNull(inventory[9]);
		assertEquals(10, wp.getTeleportAmount());
		// The other stack fits no pearl slot, so nothing moves and null comes back.
		assertNull(c.func_82846_b(alice, 10));
		assertEquals(3, inventory[10].field_77994_a);
		// The pearl slots take only what the tile allows.
		assertFalse(c.func_75139_a(1).func_75214_a(inventory[10]));
		game.tick();
		inventory[11] = new ItemStack(Items.field_151079_bi, 3);
		// 3 more make 13, and the next tick writes that count at the end of the line.
		c.func_82846_b(alice, 11);
		game.tick();
		assertTrue(Play.read(new File(folder, "xaerowaypoints.txt")).trim().endsWith(":13"));
		// Pearl slot 0 sends all 13 back, filling from the end of slots 9-44; slot 44 is hotbar
		// index 8.
		c.func_82846_b(alice, 0);
		assertEquals(0, wp.getTeleportAmount());
		assertEquals(13, inventory[8].field_77994_a);
		game.tick();
		assertTrue(Play.read(new File(folder, "xaerowaypoints.txt")).trim().endsWith(":0"));
		// At x 11 the tile no longer counts Alice as able to use the container.
		Play.moveTo(game, alice, 11, 64, 0);
		assertFalse(c.func_75145_c(alice));
	}

	@Test
	public void teleport() {
		ServerWaypoint wp = Play.place(game, alice, Play.waypoint(1, true, 2), new BlockPos(20, 64, 0));
		game.give(alice, new ItemStack(CraftableWP.waypointWand, 1));
		// She aims at the top of the waypoint block 20 blocks away, then uses and releases the
		// wand.
		Play.lookAt(game, alice, 20, 64, 0);
		game.useItem(alice);
		game.releaseItem(alice);
		// She lands on the block's top centre, 20.5, 65, 0.5, on the server and the client copy
		// alike.
		assertEquals(Arrays.asList(20.5, 65.0, 0.5), Arrays.asList(alice.field_70165_t, alice.field_70163_u, alice.field_70161_v));
		assertEquals(Arrays.asList(20.5, 65.0, 0.5), Arrays.asList(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v));
		// One pearl is spent, 2 down to 1.
		assertEquals(1, wp.getTeleportAmount());
		assertFalse(mc.field_71441_e.particles.isEmpty());
		game.tick();
		game.tick();
		// After two ticks exactly one sound has played on the client.
		assertEquals(Arrays.asList(SoundEvents.field_187534_aX), mc.field_71441_e.sounds);
	}

	@Test
	public void teleportNeedsATargetAndPearls() {
		ServerWaypoint charged = Play.place(game, alice, Play.waypoint(1, true, 2), new BlockPos(20, 64, 0));
		Play.place(game, alice, Play.waypoint(1, true, 0), new BlockPos(-20, 64, 0));
		game.give(alice, new ItemStack(CraftableWP.waypointWand, 1));
		// The first aim hits no waypoint, and the second hits one with no pearls; neither moves
		// Alice or uses the charged waypoint's pearls.
		Play.lookAt(game, alice, 0, 64, 20);
		game.useItem(alice);
		game.releaseItem(alice);
		Play.lookAt(game, alice, -20, 64, 0);
		game.useItem(alice);
		game.releaseItem(alice);
		assertEquals(0.5, alice.field_70165_t, 0);
		assertEquals(2, charged.getTeleportAmount());
		assertTrue(mc.field_71441_e.particles.isEmpty());
	}

	ByteBuf payload() {
		return Unpooled.buffer();
	}

	@Test
	public void malformedPayloadsAndBadRequestsAreDropped() {
		ServerWaypoint wp = Play.place(game, alice, Play.waypoint(1, true, 5), new BlockPos(20, 64, 0));
		// An add cut off after x, a remove of index 7 from a list of one, a teleport in category 1
		// (Alice has no private waypoints), and a payload too short for its type id.
		ByteBuf[] toClient = { payload().writeInt(2).writeInt(5), payload().writeInt(3).writeByte(0).writeInt(7), payload().writeInt(4).writeByte(1).writeInt(0), payload().writeShort(1) };
		for (ByteBuf buf : toClient) {
			CraftableWP.channel.sendTo(new FMLProxyPacket(new PacketBuffer(buf), CraftableWP.packetChannel), alice);
		}
		// None of them changed the client's list.
		assertEquals(1, publicOnClient().size());
		// A payload too short for a type id, category 5, indexes 1 and -1 in a list of one, and a
		// teleport with no index.
		ByteBuf[] toServer = { payload().writeShort(1), payload().writeInt(4).writeByte(5).writeInt(0), payload().writeInt(4).writeByte(0).writeInt(1), payload().writeInt(4).writeByte(0).writeInt(-1), payload().writeInt(4).writeByte(0) };
		for (ByteBuf buf : toServer) {
			CraftableWP.channel.sendToServer(new FMLProxyPacket(new PacketBuffer(buf), CraftableWP.packetChannel));
		}
		// Alice stayed put and no pearl was spent.
		assertEquals(0.5, alice.field_70165_t, 0);
		assertEquals(5, wp.getTeleportAmount());
	}

	@Test
	public void rendering() throws Exception {
		FontRenderer font = mc.func_175598_ae().func_78716_a();
		ServerWaypoint far = Play.place(game, alice, Play.waypoint(1, true, 0), new BlockPos(30, 64, 0));
		// The second waypoint placed sits at index 1 of the client list.
		Play.place(game, alice, Play.waypoint(2, true, 0), new BlockPos(3, 64, 0));
		Waypoint near = publicOnClient().get(1);
		Play.lookAt(game, alice, 30, 64, 0);
		double largest = 0;
		// 40 frames of about 17 ms, close to 1/60 s each, so Animation counts each tick as roughly
		// one frame.
		for (int i = 0; i < 40; i++) {
			Thread.sleep(17);
			font.drawn.clear();
			game.tick();
			largest = Math.max(largest, near.teleportScale);
		}
		// The waypoint she looks at is labelled with its distance and name.
		assertTrue(font.drawn.containsAll(Arrays.asList("30.0m", "Waypoint")));
		// The just-placed icon grew and settled back toward scale 1.
		assertTrue(largest > 1.3);
		assertEquals(1, near.teleportScale, 0.05);
		// The beam height follows the first solid block above.
		alice.field_70170_p.func_175656_a(new BlockPos(3, 67, 0), new Block(Material.field_151567_E).func_176223_P());
		for (int i = 0; i < 6; i++) {
			game.tick();
		}
		assertEquals(3, near.beamHeight);
		// While the wand is in use, it glints and the waypoint it points at pulses.
		game.give(alice, new ItemStack(CraftableWP.waypointWand, 1));
		ItemStack wand = mc.field_71439_g.func_184582_a(EntityEquipmentSlot.MAINHAND);
		assertFalse(wand.func_77973_b().func_77636_d(wand));
		game.useItem(alice);
		// The wand glints only once it is in use.
		assertTrue(wand.func_77973_b().func_77636_d(wand));
		for (int i = 0; i < 10; i++) {
			Thread.sleep(17);
			game.tick();
		}
		// The aimed-at far waypoint, index 0, swells past 1.5, while the near one stays at scale
		// 1.
		assertTrue(publicOnClient().get(0).teleportScale > 1.5);
		assertEquals(1, near.teleportScale, 0.05);
	}

	@Test
	public void leavingEmptiesTheClientLists() {
		Play.place(game, alice, Play.waypoint(1, true, 0), new BlockPos(2, 64, 0));
		assertFalse(CraftableWP.clientWaypointsAreEmpty());
		game.leave(alice);
		game.tick();
		// Leaving, followed by a tick, empties both client lists.
		assertTrue(CraftableWP.clientWaypointsAreEmpty());
	}
}
