// Stand-in for Minecraft's FriendlyByteBuf: booleans read back in the order written.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

public class FriendlyByteBuf {
	private final Deque<Boolean> values = new ArrayDeque<>();

	public FriendlyByteBuf writeBoolean(boolean value) {
		values.add(value);
		return this;
	}

	public boolean readBoolean() {
		return values.remove();
	}
}
