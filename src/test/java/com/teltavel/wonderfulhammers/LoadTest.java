/*
 * Checks what loading the mod leaves behind. The six hammers must be registered in order with
 * their tiers and durabilities. The client config spec and the config screen factory must be
 * registered. The common-setup listener must be on the mod bus. The creative tab must list the
 * hammers. The jar must hold each item's model, texture and name.
 */
package com.teltavel.wonderfulhammers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.wonderfulhammers.config.HammerConfig;
import com.teltavel.wonderfulhammers.config.HammerConfigScreen;
import com.teltavel.wonderfulhammers.items.ModCreativeTabs;
import com.teltavel.wonderfulhammers.items.ModItems;
import example.RunWonderfulHammers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * Registry paths, in the order the ITEMS map must list them.
     */
    private static final List<String> NAMES = List.of("wooden_hammer", "stone_hammer", "iron_hammer", "gold_hammer",
            "diamond_hammer", "netherite_hammer");
    private static final List<RegistryObject<Item>> HAMMERS = List.of(ModItems.WOODEN_HAMMER, ModItems.STONE_HAMMER,
            ModItems.IRON_HAMMER, ModItems.GOLD_HAMMER, ModItems.DIAMOND_HAMMER, ModItems.NETHERITE_HAMMER);

    @BeforeAll
    static void load() {
        RunWonderfulHammers.load();
    }

    @Test
    void loadingRegistersHammersConfigScreenAndSetup() {
        // Compares whole ordered lists, so an extra item or a reordering fails.
        assertEquals(NAMES.stream().map(n -> WonderfulHammers.MODID + ":" + n).toList(),
                RunWonderfulHammers.ITEMS.keySet().stream().map(ResourceLocation::toString).toList());
        List<Tiers> tiers = List.of(Tiers.WOOD, Tiers.STONE, Tiers.IRON, Tiers.GOLD, Tiers.DIAMOND, Tiers.NETHERITE);
        // Expected max damage, paired by index with tiers and HAMMERS.
        List<Integer> durabilities = List.of(90, 200, 700, 50, 2400, 3200);
        for (int i = 0; i < 6; i++) {
            // The cast also asserts that each hammer is a PickaxeItem.
            PickaxeItem hammer = (PickaxeItem) HAMMERS.get(i).get();
            // The holder and the registry lookup by id must give the same instance.
            assertSame(hammer, RunWonderfulHammers.ITEMS.get(HAMMERS.get(i).getId()));
            assertEquals(tiers.get(i), hammer.getTier());
            assertEquals(durabilities.get(i), hammer.getMaxDamage());
        }

        assertSame(HammerConfig.CLIENT_SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT));
        // Six keys under the "Hammer Options." path, one per toggle button ClientTest checks.
        assertEquals(6, HammerConfig.CLIENT_SPEC.values.keySet().stream().filter(k -> k.startsWith("Hammer Options.")).count());
        var factory = (ConfigScreenHandler.ConfigScreenFactory) ModLoadingContext.get().extensionPoints
                .get(ConfigScreenHandler.ConfigScreenFactory.class).get();
        // A null parent still yields the mod's screen.
        assertInstanceOf(HammerConfigScreen.class, factory.screenFunction().apply(null));

        // The setup listener is on the mod bus: a setup event makes it log its line.
        PrintStream err = System.err;
        // The listener writes to System.err, so output is captured in a buffer; the finally
        // restores the real stream even if posting throws.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString(StandardCharsets.UTF_8).contains("Wonderful Hammers mod setup completed!"));
    }

    @Test
    void creativeTabHoldsTheSixHammersFromWoodenToNetherite() {
        CreativeModeTab tab = ModCreativeTabs.WONDERFUL_HAMMERS_TAB.get();
        assertSame(tab, RunWonderfulHammers.TABS.get(ModCreativeTabs.WONDERFUL_HAMMERS_TAB.getId()));
        assertEquals("Wonderful Hammers", tab.getDisplayName().getString());
        assertSame(ModItems.WOODEN_HAMMER.get(), tab.getIconItem().m_41720_());
        // The display items must be exactly the six hammers, in registration order.
        assertEquals(HAMMERS.stream().map(RegistryObject::get).toList(),
                tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void jarNamesTheModAndHoldsEachItemsModelTextureAndName() throws IOException {
        // Reads from the test classpath; read fails with the path as the message when a resource
        // is absent.
        String modsToml = read("META-INF/mods.toml");
        assertTrue(modsToml.contains("modId=\"" + WonderfulHammers.MODID + "\""));
        assertNotNull(getClass().getResource("/pack.mcmeta"));
        String lang = read("assets/wonderfulhammers/lang/en_us.json");
        for (ResourceLocation id : RunWonderfulHammers.ITEMS.keySet()) {
            // For each registered id, the item model must name its own texture as
            // namespace:item/path, the PNG must exist, and the lang file must have the key
            // returned by m_5524_.
            String model = read("assets/" + id.namespace() + "/models/item/" + id.path() + ".json");
            assertTrue(model.contains("\"" + id.namespace() + ":item/" + id.path() + "\""));
            assertNotNull(getClass().getResource("/assets/" + id.namespace() + "/textures/item/" + id.path() + ".png"));
            assertTrue(lang.contains("\"" + ((Item) RunWonderfulHammers.ITEMS.get(id)).m_5524_() + "\":"));
        }
    }

    private String read(String path) throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/" + path)) {
            // A missing resource fails here with its path, rather than as a NullPointerException
            // at readAllBytes.
            assertNotNull(in, path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
