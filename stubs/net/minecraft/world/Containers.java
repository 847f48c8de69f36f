// Stand-in for Minecraft's Containers: drops stacks into the world, kept in the level's list.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
	public static void m_19010_(Level level, BlockPos pos, List<ItemStack> stacks) {
		// Here stacks only join level.drops and pos is ignored; Minecraft spawns item entities at
		// pos.
		for(ItemStack stack : stacks)
			if(!stack.m_41619_()) level.drops.add(stack);
	}
}
