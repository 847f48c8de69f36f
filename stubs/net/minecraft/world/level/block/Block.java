// Stand-in for Minecraft's Block: one BlockState, named by its entry in ForgeRegistries.BLOCKS.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour {
	private final BlockState defaultState = new BlockState(this);

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
	}

	/**
	 * Minecraft also turns any '/' in the path into '.'; this stub keeps the path as it is.
	 */
	public String m_7705_() {
		ResourceLocation name = ForgeRegistries.BLOCKS.getKey(this);
		return "block." + name.namespace() + "." + name.path();
	}
}
