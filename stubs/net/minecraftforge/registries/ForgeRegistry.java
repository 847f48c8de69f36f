// Stand-in for a Forge registry: maps each ResourceLocation to a value, both ways.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
	public final String name;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

	public ForgeRegistry(String name) {
		this.name = name;
	}

	public void register(ResourceLocation key, V value) {
		// A key registered twice silently replaces its value here, while Forge's registry throws.
		values.put(key, value);
	}

	public V getValue(ResourceLocation key) {
		return values.get(key);
	}

	public ResourceLocation getKey(V value) {
		for(Map.Entry<ResourceLocation, V> entry : values.entrySet())
			if(entry.getValue() == value) return entry.getKey();
		return null;
	}

	public Set<ResourceLocation> getKeys() {
		return values.keySet();
	}
}
