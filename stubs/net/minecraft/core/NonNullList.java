// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

/**
 * Accepts null elements, unlike Minecraft's, which rejects them.
 */
public class NonNullList<E> extends java.util.ArrayList<E> {
    public static <E> NonNullList<E> withSize(int size, E value) {
        NonNullList<E> list = new NonNullList<>();
        list.addAll(java.util.Collections.nCopies(size, value));
        return list;
    }
}
