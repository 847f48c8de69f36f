// Stand-in for Minecraft's ItemRenderer: records the stacks it draws.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
	public final List<ItemStack> drawn = new ArrayList<>();

	/**
	 * Only records the stack; Minecraft's call draws it with the given transform and pose.
	 */
	public void m_174269_(ItemStack stack, ItemTransforms.TransformType transform, int light, int overlay, PoseStack pose, MultiBufferSource buffers, int seed) {
		drawn.add(stack);
	}
}
