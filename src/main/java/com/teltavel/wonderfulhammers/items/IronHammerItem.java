/*
 * Pulls nearby things toward the player while the hammer is selected. Each m_6883_ call with
 * world.f_46443_ false and ironHammerMagnetism enabled nudges ItemEntity objects, and LivingEntity
 * objects wearing pieces whose names contain iron, gold or chainmail. A sound plays when something
 * was pulled. magnetSoundCooldown spaces those sounds and is an instance field, shared by every
 * stack of this item.
 */
package com.teltavel.wonderfulhammers.items;

import com.teltavel.wonderfulhammers.config.HammerConfig;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class IronHammerItem extends BaseHammerItem {

    public IronHammerItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    /**
     * Decremented once per qualifying call. A sound plays only at zero, after which it is set to
     * 20 plus world.f_46441_.m_188503_(20).
     */
    private int magnetSoundCooldown = 0;

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Magnetic: Attracts objects and armored enemies."));
        super.m_7373_(stack, level, tooltip, flag);
    }

    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, world, entity, slot, selected);

        if (!world.f_46443_ && selected && entity instanceof Player player) {
            // 检查配置
            if (!HammerConfig.CLIENT.ironHammerMagnetism.get()) {
                return;
            }

            // 减少冷却
            if (magnetSoundCooldown > 0) {
                magnetSoundCooldown--;
            }

            boolean attractedSomething = false;
            // Both searches grow the player's box by 6 on x and z but only 2 on y.
            double radius = 6.0;

            // 磁吸物品
            for (ItemEntity item : world.m_45976_(ItemEntity.class, player.m_20191_().m_82377_(radius, 2, radius))) {
                // An item is skipped when m_32063_() is true or its stack is empty. Each other
                // item gains a fixed 0.15 along the unit vector toward the player, whatever the
                // distance. For example, an item 3 blocks due east gains (-0.15, 0, 0) per call.
                if (!item.m_32063_() && !item.m_32055_().m_41619_()) {
                    Vec3 dir = player.m_20182_().m_82546_(item.m_20182_()).m_82541_().m_82490_(0.15);
                    item.m_20256_(item.m_20184_().m_82549_(dir));
                    attractedSomething = true;
                }
            }

            // 磁吸穿金属装备的生物
            for (LivingEntity target : world.m_45976_(LivingEntity.class, player.m_20191_().m_82377_(radius, 2, radius))) {
                // The player lies inside its own search box, so it is excluded explicitly.
                if (target == player) continue;
                if (isWearingMetal(target)) {
                    // Mobs are pulled in x and z only, with y forced to 0 and a smaller step of
                    // 0.05.
                    Vec3 dir = new Vec3(
                            player.m_20185_() - target.m_20185_(),
                            0,
                            player.m_20189_() - target.m_20189_()
                    ).m_82541_().m_82490_(0.05);
                    target.m_20256_(target.m_20184_().m_82549_(dir));
                    attractedSomething = true;
                }
            }

            // 播放音效（带冷却）
            if (attractedSomething && magnetSoundCooldown == 0) {
                world.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_276532_,
                        SoundSource.PLAYERS, 0.4f, 1.2f);
                magnetSoundCooldown = 20 + world.f_46441_.m_188503_(20);
            }
        }
    }

    /**
     * Returns true at the first non-empty piece in an armour slot, not a hand, whose m_5524_ string
     * contains one of the three words. This is a case-sensitive substring test.
     */
    private boolean isWearingMetal(LivingEntity entity) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND) continue;
            ItemStack piece = entity.m_6844_(slot);
            if (!piece.m_41619_()) {
                String name = piece.m_41720_().m_5524_();
                if (name.contains("iron") || name.contains("gold") || name.contains("chainmail")) {
                    return true;
                }
            }
        }
        return false;
    }
}
