/*
 * Reworks the stove's recipe choice, slot writes and side access for automation. getRecipe prefers
 * the matching recipe with the most ingredients. setItem restarts cooking when slots 1–3 receive a
 * different item and clears manuallyExtinguished when slot 4 changes. getSlotsForFace,
 * canPlaceItemThroughFace and canTakeItemThroughFace map each face to slots relative to the
 * block's FACING property, and SidedInvWrapper applies these rules.
 */
package com.dorrenor.mixin;

import com.dorrenor.FarmAndCharmAutomationHelper;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.satisfy.farm_and_charm.core.block.StoveBlock;
import net.satisfy.farm_and_charm.core.block.entity.StoveBlockEntity;
import net.satisfy.farm_and_charm.core.recipe.StoveRecipe;
import net.satisfy.farm_and_charm.core.registry.RecipeTypeRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(StoveBlockEntity.class)
public abstract class StoveBlockEntityAutomationMixin {
    @Shadow
    private NonNullList<ItemStack> inventory;

    @Shadow
    protected int cookTime;

    @Shadow
    protected int cookTimeTotal;

    @Shadow
    private boolean manuallyExtinguished;

    @Shadow
    private boolean matchesInventory(StoveRecipe recipe, NonNullList<ItemStack> inventory) {
        throw new AssertionError();
    }

    @Overwrite
    private StoveRecipe getRecipe(List<RecipeHolder<StoveRecipe>> recipes, NonNullList<ItemStack> inventory) {
        StoveRecipe bestMatch = null;
        for (RecipeHolder<StoveRecipe> entry : recipes) {
            StoveRecipe recipe = entry.value();
            if (matchesInventory(recipe, inventory)) {
                // Strict greater-than keeps the first of several equally sized matches.
                if (bestMatch == null || recipe.getIngredients().size() > bestMatch.getIngredients().size()) {
                    bestMatch = recipe;
                }
            }
        }
        return bestMatch;
    }

    @Overwrite
    public void setItem(int slot, ItemStack stack) {
        ItemStack slotStack = this.inventory.get(slot);
        // For slots 1–3, sameness compares item and components and ignores count. For other slots,
        // ItemStack.matches also demands an equal count, so only changing the count in slot 4
        // still counts as a different item. An empty incoming stack is never the same item.
        boolean sameItem = (slot == 1 || slot == 2 || slot == 3)
                ? (!stack.isEmpty() && !slotStack.isEmpty() && ItemStack.isSameItemSameComponents(stack, slotStack))
                : (!stack.isEmpty() && ItemStack.isSameItem(stack, slotStack)
                        && ItemStack.matches(stack, slotStack));
        // The stack is stored before clamping, so the clamp below edits the very instance the
        // inventory now holds.
        this.inventory.set(slot, stack);
        if (stack.getCount() > ((Container) this).getMaxStackSize()) {
            stack.setCount(((Container) this).getMaxStackSize());
        }
        if (slot == 4 && !sameItem) {
            this.manuallyExtinguished = false;
        }
        // A different item in slots 1–3 restarts cooking: progress drops to 0 against a total of
        // 240, and setChanged marks the entity for saving.
        if ((slot == 1 || slot == 2 || slot == 3) && !sameItem) {
            this.cookTimeTotal = 240;
            this.cookTime = 0;
            ((BlockEntity) (Object) this).setChanged();
        }
    }

    @Inject(method = "getSlotsForFace", at = @At("RETURN"), cancellable = true)
    private void dorrenor$remapSlotsBySide(Direction side, CallbackInfoReturnable<int[]> cir) {
        // Every path sets the return value, so the original result is always replaced. For
        // example, a stove facing north gives slots 1–3 on top, slot 0 below, slot 4 on its south
        // face, slots 1–4 on east and west, and none on its north front.
        if (side == Direction.UP) {
            cir.setReturnValue(new int[]{1, 2, 3});
            return;
        }
        if (side == Direction.DOWN) {
            cir.setReturnValue(new int[]{0});
            return;
        }

        Direction facing = ((BlockEntity) (Object) this).getBlockState().getValue(StoveBlock.FACING);
        if (side == facing.getOpposite()) {
            cir.setReturnValue(new int[]{4});
            return;
        }
        if (side == facing.getClockWise() || side == facing.getCounterClockWise()) {
            cir.setReturnValue(new int[]{1, 2, 3, 4});
            return;
        }

        cir.setReturnValue(new int[0]);
    }

    public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction facing) {
        // A null face allows every insert. Otherwise only the top and the back (opposite FACING)
        // accept items, so the side faces listed in getSlotsForFace are extract-only.
        if (facing == null) {
            return true;
        }
        if (facing == Direction.UP) {
            return true;
        }

        Direction direction = ((BlockEntity) (Object) this).getBlockState().getValue(StoveBlock.FACING);
        return facing == direction.getOpposite();
    }

    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction facing) {
        // A null face and the bottom allow any take. Among the others, only the two side faces can
        // release items, and there an item is held back while it could still feed a stove recipe,
        // or while it sits in slot 4 and burns as fuel. For example, from the east of a
        // north-facing stove, a burnable item in slot 4 stays in place.
        if (facing == null) {
            return true;
        }
        if (facing == Direction.DOWN) {
            return true;
        }

        BlockEntity blockEntity = (BlockEntity) (Object) this;
        Direction direction = blockEntity.getBlockState().getValue(StoveBlock.FACING);

        if (facing != direction.getClockWise() && facing != direction.getCounterClockWise()) {
            return false;
        }

        if (FarmAndCharmAutomationHelper.isPotentialIngredient(
                blockEntity.getLevel(), RecipeTypeRegistry.STOVE_RECIPE_TYPE.get(), stack)) {
            return false;
        }

        if (slot == 4 && FarmAndCharmAutomationHelper.isUsableAsFuel(stack)) {
            return false;
        }

        return true;
    }
}
