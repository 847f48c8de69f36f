// Stand-in for Minecraft's AbstractContainerScreen: a 176 x 166 screen over a menu.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	public final T f_97732_;
	public int f_97726_ = 176, f_97727_ = 166;
	public int f_97728_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	protected abstract void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY);

	@Override
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		// Runs only the background step; Minecraft's render also draws slots, labels and the
		// carried stack.
		m_7286_(pose, partialTick, mouseX, mouseY);
	}

	protected void m_7025_(PoseStack pose, int x, int y) {
	}
}
