// Stand-in for Minecraft's player Inventory: 36 slots and a selected hotbar slot.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	/**
	 * Minecraft's player inventory also has four armour slots and an offhand slot, 41 in all; this
	 * stub has only the 36 main slots.
	 */
	public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public int selected;

	public ItemStack m_36056_() {
		return items.get(selected);
	}

	public void m_150079_(ItemStack stack) {
		for(ItemStack item : items)
			if(!item.m_41619_() && ItemStack.m_150942_(item, stack)) item.merge(stack);
		for(int slot = 0; slot < items.size() && !stack.m_41619_(); slot++)
			if(items.get(slot).m_41619_()) items.set(slot, stack.m_41620_(stack.m_41613_()));
	}

	@Override
	public int m_6643_() {
		return items.size();
	}

	@Override
	public boolean m_7983_() {
		return items.stream().allMatch(ItemStack::m_41619_);
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return items.get(slot);
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		return ContainerHelper.m_18969_(items, slot, count);
	}

	@Override
	public ItemStack m_8016_(int slot) {
		return ContainerHelper.m_18966_(items, slot);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	@Override
	public void m_6596_() {
	}

	@Override
	public boolean m_6542_(Player player) {
		return true;
	}

	@Override
	public void m_6211_() {
		items.clear();
	}
}
