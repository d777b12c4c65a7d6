/*
 * Hammer that repairs itself on the server while a player holds it in the selected slot, the block
 * above the player is open to the sky, and that block's light level is above 12, when enabled in
 * config. On each call the method checks these conditions. On ticks where the value from m_46467_
 * is an exact multiple of an interval that shrinks as light rises, it lowers the stack's damage by
 * one.
 */
package com.teltavel.wonderfulhammers.items;

import com.teltavel.wonderfulhammers.config.HammerConfig;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class WoodenHammerItem extends BaseHammerItem {

    public WoodenHammerItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("§aPhotosynthesis: Restores durability when held under sunlight."));
        super.m_7373_(stack, level, tooltip, flag);
    }

    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, world, entity, slot, selected);
        // Undamaged stacks are skipped, so this code never pushes damage below zero. The config
        // check comes after the side and damage checks.
        if (!world.f_46443_ && stack.m_41768_()) {
            if (!HammerConfig.CLIENT.woodHammerPhotosynthesis.get()) return;
            if (entity instanceof Player player && selected) {
                BlockPos pos = player.m_20183_();
                // Check if exposed to sky
                int light = world.m_46803_(pos.m_7494_());
                // Both the sky test and the light reading use the block above the player's
                // position, and only light 13 or higher passes.
                if (world.m_45527_(pos.m_7494_()) && light > 12) {
                    // More light = faster repair.
                    // Max light is 15. Repair every 200 ticks (10 secs) as baseline.
                    float multiplier = 1.0f + (light - 12) * 0.5f; // 1.0 at 12, up to 2.5 at 15
                    multiplier = Math.min(multiplier, 4.0f);
                    // At light 13 the multiplier is 1.5 and the interval is 133 ticks; at light 15
                    // it is 2.5 and the interval is 80 ticks.
                    int interval = (int) (200.0f / multiplier);
                    // A repair happens only when the conditions hold on the exact tick where this
                    // test passes. Leaving the sky at that moment skips that repair.
                    if (world.m_46467_() % interval == 0) {
                        if (!player.m_6117_()) { // Don't repair while using
                            // Lowering stored damage by one gives back one point of durability.
                            stack.m_41721_(stack.m_41773_() - 1);
                        }
                    }
                }
            }
        }
    }
}
