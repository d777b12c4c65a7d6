// Stand-in for the game's SimpleContainer.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(ItemStack... items) {
        this.items = items;
    }

    @Override
    public ItemStack getItem(int slot) {
        // A slot out of range throws here, where the game's container gives an empty stack.
        return items[slot];
    }
}
