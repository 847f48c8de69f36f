// Stand-in for Minecraft's Level: blocks and block entities by position, with what a run reads back.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class Level implements BlockGetter {
	public static final BlockState AIR = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)).defaultBlockState();

	public final boolean f_46443_;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	/** Stacks dropped into the world, and the block updates sent as "position flags". */
	public final List<ItemStack> drops = new ArrayList<>();
	public final List<String> blockUpdates = new ArrayList<>();
	public long gameTime;

	public Level(boolean isClientSide) {
		this.f_46443_ = isClientSide;
	}

	/**
	 * Unlike Minecraft's setBlock, this takes no flags, returns nothing and sends no block update
	 * or neighbour change.
	 */
	public void setBlock(BlockPos pos, BlockState state) {
		BlockState old = m_8055_(pos);
		if(old == state) return;
		old.m_60734_().m_6810_(old, this, pos, state, false);
		states.put(pos, state);
		if(state.m_60734_() instanceof BaseEntityBlock block) {
			BlockEntity blockEntity = block.m_142194_(pos, state);
			blockEntity.f_58857_ = this;
			blockEntities.put(pos, blockEntity);
		}
	}

	public void removeBlockEntity(BlockPos pos) {
		blockEntities.remove(pos);
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return states.getOrDefault(pos, AIR);
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		// Records the update as text instead of sending it to clients as Minecraft does.
		blockUpdates.add(pos + " " + flags);
	}

	public long m_46467_() {
		return gameTime;
	}
}
