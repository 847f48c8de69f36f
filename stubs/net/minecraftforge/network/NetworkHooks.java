// Stand-in for Forge's NetworkHooks.openScreen: opens the server menu, then builds the client menu and screen.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		// Always 1 in this stub; Forge takes the player's next container id, which cycles from 1
		// to 100.
		int id = 1;
		Inventory inventory = player.m_150109_();
		AbstractContainerMenu menu = provider.m_7208_(id, inventory, player);
		if(menu == null) return;
		player.containerMenu = menu;
		FriendlyByteBuf buf = new FriendlyByteBuf();
		extraData.accept(buf);
		AbstractContainerMenu clientMenu = menu.getType().create(id, inventory, buf);
		Screen screen = MenuScreens.create(clientMenu, inventory, provider.m_5446_());
		screen.init(Minecraft.m_91087_(), 320, 240);
		Minecraft.m_91087_().screen = screen;
	}
}
