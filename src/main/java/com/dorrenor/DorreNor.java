/*
 * Mod entry point: the constructor adds a capability-registration listener to the mod event bus
 * and logs a startup line. That listener hands the event to FarmAndCharmCapabilities, which
 * attaches the item handlers.
 */
package com.dorrenor;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import org.slf4j.Logger;

@Mod(DorreNor.MOD_ID)
public class DorreNor {
    public static final String MOD_ID = "create_letsdo";
    public static final Logger LOGGER = LogUtils.getLogger();

    public DorreNor(IEventBus modBus, ModContainer modContainer) {
        modBus.addListener(this::onRegisterCapabilities);
        LOGGER.info("Create-Let's Do loading...");
    }

    private void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        FarmAndCharmCapabilities.register(event);
    }
}
