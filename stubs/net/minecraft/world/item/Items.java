// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    /**
     * Bare named records here, unlike Minecraft's Items, whose fields are registered Item
     * instances.
     */
    public static final Item EGG = new Item("egg"), COAL = new Item("coal"), STICK = new Item("stick"),
            WHEAT = new Item("wheat"), POTATO = new Item("potato"),
            CARROT = new Item("carrot"), BEEF = new Item("beef"), BREAD = new Item("bread"), CAKE = new Item("cake"),
            BAKED_POTATO = new Item("baked_potato"), RABBIT_STEW = new Item("rabbit_stew"),
            COOKED_BEEF = new Item("cooked_beef");
}
