/*
 * Gives the gold hammer a right-click use that senses ore. When the client config option allows
 * it, the server side scans a cube of blocks around the player and reports the closest ore's
 * rounded-down distance in the action bar. The item is put on a 60-tick cooldown before the scan.
 * The tooltip method puts a line naming the power ahead of whatever the parent class adds.
 */
package com.teltavel.wonderfulhammers.items;

import com.teltavel.wonderfulhammers.config.HammerConfig;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class GoldHammerItem extends BaseHammerItem {

    public GoldHammerItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Added before calling the parent, so this is the first tooltip line; ClientTest expects
        // this prefix on the first line.
        tooltip.add(Component.m_237113_("§6Ore Detector: Right-click to sense the nearest ore."));
        super.m_7373_(stack, level, tooltip, flag);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // When the option is off, the use passes and nothing else happens.
        if (!HammerConfig.CLIENT.goldHammerOreDetector.get()) {
            return InteractionResultHolder.m_19098_(player.m_21120_(hand));
        }
        ItemStack stack = player.m_21120_(hand);
        // Only the server checks the cooldown, scans and sends the message; a client-side call
        // goes straight to the final return.
        if (!world.f_46443_) {
            if (player.m_36335_().m_41519_(this)) {
                // A second use inside the cooldown fails without scanning or messaging; PowersTest
                // sees FAIL and no new message.
                return InteractionResultHolder.m_19100_(stack);
            }
            player.m_36335_().m_41524_(this, 60); // 3 second cooldown
            // Half-width of the cube, so 17 × 17 × 17 = 4913 positions are read per use. The "No
            // ore" message quotes this value, though cube corners lie up to about 13.9 blocks
            // away.
            int radius = 8;

            // Every block within the radius on each axis of the player's block position is looked
            // at, and the ore closest to that position wins.
            BlockPos center = player.m_20183_();
            BlockPos nearest = null;
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        BlockPos target = center.m_7918_(dx, dy, dz);
                        // Distances are compared squared. The strict < keeps the first ore found
                        // in loop order (dx, then dy, then dz, each ascending) when two are
                        // equally close.
                        if (isOre(world.m_8055_(target).m_60734_())
                                && (nearest == null || center.m_123331_(target) < center.m_123331_(nearest))) {
                            nearest = target;
                        }
                    }
                }
            }

            if (nearest != null) {
                // Truncates the straight-line distance: an ore offset by (3, 0, 0) gives 3, and
                // one at (1, 1, 0) gives sqrt(2) ≈ 1.41, shown as 1.
                int distance = (int) Math.sqrt(center.m_123331_(nearest));
                // The true flag puts the text in the action bar; PowersTest records it as "[action
                // bar] ...".
                player.m_5661_(Component.m_237113_("Nearest ore: " + distance + " blocks away"), true);
            } else {
                player.m_5661_(Component.m_237113_("No ore within " + radius + " blocks"), true);
            }
        }
        // Also reached on the client and right after a fresh cooldown; a server-side use yields
        // CONSUME in PowersTest.
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }
}
