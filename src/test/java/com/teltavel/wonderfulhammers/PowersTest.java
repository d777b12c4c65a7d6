/*
 * Tests the hammers' use and tick powers against a server level. These are the wooden hammer's
 * sunlight repair, the stone hammer's slam, the iron hammer's pull, and the gold hammer's ore
 * sensing. Each power is also checked with its HammerConfig option switched off, and finally
 * blocks switch it back on for later tests. The player stands on CENTER, so effects and distances
 * are measured from the block above it.
 */
package com.teltavel.wonderfulhammers;

import static com.teltavel.wonderfulhammers.TestWorld.CENTER;
import static com.teltavel.wonderfulhammers.TestWorld.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.wonderfulhammers.config.HammerConfig;
import com.teltavel.wonderfulhammers.items.ModItems;
import example.RunWonderfulHammers;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PowersTest {
    @BeforeAll
    static void load() {
        RunWonderfulHammers.load();
    }

    /** A player standing on CENTER with the hammer in the main hand. */
    private static Player holding(Item hammer, ServerLevel level) {
        // Feet at y 65 on top of CENTER, so the player's block position is CENTER above, where
        // sounds are expected.
        Player player = place(new Player(level), 0.5, 65, 0.5, 0, 0);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(hammer));
        return player;
    }

    private static InteractionResult use(Player player) {
        // Uses the item in the main hand with the player's own level.
        Item hammer = player.m_21205_().m_41720_();
        return hammer.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND).result();
    }

    /** The damage left on a wooden hammer with 10 damage after one tick at the given game time. */
    private static int repairTick(ServerLevel level, Player player, long gameTime, boolean selected) {
        // Sets damage to 10 and the level's game time, then runs one inventory tick in slot 0; 9
        // coming back means one point was regained.
        ItemStack stack = player.m_21205_();
        stack.m_41721_(10);
        level.gameTime = gameTime;
        stack.m_41720_().m_6883_(stack, level, player, 0, selected);
        return stack.m_41773_();
    }

    @Test
    void woodenHammerRegainsAPointInSunlightOnItsInterval() {
        ServerLevel level = new ServerLevel();
        Player player = holding(ModItems.WOODEN_HAMMER.get(), level);
        // Game time 160 repairs a point; 161, one tick later, does not.
        assertEquals(9, repairTick(level, player, 160, true));
        assertEquals(10, repairTick(level, player, 161, true));
    }

    @Test
    void woodenHammerStaysDamagedAtNightUnderARoofUnselectedOffOrInUse() {
        ServerLevel level = new ServerLevel();
        Player player = holding(ModItems.WOODEN_HAMMER.get(), level);
        // Not selected: no repair even at game time 80.
        assertEquals(10, repairTick(level, player, 80, false));
        // Sky light lowered to 12: no repair at time 0.
        level.skyLight = 12;
        assertEquals(10, repairTick(level, player, 0, true));
        level.skyLight = 15;
        // A block at y 70 covers the player; it is removed afterwards so the last checks concern
        // only the option and item use.
        level.setBlock(new BlockPos(0, 70, 0), Blocks.f_50069_);
        assertEquals(10, repairTick(level, player, 80, true));
        level.m_7471_(new BlockPos(0, 70, 0), false);

        HammerConfig.CLIENT.woodHammerPhotosynthesis.set(false);
        try {
            assertEquals(10, repairTick(level, player, 80, true));
        } finally {
            HammerConfig.CLIENT.woodHammerPhotosynthesis.set(true);
        }
        // While the hammer is being used, the tick does not repair it.
        player.startUsingItem(InteractionHand.MAIN_HAND);
        assertEquals(10, repairTick(level, player, 80, true));
    }

    @Test
    void stoneHammerSlamPushesNearbyMobsAwayThenCoolsDown() {
        ServerLevel level = new ServerLevel();
        Player player = holding(ModItems.STONE_HAMMER.get(), level);
        // near stands 3 blocks east of the player, far stands 8 east.
        LivingEntity near = place(new LivingEntity(level), 3.5, 65, 0.5, 0, 0);
        LivingEntity far = place(new LivingEntity(level), 8.5, 65, 0.5, 0, 0);

        assertEquals(InteractionResult.CONSUME, use(player));
        // near gets 3 × 1.5 / 3.1 ≈ 1.45 on x and 0.4 upward; far and the player stay still.
        assertEquals(3 * 1.5 / 3.1, near.m_20184_().f_82479_, 1e-9);
        assertEquals(0.4, near.m_20184_().f_82480_, 1e-9);
        assertTrue(near.f_19864_);
        assertEquals(0, far.m_20184_().f_82479_);
        assertEquals(0, player.m_20184_().f_82479_);
        // level.shown records effects as text: 100 cloud particles at the player's feet and an
        // anvil sound at the player's block.
        assertTrue(level.shown.contains("particles SimpleParticleType[id=minecraft:cloud] x100 at 0.5,65.0,0.5"));
        assertTrue(level.shown.contains("sound minecraft:block.anvil.land at " + CENTER.m_7494_()));
        assertTrue(player.m_36335_().m_41519_(ModItems.STONE_HAMMER.get()));

        // Still cooling down, so FAIL; after 60 cooldown ticks the slam works again.
        assertEquals(InteractionResult.FAIL, use(player));
        for (int tick = 0; tick < 60; tick++) player.m_36335_().tick();
        assertEquals(InteractionResult.CONSUME, use(player));
    }

    @Test
    void stoneHammerSlamPassesWhenSwitchedOff() {
        ServerLevel level = new ServerLevel();
        Player player = holding(ModItems.STONE_HAMMER.get(), level);
        LivingEntity near = place(new LivingEntity(level), 3.5, 65, 0.5, 0, 0);
        HammerConfig.CLIENT.stoneHammerSeismicSlam.set(false);
        try {
            assertEquals(InteractionResult.PASS, use(player));
        } finally {
            HammerConfig.CLIENT.stoneHammerSeismicSlam.set(true);
        }
        assertEquals(0, near.m_20184_().f_82479_);
        assertTrue(level.shown.isEmpty());
    }

    @Test
    void ironHammerPullsLooseItemsAndMobsInMetal() {
        ServerLevel level = new ServerLevel();
        Player player = holding(ModItems.IRON_HAMMER.get(), level);
        // loose sits 3 east, delayed 3 south with a pickup delay of 10, armoured 3 north in iron,
        // and bare 3 west in leather.
        ItemEntity loose = place(new ItemEntity(level, 0, 0, 0, new ItemStack(Items.f_42413_)), 3.5, 65, 0.5, 0, 0);
        ItemEntity delayed = place(new ItemEntity(level, 0, 0, 0, new ItemStack(Items.f_42413_)), 0.5, 65, 3.5, 0, 0);
        delayed.setPickUpDelay(10);
        LivingEntity armoured = place(new LivingEntity(level), 0.5, 65, -3.5, 0, 0);
        armoured.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.item("item.minecraft.iron_chestplate")));
        LivingEntity bare = place(new LivingEntity(level), -3.5, 65, 0.5, 0, 0);
        bare.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.item("item.minecraft.leather_chestplate")));

        ItemStack stack = player.m_21205_();
        stack.m_41720_().m_6883_(stack, level, player, 0, true);
        // One tick pulls loose at -0.15 on x and armoured at +0.05 on z toward the player. delayed
        // and bare do not move, and one resonate sound plays.
        assertEquals(-0.15, loose.m_20184_().f_82479_, 1e-9);
        assertEquals(0, delayed.m_20184_().f_82481_);
        assertEquals(0.05, armoured.m_20184_().f_82481_, 1e-9);
        assertEquals(0, bare.m_20184_().f_82479_);
        assertEquals(List.of("sound minecraft:block.amethyst_block.resonate at " + CENTER.m_7494_()), level.shown);

        HammerConfig.CLIENT.ironHammerMagnetism.set(false);
        try {
            // With magnetism off, a second tick leaves loose at -0.15.
            stack.m_41720_().m_6883_(stack, level, player, 0, true);
        } finally {
            HammerConfig.CLIENT.ironHammerMagnetism.set(true);
        }
        assertEquals(-0.15, loose.m_20184_().f_82479_, 1e-9);
    }

    @Test
    void goldHammerTellsHowFarTheNearestOreIs() {
        ServerLevel level = new ServerLevel();
        Player player = holding(ModItems.GOLD_HAMMER.get(), level);
        // At the player's height: one block 5 south, another 3 east, and stone 1 east, which is
        // not counted; the block 3 east is reported.
        level.setBlock(CENTER.m_7918_(0, 1, 5), Blocks.f_50089_);
        level.setBlock(CENTER.m_7918_(3, 1, 0), Blocks.f_152468_);
        level.setBlock(CENTER.m_7918_(1, 1, 0), Blocks.f_50069_);

        assertEquals(InteractionResult.CONSUME, use(player));
        assertEquals(List.of("[action bar] Nearest ore: 3 blocks away"), player.messages);
        // A second use within the cooldown fails and adds no message.
        assertEquals(InteractionResult.FAIL, use(player));
        assertEquals(1, player.messages.size());

        ServerLevel empty = new ServerLevel();
        // An x offset of 9 lies outside the radius-8 cube, so nothing is found.
        empty.setBlock(CENTER.m_7918_(9, 1, 0), Blocks.f_50089_);
        Player alone = holding(ModItems.GOLD_HAMMER.get(), empty);
        use(alone);
        assertEquals(List.of("[action bar] No ore within 8 blocks"), alone.messages);
    }

    @Test
    void goldHammerPassesWhenSwitchedOff() {
        ServerLevel level = new ServerLevel();
        Player player = holding(ModItems.GOLD_HAMMER.get(), level);
        // Even with ore nearby, the switched-off hammer neither sends a message nor sets a
        // cooldown.
        level.setBlock(CENTER.m_7918_(3, 1, 0), Blocks.f_49996_);
        HammerConfig.CLIENT.goldHammerOreDetector.set(false);
        try {
            assertEquals(InteractionResult.PASS, use(player));
        } finally {
            HammerConfig.CLIENT.goldHammerOreDetector.set(true);
        }
        assertTrue(player.messages.isEmpty());
        assertFalse(player.m_36335_().m_41519_(ModItems.GOLD_HAMMER.get()));
    }
}
