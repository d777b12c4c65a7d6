// Stand-in for the game's part in loading the mod, as Forge does at start; then shows what the game would show.
package example;

import com.teltavel.wonderfulhammers.WonderfulHammers;
import com.teltavel.wonderfulhammers.client.HammerAreaRender;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class RunWonderfulHammers {
    /** The game's item and creative tab registries. */
    public static final Map<ResourceLocation, Object> ITEMS = new LinkedHashMap<>();
    public static final Map<ResourceLocation, Object> TABS = new LinkedHashMap<>();
    private static boolean loaded;

    /** Loads the mod once, on the client. */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        new WonderfulHammers();
        // Forge finds the subscriber by its annotation and puts it on the game bus.
        Mod.EventBusSubscriber subscriber = HammerAreaRender.class.getAnnotation(Mod.EventBusSubscriber.class);
        if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
            MinecraftForge.EVENT_BUS.register(HammerAreaRender.class);
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey(), ITEMS));
        modBus.post(new RegisterEvent(Registries.f_279569_, TABS));
        modBus.post(new FMLCommonSetupEvent());
    }

    public static void main(String[] args) {
        load();
        ITEMS.forEach((id, item) -> System.out.println("Item " + id + " (" + ((Item) item).m_5524_() + ")"));
        TABS.forEach((id, value) -> {
            CreativeModeTab tab = (CreativeModeTab) value;
            System.out.println("Creative tab " + id + ": \"" + tab.getDisplayName().getString() + "\", icon "
                    + tab.getIconItem().m_41720_().m_5524_());
            for (ItemStack stack : tab.getDisplayItems()) {
                System.out.println("  " + stack.m_41720_().m_5524_());
            }
        });
    }
}
