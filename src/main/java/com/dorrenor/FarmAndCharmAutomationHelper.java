/*
 * Static checks used by the automation mixins: whether an item could feed any recipe of a given
 * type, and whether it burns as fuel.
 */
package com.dorrenor;

import dev.architectury.registry.fuel.FuelRegistry;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public final class FarmAndCharmAutomationHelper {
    private FarmAndCharmAutomationHelper() {
    }

    public static <I extends RecipeInput, T extends Recipe<I>> boolean isPotentialIngredient(Level level, RecipeType<T> recipeType, ItemStack stack) {
        if (level == null || stack.isEmpty()) {
            return false;
        }

        // Linear scan over every recipe of the type and each of its ingredients, returning on the
        // first ingredient that accepts the stack. The cost grows with the recipe count and is
        // paid on every call.
        for (RecipeHolder<T> holder : level.getRecipeManager().getAllRecipesFor(recipeType)) {
            for (Ingredient ingredient : holder.value().getIngredients()) {
                if (ingredient.test(stack)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isUsableAsFuel(ItemStack stack) {
        // Fuel means a burn time above zero in Architectury's fuel registry; an empty stack never
        // counts.
        return !stack.isEmpty() && FuelRegistry.get(stack) > 0;
    }
}
