// Stand-in for Minecraft's ItemStack: an item and a count; it carries no NBT.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	private static final Item AIR = new Item(new Item.Properties());
	public static final ItemStack f_41583_ = new ItemStack(AIR, 0);

	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == AIR || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? AIR : item;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		if(this != f_41583_) this.count = count;
	}

	public void m_41769_(int count) {
		m_41764_(this.count + count);
	}

	public void m_41774_(int count) {
		m_41764_(this.count - count);
	}

	public int m_41741_() {
		// Always 64 in this stub; in Minecraft the limit comes from the item, so some items stack
		// only to 16 or 1.
		return 64;
	}

	/** The host's merge: moves into this stack what fits under its max; returns how many. */
	public int merge(ItemStack from) {
		int moved = Math.max(0, Math.min(from.m_41613_(), m_41741_() - m_41613_()));
		m_41769_(moved);
		from.m_41774_(moved);
		return moved;
	}

	public ItemStack m_41620_(int count) {
		int taken = Math.min(count, m_41613_());
		ItemStack split = new ItemStack(item, taken);
		m_41774_(taken);
		return split;
	}

	public ItemStack m_41777_() {
		return m_41619_() ? f_41583_ : new ItemStack(item, count);
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_();
	}

	public static boolean m_41746_(ItemStack a, ItemStack b) {
		return m_150942_(a, b);
	}

	public CompoundTag m_41739_(CompoundTag tag) {
		tag.put("id", ForgeRegistries.ITEMS.getKey(item));
		// Minecraft writes Count as a byte and id as a string.
		tag.put("Count", count);
		return tag;
	}

	public static ItemStack m_41712_(CompoundTag tag) {
		Item item = tag.get("id") instanceof ResourceLocation id ? ForgeRegistries.ITEMS.getValue(id) : null;
		return item == null ? f_41583_ : new ItemStack(item, (Integer) tag.get("Count"));
	}
}
