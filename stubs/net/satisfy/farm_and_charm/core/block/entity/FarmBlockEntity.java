// Stand-in helper: the container, face and cooking plumbing of farm_and_charm's block entities.
package net.satisfy.farm_and_charm.core.block.entity;

import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.core.*;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.satisfy.farm_and_charm.core.recipe.FoodRecipe;

public abstract class FarmBlockEntity extends BlockEntity implements WorldlyContainer {
    protected final NonNullList<ItemStack> items;
    private final int output;

    protected FarmBlockEntity(BlockEntityType<?> type, BlockState state, int size, int output) {
        super(type, state);
        this.items = NonNullList.withSize(size, ItemStack.EMPTY);
        this.output = output;
    }

    public ItemStack getItem(int slot) { return items.get(slot); }

    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }

    public ItemStack removeItem(int slot, int amount) { return items.get(slot).split(amount); }

    public int[] getSlotsForFace(Direction side) {
        return side == Direction.DOWN && output >= 0 ? new int[]{output} : IntStream.range(0, items.size()).filter(slot -> slot != output).toArray();
    }

    public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction side) { return slot != output; }

    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction side) { return output < 0 || slot == output; }

    public void tick() { }

    // The stacks between first and end that the ingredients take, a different one each, or null.
    protected static List<ItemStack> taken(FoodRecipe recipe, List<ItemStack> inventory, int first, int end) {
        List<ItemStack> left = new ArrayList<>(inventory.subList(first, end)), taken = new ArrayList<>();
        for (var ingredient : recipe.getIngredients()) {
            left.stream().filter(ingredient).findFirst().ifPresent(taken::add);
            left.removeAll(taken);
        }
        return taken.size() == recipe.getIngredients().size() ? taken : null;
    }

    protected boolean cook(FoodRecipe recipe, int first, int end) {
        List<ItemStack> taken = recipe == null ? null : taken(recipe, items, first, end);
        ItemStack dishes = items.get(output);
        if (taken == null || !dishes.isEmpty() && dishes.getItem() != recipe.result) {
            return false;
        }
        taken.forEach(stack -> stack.shrink(1));
        items.set(output, new ItemStack(recipe.result, dishes.getCount() + 1));
        return true;
    }
}
