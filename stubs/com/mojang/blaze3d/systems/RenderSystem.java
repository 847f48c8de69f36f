// Stand-in for Minecraft's RenderSystem: shader state, and the texture bound from the classpath.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static ResourceLocation boundTexture;

	public static void m_157427_(Supplier<ShaderInstance> shader) {
	}

	public static void m_157429_(float r, float g, float b, float a) {
	}

	/**
	 * Keeps one texture whatever the unit and throws if its file is absent; Minecraft keeps one
	 * per unit.
	 */
	public static void m_157456_(int unit, ResourceLocation texture) {
		String path = "assets/" + texture.namespace() + "/" + texture.path();
		if(RenderSystem.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + path);
		boundTexture = texture;
	}
}
