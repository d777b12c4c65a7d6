// Stand-in for the game's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        // Starts with no motion, where the game's constructor gives the item a small random
        // motion.
        super(level, 0.25f, 0.25f);
        setPos(x, y, z);
        this.item = item;
    }

    public void setPickUpDelay(int ticks) {
        pickupDelay = ticks;
    }

    public ItemStack m_32055_() {
        return item;
    }

    public boolean m_32063_() {
        return pickupDelay > 0;
    }
}
