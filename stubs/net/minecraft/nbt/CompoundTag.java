// Stand-in for Minecraft's CompoundTag: a map from keys to values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public Object get(String key) {
		return values.get(key);
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public void m_128365_(String key, CompoundTag tag) {
		put(key, tag);
	}

	/**
	 * Stores the UUID object itself; Minecraft's putUUID stores an int array tag.
	 */
	public void m_128362_(String key, UUID uuid) {
		put(key, uuid);
	}

	public UUID m_128342_(String key) {
		return (UUID) get(key);
	}
}
