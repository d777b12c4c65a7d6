/*
 * Entry point of the mod. The constructor gets the mod event bus and registers ModItems.ITEMS and
 * ModCreativeTabs.CREATIVE_MODE_TABS on it. It then registers HammerConfig.CLIENT_SPEC as a CLIENT
 * config and adds a factory that opens HammerConfigScreen. Finally it subscribes setup to
 * FMLCommonSetupEvent on the same bus.
 */
package com.teltavel.wonderfulhammers;

import com.teltavel.wonderfulhammers.config.HammerConfig;
import com.teltavel.wonderfulhammers.config.HammerConfigScreen;
import com.teltavel.wonderfulhammers.items.ModCreativeTabs;
import com.teltavel.wonderfulhammers.items.ModItems;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(WonderfulHammers.MODID)
public class WonderfulHammers {
    public static final String MODID = "wonderfulhammers";
    public static final Logger LOGGER = LoggerFactory.getLogger("WonderfulHammers");

    public WonderfulHammers() {
        // Both registries and the setup listener below are attached to this one bus.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.ITEMS.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);

        // Registered as CLIENT type, so the six toggles in HammerConfig.Client are per-client
        // settings rather than shared ones.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, HammerConfig.CLIENT_SPEC);

        // Each factory built here wraps whichever screen is passed as parent, so the config
        // screen's Back button returns to that screen.
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory(parent -> new HammerConfigScreen(parent)));

        modEventBus.addListener(this::setup);
    }

    /**
     * Only logs a message; no other work runs at common setup.
     */
    private void setup(final FMLCommonSetupEvent event) {
        LOGGER.info("Wonderful Hammers mod setup completed!");
    }
}
