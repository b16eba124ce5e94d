// Stand-in for farm_and_charm's SiloBlockEntity.
package net.satisfy.farm_and_charm.core.block.entity;

import net.minecraft.world.level.block.state.BlockState;
import net.satisfy.farm_and_charm.core.registry.EntityTypeRegistry;

public class SiloBlockEntity extends FarmBlockEntity {
    public SiloBlockEntity(BlockState state) { super(EntityTypeRegistry.SILO_BLOCK_ENTITY.get(), state, 4, -1); }
}
