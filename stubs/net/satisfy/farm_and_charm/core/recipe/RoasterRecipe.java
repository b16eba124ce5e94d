// Stand-in for farm_and_charm's RoasterRecipe.
package net.satisfy.farm_and_charm.core.recipe;

import net.minecraft.world.item.Item;

public class RoasterRecipe extends FoodRecipe {
    public RoasterRecipe(Item result, Item... ingredients) { super(result, ingredients); }
}
