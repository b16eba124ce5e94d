// Stand-in for Architectury's FuelRegistry.
package dev.architectury.registry.fuel;

import java.util.Map;
import net.minecraft.world.item.*;

public final class FuelRegistry {
    /**
     * Only coal and stick burn here, unlike the game's many fuels.
     */
    private static final Map<Item, Integer> BURN_TIMES = Map.of(Items.COAL, 1600, Items.STICK, 100);

    public static int get(ItemStack stack) { return stack.isEmpty() ? 0 : BURN_TIMES.getOrDefault(stack.getItem(), 0); }
}
