/*
 * Covers the client-facing parts of the mod. The block highlight event should outline the ring
 * around CENTER only for a stonelike block with a hammer in hand. The config screen should toggle
 * each of the six options and return to its parent. Each hammer's tooltip should hold just its
 * power line. The Minecraft instance is shared, so each test clears its player and screen
 * afterwards. HammerConfig.CLIENT is static and shared, so options are switched back on in finally
 * blocks.
 */
package com.teltavel.wonderfulhammers;

import static com.teltavel.wonderfulhammers.TestWorld.CENTER;
import static com.teltavel.wonderfulhammers.TestWorld.cube;
import static com.teltavel.wonderfulhammers.TestWorld.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.teltavel.wonderfulhammers.config.HammerConfig;
import com.teltavel.wonderfulhammers.items.ModItems;
import example.RunWonderfulHammers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.RenderHighlightEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * Eye position of the player placed in outlined, 1.62 above its feet at y 64. Drawn points are
     * camera-relative, so outlined adds this back to get world coordinates.
     */
    private static final Vec3 CAMERA = new Vec3(0.5, 65.62, -2.5);

    @BeforeAll
    static void load() {
        RunWonderfulHammers.load();
    }

    @AfterEach
    void leaveTheWorld() {
        // Highlight posting reads this player, so one left behind by a test would change what the
        // next test draws.
        Minecraft.m_91087_().f_91074_ = null;
        Minecraft.m_91087_().screen = null;
    }

    /** Posts the highlight event for CENTER as the game does; returns the points drawn and keeps their colours. */
    private static List<double[]> post(Set<String> colours) {
        List<double[]> points = new ArrayList<>();
        // The buffer source hands out, for any render type, a consumer whose vertex callback
        // records each position and its RGBA joined as a string.
        MinecraftForge.EVENT_BUS.post(new RenderHighlightEvent.Block(new Camera(CAMERA), new BlockHitResult(CENTER),
                new PoseStack(), type -> (x, y, z, r, g, b, a) -> {
                    points.add(new double[] {x, y, z});
                    colours.add(r + "," + g + "," + b + "," + a);
                }));
        return points;
    }

    /** The world place of each outlined box, whose 24 edge points start at its lower corner. */
    private static Set<String> outlined(Block target, ItemStack held, Set<String> colours) {
        // Fills the test cube with stone, then CENTER is overwritten with the block under test.
        Level level = cube(new Level(true), Blocks.f_50069_);
        level.setBlock(CENTER, target);
        // Same feet position as CAMERA minus eye height, with yaw 0 and pitch 0; MiningTest calls
        // this standing north of the block facing south.
        LocalPlayer player = place(new LocalPlayer(level), 0.5, 64, -2.5, 0, 0);
        player.setItemSlot(EquipmentSlot.MAINHAND, held);
        Minecraft.m_91087_().f_91074_ = player;
        List<double[]> points = post(colours);
        Set<String> corners = new TreeSet<>();
        // Each box gives 24 points (12 edges, two ends each), so stepping by 24 lands on each
        // box's lower corner. Adding CAMERA and rounding gives world coordinates: a point at -1.5,
        // -2.62, 2.5 maps to -1,63,0. The TreeSet makes order irrelevant.
        for (int i = 0; i < points.size(); i += 24) {
            double[] p = points.get(i);
            corners.add(Math.round(p[0] + CAMERA.f_82479_) + "," + Math.round(p[1] + CAMERA.f_82480_) + ","
                    + Math.round(p[2] + CAMERA.f_82481_));
        }
        return corners;
    }

    @Test
    void highlightOutlinesTheStonelikeRingInCameraSpace() {
        Set<String> colours = new TreeSet<>();
        Set<String> expected = new TreeSet<>();
        // The 3 × 3 ring in the x/y plane at z 0, y 63 to 65, minus the struck block at 0,64,0:
        // eight boxes.
        for (int x = -1; x <= 1; x++) {
            for (int y = 63; y <= 65; y++) {
                if (x != 0 || y != 64) expected.add(x + "," + y + ",0");
            }
        }
        assertEquals(expected, outlined(Blocks.f_50069_, new ItemStack(ModItems.IRON_HAMMER.get()), colours));
        // Every edge shares one colour: black at alpha 0.4, printed from float components.
        assertEquals(Set.of("0.0,0.0,0.0,0.4"), colours);
    }

    @Test
    void highlightDrawsNothingWithoutAHammerOrPlayerOrOnSand() {
        Set<String> colours = new TreeSet<>();
        // A vanilla item that is not a hammer draws nothing; next comes the empty stack, then a
        // non-stonelike block with a hammer in hand.
        assertTrue(outlined(Blocks.f_50069_, new ItemStack(Items.f_42413_), colours).isEmpty());
        assertTrue(outlined(Blocks.f_50069_, ItemStack.f_41583_, colours).isEmpty());
        assertTrue(outlined(Blocks.f_49992_, new ItemStack(ModItems.IRON_HAMMER.get()), colours).isEmpty());
        // With no player at all, posting draws nothing and does not throw.
        Minecraft.m_91087_().f_91074_ = null;
        assertTrue(post(colours).isEmpty());
    }

    @Test
    void configScreenTogglesEachPowerAndGoesBack() {
        // The parent is an anonymous screen so the Back button's target can be checked by
        // identity.
        Screen modList = new Screen(Component.m_237113_("Mods")) {
        };
        // The factory the mod registered for its config screen; applying it to a parent builds the
        // screen.
        var factory = (ConfigScreenHandler.ConfigScreenFactory) ModLoadingContext.get().extensionPoints
                .get(ConfigScreenHandler.ConfigScreenFactory.class).get();
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.m_91152_(factory.screenFunction().apply(modList));
        // Every renderable must be a Button, or the cast fails the test; the list keeps on-screen
        // order.
        List<Button> buttons = minecraft.screen.renderables.stream().map(Button.class::cast).toList();
        assertEquals(List.of("Wood Hammer Photosynthesis: ON", "Stone Hammer Seismic Slam: ON", "Iron Hammer Magnetism: ON",
                "Diamond Hammer Bonus Loot: ON", "Gold Hammer Ore Detector: ON", "Netherite Hammer AutoSmelt: ON", "Back"),
                buttons.stream().map(b -> b.getMessage().getString()).toList());

        List<ForgeConfigSpec.BooleanValue> values = List.of(
                HammerConfig.CLIENT.woodHammerPhotosynthesis, HammerConfig.CLIENT.stoneHammerSeismicSlam,
                HammerConfig.CLIENT.ironHammerMagnetism, HammerConfig.CLIENT.diamondHammerBonusLoot,
                HammerConfig.CLIENT.goldHammerOreDetector, HammerConfig.CLIENT.netheriteHammerAutoSmelt);
        // The finally presses again, so a failed assertion never leaves an option off for later
        // tests.
        for (int i = 0; i < 6; i++) {
            buttons.get(i).onPress();
            try {
                assertFalse(values.get(i).get());
                assertTrue(buttons.get(i).getMessage().getString().endsWith(": OFF"));
            } finally {
                buttons.get(i).onPress();
            }
            assertTrue(values.get(i).get());
        }

        // This GuiGraphics records each draw call as text in drawn; the background must come
        // before the centred white title.
        GuiGraphics graphics = new GuiGraphics();
        minecraft.screen.m_88315_(graphics, 0, 0, 0);
        assertEquals("background", graphics.drawn.get(0));
        assertEquals("Wonderful Hammers Config centred at 160,8 #ffffff", graphics.drawn.get(1));

        // Back must restore the exact parent instance given to the factory.
        buttons.get(6).onPress();
        assertSame(modList, minecraft.screen);
    }

    @Test
    void eachHammersPowerLineComesFirst() {
        // Each tooltip must hold only its power line, with § colour codes as the items write them;
        // the iron hammer's line has none.
        List<String> powers = List.of("§aPhotosynthesis", "§7Seismic Slam", "Magnetic", "§6Ore Detector", "§bPerfect Cut",
                "§cInfernal Forge");
        var hammers = List.of(ModItems.WOODEN_HAMMER, ModItems.STONE_HAMMER, ModItems.IRON_HAMMER, ModItems.GOLD_HAMMER,
                ModItems.DIAMOND_HAMMER, ModItems.NETHERITE_HAMMER);
        for (int i = 0; i < 6; i++) {
            List<Component> tooltip = new ArrayList<>();
            // The level is passed as null, which the tooltip method accepts.
            hammers.get(i).get().m_7373_(new ItemStack(hammers.get(i).get()), null, tooltip, TooltipFlag.NORMAL);
            assertEquals(1, tooltip.size());
            assertTrue(tooltip.get(0).getString().startsWith(powers.get(i) + ":"), tooltip.get(0).getString());
        }
    }
}
