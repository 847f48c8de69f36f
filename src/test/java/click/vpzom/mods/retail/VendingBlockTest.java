/*
 * Checks the block on a server-side Level: ownership on placement, a buyer's right-click trade,
 * refused trades, the creative block selling from nothing, who may open or break it, and which
 * variant takes hopper input. Most tests start from shop(), which is owned by a throwaway player
 * so that the test's player acts as a buyer.
 */
package click.vpzom.mods.retail;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraftforge.registries.RegistryObject;

class VendingBlockTest extends Game {
	/** Someone else's block selling 2 dirt for 1 diamond, with 3 dirt in stock unless creative. */
	static VendingBlockEntity shop(Level level, RegistryObject<VendingBlock> block) {
		VendingBlockEntity be = place(level, block, player(EMPTY));
		be.price = new ItemStack(DIAMOND, 1);
		be.good = new ItemStack(DIRT, 2);
		if(block != VendingBlock.CREATIVE) be.invStacks.set(0, new ItemStack(DIRT, 3));
		return be;
	}

	@Test
	void placingPlayerBecomesOwner() {
		ServerPlayer owner = player(EMPTY);
		assertEquals(owner.m_20148_(), place(new Level(false), VendingBlock.NORMAL, owner).owner);
	}

	@Test
	void buyerPaysIntoStockAndGetsGood() {
		Level level = new Level(false);
		VendingBlockEntity be = shop(level, VendingBlock.NORMAL);
		ServerPlayer buyer = player(new ItemStack(DIAMOND, 5));
		// The price is 1 diamond, the good 2 dirt and the stock 3 dirt. The buyer's 5 diamonds
		// become 4, 2 dirt land in inventory slot 1, stock falls to 1, and the paid diamond goes
		// to stock slot 1.
		use(level, buyer);
		assertStack(DIAMOND, 4, buyer.m_150109_().items.get(0));
		assertStack(DIRT, 2, buyer.m_150109_().items.get(1));
		assertStack(DIRT, 1, be.invStacks.get(0));
		assertStack(DIAMOND, 1, be.invStacks.get(1));
		// A buyer gets the trade, not the menu.
		assertNull(buyer.containerMenu);
	}

	@Test
	void refusedTradesMoveNothing() {
		// These are the refusals: wrong item held; 1 diamond against a price of 2; 4 dirt asked
		// from a stock of 3; and stock slots 1 onward full of stone, so the payment has no room.
		assertNoTrade(new ItemStack(DIRT, 5), be -> {});
		assertNoTrade(new ItemStack(DIAMOND, 1), be -> be.price = new ItemStack(DIAMOND, 2));
		assertNoTrade(new ItemStack(DIAMOND, 5), be -> be.good = new ItemStack(DIRT, 4));
		assertNoTrade(new ItemStack(DIAMOND, 5), be -> {
			for(int i = 1; i < VendingBlockEntity.REAL_INV_SIZE; i++) be.invStacks.set(i, new ItemStack(STONE, 64));
		});
	}

	private static void assertNoTrade(ItemStack held, Consumer<VendingBlockEntity> setup) {
		Level level = new Level(false);
		VendingBlockEntity be = shop(level, VendingBlock.NORMAL);
		setup.accept(be);
		int heldCount = held.m_41613_();
		ServerPlayer buyer = player(held);
		use(level, buyer);
		// The count is taken before use, so any shrink of the held stack object shows.
		assertEquals(heldCount, held.m_41613_());
		assertEquals(3, be.invStacks.get(0).m_41613_());
		assertTrue(buyer.m_150109_().items.get(1).m_41619_());
	}

	@Test
	void creativeBlockSellsWithoutStock() {
		Level level = new Level(false);
		VendingBlockEntity be = shop(level, VendingBlock.CREATIVE);
		ServerPlayer buyer = player(new ItemStack(DIAMOND, 5));
		use(level, buyer);
		assertStack(DIAMOND, 4, buyer.m_150109_().items.get(0));
		assertStack(DIRT, 2, buyer.m_150109_().items.get(1));
		// Neither stock nor payment is kept: every stock slot stays empty.
		assertTrue(be.invStacks.stream().allMatch(ItemStack::m_41619_));
	}

	@Test
	void rightClickOpensMenuForOwnerOrWhenUnowned() {
		// Two levels are needed because every block goes at the same POS.
		Level level = new Level(false), unowned = new Level(false);
		ServerPlayer owner = player(EMPTY), other = player(EMPTY);
		place(level, VendingBlock.NORMAL, owner);
		use(level, other);
		assertNull(other.containerMenu);
		use(level, owner);
		assertInstanceOf(VendingBlockScreenHandler.class, owner.containerMenu);
		place(unowned, VendingBlock.NORMAL, null);
		use(unowned, other);
		assertInstanceOf(VendingBlockScreenHandler.class, other.containerMenu);
	}

	@Test
	void onlyOwnerBreaksAndOnlyStockDrops() {
		Level level = new Level(false);
		ServerPlayer owner = player(EMPTY);
		VendingBlockEntity be = shop(level, VendingBlock.NORMAL);
		// shop() gave the block a throwaway owner, so ownership moves to a known player.
		be.owner = owner.m_20148_();
		VendingBlock block = VendingBlock.NORMAL.get();
		// m_5880_ gives 0 for a non-owner and more than 0 for the owner.
		assertEquals(0, block.m_5880_(level.m_8055_(POS), player(EMPTY), level, POS));
		assertTrue(block.m_5880_(level.m_8055_(POS), owner, level, POS) > 0);
		// Replacing the block with air drops only the 3 dirt of stock, not the templates, and
		// removes the block entity.
		level.setBlock(POS, Level.AIR);
		assertEquals(1, level.drops.size());
		assertStack(DIRT, 3, level.drops.get(0));
		assertNull(level.m_7702_(POS));
	}

	@Test
	void onlyExposedStockTakesHopperItems() {
		VendingBlockEntity exposed = place(new Level(false), VendingBlock.EXPOSED, null);
		assertEquals(9, exposed.m_6643_());
		// The return is what did not fit: empty here, and all 5 for the other variants.
		assertTrue(HopperBlockEntity.m_59326_(null, exposed, new ItemStack(DIRT, 5), null).m_41619_());
		assertStack(DIRT, 5, exposed.invStacks.get(0));
		for(RegistryObject<VendingBlock> block : List.of(VendingBlock.NORMAL, VendingBlock.CREATIVE)) {
			VendingBlockEntity be = place(new Level(false), block, null);
			assertEquals(0, be.m_6643_());
			assertEquals(5, HopperBlockEntity.m_59326_(null, be, new ItemStack(DIRT, 5), null).m_41613_());
			assertTrue(be.invStacks.get(0).m_41619_());
		}
	}
}
