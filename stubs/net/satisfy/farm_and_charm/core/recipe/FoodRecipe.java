// Stand-in helper: the ingredients and dish of farm_and_charm's cooking recipes.
package net.satisfy.farm_and_charm.core.recipe;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;

public abstract class FoodRecipe implements Recipe<RecipeInput> {
    public final Item result;
    private final List<Ingredient> ingredients;

    protected FoodRecipe(Item result, Item... ingredients) {
        this.result = result;
        this.ingredients = Stream.of(ingredients).map(Ingredient::new).toList();
    }

    public List<Ingredient> getIngredients() { return ingredients; }
}
