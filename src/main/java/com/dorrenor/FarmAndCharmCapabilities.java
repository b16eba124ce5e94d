/*
 * Attaches NeoForge block item-handler capabilities to five Farm & Charm block entity types so
 * automation can move items in and out. The stove, cooking pot, roaster and silo are wrapped in
 * SidedInvWrapper, which sends each access through the block entity's own sided container methods
 * (getSlotsForFace, canPlaceItemThroughFace, canTakeItemThroughFace). That is how the face rules
 * added by the stove, pot and roaster mixins take effect. The chicken coop gets the custom egg
 * handler instead.
 */
package com.dorrenor;

import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.satisfy.farm_and_charm.core.block.entity.ChickenCoopBlockEntity;
import net.satisfy.farm_and_charm.core.block.entity.CookingPotBlockEntity;
import net.satisfy.farm_and_charm.core.block.entity.RoasterBlockEntity;
import net.satisfy.farm_and_charm.core.block.entity.SiloBlockEntity;
import net.satisfy.farm_and_charm.core.block.entity.StoveBlockEntity;
import net.satisfy.farm_and_charm.core.registry.EntityTypeRegistry;

public final class FarmAndCharmCapabilities {
    private FarmAndCharmCapabilities() {
    }

    public static void register(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                EntityTypeRegistry.STOVE_BLOCK_ENTITY.get(),
                (be, side) -> new SidedInvWrapper((StoveBlockEntity) be, side)
        );
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                EntityTypeRegistry.COOKING_POT_BLOCK_ENTITY.get(),
                (be, side) -> new SidedInvWrapper((CookingPotBlockEntity) be, side)
        );
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                EntityTypeRegistry.ROASTER_BLOCK_ENTITY.get(),
                (be, side) -> new SidedInvWrapper((RoasterBlockEntity) be, side)
        );
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                EntityTypeRegistry.SILO_BLOCK_ENTITY.get(),
                (be, side) -> new SidedInvWrapper((SiloBlockEntity) be, side)
        );
        // The queried side is ignored here, so every face, and a null side, reaches the same egg
        // slot.
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                EntityTypeRegistry.CHICKEN_COOP_BLOCK_ENTITY.get(),
                (be, side) -> new ChickenCoopEggItemHandler((ChickenCoopBlockEntity) be)
        );
    }
}
