// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;
import net.minecraft.world.item.*;

public record Ingredient(Item item) implements Predicate<ItemStack> {
    /**
     * Matches exactly one item by identity, unlike Minecraft's Ingredient, which can accept
     * several items or a tag.
     */
    public boolean test(ItemStack stack) { return stack.getItem() == item; }
}
