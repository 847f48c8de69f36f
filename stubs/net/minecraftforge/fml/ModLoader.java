// Stand-in for Forge's mod loader (the start): constructs the mod and posts the events that register it.
package net.minecraftforge.fml;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	/**
	 * Only these four registries get a RegisterEvent here; Forge posts one for every registry.
	 */
	public static final List<ForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES);
	private static boolean started;

	public static synchronized void start(String modClass) throws Exception {
		if(started) return;
		String toml = new String(ModLoader.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes());
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"").matcher(toml);
		Class<?> mod = Class.forName(modClass);
		if(!modId.find() || !modId.group(1).equals(mod.getAnnotation(Mod.class).value()))
			throw new IllegalStateException("mods.toml names another mod than " + modClass);
		started = true;
		IEventBus modEventBus = FMLJavaModLoadingContext.begin().getModEventBus();
		mod.getConstructor().newInstance();
		for(ForgeRegistry<?> registry : REGISTRIES)
			modEventBus.post(new RegisterEvent(registry));
		// Forge also posts FMLCommonSetupEvent and other lifecycle events, which this stub skips.
		modEventBus.post(new FMLClientSetupEvent());
		modEventBus.post(new EntityRenderersEvent.RegisterRenderers());
	}

	public static void main(String[] args) throws Exception {
		start(args[0]);
		for(ForgeRegistry<?> registry : REGISTRIES)
			System.out.println(registry.name + ": " + registry.getKeys());
	}
}
