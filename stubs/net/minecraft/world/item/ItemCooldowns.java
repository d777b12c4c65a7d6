// Stand-in for the game's ItemCooldowns.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> endTicks = new HashMap<>();
    private int tickCount;

    /** One game tick passes. */
    public void tick() {
        // Ended cooldowns stay in the map here, where the game removes them as it ticks; the check
        // still turns false once tickCount reaches the end tick.
        tickCount++;
    }

    public boolean m_41519_(Item item) {
        return endTicks.getOrDefault(item, 0) > tickCount;
    }

    public void m_41524_(Item item, int ticks) {
        endTicks.put(item, tickCount + ticks);
    }
}
