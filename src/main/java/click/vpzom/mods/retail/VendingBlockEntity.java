/*
 * Stores a shop's nine stock stacks, a price template, a goods template and an owner, and carries
 * out purchases. tryExchange checks the held stack against the price, then checks that the stock
 * holds enough goods and has room for the payment, and only then moves both. Two inner views share
 * the same fields: RealInventory covers the nine stock slots and holds the owner check, and
 * UIInventory adds price and good as two extra slots for the menu. The entity's own Container
 * methods reach the stock only on the exposed variant; otherwise they report zero slots.
 */
package click.vpzom.mods.retail;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.extensions.IForgeBlockEntity;
import net.minecraftforge.registries.RegistryObject;

public class VendingBlockEntity extends BlockEntity implements Container, MenuProvider, IForgeBlockEntity {
	public static final int REAL_INV_SIZE = 9;
	/**
	 * Menu layout: indices 0 to 8 are stock, 9 is the price and 10 is the goods, so UI_INV_SIZE is
	 * 11.
	 */
	public static final int UI_INV_SIZE = REAL_INV_SIZE + 2;
	public static final int PRICE_SLOT = REAL_INV_SIZE;
	public static final int GOOD_SLOT = REAL_INV_SIZE + 1;

	public static RegistryObject<BlockEntityType<VendingBlockEntity>> TYPE = RetailMod.BLOCK_ENTITY_TYPE_DEFERRED_REGISTER.register("vending_block", () -> BlockEntityType.Builder.m_155273_(VendingBlockEntity::new,
			VendingBlock.NORMAL.get(),
			VendingBlock.EXPOSED.get(),
			VendingBlock.CREATIVE.get()).m_58966_(null));

	/**
	 * These are sale templates, compared by item, tags and count; only invStacks holds stock.
	 */
	protected ItemStack price = ItemStack.f_41583_, good = ItemStack.f_41583_;
	protected NonNullList<ItemStack> invStacks = NonNullList.m_122780_(REAL_INV_SIZE, ItemStack.f_41583_);
	protected UUID owner = null;

	private final RealInventory realInventory = new RealInventory();
	protected final UIInventory uiInventory = new UIInventory();

	public VendingBlockEntity(BlockPos pos, BlockState state) {
		super(TYPE.get(), pos, state);
	}

	@Override
	public Component m_5446_() {
		return Component.m_237115_(m_58900_().m_60734_().m_7705_());
	}

	@Nullable
	@Override
	public AbstractContainerMenu m_7208_(int syncID, Inventory playerInventory, Player player) {
		if(!this.m_6542_(player)) return null;
		return new VendingBlockScreenHandler(syncID, playerInventory, this);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		this.invStacks.clear();
		ContainerHelper.m_18980_(tag, this.invStacks);
		// Missing keys fall back to a null owner and ItemStack.f_41583_. This matches m_183515_,
		// which leaves out a null owner and any price or good for which m_41619_ is true.
		this.owner = tag.m_128441_("Owner") ? tag.m_128342_("Owner") : null;
		this.price = tag.m_128441_("Price") ? ItemStack.m_41712_(tag.m_128469_("Price")) : ItemStack.f_41583_;
		this.good = tag.m_128441_("Good") ? ItemStack.m_41712_(tag.m_128469_("Good")) : ItemStack.f_41583_;
	}

