/*
 * Applies the same recipe choice and bottom access rules to the roaster as the cooking pot mixin
 * does. getRecipe is overwritten to return the matching recipe with the largest ingredient count,
 * or null when none match. Extraction from below is checked item by item against roaster recipes.
 */
package com.dorrenor.mixin;

import com.dorrenor.FarmAndCharmAutomationHelper;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.satisfy.farm_and_charm.core.block.entity.RoasterBlockEntity;
import net.satisfy.farm_and_charm.core.recipe.RoasterRecipe;
import net.satisfy.farm_and_charm.core.registry.RecipeTypeRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RoasterBlockEntity.class)
public abstract class RoasterBlockEntityAutomationMixin {
    @Shadow
    private boolean matchesInventory(RoasterRecipe recipe, NonNullList<ItemStack> inventory) {
        throw new AssertionError();
    }

    @Overwrite
    private RoasterRecipe getRecipe(List<RecipeHolder<RoasterRecipe>> recipes, NonNullList<ItemStack> inventory) {
        RoasterRecipe bestMatch = null;
        for (RecipeHolder<RoasterRecipe> entry : recipes) {
            RoasterRecipe recipe = entry.value();
            if (matchesInventory(recipe, inventory)) {
                // Only a strictly larger ingredient count replaces the current pick. Among
                // equal-sized matches, the first in the list wins.
                if (bestMatch == null || recipe.getIngredients().size() > bestMatch.getIngredients().size()) {
                    bestMatch = recipe;
                }
            }
        }
        return bestMatch;
    }

    @Inject(method = "getSlotsForFace", at = @At("RETURN"), cancellable = true)
    private void dorrenor$exposeAllSlotsFromBelow(Direction side, CallbackInfoReturnable<int[]> cir) {
        if (side == Direction.DOWN) {
            // Overrides just the DOWN answer with slots 0–7; every other face returns the original
            // result.
            cir.setReturnValue(new int[]{0, 1, 2, 3, 4, 5, 6, 7});
        }
    }

    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction facing) {
        // Slot 7 is always extractable. Elsewhere an item leaves only if no roaster recipe lists
        // an ingredient that accepts it.
        if (slot == 7) {
            return true;
        }
        Level level = ((BlockEntity) (Object) this).getLevel();
        return !FarmAndCharmAutomationHelper.isPotentialIngredient(level, RecipeTypeRegistry.ROASTER_RECIPE_TYPE.get(), stack);
    }
}
