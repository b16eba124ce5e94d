/*
 * Mixin accessor that writes the coop's eggCount field; the egg item handler uses it to lower the
 * count on extraction.
 */
package com.dorrenor.mixin;

import net.satisfy.farm_and_charm.core.block.entity.ChickenCoopBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ChickenCoopBlockEntity.class)
public interface ChickenCoopBlockEntityAccessor {
    @Accessor("eggCount")
    void dorrenor$setEggCount(int value);
}
