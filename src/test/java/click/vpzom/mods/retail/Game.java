/*
 * Each test class extends this, so the static block below has started the mod before any test
 * runs. Static fields are initialised in textual order, so the three test items are registered
 * before the mod starts. The helpers play a game in order: place sets a block at the single POS
 * and runs its placement hook, use right-clicks it, open does both for an owner and returns the
 * menu left on that player, and click sets the cursor before a PICKUP click. Every block sits at
 * POS, so tests take a fresh Level per block.
 */
package click.vpzom.mods.retail;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Starts the mod through the loader, once per JVM, and plays the game's part: players, items,
 * placing, right-clicks and menu clicks.
 */
abstract class Game {
	static final ItemStack EMPTY = ItemStack.f_41583_;
	static final BlockPos POS = new BlockPos(0, 64, 0);
	static final Item DIAMOND = item("diamond"), DIRT = item("dirt"), STONE = item("stone");

	static {
		try {
			ModLoader.start(RetailMod.class.getName());
		} catch(Exception e) {
			// A failure here fails class initialisation, so each later test class that extends
			// Game gets NoClassDefFoundError instead of this cause.
			throw new ExceptionInInitializerError(e);
		}
	}

	static Item item(String name) {
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation("test", name), item);
		return item;
	}

	static ServerPlayer player(ItemStack held) {
		ServerPlayer player = new ServerPlayer();
		player.m_150109_().items.set(0, held);
		return player;
	}

	static VendingBlockEntity place(Level level, RegistryObject<VendingBlock> block, Player placer) {
		BlockState state = block.get().defaultBlockState();
		level.setBlock(POS, state);
		// Runs after setBlock so the hook acts on a block already at POS; a null placer leaves the
		// block unowned, which other tests rely on.
		block.get().m_6402_(level, POS, state, placer, EMPTY);
		return (VendingBlockEntity) level.m_7702_(POS);
	}

	static void use(Level level, Player player) {
		BlockState state = level.m_8055_(POS);
		state.m_60734_().m_6227_(state, level, POS, player, InteractionHand.MAIN_HAND, new BlockHitResult());
	}

	static VendingBlockScreenHandler open(Level level, RegistryObject<VendingBlock> block, ServerPlayer owner) {
		place(level, block, owner);
		use(level, owner);
		return (VendingBlockScreenHandler) owner.containerMenu;
	}

	static void assertStack(Item item, int count, ItemStack stack) {
		assertSame(item, stack.m_41720_());
		assertEquals(count, stack.m_41613_());
	}

	/** A PICKUP click with the given stack on the cursor; returns the stack on it after. */
	static ItemStack click(VendingBlockScreenHandler menu, Player player, int slot, int button, ItemStack carried) {
		menu.setCarried(carried);
		menu.m_150399_(slot, button, ClickType.PICKUP, player);
		return menu.m_142621_();
	}
}
