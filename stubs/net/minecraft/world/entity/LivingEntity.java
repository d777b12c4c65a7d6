// Stand-in for the game's LivingEntity; made as it is, it is a mob of a zombie's size.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
    private InteractionHand usedItemHand;

    public LivingEntity(Level level) {
        this(level, 0.6f, 1.95f);
    }

    protected LivingEntity(Level level, float width, float height) {
        super(level, width, height);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        items.put(slot, stack);
    }

    public void startUsingItem(InteractionHand hand) {
        // Only notes the hand, even an empty one, which the game's version ignores.
        usedItemHand = hand;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return items.getOrDefault(slot, ItemStack.f_41583_);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public boolean m_6117_() {
        return usedItemHand != null;
    }

    public InteractionHand m_7655_() {
        return usedItemHand == null ? InteractionHand.MAIN_HAND : usedItemHand;
    }

    public void m_21190_(InteractionHand hand) {
        // Records a line in the level instead of broadcasting the game's break event.
        m_9236_().shown.add("item breaks in " + hand);
    }
}
