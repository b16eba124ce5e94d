// Stand-in for farm_and_charm's CookingPotRecipe.
package net.satisfy.farm_and_charm.core.recipe;

import net.minecraft.world.item.Item;

public class CookingPotRecipe extends FoodRecipe {
    public CookingPotRecipe(Item result, Item... ingredients) { super(result, ingredients); }
}
