// Stand-in for farm_and_charm's RoasterBlockEntity: slots 0 to 6 inputs, 7 output.
package net.satisfy.farm_and_charm.core.block.entity;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.state.BlockState;
import net.satisfy.farm_and_charm.core.recipe.RoasterRecipe;
import net.satisfy.farm_and_charm.core.registry.*;

public class RoasterBlockEntity extends FarmBlockEntity {
    public RoasterBlockEntity(BlockState state) { super(EntityTypeRegistry.ROASTER_BLOCK_ENTITY.get(), state, 8, 7); }
    private boolean matchesInventory(RoasterRecipe recipe, NonNullList<ItemStack> inventory) { return taken(recipe, inventory, 0, 7) != null; }
    private RoasterRecipe getRecipe(List<RecipeHolder<RoasterRecipe>> recipes, NonNullList<ItemStack> inventory) { return recipes.stream().map(RecipeHolder::value).filter(recipe -> matchesInventory(recipe, inventory)).findFirst().orElse(null); }
    public int[] getSlotsForFace(Direction side) { return super.getSlotsForFace(side); }
    public void tick() { cook(getRecipe(level.getRecipeManager().getAllRecipesFor(RecipeTypeRegistry.ROASTER_RECIPE_TYPE.get()), items), 0, 7); }
}
