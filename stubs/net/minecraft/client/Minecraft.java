// Stand-in for Minecraft's client: a recording font and item renderer, and the current screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font f_91062_ = new Font();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	public Screen screen;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public ItemRenderer m_91291_() {
		return itemRenderer;
	}
}
