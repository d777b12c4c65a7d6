/*
 * Shared base for the hammers: its m_6813_ override runs the PickaxeItem behaviour first. Then,
 * when world.f_46443_ is false and the miner is a Player, it breaks the neighbours of the struck
 * block that pass isStonelikeMaterial. The neighbours form a 3x3 plane around pos, oriented either
 * by the player's height relative to the block or by the Direction taken from their yaw. Each
 * neighbour goes through the overridable breakBlock, and isStonelikeMaterial filters both the
 * struck block and every neighbour.
 */
package com.teltavel.wonderfulhammers.items;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseHammerItem extends PickaxeItem {

    public BaseHammerItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
        // The superclass result is computed before any area work and is returned unchanged on
        // every path, so the extra breaks never change what the caller sees.
        boolean result = super.m_6813_(stack, world, state, pos, entity);

        if (!world.f_46443_ && entity instanceof Player player) {
            // If the struck block fails the filter, no neighbour is touched, even one that would
            // pass.
            if (!isStonelikeMaterial(state)) {
                return result;
            }

            double playerY = player.m_20186_();
            double blockY = pos.m_123342_();
            boolean mineHorizontal = false;

            // The plane is horizontal (x/z) when m_20186_ is more than half a block above the
            // block's y, or when m_20188_ is below y + 0.3. For example, block y 64 and player
            // 65.0 gives 65.0 > 64.5, so the plane is horizontal.
            if (playerY > blockY + 0.5) {
                mineHorizontal = true;
            } else if (player.m_20188_() < blockY + 0.3) {
                mineHorizontal = true;
            }

            for (int offsetA = -1; offsetA <= 1; offsetA++) {
                for (int offsetB = -1; offsetB <= 1; offsetB++) {
                    // Skipping (0,0) leaves the eight surrounding offsets, so pos itself is never
                    // passed to breakBlock.
                    if (offsetA == 0 && offsetB == 0) continue;

                    BlockPos target;
                    if (mineHorizontal) {
                        target = pos.m_7918_(offsetA, 0, offsetB);
                    } else {
                        // The yaw is brought into [0, 360) before the Direction lookup, e.g. -90 %
                        // 360 is -90, and adding 360 gives 270.
                        float yaw = player.m_146908_() % 360;
                        if (yaw < 0) yaw += 360;
                        Direction facing = Direction.m_122364_(yaw);

                        // NORTH/SOUTH spans x and y, EAST/WEST spans y and z, and any other facing
                        // falls back to the horizontal x/z plane.
                        target = switch (facing) {
                            case NORTH, SOUTH -> pos.m_7918_(offsetA, offsetB, 0);
                            case EAST, WEST -> pos.m_7918_(0, offsetA, offsetB);
                            default -> pos.m_7918_(offsetA, 0, offsetB);
                        };
                    }

                    BlockState targetState = world.m_8055_(target);
                    if (isStonelikeMaterial(targetState)) {
                        breakBlock(world, target, player, stack);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Returns without effect when bs.m_60795_() or bs.m_155947_() is true, or when the block is
     * Blocks.f_50752_. Otherwise it acts only when m_60800_ is positive and the player's m_36298_
     * allows drops for the state, so a tier too low leaves it standing: m_49881_ gets the state
     * read before m_7471_ changes the position, then one point is requested from the stack. A full
     * ring of eight neighbours therefore requests eight points.
     */
    protected void breakBlock(Level world, BlockPos pos, Player player, ItemStack stack) {
        BlockState bs = world.m_8055_(pos);
        Block block = bs.m_60734_();

        if (bs.m_60795_() || block == Blocks.f_50752_) {
            return;
        }

        if (bs.m_155947_()) {
            return;
        }

        if (bs.m_60800_(world, pos) > 0 && player.m_36298_(bs)) {
            Block.m_49881_(bs, world, pos, null, player, stack);
            world.m_7471_(pos, false);
            stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
        }
    }

    /**
     * Passes when the state has tag BlockTags.f_144282_, when m_60834_() is true, when its block
     * is one of the listed constants, or when isOre or isTerracotta match its m_7705_ text.
     */
    protected boolean isStonelikeMaterial(BlockState state) {
        Block block = state.m_60734_();

        if (state.m_204336_(BlockTags.f_144282_) || state.m_60834_()) {
            return true;
        }

        return block == Blocks.f_50069_ || block == Blocks.f_50652_ || block == Blocks.f_152550_ ||
                block == Blocks.f_152551_ || block == Blocks.f_50334_ || block == Blocks.f_50228_ ||
                block == Blocks.f_50122_ || block == Blocks.f_152496_ || block == Blocks.f_152497_ ||
                block == Blocks.f_50134_ || block == Blocks.f_50730_ || block == Blocks.f_50137_ ||
                block == Blocks.f_152597_ || block == Blocks.f_50259_ || block == Blocks.f_50062_ ||
                block == Blocks.f_50394_ || block == Blocks.f_50377_ || block == Blocks.f_50080_ ||
                block == Blocks.f_50723_ || isOre(block) || block == Blocks.f_50197_ ||
                block == Blocks.f_50452_ || block == Blocks.f_50331_ || block == Blocks.f_50352_ ||
                isTerracotta(block);
    }

    /**
     * A lowercased substring test, so "ore" or "debris" anywhere in the string counts, not just as
     * a whole word.
     */
    protected boolean isOre(Block block) {
        String name = block.m_7705_().toLowerCase();
        return name.contains("ore") || name.contains("debris");
    }

    private boolean isTerracotta(Block block) {
        String name = block.m_7705_().toLowerCase();
        return name.contains("terracotta") || name.contains("glazed");
    }

    /**
     * Delegates straight to the superclass; IronHammerItem overrides this and calls super first.
     */
    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, world, entity, slot, selected);
    }
}
