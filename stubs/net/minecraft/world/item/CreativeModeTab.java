// Stand-in for Minecraft's creative menu tabs.
package net.minecraft.world.item;

public class CreativeModeTab {
	public static final CreativeModeTab f_40750_ = new CreativeModeTab();
}
