// Stand-in for Minecraft's BlockEntityType: the blocks that a block entity type is made for.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
	public final Set<Block> validBlocks;

	private BlockEntityType(Set<Block> validBlocks) {
		this.validBlocks = validBlocks;
	}

	public interface BlockEntitySupplier<T extends BlockEntity> {
		T create(BlockPos pos, BlockState state);
	}

	public static class Builder<T extends BlockEntity> {
		private Block[] blocks;

		/**
		 * This stub drops the factory, while Minecraft's type keeps it to create its block
		 * entities.
		 */
		public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) {
			Builder<T> builder = new Builder<>();
			builder.blocks = blocks;
			return builder;
		}

		public BlockEntityType<T> m_58966_(Object dataType) {
			return new BlockEntityType<>(Set.of(blocks));
		}
	}
}
