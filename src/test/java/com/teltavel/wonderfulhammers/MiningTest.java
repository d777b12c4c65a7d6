/*
 * Drives mining through m_6813_ the way the game does after a block is broken. A hammer clears the
 * 3 × 3 plane through CENTER that the player's height or yaw selects, but only when the struck
 * block is stonelike. Bedrock, air and block-entity blocks are skipped, and damage is one point
 * per block. The diamond hammer may drop one bonus item, and the netherite hammer smelts its drops
 * and sets targets on fire. Options on the shared static HammerConfig are restored in finally
 * blocks.
 */
package com.teltavel.wonderfulhammers;

import static com.teltavel.wonderfulhammers.TestWorld.CENTER;
import static com.teltavel.wonderfulhammers.TestWorld.cube;
import static com.teltavel.wonderfulhammers.TestWorld.cubePositions;
import static com.teltavel.wonderfulhammers.TestWorld.drops;
import static com.teltavel.wonderfulhammers.TestWorld.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.wonderfulhammers.config.HammerConfig;
import com.teltavel.wonderfulhammers.items.ModItems;
import example.RunWonderfulHammers;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MiningTest {
    @BeforeAll
    static void load() {
        RunWonderfulHammers.load();
    }

    /** Breaks CENTER as the game does, hammer in hand, then hands mineBlock the broken state. */
    private static ItemStack mine(Item hammer, ServerLevel level, Player player) {
        // Matches the game's order: CENTER is removed without drops first, then m_6813_ gets its
        // old state and breaks the neighbours itself. The returned stack carries the damage taken.
        ItemStack stack = new ItemStack(hammer);
        player.setItemSlot(EquipmentSlot.MAINHAND, stack);
        BlockState state = level.m_8055_(CENTER);
        level.m_7471_(CENTER, false);
        hammer.m_6813_(stack, level, state, CENTER, player);
        return stack;
    }

    /** The positions around CENTER that still hold a block. */
    private static List<BlockPos> left(ServerLevel level) {
        // Keeps the cube positions whose state is not air.
        return cubePositions().stream().filter(pos -> !level.m_8055_(pos).m_60795_()).toList();
    }

    @Test
    void hammerBreaksTheStonelikeRingAcrossTheFacingAndDropsIt() {
        ServerLevel level = cube(new ServerLevel(), Blocks.f_50069_);
        // Standing level with the block, north of it and facing south.
        Player player = place(new Player(level), 0.5, 64, -2.5, 0, 0);
        ItemStack stack = mine(ModItems.STONE_HAMMER.get(), level, player);

        // One point for the struck block plus one per neighbour broken: 1 + 8 = 9.
        assertEquals(9, stack.m_41773_());
        // One drop per ring block; the struck block, removed by mine, drops nothing for this
        // hammer.
        assertEquals(Collections.nCopies(8, "block.minecraft.stone"), drops(level));
        // The x/y plane is gone, the z = -1 and z = +1 layers stay.
        assertEquals(18, left(level).size());
        assertTrue(left(level).stream().allMatch(p -> p.m_123343_() != 0));
    }

    @Test
    void planeFollowsHeightThenYawAndSkipsBedrockAirAndBlockEntities() {
        // Standing on top of the block: the horizontal plane.
        ServerLevel level = cube(new ServerLevel(), Blocks.f_50069_);
        // Feet one block above CENTER, looking straight down (pitch 90): the whole y = 64 layer
        // goes.
        ItemStack stack = mine(ModItems.IRON_HAMMER.get(), level, place(new Player(level), 0.5, 65, 0.5, 0, 90));
        assertTrue(left(level).stream().allMatch(p -> p.m_123342_() != 64));
        assertEquals(9, stack.m_41773_());

        // Facing east (yaw 270, negative as -90): the y/z plane; bedrock, air and a furnace stay.
        level = cube(new ServerLevel(), Blocks.f_50069_);
        // Bedrock above CENTER, air to the south and a furnace-like block below to the north, all
        // inside the y/z plane about to be mined.
        level.setBlock(CENTER.m_7918_(0, 1, 0), Blocks.f_50752_);
        level.m_7471_(CENTER.m_7918_(0, 0, 1), false);
        level.setBlock(CENTER.m_7918_(0, -1, -1), new Block("furnace", 3.5f, true, true, true));
        // Feet west of the block at x -2.5, facing east, so the plane at x 0 is mined.
        stack = mine(ModItems.IRON_HAMMER.get(), level, place(new Player(level), -2.5, 64, 0.5, -90, 0));
        List<BlockPos> left = left(level);
        // 26 blocks remain after the air gap; CENTER and five neighbours break, leaving 20. Damage
        // is 1 + 5 = 6, with five drops.
        assertEquals(20, left.size());
        assertTrue(left.containsAll(Set.of(CENTER.m_7918_(0, 1, 0), CENTER.m_7918_(0, -1, -1))));
        assertEquals(2, left.stream().filter(p -> p.m_123341_() == 0).count());
        assertEquals(6, stack.m_41773_());
        assertEquals(5, drops(level).size());
    }

    @Test
    void nonStonelikeStruckBlockBreaksNothingMore() {
        ServerLevel level = cube(new ServerLevel(), Blocks.f_50069_);
        level.setBlock(CENTER, Blocks.f_49992_);
        ItemStack stack = mine(ModItems.DIAMOND_HAMMER.get(), level, place(new Player(level), 0.5, 64, -2.5, 0, 0));
        // A non-stonelike block at CENTER: nothing around it breaks, so 26 of 27 positions stay.
        // The hammer still takes 1 damage, and there are no drops since mine removed CENTER
        // without any.
        assertEquals(26, left(level).size());
        assertEquals(1, stack.m_41773_());
        assertTrue(drops(level).isEmpty());
    }

    @Test
    void diamondHammerDropsAtMostOneBonusPerSwingFromItsList() {
        Set<Item> bonuses = Set.of(Items.f_42413_, Items.f_151051_, Items.f_151050_, Items.f_42692_, Items.f_42451_,
                Items.f_42534_, Items.f_151053_, Items.f_42415_, Items.f_42616_);
        int swingsWithBonus = 0;
        // Each swing starts from a fresh cube; the final assertion needs at least one bonus in 100
        // random tries.
        for (int swing = 0; swing < 100; swing++) {
            ServerLevel level = cube(new ServerLevel(), Blocks.f_50069_);
            mine(ModItems.DIAMOND_HAMMER.get(), level, place(new Player(level), 0.5, 64, -2.5, 0, 0));
            // Ring drops are all the f_41905_ item, so anything else counts as a bonus.
            List<ItemEntity> extra = level.entities.stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast)
                    .filter(e -> e.m_32055_().m_41720_() != Items.f_41905_).toList();
            assertTrue(extra.size() <= 1);
            for (ItemEntity bonus : extra) {
                assertTrue(bonuses.contains(bonus.m_32055_().m_41720_()));
                // Dropped at the first neighbour of the ring, (-1, -1, 0).
                assertEquals(BlockPos.m_274446_(bonus.m_20182_()), CENTER.m_7918_(-1, -1, 0));
                swingsWithBonus++;
            }
            // Exactly eight ring drops remain whether or not a bonus appeared.
            assertEquals(8, drops(level).size() - extra.size());
        }
        assertTrue(swingsWithBonus > 0);
    }

    @Test
    void diamondHammerDropsNoBonusWhenSwitchedOff() {
        HammerConfig.CLIENT.diamondHammerBonusLoot.set(false);
        try {
            for (int swing = 0; swing < 50; swing++) {
                ServerLevel level = cube(new ServerLevel(), Blocks.f_50069_);
                mine(ModItems.DIAMOND_HAMMER.get(), level, place(new Player(level), 0.5, 64, -2.5, 0, 0));
                assertEquals(Collections.nCopies(8, "block.minecraft.stone"), drops(level));
            }
        } finally {
            HammerConfig.CLIENT.diamondHammerBonusLoot.set(true);
        }
    }

    @Test
    void netheriteHammerSmeltsTheStruckBlockAndItsPlane() {
        // An iron ore cube: nine iron ingots come out, so unlike the stone hammer this hammer also
        // produces the struck block's drop.
        ServerLevel level = cube(new ServerLevel(), Blocks.f_49996_);
        // Looking south along z: the x/y plane.
        ItemStack stack = mine(ModItems.NETHERITE_HAMMER.get(), level, place(new Player(level), 0.5, 64, -2.5, 0, 0));
        assertEquals(Collections.nCopies(9, "item.minecraft.iron_ingot"), drops(level));
        assertTrue(left(level).stream().allMatch(p -> p.m_123343_() != 0));
        assertEquals(9, stack.m_41773_());
    }

    @Test
    void netheriteHammerUsesTheLevelsRecipesElseNormalDrops() {
        ServerLevel level = new ServerLevel();
        level.setBlock(CENTER, Blocks.f_50089_);
        // The recipe is added to the level's own recipe manager, and the single block drops that
        // recipe's result.
        level.m_7465_().addRecipe(new SmeltingRecipe(Blocks.f_50089_.m_5456_(), new ItemStack(Items.f_42415_)));
        mine(ModItems.NETHERITE_HAMMER.get(), level, place(new Player(level), 0.5, 64, -2.5, 0, 0));
        assertEquals(List.of("item.minecraft.diamond"), drops(level));

        HammerConfig.CLIENT.netheriteHammerAutoSmelt.set(false);
        try {
            level = cube(new ServerLevel(), Blocks.f_49996_);
            mine(ModItems.NETHERITE_HAMMER.get(), level, place(new Player(level), 0.5, 64, -2.5, 0, 0));
            // With autosmelt off, all nine blocks, the struck one included, drop as ore.
            assertEquals(Collections.nCopies(9, "block.minecraft.iron_ore"), drops(level));
        } finally {
            HammerConfig.CLIENT.netheriteHammerAutoSmelt.set(true);
        }
    }

    @Test
    void netheriteHammerSetsItsTargetOnFire() {
        ServerLevel level = new ServerLevel();
        LivingEntity target = new LivingEntity(level);
        Item hammer = ModItems.NETHERITE_HAMMER.get();
        hammer.m_7579_(new ItemStack(hammer), target, new Player(level));
        // 100 ticks of fire, which is five seconds at 20 ticks per second.
        assertEquals(100, target.getRemainingFireTicks());
    }
}
