/*
 * Config screen showing one toggle button per hammer power and a Back button, stacked in a centred
 * column. Each toggle takes its starting label from its HammerConfig.CLIENT value. A click flips
 * the value with set and rebuilds the label from the new value. Back passes the stored parent to
 * f_96541_.m_91152_.
 */
package com.teltavel.wonderfulhammers.config;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class HammerConfigScreen extends Screen {

    /**
     * The screen given by the config-screen factory; only the Back button uses it.
     */
    private final Screen parent;

    public HammerConfigScreen(Screen parent) {
        super(Component.m_237113_("Wonderful Hammers Config"));
        this.parent = parent;
    }

    /**
     * Builds all seven buttons from current config values; if this runs again, labels come from
     * the config rather than from earlier clicks.
     */
    @Override
    protected void m_7856_() {
        // y is the top of the next button. With a step of 25 and buttons 20 high, the six toggles
        // sit at 20, 45, 70, 95, 120 and 145.
        int y = 20;

        // x is half of f_96543_ minus 100, which centres a 200-wide button; for example, f_96543_
        // 400 gives x 100, spanning 100 to 300.
        this.m_142416_(Button.m_253074_(
                Component.m_237113_("Wood Hammer Photosynthesis: " + (HammerConfig.CLIENT.woodHammerPhotosynthesis.get() ? "ON" : "OFF")),
                b -> {
                    // set receives the negation of the current get, so each click flips the value;
                    // the label is rebuilt after set so it shows the new state.
                    HammerConfig.CLIENT.woodHammerPhotosynthesis.set(!HammerConfig.CLIENT.woodHammerPhotosynthesis.get());
                    b.m_93666_(Component.m_237113_("Wood Hammer Photosynthesis: " + (HammerConfig.CLIENT.woodHammerPhotosynthesis.get() ? "ON" : "OFF")));
                }).m_252794_(this.f_96543_ / 2 - 100, y).m_253046_(200, 20).m_253136_());
        y += 25;

        this.m_142416_(Button.m_253074_(
                Component.m_237113_("Stone Hammer Seismic Slam: " + (HammerConfig.CLIENT.stoneHammerSeismicSlam.get() ? "ON" : "OFF")),
                b -> {
                    HammerConfig.CLIENT.stoneHammerSeismicSlam.set(!HammerConfig.CLIENT.stoneHammerSeismicSlam.get());
                    b.m_93666_(Component.m_237113_("Stone Hammer Seismic Slam: " + (HammerConfig.CLIENT.stoneHammerSeismicSlam.get() ? "ON" : "OFF")));
                }).m_252794_(this.f_96543_ / 2 - 100, y).m_253046_(200, 20).m_253136_());
        y += 25;

        this.m_142416_(Button.m_253074_(
                Component.m_237113_("Iron Hammer Magnetism: " + (HammerConfig.CLIENT.ironHammerMagnetism.get() ? "ON" : "OFF")),
                b -> {
                    HammerConfig.CLIENT.ironHammerMagnetism.set(!HammerConfig.CLIENT.ironHammerMagnetism.get());
                    b.m_93666_(Component.m_237113_("Iron Hammer Magnetism: " + (HammerConfig.CLIENT.ironHammerMagnetism.get() ? "ON" : "OFF")));
                }).m_252794_(this.f_96543_ / 2 - 100, y).m_253046_(200, 20).m_253136_());
        y += 25;

        this.m_142416_(Button.m_253074_(
                Component.m_237113_("Diamond Hammer Bonus Loot: " + (HammerConfig.CLIENT.diamondHammerBonusLoot.get() ? "ON" : "OFF")),
                b -> {
                    HammerConfig.CLIENT.diamondHammerBonusLoot.set(!HammerConfig.CLIENT.diamondHammerBonusLoot.get());
                    b.m_93666_(Component.m_237113_("Diamond Hammer Bonus Loot: " + (HammerConfig.CLIENT.diamondHammerBonusLoot.get() ? "ON" : "OFF")));
                }).m_252794_(this.f_96543_ / 2 - 100, y).m_253046_(200, 20).m_253136_());
        y += 25;

        this.m_142416_(Button.m_253074_(
                Component.m_237113_("Gold Hammer Ore Detector: " + (HammerConfig.CLIENT.goldHammerOreDetector.get() ? "ON" : "OFF")),
                b -> {
                    HammerConfig.CLIENT.goldHammerOreDetector.set(!HammerConfig.CLIENT.goldHammerOreDetector.get());
                    b.m_93666_(Component.m_237113_("Gold Hammer Ore Detector: " + (HammerConfig.CLIENT.goldHammerOreDetector.get() ? "ON" : "OFF")));
                }).m_252794_(this.f_96543_ / 2 - 100, y).m_253046_(200, 20).m_253136_());
        y += 25;

        this.m_142416_(Button.m_253074_(
                Component.m_237113_("Netherite Hammer AutoSmelt: " + (HammerConfig.CLIENT.netheriteHammerAutoSmelt.get() ? "ON" : "OFF")),
                b -> {
                    HammerConfig.CLIENT.netheriteHammerAutoSmelt.set(!HammerConfig.CLIENT.netheriteHammerAutoSmelt.get());
                    b.m_93666_(Component.m_237113_("Netherite Hammer AutoSmelt: " + (HammerConfig.CLIENT.netheriteHammerAutoSmelt.get() ? "ON" : "OFF")));
                }).m_252794_(this.f_96543_ / 2 - 100, y).m_253046_(200, 20).m_253136_());
        // A step of 30 instead of 25 leaves a wider gap before Back, which lands at y 175.
        y += 30;

        // Back leaves the config alone; each toggle's set call has already written its change.
        this.m_142416_(Button.m_253074_(
                Component.m_237113_("Back"),
                b -> this.f_96541_.m_91152_(parent)
        ).m_252794_(this.f_96543_ / 2 - 100, y).m_253046_(200, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
        // Called before the title and the super call, so whatever it draws sits beneath them.
        this.m_280273_(g);
        // The title is centred at half of f_96543_, 8 units down, in colour 0xFFFFFF, above the
        // first button at y 20.
        g.m_280137_(this.f_96547_, this.f_96539_.getString(), this.f_96543_ / 2, 8, 0xFFFFFF);
        super.m_88315_(g, mx, my, pt);
    }
}
