/*
 * Holds a fixed-size list of stacks in which indices below the divider behave as ordinary slots
 * and indices at or past it are ghost slots. Reading, writing, size and clearing treat every index
 * alike and go straight to the list. Only m_7407_ and m_8016_ look at the divider: for a ghost
 * index they return ItemStack.f_41583_ in place of the helper's result.
 */
package click.vpzom.mods.retail;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PartialGhostInventory implements Container {
    /**
     * First ghost index. With a divider of 9, indices 9 and up are ghost; a divider at or above
     * the size makes no slot ghost.
     */
    private final int divider;

    private NonNullList<ItemStack> invStacks;

    public PartialGhostInventory(int size, int divider) {
        this.divider = divider;
        this.invStacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    @Override
    public boolean m_6542_(Player pPlayer) {
        return true;
    }

    @Override
    public void m_6836_(int pIndex, ItemStack pStack) {
        this.invStacks.set(pIndex, pStack);
    }

    @Override
    public ItemStack m_7407_(int pIndex, int pCount) {
        // The helper runs for every index, ghost or not. Only the value handed back is replaced
        // for ghost slots, and the same holds in m_8016_.
        ItemStack result = ContainerHelper.m_18969_(this.invStacks, pIndex, pCount);
        if(this.isGhost(pIndex)) return ItemStack.f_41583_;
        return result;
    }

    @Override
    public ItemStack m_8016_(int pIndex) {
        ItemStack result = ContainerHelper.m_18966_(this.invStacks, pIndex);
        if(this.isGhost(pIndex)) return ItemStack.f_41583_;
        return result;
    }

    @Override
    public ItemStack m_8020_(int pIndex) {
        return this.invStacks.get(pIndex);
    }

    @Override
    public boolean m_7983_() {
        return this.invStacks.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public int m_6643_() {
        return this.invStacks.size();
    }

    @Override
    public void m_6211_() {
        this.invStacks.clear();
    }

    @Override
    public void m_6596_() {

    }

    // Slots at or past the divider only display items; taking from them yields nothing
    private boolean isGhost(int index) {
        return index >= divider;
    }
}
