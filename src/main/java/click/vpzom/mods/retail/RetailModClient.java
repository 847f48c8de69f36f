/*
 * Does the client-side wiring: it binds the vending menu type to its screen constructor, gives all
 * three vending variants the same RenderType.m_110466_ layer, and attaches the vending block
 * entity renderer.
 */
package click.vpzom.mods.retail;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.client.event.EntityRenderersEvent;

public class RetailModClient {
    public void onInitializeClient() {
        MenuScreens.m_96206_(VendingBlockScreenHandler.TYPE, VendingBlockScreen::new);
        System.out.println("uooo");
        System.out.println(VendingBlock.NORMAL);
        // These get calls need the blocks to be registered already, so this runs from the client
        // setup handler and not when the mod is constructed.
        ItemBlockRenderTypes.setRenderLayer(VendingBlock.NORMAL.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(VendingBlock.EXPOSED.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(VendingBlock.CREATIVE.get(), RenderType.m_110466_());
    }

    public void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers evt) {
        evt.registerBlockEntityRenderer(VendingBlockEntity.TYPE.get(), VendingBlockEntityRenderer::new);
    }
}
