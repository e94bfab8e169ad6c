package drarito;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The server's container of the "Ender Pearls" inventory. The client shows the host's one-row chest
 * screen for it, so the slots are laid out and numbered as that chest's: 0-8 the waypoint's pearls,
 * 9-35 the player's main inventory and 36-44 the hotbar.
 */
public class ContainerWaypoint extends Container {
	private TileWaypoint tile;

	public ContainerWaypoint(InventoryPlayer playerInventory, final TileWaypoint tile) {
		this.tile = tile;
		for (int i = 0; i < 9; i++) {
			func_75146_a(new Slot(tile, i, 8 + i * 18, 18) {
				public boolean func_75214_a(ItemStack stack) {
					return tile.func_94041_b(getSlotIndex(), stack);
				}

				// A stack grown or shrunk in place is saved with the waypoint too.
				public void func_75218_e() {
					super.func_75218_e();
					tile.w.saveWaypointSet();
				}
			});
		}
		for (int row = 0; row < 3; row++) {
			for (int i = 0; i < 9; i++) {
				func_75146_a(new Slot(playerInventory, 9 + row * 9 + i, 8 + i * 18, 49 + row * 18));
			}
		}
		for (int i = 0; i < 9; i++) {
			func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 107));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return tile.func_70300_a(playerIn);
	}

	/**
	 * Shift-click moves the stack from the pearl slots to the player's inventory, or the other way.
	 * It returns null once nothing more can move, so the host stops asking.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		Slot slot = field_75151_b.get(index);
		if (!slot.func_75216_d()) {
			return null;
		}
		ItemStack stack = slot.func_75211_c();
		ItemStack before = stack.func_77946_l();
		if (index < 9 ? !func_75135_a(stack, 9, 45, true) : !func_75135_a(stack, 0, 9, false)) {
			return null;
		}
		if (stack.field_77994_a == 0) {
			slot.func_75215_d(null);
		} else {
			slot.func_75218_e();
		}
		return before;
	}
}
