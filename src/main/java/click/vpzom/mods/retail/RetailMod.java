/*
 * Creates the mod's four deferred registers and attaches each of them to the mod event bus when
 * the loader constructs the mod. A static block forces the block, block entity and menu holder
 * classes to initialise, and that is what queues their entries on these registers before the
 * constructor attaches them. Client setup and renderer registration are both forwarded to a single
 * lazily created RetailModClient.
 */
package click.vpzom.mods.retail;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("retail")
public class RetailMod {
	public static final String MODID = "retail";
	public static final DeferredRegister<Block> BLOCKS_DEFERRED_REGISTER = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPE_DEFERRED_REGISTER = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);
	public static final DeferredRegister<MenuType<?>> MENU_TYPE_DEFERRED_REGISTER = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);
	public static final DeferredRegister<Item> ITEM_DEFERRED_REGISTER = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

	/**
	 * Shared by both client handlers. Whichever event arrives first creates it, and the other
	 * handler reuses the same instance.
	 */
	private static RetailModClient client;

	// Touch the holders so their classes load and add entries to the deferred registers
	static {
		// This block must stay below the register fields. The holder classes call register on
		// those fields during their own initialisation, and textual order is what guarantees the
		// fields are set by then.
		RegistryObject<VendingBlock> _vb = VendingBlock.NORMAL;
		RegistryObject<BlockEntityType<VendingBlockEntity>> _vbe = VendingBlockEntity.TYPE;
		MenuType<VendingBlockScreenHandler> type = VendingBlockScreenHandler.TYPE;
	}

	public RetailMod() {
		var modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		modEventBus.register(this);
		MinecraftForge.EVENT_BUS.register(this);
		BLOCKS_DEFERRED_REGISTER.register(modEventBus);
		BLOCK_ENTITY_TYPE_DEFERRED_REGISTER.register(modEventBus);
		MENU_TYPE_DEFERRED_REGISTER.register(modEventBus);
		ITEM_DEFERRED_REGISTER.register(modEventBus);
	}

	@SubscribeEvent
	public void onInitializeClient(FMLClientSetupEvent evt) {
		client = client == null ? new RetailModClient() : client;
		client.onInitializeClient();
	}

	@SubscribeEvent
	public void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers evt) {
		client = client == null ? new RetailModClient() : client;
		client.registerEntityRenderers(evt);
	}
}
