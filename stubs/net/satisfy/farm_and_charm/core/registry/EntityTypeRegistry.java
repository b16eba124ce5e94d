// Stand-in for farm_and_charm's EntityTypeRegistry.
package net.satisfy.farm_and_charm.core.registry;

import java.util.function.Supplier;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class EntityTypeRegistry {
    public static final Supplier<BlockEntityType<?>> STOVE_BLOCK_ENTITY = of(new BlockEntityType<>()), COOKING_POT_BLOCK_ENTITY = of(new BlockEntityType<>()),
            ROASTER_BLOCK_ENTITY = of(new BlockEntityType<>()), SILO_BLOCK_ENTITY = of(new BlockEntityType<>()), CHICKEN_COOP_BLOCK_ENTITY = of(new BlockEntityType<>());

    /**
     * Each supplier hands back one fixed object built here, with no registry behind it.
     */
    static <T> Supplier<T> of(T value) { return () -> value; }
}
