// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    private static final ResourceKey<Registry<Item>> ITEMS_KEY = new ResourceKey<>(new ResourceLocation("minecraft", "item"));

    /**
     * Only a key here; Forge's ITEMS is a full registry.
     */
    public static final IForgeRegistry<Item> ITEMS = () -> ITEMS_KEY;
}
