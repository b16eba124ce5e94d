// Stand-in for Minecraft's RecipeManager.
package net.minecraft.world.item.crafting;

import java.util.*;

public class RecipeManager {
    private final Map<RecipeType<?>, List<RecipeHolder<?>>> byType = new HashMap<>();

    /**
     * Recipes come only from this method, unlike Minecraft's RecipeManager, which loads them from
     * data packs.
     */
    @SafeVarargs
    public final <T extends Recipe<?>> void add(RecipeType<T> type, T... recipes) {
        for (T recipe : recipes) {
            byType.computeIfAbsent(type, t -> new ArrayList<>()).add(new RecipeHolder<>(recipe));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Recipe<?>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) { return (List<RecipeHolder<T>>) (List<?>) byType.getOrDefault(type, List.of()); }
}
