/*
 * Draws a vending block's good and price item stacks spinning above it, each with a number read
 * from the stack printed as two text labels. Both halves repeat the same save, transform, draw and
 * restore steps on the shared pose stack, and every save is paired with a restore.
 */
package click.vpzom.mods.retail;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class VendingBlockEntityRenderer implements BlockEntityRenderer<VendingBlockEntity> {
	
	private BlockEntityRendererProvider.Context ctx;
	
	public VendingBlockEntityRenderer(BlockEntityRendererProvider.Context ctx) {
		this.ctx = ctx;
	}
	
	@Override
	public void m_6922_(VendingBlockEntity be, float tickDelta, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay) {
		matrices.m_85836_();
		matrices.m_85837_(0.5, 0.25, 0.5);
		// The angle grows 4 per game tick, and tickDelta smooths it between ticks: time 100 with
		// tickDelta 0.5 gives (100 + 0.5) * 4 = 402.
		matrices.m_85845_(Vector3f.f_122225_.m_122240_((be.m_58904_().m_46467_() + tickDelta) * 4));
		Minecraft.m_91087_().m_91291_().m_174269_(
			be.good,
			ItemTransforms.TransformType.GROUND,
			light, overlay,
			matrices, vertexConsumers,
			42);
		// This nested save puts the label on top of the spun item, and it is undone before the
		// mirrored copy.
		matrices.m_85836_();
		matrices.m_85837_(0.05, 0.15, 0.15);
		// The 0.025 factors shrink text to block scale, and the negative middle factor flips the
		// vertical axis for drawing text.
		matrices.m_85841_(0.025f, -0.025f, 0.025f);
		Minecraft.m_91087_().f_91062_.m_92883_(
			matrices,
			be.good.m_41613_() + "",
			0, 0, -1);
		matrices.m_85849_();
		// The mirrored offset and 180 turn let the number be read from the opposite side.
		matrices.m_85836_();
		matrices.m_85837_(-0.05, 0.15, -0.15);
		matrices.m_85841_(0.025f, -0.025f, 0.025f);
		matrices.m_85845_(Vector3f.f_122225_.m_122240_(180));
		Minecraft.m_91087_().f_91062_.m_92883_(
			matrices,
			be.good.m_41613_() + "",
			0, 0, -1);
		matrices.m_85849_();
		// Closing the first item's outer save places the price from the block origin rather than
		// from the spun good.
		matrices.m_85849_();
		matrices.m_85836_();
		// The price repeats the good's steps one block higher.
		matrices.m_85837_(0.5, 1.25, 0.5);
		matrices.m_85845_(Vector3f.f_122225_.m_122240_((be.m_58904_().m_46467_() + tickDelta) * 4));
		Minecraft.m_91087_().m_91291_().m_174269_(
			be.price,
			ItemTransforms.TransformType.GROUND,
			light, overlay,
			matrices, vertexConsumers,
			42);
		matrices.m_85836_();
		matrices.m_85837_(0.05, 0.15, 0.15);
		matrices.m_85841_(0.025f, -0.025f, 0.025f);
		Minecraft.m_91087_().f_91062_.m_92883_(
			matrices,
			be.price.m_41613_() + "",
			0, 0, -1);
		matrices.m_85849_();
		matrices.m_85836_();
		matrices.m_85837_(-0.05, 0.15, -0.15);
		matrices.m_85841_(0.025f, -0.025f, 0.025f);
		matrices.m_85845_(Vector3f.f_122225_.m_122240_(180));
		Minecraft.m_91087_().f_91062_.m_92883_(
			matrices,
			be.price.m_41613_() + "",
			0, 0, -1);
		matrices.m_85849_();
		matrices.m_85849_();
	}
	
}
