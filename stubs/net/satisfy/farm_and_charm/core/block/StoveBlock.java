// Stand-in for farm_and_charm's StoveBlock.
package net.satisfy.farm_and_charm.core.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState.Property;

public class StoveBlock {
    public static final Property<Direction> FACING = new Property<>();
}
