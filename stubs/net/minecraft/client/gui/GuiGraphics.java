// Stand-in for the game's GuiGraphics: records what is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280137_(Font font, String text, int x, int y, int color) {
        drawn.add(text + " centred at " + x + "," + y + " #" + Integer.toHexString(color));
    }
}
