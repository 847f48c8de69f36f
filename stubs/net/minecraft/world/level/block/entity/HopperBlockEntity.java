// Stand-in for Minecraft's HopperBlockEntity: how a hopper pushes a stack into a container.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class HopperBlockEntity {
	public static ItemStack m_59326_(Container from, Container to, ItemStack stack, Object side) {
		for(int slot = 0; slot < to.m_6643_() && !stack.m_41619_(); slot++) {
			ItemStack inSlot = to.m_8020_(slot);
			if(inSlot.m_41619_()) {
				to.m_6836_(slot, stack);
				stack = ItemStack.f_41583_;
			} else if(ItemStack.m_150942_(inSlot, stack)) {
				inSlot.merge(stack);
			}
		}
		to.m_6596_();
		return stack;
	}
}
