// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: its game, played plainly.
package host;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.server.FMLServerHandler;

/**
 * A game on a world save: a client game (an integrated server and the client of its first player)
 * or a dedicated server. It holds the worlds of dimensions 0, -1 and 1, lets players join, act and
 * leave, and ticks, posting the host's events.
 */
public class Game {
	public static Game current;
	public final boolean client;
	public final MinecraftServer server;
	public final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
	/** The server copy of the client's player, on a client game. */
	public EntityPlayerMP local;
	private final Minecraft mc = Minecraft.func_71410_x();

	public Game(boolean client, File folder) {
		current = this;
		this.client = client;
		server = client ? new IntegratedServer() : new MinecraftServer();
		int[] dimensions = { 0, -1, 1 };
		server.field_71305_c = new WorldServer[3];
		for (int i = 0; i < 3; i++) {
			WorldProvider provider = new WorldProvider(dimensions[i]);
			new File(folder, provider.getSaveFolder() == null ? "" : provider.getSaveFolder()).mkdirs();
			server.field_71305_c[i] = new WorldServer(provider, () -> folder);
		}
		if (client) {
			mc.integratedServer = (IntegratedServer) server;
		} else {
			FMLServerHandler.instance().server = server;
		}
		for (WorldServer w : server.field_71305_c) {
			post(Side.SERVER, new WorldEvent.Load(w));
		}
	}

	public WorldServer world(int dimension) {
		return server.field_71305_c[dimension == 0 ? 0 : dimension == -1 ? 1 : 2];
	}

	/** Runs the work with the given effective side, then gives the side back. */
	public static <T> T as(Side side, Supplier<T> work) {
		Side before = FMLCommonHandler.instance().effectiveSide;
		FMLCommonHandler.instance().effectiveSide = side;
		try {
			return work.get();
		} finally {
			FMLCommonHandler.instance().effectiveSide = before;
		}
	}

	public static boolean post(Side side, Event event) {
		return as(side, () -> MinecraftForge.EVENT_BUS.post(event));
	}

	/** A player joins the overworld; on a client game the first to join is the client's own. */
	public EntityPlayerMP join(String name) {
		EntityPlayerMP player = new EntityPlayerMP(name);
		players.add(player);
		if (client && local == null) {
			local = player;
			mc.field_71439_g = new EntityPlayerSP(name);
		}
		changeDimension(player, 0);
		return player;
	}

	public void changeDimension(EntityPlayerMP player, int dimension) {
		if (player.field_70170_p != null) {
			player.field_70170_p.field_73010_i.remove(player);
		}
		WorldServer w = world(dimension);
		player.field_70170_p = w;
		w.field_73010_i.add(player);
		if (player == local) {
			mc.field_71441_e = new WorldClient(w);
			mc.field_71439_g.field_70170_p = mc.field_71441_e;
		}
		post(Side.SERVER, new EntityJoinWorldEvent(player, w));
	}

	/** The player leaves; when it is the client's own, the client world and integrated server are gone. */
	public void leave(EntityPlayerMP player) {
		players.remove(player);
		player.field_70170_p.field_73010_i.remove(player);
		if (player == local) {
			mc.field_71441_e = null;
			mc.field_71439_g = null;
			mc.integratedServer = null;
		}
	}

	/** The player and, for the client's own, its client copy. */
	public List<EntityPlayer> copies(EntityPlayerMP player) {
		List<EntityPlayer> copies = new ArrayList<EntityPlayer>();
		if (player == local) {
			copies.add(mc.field_71439_g);
		}
		copies.add(player);
		return copies;
	}

	/** Puts a copy of the stack in the main hand of each copy of the player. */
	public void give(EntityPlayerMP player, ItemStack stack) {
		for (EntityPlayer p : copies(player)) {
			p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = stack == null ? null : stack.func_77946_l();
		}
	}

	private static Side side(EntityPlayer player) {
		return player.field_70170_p.field_72995_K ? Side.CLIENT : Side.SERVER;
	}

	/** Right-click on a block face: the block's onBlockActivated, else the held item's onItemUse. The server's result. */
	public EnumActionResult rightClickBlock(EntityPlayerMP player, BlockPos pos, EnumFacing face) {
		EnumActionResult result = null;
		for (EntityPlayer p : copies(player)) {
			result = as(side(p), () -> {
				World w = p.field_70170_p;
				IBlockState state = w.func_180495_p(pos);
				ItemStack held = p.func_184582_a(EntityEquipmentSlot.MAINHAND);
				if (state.func_177230_c().func_180639_a(w, pos, state, p, EnumHand.MAIN_HAND, held, face, 0.5F, 0.5F, 0.5F)) {
					return EnumActionResult.SUCCESS;
				}
				if (held == null) {
					return EnumActionResult.PASS;
				}
				EnumActionResult r = held.func_77973_b().func_180614_a(held, p, w, pos, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
				if (held.field_77994_a <= 0) {
					p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = null;
				}
				return r;
			});
		}
		return result;
	}

	/** Left-click on a block: unless the event is cancelled, the block is set to air. True when broken. */
	public boolean leftClickBlock(EntityPlayerMP player, BlockPos pos) {
		if (post(Side.SERVER, new PlayerInteractEvent.LeftClickBlock(player, pos))) {
			return false;
		}
		return as(Side.SERVER, () -> player.field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P()));
	}

	/** Starts using the held item. */
	public void useItem(EntityPlayerMP player) {
		for (EntityPlayer p : copies(player)) {
			ItemStack held = p.func_184582_a(EntityEquipmentSlot.MAINHAND);
			as(side(p), () -> held.func_77973_b().func_77659_a(held, p.field_70170_p, p, EnumHand.MAIN_HAND));
		}
	}

	/** Releases the item in use: onPlayerStoppedUsing on the client copy, then the server's. */
	public void releaseItem(EntityPlayerMP player) {
		for (EntityPlayer p : copies(player)) {
			ItemStack held = p.func_184582_a(EntityEquipmentSlot.MAINHAND);
			as(side(p), () -> {
				held.func_77973_b().func_77615_a(held, p.field_70170_p, p, held.func_77973_b().func_77626_a(held));
				p.func_184602_cy();
				return null;
			});
		}
	}

	/**
	 * One game tick: WorldTickEvent (START and END) for each server world, PlayerTickEvent for each
	 * server player, ServerTickEvent on a dedicated server; on a client game then ClientTickEvent,
	 * and, while the client has a world, PlayerTickEvent for its player, RenderWorldLastEvent and
	 * RenderPlayerEvent.Post for the player drawn.
	 */
	public void tick() {
		if (!client || mc.integratedServer == server) {
			for (WorldServer w : server.field_71305_c) {
				post(Side.SERVER, new TickEvent.WorldTickEvent(TickEvent.Phase.START, w));
				post(Side.SERVER, new TickEvent.WorldTickEvent(TickEvent.Phase.END, w));
			}
			for (EntityPlayerMP p : players) {
				post(Side.SERVER, new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
			}
		}
		if (!client) {
			post(Side.SERVER, new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			return;
		}
		post(Side.CLIENT, new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		if (mc.field_71441_e != null) {
			post(Side.CLIENT, new TickEvent.PlayerTickEvent(TickEvent.Phase.START, mc.field_71439_g));
			mc.func_175598_ae().field_78735_i = mc.field_71439_g.field_70177_z;
			mc.func_175598_ae().field_78732_j = mc.field_71439_g.field_70125_A;
			post(Side.CLIENT, new RenderWorldLastEvent(0.5F));
			post(Side.CLIENT, new RenderPlayerEvent.Post(mc.field_71439_g));
		}
	}
}
