// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockState blockState;
    protected Level level;

    public BlockEntity(BlockEntityType<?> type, BlockState blockState) {
        this.type = type;
        this.blockState = blockState;
    }

    public BlockEntityType<?> getType() { return type; }
    public BlockState getBlockState() { return blockState; }
    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }

    /**
     * Does nothing here; Minecraft's marks the chunk as needing saving.
     */
    public void setChanged() {
    }
}
