/*
 * Menu for a vending block with nine stock slots, left out when the block is creative, a price
 * slot and a good slot, then the player's 27 inventory and 9 hotbar slots. Stock and player slots
 * use the library's normal click handling. The price and good slots hold copies set by clicking
 * and take nothing from the cursor. The client builds the menu from a buffer carrying the creative
 * flag, and the server builds it from the block entity's UI container, so both slot lists depend
 * on that same flag.
 */
package click.vpzom.mods.retail;

import javax.annotation.Nonnull;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.extensions.IForgeMenuType;

public class VendingBlockScreenHandler extends AbstractContainerMenu {
	
	public static MenuType<VendingBlockScreenHandler> TYPE;
	
	protected boolean isCreative;
	
	private final Container inventory;
	
	static {
		// The factory gets the buffer-taking constructor, which is used when the menu opens on the
		// client.
		TYPE = IForgeMenuType.create(VendingBlockScreenHandler::new);
		RetailMod.MENU_TYPE_DEFERRED_REGISTER.register("vending_block", () -> TYPE);
	}
	
	public VendingBlockScreenHandler(int syncID, Inventory playerInventory, FriendlyByteBuf data) {
		// The creative flag is read as the buffer's first boolean, so the server has to write it
		// first.
		this(syncID, playerInventory, new PartialGhostInventory(VendingBlockEntity.UI_INV_SIZE, VendingBlockEntity.REAL_INV_SIZE), data.readBoolean());
	}
	
	public VendingBlockScreenHandler(int syncID, Inventory playerInventory, VendingBlockEntity be) {
		this(syncID, playerInventory, be.uiInventory, be.isCreative());
	}
	
