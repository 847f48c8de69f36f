/*
 * Follows the block entity's state out three ways: a saved tag loaded into another entity, the
 * update tag carried by the data packet to a client-side Level, and the block updates the level
 * records after menu clicks. With no good template set, the saved tag should lack the Good key
 * that the update tag still has.
 */
package click.vpzom.mods.retail;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class SyncTest extends Game {
	@Test
	void saveAndLoadKeepStockOwnerAndTemplates() {
		ServerPlayer owner = player(EMPTY);
		VendingBlockEntity be = place(new Level(false), VendingBlock.NORMAL, owner);
		be.invStacks.set(3, new ItemStack(DIRT, 7));
		be.price = new ItemStack(DIAMOND, 2);
		CompoundTag tag = be.save();
		assertFalse(tag.m_128441_("Good"));
		VendingBlockEntity loaded = place(new Level(false), VendingBlock.NORMAL, null);
		// Stone in stock slot 0 and as the good checks that loading clears what the tag lacks
		// rather than keeping old values.
		loaded.invStacks.set(0, new ItemStack(STONE, 1));
		loaded.good = new ItemStack(STONE, 1);
		loaded.m_142466_(tag);
		assertTrue(loaded.invStacks.get(0).m_41619_());
		assertStack(DIRT, 7, loaded.invStacks.get(3));
		assertEquals(owner.m_20148_(), loaded.owner);
		assertStack(DIAMOND, 2, loaded.price);
		assertTrue(loaded.good.m_41619_());
	}

	@Test
	void updatePacketBringsTemplatesAndOwnerToClient() {
		ServerPlayer owner = player(EMPTY);
		VendingBlockEntity server = place(new Level(false), VendingBlock.NORMAL, owner);
		server.price = new ItemStack(DIAMOND, 2);
		VendingBlockEntity client = place(new Level(true), VendingBlock.NORMAL, null);
		// Set beforehand so the packet must clear it, as the server's good is empty.
		client.good = new ItemStack(DIRT, 4);
		assertTrue(server.m_5995_().m_128441_("Good"));
		client.onDataPacket(new Connection(), (ClientboundBlockEntityDataPacket) server.m_58483_());
		assertStack(DIAMOND, 2, client.price);
		assertTrue(client.good.m_41619_());
		assertEquals(owner.m_20148_(), client.owner);
	}

	@Test
	void menuChangesSendBlockUpdates() {
		ServerPlayer owner = player(EMPTY);
		Level level = new Level(false);
		VendingBlockScreenHandler menu = open(level, VendingBlock.NORMAL, owner);
		click(menu, owner, VendingBlockEntity.PRICE_SLOT, 0, new ItemStack(DIAMOND, 1));
		click(menu, owner, VendingBlockEntity.PRICE_SLOT, 0, EMPTY);
		click(menu, owner, 0, 0, new ItemStack(DIRT, 5));
		// There is one identical entry per change: setting the price, clearing it, and moving dirt
		// into stock.
		assertEquals(Collections.nCopies(3, POS + " 2"), level.blockUpdates);
	}
}
