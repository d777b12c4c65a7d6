/*
 * Hammer whose right-click ability, when enabled in config, pushes every living entity other than
 * the user inside a box around the user outward and upward, then shows particles and plays a
 * sound. All of this runs on the server only. The tooltip method puts a line describing the
 * ability ahead of the base tooltip lines. A 60-tick cooldown on this item, started before any
 * entity is pushed, gates repeated use.
 */
package com.teltavel.wonderfulhammers.items;

import com.teltavel.wonderfulhammers.config.HammerConfig;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class StoneHammerItem extends BaseHammerItem {

    public StoneHammerItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("§7Seismic Slam: Right-click to unleash a shockwave that repels nearby enemies."));
        super.m_7373_(stack, level, tooltip, flag);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // With the ability turned off, the held stack is returned at once, before the cooldown
        // check, so no cooldown is started.
        if (!HammerConfig.CLIENT.stoneHammerSeismicSlam.get()) {
            return InteractionResultHolder.m_19098_(player.m_21120_(hand));
        }
        ItemStack stack = player.m_21120_(hand);
        // Only the server side applies the effect. The client falls through to the final return,
        // so both sides return the same stack.
        if (!world.f_46443_) {
            if (player.m_36335_().m_41519_(this)) {
                return InteractionResultHolder.m_19100_(stack);
            }
            player.m_36335_().m_41524_(this, 60); // 3 second cooldown
            // The box grows the player's bounding box by this amount on each side, so it is a
            // cube, not a sphere. An entity near a corner can be more than 5 blocks away
            // horizontally.
            double radius = 5.0;
            
            // Affect only living entities in radius
            List<LivingEntity> entities = world.m_45976_(
                LivingEntity.class,
                player.m_20191_().m_82400_(radius)
            );

            for (LivingEntity e : entities) {
                if (e == player) continue;
                
                double dx = e.m_20185_() - player.m_20185_();
                double dz = e.m_20189_() - player.m_20189_();
                // Horizontal distance plus 0.1, which keeps the divisor above zero for an entity
                // straight above or below the player; for example dx=3, dz=4 gives 5.1.
                double distance = Math.sqrt(dx * dx + dz * dz) + 0.1;
                
                double force = 1.5 / distance; // Stronger when closer
                // The horizontal push is 1.5 times distance/(distance+0.1), so it is just under
                // 1.5 at most ranges. With dx=3, dz=4, force is about 0.294 and the push is about
                // (0.88, 0.4, 1.18).
                e.m_5997_(dx * force, 0.4, dz * force);
                e.f_19864_ = true;
            }
            
            ((ServerLevel) world).m_8767_(
                ParticleTypes.f_123796_, 
                player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                100, 0.5, 0.1, 0.5, 0.1);
            
            world.m_5594_(null, player.m_20183_(), SoundEvents.f_11668_, SoundSource.PLAYERS, 1.0f, 0.7f);
        }
        // This is reached after a successful slam on the server, and always on the client, even
        // while the item is cooling down there.
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }
}
