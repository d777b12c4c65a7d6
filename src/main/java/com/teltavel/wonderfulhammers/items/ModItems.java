/*
 * Declares the six hammer items on a DeferredRegister under "wonderfulhammers". Each is built
 * lazily by a supplier from its Tier, attack damage, attack speed and Properties. Every Properties
 * chain calls m_41487_(1) and then m_41503_ with 90, 200, 700, 50, 2400 and 3200 in declaration
 * order.
 */
package com.teltavel.wonderfulhammers.items;

import com.teltavel.wonderfulhammers.WonderfulHammers;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, WonderfulHammers.MODID);

    /**
     * Attack damage runs 4, 5, 7, 5, 9, 13 and attack speed -3.3, -3.2, -3.1, -3.1, -2.9, -2.8, so
     * gold matches iron's speed but has stone's damage.
     */
    public static final RegistryObject<Item> WOODEN_HAMMER = ITEMS.register("wooden_hammer",
            () -> new WoodenHammerItem(Tiers.WOOD, 4, -3.3f, new Item.Properties().m_41487_(1).m_41503_(90)));
    public static final RegistryObject<Item> STONE_HAMMER = ITEMS.register("stone_hammer",
            () -> new StoneHammerItem(Tiers.STONE, 5, -3.2f, new Item.Properties().m_41487_(1).m_41503_(200)));
    public static final RegistryObject<Item> IRON_HAMMER = ITEMS.register("iron_hammer",
            () -> new IronHammerItem(Tiers.IRON, 7, -3.1f, new Item.Properties().m_41487_(1).m_41503_(700)));
    public static final RegistryObject<Item> GOLD_HAMMER = ITEMS.register("gold_hammer",
            () -> new GoldHammerItem(Tiers.GOLD, 5, -3.1f, new Item.Properties().m_41487_(1).m_41503_(50)));
    public static final RegistryObject<Item> DIAMOND_HAMMER = ITEMS.register("diamond_hammer",
            () -> new DiamondHammerItem(Tiers.DIAMOND, 9, -2.9f, new Item.Properties().m_41487_(1).m_41503_(2400)));
    public static final RegistryObject<Item> NETHERITE_HAMMER = ITEMS.register("netherite_hammer",
            () -> new NetheriteHammerItem(Tiers.NETHERITE, 13, -2.8f, new Item.Properties().m_41487_(1).m_41503_(3200)));
}
