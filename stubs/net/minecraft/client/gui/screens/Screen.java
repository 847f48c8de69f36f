// Stand-in for Minecraft's Screen: a size, a font and a title; it draws nothing.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Screen {
	public int f_96543_, f_96544_;
	protected Font f_96547_;
	protected final Component f_96539_;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public void init(Minecraft minecraft, int width, int height) {
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		m_7856_();
	}

	protected void m_7856_() {
	}

	/**
	 * Draws nothing; Minecraft's Screen renders its widgets here.
	 */
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
	}

	public void m_7333_(PoseStack pose) {
	}

	public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) {
	}
}
