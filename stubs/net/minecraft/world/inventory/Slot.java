// Stand-in for Minecraft's Slot: one slot of a container, shown in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Container f_40218_;
	private final int slot;

	/**
	 * This stub ignores x and y, which Minecraft's Slot keeps as the slot's position on screen.
	 */
	public Slot(Container container, int slot, int x, int y) {
		this.f_40218_ = container;
		this.slot = slot;
	}

	public ItemStack m_7993_() {
		return f_40218_.m_8020_(slot);
	}

	public boolean m_6657_() {
		return !m_7993_().m_41619_();
	}

	public void m_5852_(ItemStack stack) {
		f_40218_.m_6836_(slot, stack);
		m_6654_();
	}

	public ItemStack m_6201_(int count) {
		return f_40218_.m_7407_(slot, count);
	}

	public boolean m_8010_(Player player) {
		return true;
	}

	public boolean m_150651_(Player player) {
		return true;
	}

	public void m_142406_(Player player, ItemStack stack) {
		m_6654_();
	}

	public void m_6654_() {
		f_40218_.m_6596_();
	}
}
