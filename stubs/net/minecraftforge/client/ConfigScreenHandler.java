// Stand-in for Forge's ConfigScreenHandler.
package net.minecraftforge.client;

import java.util.function.Function;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.fml.IExtensionPoint;

public class ConfigScreenHandler {
    /** Makes the mod's config screen from the mod list's screen, its parent. */
    public record ConfigScreenFactory(Function<Screen, Screen> screenFunction) implements IExtensionPoint<ConfigScreenFactory> {
    }
}
