/*
 * Changes how the cooking pot picks its recipe and what automation may pull out from below. The
 * overwritten getRecipe takes, among all recipes matching the inventory, the one with the most
 * ingredients. The bottom face sees slots 0–7, and canTakeItemThroughFace decides per item which
 * of them may leave.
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
import net.satisfy.farm_and_charm.core.block.entity.CookingPotBlockEntity;
import net.satisfy.farm_and_charm.core.recipe.CookingPotRecipe;
import net.satisfy.farm_and_charm.core.registry.RecipeTypeRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CookingPotBlockEntity.class)
public abstract class CookingPotBlockEntityAutomationMixin {
    @Shadow
    private boolean matchesInventory(CookingPotRecipe recipe, NonNullList<ItemStack> inventory) {
        throw new AssertionError();
    }

    @Overwrite
    private CookingPotRecipe getRecipe(List<RecipeHolder<CookingPotRecipe>> recipes, NonNullList<ItemStack> inventory) {
        CookingPotRecipe bestMatch = null;
        for (RecipeHolder<CookingPotRecipe> entry : recipes) {
            CookingPotRecipe recipe = entry.value();
            if (matchesInventory(recipe, inventory)) {
                // Strict greater-than means a tie keeps the earlier recipe in list order. For
                // example, matches with 2 then 3 then 3 ingredients yield the first 3-ingredient
                // one.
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
            // Only the DOWN result is replaced; other faces keep whatever the original method
            // returned.
            cir.setReturnValue(new int[]{0, 1, 2, 3, 4, 5, 6, 7});
        }
    }

    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction facing) {
        // Slot 7 always gives up its item. Any other slot releases only items that no cooking pot
        // recipe accepts, so possible inputs stay in the pot.
        if (slot == 7) {
            return true;
        }
        Level level = ((BlockEntity) (Object) this).getLevel();
        return !FarmAndCharmAutomationHelper.isPotentialIngredient(level, RecipeTypeRegistry.COOKING_POT_RECIPE_TYPE.get(), stack);
    }
}
