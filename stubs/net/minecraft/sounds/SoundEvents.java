// Stand-in for the game's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11668_ = new SoundEvent("minecraft:block.anvil.land");
    public static final SoundEvent f_276532_ = new SoundEvent("minecraft:block.amethyst_block.resonate");
}
