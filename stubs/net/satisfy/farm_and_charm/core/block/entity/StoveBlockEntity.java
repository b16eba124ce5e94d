// Stand-in for farm_and_charm's StoveBlockEntity: slot 0 output, 1 to 3 ingredients, 4 fuel.
package net.satisfy.farm_and_charm.core.block.entity;

import dev.architectury.registry.fuel.FuelRegistry;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.state.BlockState;
import net.satisfy.farm_and_charm.core.recipe.StoveRecipe;
import net.satisfy.farm_and_charm.core.registry.*;

public class StoveBlockEntity extends FarmBlockEntity {
    private NonNullList<ItemStack> inventory = items;
    protected int cookTime;
    protected int cookTimeTotal = 240;
    private boolean manuallyExtinguished;

    public StoveBlockEntity(BlockState state) { super(EntityTypeRegistry.STOVE_BLOCK_ENTITY.get(), state, 5, 0); }
    private boolean matchesInventory(StoveRecipe recipe, NonNullList<ItemStack> inventory) { return taken(recipe, inventory, 1, 4) != null; }
    private StoveRecipe getRecipe(List<RecipeHolder<StoveRecipe>> recipes, NonNullList<ItemStack> inventory) { return recipes.stream().map(RecipeHolder::value).filter(recipe -> matchesInventory(recipe, inventory)).findFirst().orElse(null); }
    public void setItem(int slot, ItemStack stack) { inventory.set(slot, stack); }
    public int[] getSlotsForFace(Direction side) { return super.getSlotsForFace(side); }
    public void extinguish() { manuallyExtinguished = true; }

    public void tick() {
        StoveRecipe recipe = getRecipe(level.getRecipeManager().getAllRecipesFor(RecipeTypeRegistry.STOVE_RECIPE_TYPE.get()), inventory);
        if (manuallyExtinguished || FuelRegistry.get(inventory.get(4)) <= 0 || recipe == null || ++cookTime < cookTimeTotal) {
            return;
        }
        cookTime = 0;
        if (cook(recipe, 1, 4)) {
            inventory.get(4).shrink(1);
        }
    }
}
