// Stand-in for Minecraft's AbstractContainerMenu: slots, the carried stack, and plain clicks.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> menuType, int id) {
		this.menuType = menuType;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public ItemStack m_142621_() {
		return carried;
	}

	public void setCarried(ItemStack stack) {
		carried = stack;
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	public boolean m_5882_(ItemStack stack, Slot slot) {
		return true;
	}

	/**
	 * Only left-button PICKUP and QUICK_MOVE clicks act in this stub; Minecraft also handles right
	 * clicks, swaps, throws, PICKUP_ALL and clicks outside the window.
	 */
	public void m_150399_(int slotIndex, int button, ClickType type, Player player) {
		if(slotIndex < 0) return;
		if(type == ClickType.QUICK_MOVE) {
			m_7648_(player, slotIndex);
			return;
		}
		if(type != ClickType.PICKUP || button != 0) return;
		Slot slot = f_38839_.get(slotIndex);
		ItemStack inSlot = slot.m_7993_();
		if(carried.m_41619_()) {
			if(inSlot.m_41619_()) return;
			carried = slot.m_6201_(inSlot.m_41613_());
			slot.m_142406_(player, carried);
		} else if(inSlot.m_41619_()) {
			slot.m_5852_(carried);
			carried = ItemStack.f_41583_;
		} else if(ItemStack.m_150942_(inSlot, carried)) {
			inSlot.merge(carried);
			slot.m_6654_();
		} else {
			slot.m_5852_(carried);
			carried = inSlot;
		}
	}

	/**
	 * Unlike Minecraft, this ignores whether the slot may take the item and the slot's own max
	 * stack size.
	 */
	protected boolean m_38903_(ItemStack stack, int from, int to, boolean reverse) {
		boolean moved = false;
		for(int pass = 0; pass < 2; pass++)
			for(int i = reverse ? to - 1 : from; i >= from && i < to && !stack.m_41619_(); i += reverse ? -1 : 1) {
				Slot slot = f_38839_.get(i);
				ItemStack inSlot = slot.m_7993_();
				if(pass == 0 && !inSlot.m_41619_() && ItemStack.m_150942_(inSlot, stack) && inSlot.merge(stack) > 0) {
					slot.m_6654_();
					moved = true;
				} else if(pass == 1 && inSlot.m_41619_()) {
					slot.m_5852_(stack.m_41620_(stack.m_41613_()));
					moved = true;
				}
			}
		return moved;
	}

	public static boolean m_38899_(Slot slot, ItemStack stack, boolean ignoreCount) {
		if(slot == null || !slot.m_6657_()) return true;
		return ItemStack.m_150942_(stack, slot.m_7993_()) && slot.m_7993_().m_41613_() + (ignoreCount ? 0 : stack.m_41613_()) <= stack.m_41741_();
	}
}
