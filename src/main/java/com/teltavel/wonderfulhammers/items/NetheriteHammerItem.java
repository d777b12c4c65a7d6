/*
 * Replaces the base mining with a variant that can drop smelted results. m_6813_ acts when
 * world.f_46443_ is false, the miner is a Player and the struck block is stonelike. It drops that
 * block's smelted result or its normal drops, then breaks the stonelike blocks of a 3x3 plane
 * picked from the look vector through this class's breakBlock. Last, it removes the struck block
 * and takes one point from the stack. getSmeltedResult serves both paths, checking the
 * netheriteHammerAutoSmelt config, then SMELT_MAP, then the level's smelting recipes.
 */
package com.teltavel.wonderfulhammers.items;

import com.teltavel.wonderfulhammers.config.HammerConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class NetheriteHammerItem extends BaseHammerItem {

    /**
     * Consulted before any recipe lookup, so its entries win over recipe output. Its values are
     * shared instances, so getSmeltedResult hands out copies.
     */
    private static final Map<Block, ItemStack> SMELT_MAP = new HashMap<>();

    static {
        SMELT_MAP.put(Blocks.f_49996_, new ItemStack(Items.f_42416_, 1));
        SMELT_MAP.put(Blocks.f_152468_, new ItemStack(Items.f_42416_, 1));
        SMELT_MAP.put(Blocks.f_49995_, new ItemStack(Items.f_42417_, 1));
        SMELT_MAP.put(Blocks.f_152467_, new ItemStack(Items.f_42417_, 1));
        SMELT_MAP.put(Blocks.f_49998_, new ItemStack(Items.f_42417_, 1));
        SMELT_MAP.put(Blocks.f_152505_, new ItemStack(Items.f_151052_, 1));
        SMELT_MAP.put(Blocks.f_152506_, new ItemStack(Items.f_151052_, 1));
        SMELT_MAP.put(Blocks.f_50722_, new ItemStack(Items.f_42419_, 1));
        SMELT_MAP.put(Blocks.f_50652_, new ItemStack(Items.f_41905_, 1));
        SMELT_MAP.put(Blocks.f_152551_, new ItemStack(Items.f_151034_, 1));
        SMELT_MAP.put(Blocks.f_50069_, new ItemStack(Items.f_41994_, 1));
        SMELT_MAP.put(Blocks.f_49992_, new ItemStack(Items.f_41904_, 1));
        SMELT_MAP.put(Blocks.f_49993_, new ItemStack(Items.f_41904_, 1));
        SMELT_MAP.put(Blocks.f_50134_, new ItemStack(Items.f_42691_, 1));
        SMELT_MAP.put(Blocks.f_152598_, new ItemStack(Items.f_41913_, 1));
        SMELT_MAP.put(Blocks.f_152600_, new ItemStack(Items.f_41912_, 1));
        SMELT_MAP.put(Blocks.f_152599_, new ItemStack(Items.f_151000_, 1));
    }

    public NetheriteHammerItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
        if (!world.f_46443_ && entity instanceof Player player) {
            // super here is BaseHammerItem, whose own filter also fails for such a block, so no
            // area breaking happens.
            if (!isStonelikeMaterial(state)) {
                return super.m_6813_(stack, world, state, pos, entity);
            }

            Block block = state.m_60734_();
            // Same exclusions as breakBlock. When they hold, nothing drops for the struck block,
            // but the neighbour loop and the m_7471_ call below still run.
            if (!state.m_60795_() && block != Blocks.f_50752_ && !state.m_155947_()) {
                ItemStack smeltedResult = getSmeltedResult(world, state, block);
                // A non-empty smelted result replaces the normal drops entirely. m_49881_ runs
                // only when the result is empty, e.g. with auto-smelt disabled.
                if (!smeltedResult.m_41619_()) {
                    Block.m_49840_(world, pos, smeltedResult);
                } else {
                    Block.m_49881_(state, world, pos, null, player, stack);
                }
            }

            // The plane follows the largest absolute look component, with ties going to y and then
            // x. |y| largest gives x/z, |x| ≥ |z| gives y/z, and otherwise x/y. For example, look
            // (0.2, -0.9, 0.4) gives a horizontal plane.
            Vec3 look = player.m_20154_();
            double absX = Math.abs(look.f_82479_);
            double absY = Math.abs(look.f_82480_);
            double absZ = Math.abs(look.f_82481_);

            for (int i = -1; i <= 1; i++) {
                for (int j = -1; j <= 1; j++) {
                    BlockPos target;
                    if (absY >= absX && absY >= absZ) {
                        target = pos.m_7918_(i, 0, j);
                    } else if (absX >= absZ) {
                        target = pos.m_7918_(0, i, j);
                    } else {
                        target = pos.m_7918_(i, j, 0);
                    }

                    // The struck block is kept out of breakBlock because it was handled above and
                    // is removed after the loop.
                    if (!target.equals(pos)) {
                        BlockState targetState = world.m_8055_(target);
                        if (isStonelikeMaterial(targetState)) {
                            breakBlock(world, target, player, stack);
                        }
                    }
                }
            }

            // The stack loses one point here on top of one per neighbour from breakBlock, e.g. a
            // full 3x3 of stonelike blocks requests nine points.
            world.m_7471_(pos, false);
            stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
        }

        // true is returned on every path except the non-stonelike one, which returns the
        // superclass result; the client side or a non-Player miner gets true with nothing broken.
        return true;
    }

    @Override
    protected void breakBlock(Level world, BlockPos pos, Player player, ItemStack stack) {
        BlockState bs = world.m_8055_(pos);
        Block block = bs.m_60734_();

        if (bs.m_60795_() || block == Blocks.f_50752_) {
            return;
        }

        if (bs.m_155947_()) {
            return;
        }

        // Only positive m_60800_ values are broken. Stonelike states try smelting first, and any
        // other state gets the normal drops.
        if (bs.m_60800_(world, pos) > 0) {
            if (isStonelikeMaterial(bs)) {
                ItemStack smeltedResult = getSmeltedResult(world, bs, block);
                if (!smeltedResult.m_41619_()) {
                    Block.m_49840_(world, pos, smeltedResult);
                } else {
                    Block.m_49881_(bs, world, pos, null, player, stack);
                }
            } else {
                Block.m_49881_(bs, world, pos, null, player, stack);
            }
            // Removal and one point of stack damage follow either drop path.
            world.m_7471_(pos, false);
            stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
        }
    }

    /**
     * Returns empty when the config is off, so both callers fall back to normal drops. Otherwise
     * the block's m_5456_ item is wrapped in a SimpleContainer and matched against
     * RecipeType.f_44108_. A match returns a copy of the recipe's m_8043_ output. No match, or an
     * empty block item, gives an empty stack.
     */
    private ItemStack getSmeltedResult(Level world, BlockState state, Block block) {
        if (!HammerConfig.CLIENT.netheriteHammerAutoSmelt.get()) {
            return ItemStack.f_41583_;
        }

        if (SMELT_MAP.containsKey(block)) {
            return SMELT_MAP.get(block).m_41777_();
        }

        ItemStack blockItem = new ItemStack(block.m_5456_());
        if (!blockItem.m_41619_()) {
            SimpleContainer container = new SimpleContainer(blockItem);
            Optional<SmeltingRecipe> recipeOptional = world.m_7465_()
                    .m_44015_(RecipeType.f_44108_, container, world);
            if (recipeOptional.isPresent()) {
                return recipeOptional.get().m_8043_(world.m_9598_()).m_41777_();
            }
        }
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Applied before delegating, on every hit and with no side or config check.
        target.m_20254_(5);
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // Listed ahead of the superclass tooltip lines.
        tooltip.add(Component.m_237113_("§cInfernal Forge: Auto-smelts broken blocks and sets enemies on fire"));
        super.m_7373_(stack, world, tooltip, flag);
    }
}
