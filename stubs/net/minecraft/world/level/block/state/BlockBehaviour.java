// Stand-in for Minecraft's BlockBehaviour: a block's properties and its default reactions.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final float destroyTime;

	protected BlockBehaviour(Properties properties) {
		this.destroyTime = properties.destroyTime;
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
		// Minecraft uses the player's dig speed, divides by 100 without a proper tool, and gives 0
		// for unbreakable blocks; this stub does none of that.
		return 1.0f / Math.max(destroyTime, 0.05f) / 30;
	}

	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
		if(!state.m_60713_(newState.m_60734_())) level.removeBlockEntity(pos);
	}

	public static class Properties {
		private float destroyTime;

		public static Properties m_60939_(Material material) {
			return new Properties();
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			return this;
		}

		public Properties m_60955_() {
			return this;
		}
	}
}
