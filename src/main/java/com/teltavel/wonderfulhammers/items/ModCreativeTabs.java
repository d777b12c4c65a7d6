/*
 * Registers one creative-mode tab on a DeferredRegister under the "wonderfulhammers" namespace.
 * The wooden hammer is its icon and the six ModItems hammers are its contents. The builder lambdas
 * call get() on the ModItems entries, so those items must be registered by the time the tab
 * builds its icon and contents.
 */
package com.teltavel.wonderfulhammers.items;

import com.teltavel.wonderfulhammers.WonderfulHammers;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, WonderfulHammers.MODID);

    public static final RegistryObject<CreativeModeTab> WONDERFUL_HAMMERS_TAB = CREATIVE_MODE_TABS.register("wonderful_hammers_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.WOODEN_HAMMER.get()))
                    .m_257941_(Component.m_237113_("Wonderful Hammers"))
                    .m_257501_((parameters, output) -> {
                        // Items are added from wooden to netherite.
                        output.m_246326_(ModItems.WOODEN_HAMMER.get());
                        output.m_246326_(ModItems.STONE_HAMMER.get());
                        output.m_246326_(ModItems.IRON_HAMMER.get());
                        output.m_246326_(ModItems.GOLD_HAMMER.get());
                        output.m_246326_(ModItems.DIAMOND_HAMMER.get());
                        output.m_246326_(ModItems.NETHERITE_HAMMER.get());
                    })
                    .m_257652_());
}
