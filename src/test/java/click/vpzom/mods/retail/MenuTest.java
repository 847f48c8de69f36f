/*
 * Drives the server menu with Game.click and reads the client menu from the current screen. Normal
 * and exposed menus have 9 more slots than creative, which has no stock slots, so creative's price
 * template is slot 0. In the normal menu, slot 38 holds player inventory index 0 and slot 46 holds
 * index 8.
 */
package click.vpzom.mods.retail;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class MenuTest extends Game {
	static final int PRICE = VendingBlockEntity.PRICE_SLOT, GOOD = VendingBlockEntity.GOOD_SLOT;

	static VendingBlockScreenHandler clientMenu() {
		return ((VendingBlockScreen) Minecraft.m_91087_().screen).f_97732_;
	}

	@Test
	void openingBuildsServerMenuAndClientScreen() {
		// Map.of has no fixed order; each entry builds its own Level and owner, so the order does
		// not matter.
		Map.of(VendingBlock.NORMAL, 47, VendingBlock.EXPOSED, 47, VendingBlock.CREATIVE, 38).forEach((block, size) -> {
			ServerPlayer owner = player(EMPTY);
			VendingBlockScreenHandler menu = open(new Level(false), block, owner), client = clientMenu();
			assertEquals(size, menu.f_38839_.size());
			assertEquals(block == VendingBlock.CREATIVE, client.isCreative);
			assertEquals(11, assertInstanceOf(PartialGhostInventory.class, client.f_38839_.get(0).f_40218_).m_6643_());
			assertTrue(menu.m_6875_(owner));
			assertFalse(menu.m_6875_(player(EMPTY)));
		});
	}

	@Test
	void templateClicks() {
		ServerPlayer owner = player(EMPTY);
		Level level = new Level(false);
		VendingBlockScreenHandler menu = open(level, VendingBlock.NORMAL, owner);
		VendingBlockEntity be = (VendingBlockEntity) level.m_7702_(POS);
		ItemStack hand = new ItemStack(DIAMOND, 5);
		// The same stack comes back with its 5 intact while the template holds a separate copy, so
		// setting a template does not consume the cursor.
		assertSame(hand, click(menu, owner, PRICE, 0, hand));
		assertEquals(5, hand.m_41613_());
		assertNotSame(hand, be.price);
		assertStack(DIAMOND, 5, be.price);
		click(menu, owner, GOOD, 1, hand);
		// Right-clicks add one each: the first sets 1 diamond, the second makes 2.
		click(menu, owner, GOOD, 1, hand);
		assertStack(DIAMOND, 2, be.good);
		// The 5 already there plus 62 would be 67; the template is expected to stop at 64.
		click(menu, owner, PRICE, 0, new ItemStack(DIAMOND, 62));
		assertStack(DIAMOND, 64, be.price);
		click(menu, owner, GOOD, 1, new ItemStack(DIRT, 3));
		assertStack(DIAMOND, 2, be.good);
		click(menu, owner, GOOD, 0, new ItemStack(DIRT, 3));
		assertStack(DIRT, 3, be.good);
		// A right-click with an empty cursor halves the template, from 64 to 32.
		click(menu, owner, PRICE, 1, EMPTY);
		assertStack(DIAMOND, 32, be.price);
		menu.m_150399_(PRICE, 0, ClickType.PICKUP_ALL, owner);
		assertStack(DIAMOND, 32, be.price);
		click(menu, owner, PRICE, 0, EMPTY);
		assertTrue(be.price.m_41619_());
	}

	@Test
	void stockMovesByClicksAndShiftClicks() {
		ServerPlayer owner = player(new ItemStack(DIRT, 10));
		Level level = new Level(false);
		VendingBlockScreenHandler menu = open(level, VendingBlock.NORMAL, owner);
		VendingBlockEntity be = (VendingBlockEntity) level.m_7702_(POS);
		// Picks the 10 dirt up from slot 38 and drops them into stock slot 0, leaving the cursor
		// empty.
		assertTrue(click(menu, owner, 0, 0, click(menu, owner, 38, 0, EMPTY)).m_41619_());
		assertStack(DIRT, 10, be.invStacks.get(0));
		assertStack(DIRT, 10, click(menu, owner, 0, 0, EMPTY));
		assertTrue(be.invStacks.get(0).m_41619_());
		click(menu, owner, 0, 0, menu.m_142621_());
		assertTrue(owner.m_150109_().m_7983_());
		menu.m_150399_(0, 0, ClickType.QUICK_MOVE, owner);
		assertTrue(be.invStacks.get(0).m_41619_());
		// The dirt lands in inventory index 8, which is menu slot 46, and the next shift-click
		// moves it back.
		assertStack(DIRT, 10, owner.m_150109_().items.get(8));
		menu.m_150399_(46, 0, ClickType.QUICK_MOVE, owner);
		assertStack(DIRT, 10, be.invStacks.get(0));
		click(menu, owner, PRICE, 0, new ItemStack(DIAMOND, 3));
		// m_150399_ leaves templates to PICKUP alone, so the shift-click itself is called here
		assertTrue(menu.m_7648_(owner, PRICE).m_41619_());
		// The template is cleared and nothing reaches the player, since a template holds only a
		// copy.
		assertTrue(be.price.m_41619_());
		assertTrue(owner.m_150109_().m_7983_());
	}

	@Test
	void ghostSlotsOfClientMenuGiveNothing() {
		open(new Level(false), VendingBlock.NORMAL, player(EMPTY));
		Slot stock = clientMenu().f_38839_.get(0), price = clientMenu().f_38839_.get(PRICE);
		stock.m_5852_(new ItemStack(DIRT, 4));
		price.m_5852_(new ItemStack(DIAMOND, 4));
		assertEquals(4, stock.m_6201_(4).m_41613_());
		assertTrue(price.m_6201_(4).m_41619_());
		assertFalse(price.m_6657_());
	}

	@Test
	void creativeShiftClickClearsTemplatesAndKeepsPlayerStacks() {
		ServerPlayer owner = player(EMPTY);
		owner.m_150109_().items.set(25, new ItemStack(DIRT, 7));
		Level level = new Level(false);
		VendingBlockScreenHandler menu = open(level, VendingBlock.CREATIVE, owner);
		click(menu, owner, 0, 0, new ItemStack(DIAMOND, 3));
		assertTrue(menu.m_7648_(owner, 0).m_41619_());
		assertTrue(((VendingBlockEntity) level.m_7702_(POS)).price.m_41619_());
		// Shift-clicks every slot from 2 on; with no stock slots the 7 dirt has nowhere to go and
		// must stay at index 25.
		for(int slot = 2; slot < menu.f_38839_.size(); slot++)
			menu.m_150399_(slot, 0, ClickType.QUICK_MOVE, owner);
		assertStack(DIRT, 7, owner.m_150109_().items.get(25));
		assertEquals(7, owner.m_150109_().items.stream().mapToInt(ItemStack::m_41613_).sum());
	}

	@Test
	void creativePickupAllLeavesTemplates() {
		ServerPlayer owner = player(EMPTY);
		Level level = new Level(false);
		VendingBlockScreenHandler menu = open(level, VendingBlock.CREATIVE, owner);
		click(menu, owner, 0, 0, new ItemStack(DIAMOND, 5));
		// The cursor still holds the 5 diamonds it set the template with, and PICKUP_ALL must not
		// gather the template's 5 into it.
		menu.m_150399_(2, 0, ClickType.PICKUP_ALL, owner);
		assertStack(DIAMOND, 5, ((VendingBlockEntity) level.m_7702_(POS)).price);
		assertEquals(5, menu.m_142621_().m_41613_());
	}
}
