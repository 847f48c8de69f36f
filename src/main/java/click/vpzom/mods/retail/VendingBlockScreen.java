/*
 * Draws a vending block container screen. It picks a normal or creative background texture by the
 * isCreative flag and places the image offset by half the size difference on each axis. It also
 * recomputes f_97728_ so the title sits centered.
 */
package click.vpzom.mods.retail;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class VendingBlockScreen extends AbstractContainerScreen<VendingBlockScreenHandler> {

  private static final ResourceLocation TEXTURE =
      new ResourceLocation("retail", "textures/gui/vending_block.png");
  /**
   * The draw step binds exactly one of these two textures per call.
   */
  private static final ResourceLocation TEXTURE_CREATIVE =
      new ResourceLocation("retail", "textures/gui/creative_vending_block.png");

  public VendingBlockScreen(
      VendingBlockScreenHandler handler, Inventory inventory, Component title) {
    super(handler, inventory, title);
  }

  @Override
  protected void m_7286_(PoseStack matrices, float delta, int mouseX, int mouseY) {
    RenderSystem.m_157427_(GameRenderer::m_172817_);
    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
    // Slot 0 gets the creative image when isCreative is true, otherwise the normal one; the blit
    // below reads whatever is bound here.
    RenderSystem.m_157456_(0, f_97732_.isCreative ? TEXTURE_CREATIVE : TEXTURE);
    // Half the leftover space offsets the image to the middle; for example, (400 - 176) / 2 = 112,
    // and integer division drops any odd remainder.
    int x = (f_96543_ - f_97726_) / 2;
    int y = (f_96544_ - f_97727_) / 2;
    m_93228_(matrices, x, y, 0, 0, f_97726_, f_97727_);
  }

  @Override
  public void m_6305_(PoseStack matrices, int mouseX, int mouseY, float delta) {
    m_7333_(matrices);
    super.m_6305_(matrices, mouseX, mouseY, delta);
    m_7025_(matrices, mouseX, mouseY);
  }

  /**
   * Center the title
   **/
  @Override
  protected void m_7856_() {
    super.m_7856_();
    // Assigned after the superclass call, so this value is the one left in place; for example,
    // (176 - 60) / 2 = 58.
    f_97728_ = (f_97726_ - f_96547_.m_92852_(f_96539_)) / 2;
  }
}
