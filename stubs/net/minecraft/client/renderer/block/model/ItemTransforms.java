// Stand-in for Minecraft's ItemTransforms: how an item is placed when drawn.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
	public enum TransformType {
		GROUND
	}
}
