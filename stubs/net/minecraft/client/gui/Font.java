// Stand-in for Minecraft's Font: 6 pixels a character; records the strings it draws.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
	public final List<String> drawn = new ArrayList<>();

	public int m_92883_(PoseStack pose, String text, float x, float y, int color) {
		drawn.add(text);
		return m_92852_(Component.m_237115_(text));
	}

	public int m_92852_(Component text) {
		// Real Font widths vary by glyph.
		return 6 * text.getString().length();
	}
}
