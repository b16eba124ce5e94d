// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public Direction getOpposite() { return values()[ordinal() ^ 1]; }

    /**
     * UP and DOWN give NORTH here, unlike Minecraft, which throws.
     */
    public Direction getClockWise() { return switch (this) { case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; default -> NORTH; }; }

    public Direction getCounterClockWise() { return getClockWise().getOpposite(); }
}
