// Stand-in for farm_and_charm's StoveRecipe.
package net.satisfy.farm_and_charm.core.recipe;

import net.minecraft.world.item.Item;

public class StoveRecipe extends FoodRecipe {
    public StoveRecipe(Item result, Item... ingredients) { super(result, ingredients); }
}
