// Stand-in for Minecraft's ClickType: how a menu slot was clicked.
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP, QUICK_MOVE, PICKUP_ALL
}
