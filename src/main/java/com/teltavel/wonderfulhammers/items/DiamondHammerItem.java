/*
 * Adds to the area mining a chance of one bonus item per swing. Each m_6813_ call clears the
 * pending loot. It rolls once when world.f_46443_ is false, the diamondHammerBonusLoot config is
 * on and the struck block is in isStoneBlock's list. The base's neighbour loop then calls this
 * class's breakBlock, and the first neighbour passing isStoneBlock drops the rolled stack and
 * clears it. The roll lives in instance fields shared by every stack of this item.
 */
package com.teltavel.wonderfulhammers.items;

import com.teltavel.wonderfulhammers.config.HammerConfig;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class DiamondHammerItem extends BaseHammerItem {

    private static final Random RANDOM = new Random();
    /**
     * These carry the roll from m_6813_ into the breakBlock calls made during super.m_6813_.
     */
    private boolean hasRolledForLoot = false;
    private ItemStack pendingLoot = ItemStack.f_41583_;

    public DiamondHammerItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
        // Resetting first keeps a roll from an earlier swing out of this one, including when this
        // swing's block does not qualify.
        hasRolledForLoot = false;
        pendingLoot = ItemStack.f_41583_;

        if (!world.f_46443_ && entity instanceof Player player) {
            if (HammerConfig.CLIENT.diamondHammerBonusLoot.get() && isStoneBlock(state.m_60734_())) {
                pendingLoot = rollForBonusLoot();
                hasRolledForLoot = true;
            }
        }

        // The roll must come before this call, because the base's neighbour loop calls breakBlock
        // inside it.
        return super.m_6813_(stack, world, state, pos, entity);
    }

    @Override
    protected void breakBlock(Level world, BlockPos pos, Player player, ItemStack stack) {
        BlockState bs = world.m_8055_(pos);
        Block block = bs.m_60734_();

        if (bs.m_60795_() || block == Blocks.f_50752_ || bs.m_155947_()) {
            return;
        }

        if (bs.m_60800_(world, pos) > 0) {
            // Only neighbours reach this method, so the bonus needs at least one neighbour in
            // isStoneBlock's list. An unused roll is discarded at the next reset.
            if (hasRolledForLoot && !pendingLoot.m_41619_() && isStoneBlock(block)) {
                // A copy is dropped and the field is emptied, so later neighbours in the same
                // swing drop nothing extra.
                dropItem(world, pos, pendingLoot.m_41777_());
                pendingLoot = ItemStack.f_41583_;
            }

            Block.m_49881_(bs, world, pos, null, player, stack);
            world.m_7471_(pos, false);
            stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
        }
    }

    /**
     * Narrower than isStonelikeMaterial: a fixed list with no tag, ore or name test.
     */
    private boolean isStoneBlock(Block block) {
        return block == Blocks.f_50069_ ||
                block == Blocks.f_50652_ ||
                block == Blocks.f_152550_ ||
                block == Blocks.f_152551_ ||
                block == Blocks.f_50334_ ||
                block == Blocks.f_50228_ ||
                block == Blocks.f_50122_ ||
                block == Blocks.f_152496_ ||
                block == Blocks.f_152497_ ||
                block == Blocks.f_152597_ ||
                block == Blocks.f_50134_ ||
                block == Blocks.f_50730_ ||
                block == Blocks.f_50137_ ||
                block == Blocks.f_50259_;
    }

    private ItemStack rollForBonusLoot() {
        // Cumulative thresholds on one roll in [0,1) give the nine outcomes 15%, 10%, 10%, 1%, 6%,
        // 6%, 5%, 3% and 2%, together 58%. A roll of 0.58 or more (42%) yields the empty stack,
        // which breakBlock skips.
        double roll = RANDOM.nextDouble();

        if (roll < 0.15) {
            return new ItemStack(Items.f_42413_, 1);
        } else if (roll < 0.25) {
            return new ItemStack(Items.f_151051_, 1);
        } else if (roll < 0.35) {
            return new ItemStack(Items.f_151050_, 1);
        } else if (roll < 0.36) {
            return new ItemStack(Items.f_42692_, 1);
        } else if (roll < 0.42) {
            // nextInt(2) + 1 gives a count of 1 or 2; the next branch's nextInt(3) + 1 gives 1 to
            // 3.
            return new ItemStack(Items.f_42451_, RANDOM.nextInt(2) + 1);
        } else if (roll < 0.48) {
            return new ItemStack(Items.f_42534_, RANDOM.nextInt(3) + 1);
        } else if (roll < 0.53) {
            return new ItemStack(Items.f_151053_, 1);
        } else if (roll < 0.56) {
            return new ItemStack(Items.f_42415_, 1);
        } else if (roll < 0.58) {
            return new ItemStack(Items.f_42616_, 1);
        } else {
            return ItemStack.f_41583_;
        }
    }

    private void dropItem(Level world, BlockPos pos, ItemStack stack) {
        Block.m_49840_(world, pos, stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // Added ahead of anything super.m_7373_ appends.
        tooltip.add(Component.m_237113_("§bPerfect Cut: Breaking stone may yield hidden treasures!"));
        super.m_7373_(stack, world, tooltip, flag);
    }
}
