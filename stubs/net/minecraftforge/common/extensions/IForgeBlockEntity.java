// Stand-in for Forge's block entity extension: how a client block entity takes the server's data.
package net.minecraftforge.common.extensions;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface IForgeBlockEntity {
	/**
	 * Goes through handleUpdateTag here; Forge loads the packet's tag directly and skips a null
	 * tag.
	 */
	default void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
		handleUpdateTag(pkt.m_131708_());
	}

	default void handleUpdateTag(CompoundTag tag) {
		((BlockEntity) this).m_142466_(tag);
	}
}
