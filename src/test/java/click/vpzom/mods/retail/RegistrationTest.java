/*
 * Checks what starting the mod leaves in the registries. Each of the three vending blocks needs a
 * block item of the same id and the translucent render layer. There must be one block entity type
 * under retail:vending_block, the menu type under that id with a screen constructor, and a
 * renderer provider for the type.
 */
package click.vpzom.mods.retail;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;

class RegistrationTest extends Game {
	@Test
	void loaderRegistersBlocksItemsTypesAndClientParts() {
		Set<Block> blocks = new HashSet<>();
		for(String name : new String[] {"vending_block", "creative_vending_block", "exposed_vending_block"}) {
			ResourceLocation id = new ResourceLocation("retail", name);
			Block block = assertInstanceOf(VendingBlock.class, ForgeRegistries.BLOCKS.getValue(id));
			assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(id));
			assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.LAYERS.get(block));
			blocks.add(block);
		}
		ResourceLocation id = new ResourceLocation("retail", "vending_block");
		BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id);
		assertSame(VendingBlockEntity.TYPE.get(), type);
		// This is set equality: the type must be valid for those three blocks and no others.
		assertEquals(blocks, type.validBlocks);
		assertSame(VendingBlockScreenHandler.TYPE, ForgeRegistries.MENU_TYPES.getValue(id));
		assertTrue(MenuScreens.SCREENS.containsKey(VendingBlockScreenHandler.TYPE));
		BlockEntityRendererProvider<?> renderer = EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(type);
		// An empty context is enough to build the renderer and check its class.
		assertInstanceOf(VendingBlockEntityRenderer.class, renderer.create(new BlockEntityRendererProvider.Context()));
	}
}
