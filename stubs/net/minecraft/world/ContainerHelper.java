// Stand-in for Minecraft's ContainerHelper: taking from item lists, and saving and loading them.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	public static ItemStack m_18969_(List<ItemStack> list, int slot, int count) {
		return slot >= 0 && slot < list.size() && !list.get(slot).m_41619_() && count > 0 ? list.get(slot).m_41620_(count) : ItemStack.f_41583_;
	}

	public static ItemStack m_18966_(List<ItemStack> list, int slot) {
		return slot >= 0 && slot < list.size() ? list.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_;
	}

	public static CompoundTag m_18973_(CompoundTag tag, List<ItemStack> list) {
		List<CompoundTag> items = new ArrayList<>();
		for(int slot = 0; slot < list.size(); slot++) {
			if(list.get(slot).m_41619_()) continue;
			CompoundTag item = list.get(slot).m_41739_(new CompoundTag());
			// Minecraft stores the slot index as a byte and masks it to 0–255 when loading; this
			// stub keeps a plain int.
			item.put("Slot", slot);
			items.add(item);
		}
		tag.put("Items", items);
		return tag;
	}

	@SuppressWarnings("unchecked")
	public static void m_18980_(CompoundTag tag, List<ItemStack> list) {
		if(tag.get("Items") instanceof List<?> items)
			for(CompoundTag item : (List<CompoundTag>) items) {
				int slot = (Integer) item.get("Slot");
				if(slot < list.size()) list.set(slot, ItemStack.m_41712_(item));
			}
	}
}
