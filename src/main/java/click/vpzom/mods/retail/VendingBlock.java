/*
 * Registers the vending block in three variants, each with a matching block item, and every
 * variant creates a VendingBlockEntity. When m_6227_ runs with world.f_46443_ false, it first
 * tries a purchase through the entity. Only if that fails and the owner check passes does it open
 * the menu, sending the creative flag with it. m_6402_ records a Player placer as owner. m_5880_
 * gives zero to players who fail the owner check. m_6810_ hands the stock to Containers.m_19010_
 * when the block becomes a different block.
 */
package click.vpzom.mods.retail;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VendingBlock extends BaseEntityBlock {
	public static RegistryObject<VendingBlock> NORMAL = createRegistered(false, false);
	public static RegistryObject<VendingBlock> CREATIVE = createRegistered(true, false);
	public static RegistryObject<VendingBlock> EXPOSED = createRegistered(false, true);

	protected final boolean isCreative, isExposed;

	private VendingBlock(boolean isCreative, boolean isExposed) {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(10.0f, 3600000.0f).m_60955_());
		this.isCreative = isCreative;
		this.isExposed = isExposed;
	}

	public static RegistryObject<VendingBlock> createRegistered(boolean isCreative, boolean isExposed) {
		// Creative takes precedence in the name, though no registered variant sets both flags.
		String name = isCreative ? "creative_vending_block" : isExposed ? "exposed_vending_block" : "vending_block";
		// The item supplier looks the block up by the same name in ForgeRegistries.BLOCKS, and
		// requireNonNull throws if it is absent. So the block registered on the next line must
		// exist by the time the item is built.
		RetailMod.ITEM_DEFERRED_REGISTER.register(name, () -> new BlockItem(Objects.requireNonNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("retail", name))), new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));
		return RetailMod.BLOCKS_DEFERRED_REGISTER.register(name, () -> new VendingBlock(isCreative, isExposed));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new VendingBlockEntity(pos, state);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if(!world.f_46443_) {
			BlockEntity be = world.m_7702_(pos);
			if (be instanceof VendingBlockEntity) {
				// A completed purchase ends the interaction, so even the owner gets no menu while
				// holding a stack that matches the price.
				if(((VendingBlockEntity) be).tryExchange(player)) return InteractionResult.SUCCESS;
				// Only players who pass the owner check get the menu, and the creative flag is the
				// only extra data written for the client.
				if(((VendingBlockEntity) be).m_6542_(player))
					NetworkHooks.openScreen((ServerPlayer) player, (VendingBlockEntity) be, buf -> buf.writeBoolean(this.isCreative));
			}
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		if(placer instanceof Player) {
			BlockEntity be = world.m_7702_(pos);
			if(be instanceof VendingBlockEntity) {
				((VendingBlockEntity) be).owner = placer.m_20148_();
			}
		}
	}

	@Override
	public float m_5880_(BlockState state, Player player, BlockGetter world, BlockPos pos) {
		BlockEntity be = world.m_7702_(pos);
		// Unowned blocks pass this check for every player, so only blocks that have an owner
		// return zero here.
		if(be instanceof VendingBlockEntity && !((VendingBlockEntity) be).m_6542_(player)) {
			return 0;
		}
		return super.m_5880_(state, player, world, pos);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
		// Nothing happens while the block stays the same block. Only invStacks is passed, so price
		// and good are never handed to the helper.
		if(!state.m_60713_(newState.m_60734_())) {
			BlockEntity be = world.m_7702_(pos);
			if (be instanceof VendingBlockEntity) {
				Containers.m_19010_(world, pos, ((VendingBlockEntity) be).invStacks);
			}
		}
		super.m_6810_(state, world, pos, newState, moved);
	}
}
