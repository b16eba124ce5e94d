// Stand-in for farm_and_charm's RecipeTypeRegistry.
package net.satisfy.farm_and_charm.core.registry;

import java.util.function.Supplier;
import net.minecraft.world.item.crafting.RecipeType;
import net.satisfy.farm_and_charm.core.recipe.*;

public class RecipeTypeRegistry {
    public static final Supplier<RecipeType<StoveRecipe>> STOVE_RECIPE_TYPE = EntityTypeRegistry.of(new RecipeType<>() { });
    public static final Supplier<RecipeType<CookingPotRecipe>> COOKING_POT_RECIPE_TYPE = EntityTypeRegistry.of(new RecipeType<>() { });
    public static final Supplier<RecipeType<RoasterRecipe>> ROASTER_RECIPE_TYPE = EntityTypeRegistry.of(new RecipeType<>() { });
}
