// Stand-in for Minecraft's Recipe.
package net.minecraft.world.item.crafting;

import java.util.List;

public interface Recipe<I extends RecipeInput> {
    List<Ingredient> getIngredients();
}
