// Stand-in for farm_and_charm's ChickenCoopBlockEntity.
package net.satisfy.farm_and_charm.core.block.entity;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.satisfy.farm_and_charm.core.registry.EntityTypeRegistry;

public class ChickenCoopBlockEntity extends BlockEntity {
    private int eggCount;

    public ChickenCoopBlockEntity(BlockState state) { super(EntityTypeRegistry.CHICKEN_COOP_BLOCK_ENTITY.get(), state); }
    public int getEggCount() { return eggCount; }

    public void tick() { eggCount++; }
}
