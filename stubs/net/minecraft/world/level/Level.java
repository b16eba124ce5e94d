// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.world.item.crafting.RecipeManager;

public class Level {
    /**
     * Each level holds its own recipes here; game levels share the server's.
     */
    private final RecipeManager recipeManager = new RecipeManager();

    public RecipeManager getRecipeManager() { return recipeManager; }
}
