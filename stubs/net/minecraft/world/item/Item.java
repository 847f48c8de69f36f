// Stand-in for Minecraft's Item: a kind of item, named by its entry in ForgeRegistries.ITEMS.
package net.minecraft.world.item;

public class Item {
	public Item(Properties properties) {
	}

	public static class Properties {
		public Properties m_41491_(CreativeModeTab tab) {
			return this;
		}
	}
}