	@Override
	public void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		ContainerHelper.m_18973_(tag, this.invStacks);
		if(this.owner != null) tag.m_128362_("Owner", this.owner);
		if(!this.price.m_41619_()) tag.m_128365_("Price", this.price.m_41739_(new CompoundTag()));
		if(!this.good.m_41619_()) tag.m_128365_("Good", this.good.m_41739_(new CompoundTag()));
	}

	@Override
	public CompoundTag m_5995_() {
		CompoundTag tag = super.m_5995_();
		// Unlike the save path, price and good are always written, because handleUpdateTag reads
		// both keys without checking that they exist.
		tag.m_128365_("Price", this.price.m_41739_(new CompoundTag()));
		tag.m_128365_("Good", this.good.m_41739_(new CompoundTag()));
		if(this.owner != null) tag.m_128362_("Owner", this.owner);
		return tag;
	}

	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
		this.handleUpdateTag(pkt.m_131708_());
	}

	/**
	 * Reads only price, good and owner from the tag, so the client's stock is not updated here.
	 */
	public void handleUpdateTag(CompoundTag tag) {
		this.price = ItemStack.m_41712_(tag.m_128469_("Price"));
		this.good = ItemStack.m_41712_(tag.m_128469_("Good"));
		this.owner = tag.m_128441_("Owner") ? tag.m_128342_("Owner") : null;
	}

	public void sync() {
		BlockState state = m_58900_();
		assert f_58857_ != null;
		// Passes the unchanged state as both old and new, with flag 2. The inner views call this
		// after setting or clearing price, good or stock.
		f_58857_.m_7260_(m_58899_(), state, state, 2);
	}

	protected boolean isCreative() {
		return ((VendingBlock)f_58857_.m_8055_(this.m_58899_()).m_60734_()).isCreative;
	}
	protected boolean isExposed() {
		assert f_58857_ != null;
		return ((VendingBlock)f_58857_.m_8055_(this.m_58899_()).m_60734_()).isExposed;
	}

	public boolean tryExchange(Player player) {
		ItemStack held = player.m_150109_().m_36056_();
		// A purchase needs a held stack for which m_41619_ is false, of the price's item, passing
		// ItemStack.m_150942_ against price, and with at least price's count.
		if(held.m_41619_() || held.m_41720_() != this.price.m_41720_() || !ItemStack.m_150942_(held, this.price) || held.m_41613_() < this.price.m_41613_()) return false;
		// The creative variant skips the stock check: held is shrunk by the price count and a copy
		// of good is added, so stock never changes.
		if(this.isCreative()) {
			held.m_41774_(this.price.m_41613_());
			player.m_150109_().m_150079_(this.good.m_41777_());
			return true;
		}
		// check that the stock covers the goods and that the payment fits
		int goodCountLeft = this.good.m_41613_();
		// priceFitLeft counts the payment items still lacking room. An empty slot, or a goods slot
		// the sale will empty, frees a whole price m_41741_; a price stack frees what it lacks of
		// that. Example with price count 5, price m_41741_ 64 and good count 3: a slot of 2 goods
		// leaves goodCountLeft at 1 and priceFitLeft at 5 - 64 = -59. A slot of 10 goods then
		// drops goodCountLeft to -9 without freeing room, and the loop breaks with the sale
		// allowed.
		int priceFitLeft = this.price.m_41613_();
		for(ItemStack stack : invStacks) {
			if(stack.m_41619_()) {
				priceFitLeft -= this.price.m_41741_();
			} else if(stack.m_41720_() == this.good.m_41720_() && ItemStack.m_150942_(stack, this.good)) {
				goodCountLeft -= stack.m_41613_();
				// A goods slot counts as freed only when it is taken in full; once goodCountLeft
				// is negative, this slot keeps a remainder.
				if(goodCountLeft >= 0) {
					priceFitLeft -= this.price.m_41741_();
				}
			} else if(stack.m_41720_() == this.price.m_41720_() && ItemStack.m_150942_(stack, this.price)) {
				priceFitLeft -= stack.m_41741_() - stack.m_41613_();
			}
			if(priceFitLeft <= 0 && goodCountLeft <= 0) break;
		}
		if(priceFitLeft > 0 || goodCountLeft > 0) return false;
		// move items
		ItemStack paid = held.m_41620_(this.price.m_41613_());
		int toDispense = this.good.m_41613_();
		for(int i = 0; i < REAL_INV_SIZE; i++) {
			ItemStack stack = invStacks.get(i);
			if(stack.m_41720_() == this.good.m_41720_() && ItemStack.m_150942_(stack, this.good)) {
				// A slot larger than what remains is shrunk and ends the loop. A slot holding
				// exactly the remaining count takes the else branch and is emptied, bringing
				// toDispense to zero.
				if(stack.m_41613_() > toDispense) {
					stack.m_41774_(toDispense);
					break;
				} else {
					invStacks.set(i, ItemStack.f_41583_);
					toDispense -= stack.m_41613_();
				}
				if(toDispense <= 0) break;
			}
		}
		player.m_150109_().m_150079_(this.good.m_41777_());
		// The payment goes into the stock through the hopper helper, with null source and
		// direction. It relies on the room counted in the check above.
		HopperBlockEntity.m_59326_(null, this.realInventory, paid, null);
		return true;
	}

	@Override
	public int m_6643_() {
		// Outside the exposed variant, Container callers see zero slots and an empty block.
		// m_6542_ below delegates regardless of the variant.
		if(isExposed()) return this.realInventory.m_6643_();
		return 0;
	}

	@Override
	public boolean m_7983_() {
		if(isExposed()) return this.realInventory.m_7983_();
		return true;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		if(isExposed()) return this.realInventory.m_8020_(slot);
		return ItemStack.f_41583_;
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		if(isExposed()) return this.realInventory.m_7407_(slot, amount);
		return ItemStack.f_41583_;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		if(isExposed()) return this.realInventory.m_8016_(slot);
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		if(isExposed()) this.realInventory.m_6836_(slot, stack);
	}

	@Override
	public boolean m_6542_(Player player) {
		return this.realInventory.m_6542_(player);
	}

	@Override
	public void m_6211_() {
		if(isExposed()) this.realInventory.m_6211_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_58483_() {
		return this.getUpdatePacket();
	}

	public class RealInventory implements Container {
		@Override
		public boolean m_6542_(Player player) {
			// The owner check shared by every view: an unowned block accepts anyone; otherwise
			// only a player whose m_20148_ equals owner passes.
			return owner == null || owner.equals(player.m_20148_());
		}

		@Override
		public void m_6836_(int slot, ItemStack stack) {
			invStacks.set(slot, stack);
			sync();
		}

		@Override
		public void m_6596_() {
			VendingBlockEntity.this.m_6596_();
		}

		@Override
		public ItemStack m_8020_(int slot) {
			return invStacks.get(slot);
		}

		@Override
		public ItemStack m_7407_(int slot, int amount) {
			ItemStack result = ContainerHelper.m_18969_(invStacks, slot, amount);
			if(!result.m_41619_()) {
				m_6596_();
			}
			return result;
		}

		@Override
		public ItemStack m_8016_(int slot) {
			return ContainerHelper.m_18966_(invStacks, slot);
		}

		@Override
		public boolean m_7983_() {
			return invStacks.stream().allMatch(ItemStack::m_41619_);
		}

		@Override
		public int m_6643_() {
			return REAL_INV_SIZE;
		}

		@Override
		public void m_6211_() {
			invStacks.clear();
			sync();
		}
	}

	public class UIInventory implements Container {
		@Override
		public int m_6643_() {
			return UI_INV_SIZE;
		}

		@Override
		public boolean m_7983_() {
			return realInventory.m_7983_() && price.m_41619_() && good.m_41619_();
		}

		@Override
		public ItemStack m_8020_(int slot) {
			if(slot == PRICE_SLOT) return price;
			if(slot == GOOD_SLOT) return good;
			return realInventory.m_8020_(slot);
		}

		@Override
		public ItemStack m_7407_(int slot, int amount) {
			if(slot == PRICE_SLOT) {
				// The split result is discarded and ItemStack.f_41583_ is returned, so taking from
				// a template slot shrinks the template without handing out an item, and with no
				// sync.
				price.m_41620_(amount);
				return ItemStack.f_41583_;
			} else if(slot == GOOD_SLOT) {
				good.m_41620_(amount);
				return ItemStack.f_41583_;
			}
			return realInventory.m_7407_(slot, amount);
		}

		@Override
		public ItemStack m_8016_(int slot) {
			if(slot == PRICE_SLOT) {
				price = ItemStack.f_41583_;
				sync();
				return ItemStack.f_41583_;
			} else if(slot == GOOD_SLOT) {
				good = ItemStack.f_41583_;
				sync();
				return ItemStack.f_41583_;
			}
			return realInventory.m_8016_(slot);
		}

		@Override
		public void m_6836_(int slot, ItemStack stack) {
			if(slot == PRICE_SLOT) {
				// The given stack itself becomes the template, and sync pushes it to clients
				// through the update tag.
				price = stack;
				sync();
				return;
			} else if(slot == GOOD_SLOT) {
				good = stack;
				sync();
				return;
			}
			realInventory.m_6836_(slot, stack);
		}

		@Override
		public void m_6596_() {
			realInventory.m_6596_();
		}

		@Override
		public boolean m_6542_(Player player) {
			return realInventory.m_6542_(player);
		}

		@Override
		public void m_6211_() {
			// Both templates are reset before the stock is cleared, so the sync inside the stock
			// clear also carries the emptied templates.
			price = ItemStack.f_41583_;
			good = ItemStack.f_41583_;
			realInventory.m_6211_();
		}

		public void sync() {
			VendingBlockEntity.this.sync();
		}
	}
}