	public VendingBlockScreenHandler(int syncID, Inventory playerInventory, Container inventory, boolean isCreative) {
		super(TYPE, syncID);
		this.inventory = inventory;
		this.isCreative = isCreative;
		// Vending interface
		for(int y = 0; y < 3; ++y)
			for(int x = 0; x < 3; ++x) {
				// Without stock, the price and good slots become list indexes 0 and 1, and every
				// later index moves down by 9.
				if(!isCreative)
					this.m_38897_(new Slot(inventory, x + y * 3, 62 + x * 18, 17 + y * 18));
			}
		this.m_38897_(new Slot(inventory, VendingBlockEntity.PRICE_SLOT, 26, 35));
		this.m_38897_(new Slot(inventory, VendingBlockEntity.GOOD_SLOT, 134, 35));
		// Player inventory
		for(int y = 0; y < 3; ++y)
			for(int x = 0; x < 9; ++x)
				this.m_38897_(new Slot(playerInventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
		// Player hotbar
		for(int x = 0; x < 9; ++x)
			this.m_38897_(new Slot(playerInventory, x, 8 + x * 18, 142));
	}
	
	@Override
	public boolean m_6875_(Player player) {
		return this.inventory.m_6542_(player);
	}
	
	@Override
	public void m_150399_(int slotIdx, int actionData, ClickType actionType, Player player) {
		Slot slot = slotIdx < 0 ? null : this.f_38839_.get(slotIdx);
		if(actionType == ClickType.PICKUP_ALL && slot != null) {
			ItemStack current = this.m_142621_();
			// Gathering needs a non-empty cursor and a clicked slot that is empty or can't be
			// taken from. It scans forward for actionData 0 and backward otherwise.
			if(!current.m_41619_() && (!slot.m_6657_() || !slot.m_150651_(player))) {
				int start = actionData == 0 ? 0 : this.f_38839_.size() - 1;
				int step = actionData == 0 ? 1 : -1;
				// Pass 0 skips full stacks so that partial ones are drained first. Scanning stops
				// when the cursor is full.
				for(int pass = 0; pass < 2; ++pass)
					for(int x = start; x >= 0 && x < this.f_38839_.size() && current.m_41613_() < current.m_41741_(); x += step) {
						Slot candidate = this.f_38839_.get(x);
						// Slots of this container are gathered from only when they are stock: list
						// index under 9 in a normal menu, none in a creative one.
						if((candidate.f_40218_ != inventory || !isCreative && x < VendingBlockEntity.REAL_INV_SIZE) && candidate.m_6657_() && this.m_38899_(candidate, current, true) && candidate.m_8010_(player) && this.m_5882_(current, candidate)) {
							ItemStack stack = candidate.m_7993_();
							if(pass != 0 || stack.m_41613_() != stack.m_41741_()) {
								// Only what fits is taken: a cursor holding 40 of 64 and a
								// candidate holding 30 moves min(24, 30) = 24.
								int moved = Math.min(current.m_41741_() - current.m_41613_(), stack.m_41613_());
								ItemStack extracted = candidate.m_6201_(moved);
								current.m_41769_(moved);
								if(extracted.m_41619_())
									candidate.m_5852_(ItemStack.f_41583_);
								candidate.m_142406_(player, extracted);
							}
						}
					}
			}
		}
		// Stock slots in a normal menu, clicks outside any slot and player slots get library
		// handling. Only the price and good slots fall through to the rules below.
		if(!isCreative && slotIdx < VendingBlockEntity.REAL_INV_SIZE || slot == null || slot.f_40218_ != inventory) {
			super.m_150399_(slotIdx, actionData, actionType, player);
			return;
		}
		ItemStack playerStack = this.m_142621_();
		if(actionType != ClickType.PICKUP)
			return;
		if(playerStack.m_41619_()) {
			// With an empty cursor, a right-click halves the count by integer division (5 becomes
			// 2), and a left-click clears the slot.
			if(actionData == 1) {
				ItemStack stack = slot.m_7993_();
				if(!stack.m_41619_()) {
					stack.m_41764_(stack.m_41613_() / 2);
					// The count was changed in place and not through the slot, so the container
					// has to be told.
					this.sync();
				}
			} else
				slot.m_5852_(ItemStack.f_41583_);
		} else {
			ItemStack existing = slot.m_7993_();
			if(existing.m_41619_()) {
				// A copy is stored, so the cursor keeps its items. A right-click stores only one.
				ItemStack newStack = playerStack.m_41777_();
				if(actionData == 1)
					newStack.m_41764_(1);
				slot.m_5852_(newStack);
			} else if(ItemStack.m_41746_(existing, playerStack)) {
				// A match adds 1 on a right-click or the whole cursor count otherwise, capped at
				// the maximum: 60 plus a cursor of 10 with max 64 gives 64.
				int newCount = Math.min(existing.m_41613_() + (actionData == 1 ? 1 : playerStack.m_41613_()), existing.m_41741_());
				existing.m_41764_(newCount);
				this.sync();
			} else if(actionData != 1) {
				slot.m_5852_(playerStack.m_41777_());
			}
		}
	}
	
	private void sync() {
		// Only the server's UI container is synced. On the client this call does nothing.
		if(inventory instanceof VendingBlockEntity.UIInventory)
			((VendingBlockEntity.UIInventory)inventory).sync();
	}
	
	/**
	 * Shift-click sends stock to the player slots, clears price and good, and sends player stacks
	 * into stock, except in creative menus. A failed merge returns empty.
	 */
	@Nonnull
	@Override
	public ItemStack m_7648_(Player player, int index) {
		ItemStack result = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		// Maps creative indexes onto the full layout (creative index i is full index i + 9): under
		// 9 is stock, 9 and 10 are the container's other slots, 11 and up is the player. A creative
		// block has no stock, so a player's stack stays where it is.
		int adjusted = isCreative ? index + VendingBlockEntity.REAL_INV_SIZE : index;
		if(slot != null) {
			ItemStack stack = slot.m_7993_();
			if(!stack.m_41619_()) {
				result = stack.m_41777_();
				if(adjusted < VendingBlockEntity.REAL_INV_SIZE) {
					// In a normal menu, player slots start at list index UI_INV_SIZE, and the
					// search runs from the end.
					if(!this.m_38903_(stack, VendingBlockEntity.UI_INV_SIZE, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if(adjusted < VendingBlockEntity.UI_INV_SIZE) {
						slot.m_5852_(ItemStack.f_41583_);
						return ItemStack.f_41583_;
					} else if(isCreative || !this.m_38903_(stack, 0, VendingBlockEntity.REAL_INV_SIZE, false))
						return ItemStack.f_41583_;
				}
				// The merge shrinks the stack in place, so an emptied slot is cleared and a partly
				// moved one is notified.
				if(stack.m_41619_())
					slot.m_5852_(ItemStack.f_41583_);
				else
					slot.m_6654_();
			}
		}
		return result;
	}
	
}
