// Stand-in for the game's Player: keeps its cooldowns and the messages sent to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final List<String> messages = new ArrayList<>();

    public Player(Level level) {
        super(level, 0.6f, 1.8f);
        eyeHeight = 1.62f;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add((actionBar ? "[action bar] " : "") + message.getString());
    }

    /** Drops come when the block needs no tool, or the held pickaxe's tier reaches its level. */
    public boolean m_36298_(BlockState state) {
        return !state.m_60834_() || m_21205_().m_41720_() instanceof PickaxeItem pickaxe
                && state.m_204336_(BlockTags.f_144282_) && pickaxe.getTier().getLevel() >= state.m_60734_().toolLevel;
    }
}
