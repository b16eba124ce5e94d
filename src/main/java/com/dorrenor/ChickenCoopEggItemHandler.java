/*
 * Exposes a chicken coop's stored eggs to automation as a single slot that can only be extracted
 * from. Reads turn the coop's current egg count into an egg stack. Extraction lowers that count
 * through the mixin accessor and marks the block entity changed. Every insert is refused.
 */
package com.dorrenor;

import com.dorrenor.mixin.ChickenCoopBlockEntityAccessor;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.items.IItemHandler;
import net.satisfy.farm_and_charm.core.block.entity.ChickenCoopBlockEntity;

public class ChickenCoopEggItemHandler implements IItemHandler {
    private final ChickenCoopBlockEntity coop;

    public ChickenCoopEggItemHandler(ChickenCoopBlockEntity coop) {
        this.coop = coop;
    }

    @Override
    public int getSlots() {
        return 1;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        int count = coop.getEggCount();
        if (count <= 0) {
            return ItemStack.EMPTY;
        }
        return new ItemStack(Items.EGG, count);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        return stack;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        int current = coop.getEggCount();
        // Clamps the request to what is stored. For example, asking for 16 with 5 eggs returns 5
        // and leaves 0, while a request of zero or less returns empty and changes nothing.
        int result = Math.min(amount, current);
        if (result <= 0) {
            return ItemStack.EMPTY;
        }
        if (!simulate) {
            ((ChickenCoopBlockEntityAccessor) coop).dorrenor$setEggCount(current - result);
            // Marks the block entity dirty so the lowered count is saved with it.
            coop.setChanged();
        }
        return new ItemStack(Items.EGG, result);
    }

    @Override
    public int getSlotLimit(int slot) {
        return 9;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return false;
    }
}
