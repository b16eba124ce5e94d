// Stand-in for NeoForge's BlockCapability.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.entity.*;

public class BlockCapability<T, C> {
    final Map<BlockEntityType<?>, BiFunction<BlockEntity, C, T>> providers = new HashMap<>();

    /**
     * NeoForge's lookup also takes level, position and state.
     */
    public T getCapability(BlockEntity blockEntity, C context) { return providers.getOrDefault(blockEntity.getType(), (block, side) -> null).apply(blockEntity, context); }
}
