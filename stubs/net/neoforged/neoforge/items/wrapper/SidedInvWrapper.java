// Stand-in for NeoForge's SidedInvWrapper.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

public record SidedInvWrapper(WorldlyContainer inv, Direction side) implements IItemHandler {
    private int slot(int index) { return inv.getSlotsForFace(side)[index]; }
    public int getSlots() { return inv.getSlotsForFace(side).length; }
    public ItemStack getStackInSlot(int index) { return inv.getItem(slot(index)); }

    public ItemStack insertItem(int index, ItemStack stack, boolean simulate) {
        int slot = slot(index);
        ItemStack held = inv.getItem(slot);
        // Caps at the container limit only; NeoForge also applies the item's maximum stack size.
        int moved = Math.min(stack.getCount(), getSlotLimit(index) - held.getCount());
        if (moved <= 0 || !isItemValid(index, stack) || !inv.canPlaceItemThroughFace(slot, stack, side)
                || !held.isEmpty() && !ItemStack.isSameItemSameComponents(held, stack)) {
            return stack;
        }
        // NeoForge's wrapper also calls setChanged on each real insert or extract; this one never
        // does.
        if (!simulate) {
            inv.setItem(slot, stack.copyWithCount(held.getCount() + moved));
        }
        return stack.copyWithCount(stack.getCount() - moved);
    }

    public ItemStack extractItem(int index, int amount, boolean simulate) {
        int slot = slot(index);
        ItemStack held = inv.getItem(slot);
        if (held.isEmpty() || !inv.canTakeItemThroughFace(slot, held, side)) {
            return ItemStack.EMPTY;
        }
        if (simulate) {
            return held.copyWithCount(Math.min(amount, held.getCount()));
        }
        return inv.removeItem(slot, amount);
    }

    public int getSlotLimit(int index) { return inv.getMaxStackSize(); }
    public boolean isItemValid(int index, ItemStack stack) { return inv.canPlaceItem(slot(index), stack); }
}
