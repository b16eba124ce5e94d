// Stand-in for Minecraft's BlockState, with its Property.
package net.minecraft.world.level.block.state;

import java.util.*;

public class BlockState {
    private final Map<Property<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) { return (T) values.get(property); }

    /**
     * Mutates in place; Minecraft returns a different, immutable state.
     */
    public <T> BlockState setValue(Property<T> property, T value) {
        values.put(property, value);
        return this;
    }

    public static class Property<T> {
    }
}
