/*
 * Checks the client parts against recorders rather than real drawing. Opening a block leaves a
 * VendingBlockScreen on the shared Minecraft instance. Rendering that screen or the block entity
 * renderer leaves behind the bound texture, the title position and the drawn stacks and strings
 * for the assertions.
 */
package click.vpzom.mods.retail;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.RegistryObject;

class ClientTest extends Game {
	@Test
	void screenBindsItsTextureAndCentresTitle() {
		assertScreen(VendingBlock.NORMAL, "vending_block", "vending_block");
		assertScreen(VendingBlock.EXPOSED, "exposed_vending_block", "vending_block");
		assertScreen(VendingBlock.CREATIVE, "creative_vending_block", "creative_vending_block");
	}

	private static void assertScreen(RegistryObject<VendingBlock> block, String name, String texture) {
		open(new Level(false), block, player(EMPTY));
		VendingBlockScreen screen = (VendingBlockScreen) Minecraft.m_91087_().screen;
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		assertEquals(new ResourceLocation("retail", "textures/gui/" + texture + ".png"), RenderSystem.boundTexture);
		// The Font used here counts 6 pixels a character, and the title is the raw key.
		// vending_block's key has 26 characters, or 156 pixels, so the title sits at (176 - 156) /
		// 2 = 10; creative's key has 35 characters and gives -17.
		assertEquals((176 - 6 * ("block.retail." + name).length()) / 2, screen.f_97728_);
	}

	@Test
	@SuppressWarnings("unchecked")
	void rendererDrawsGoodThenPriceWithCounts() {
		Level level = new Level(false);
		VendingBlockEntity be = place(level, VendingBlock.NORMAL, null);
		be.good = new ItemStack(DIRT, 5);
		be.price = new ItemStack(DIAMOND, 2);
		level.gameTime = 30;
		var provider = (BlockEntityRendererProvider<VendingBlockEntity>) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(VendingBlockEntity.TYPE.get());
		Minecraft minecraft = Minecraft.m_91087_();
		// Both recorders live on the one shared Minecraft instance and keep entries from earlier
		// tests.
		minecraft.m_91291_().drawn.clear();
		minecraft.f_91062_.drawn.clear();
		PoseStack pose = new PoseStack();
		provider.create(new BlockEntityRendererProvider.Context()).m_6922_(be, 0.5f, pose, null, 0, 0);
		assertEquals(List.of(be.good, be.price), minecraft.m_91291_().drawn);
		assertEquals(List.of("5", "5", "2", "2"), minecraft.f_91062_.drawn);
		// PoseStack throws on a pop when nothing is pushed, so this passes only if the renderer
		// popped each pose it pushed.
		assertThrows(IllegalStateException.class, pose::m_85849_);
	}
}
