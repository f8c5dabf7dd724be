// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component f_96539_;
    protected final Font f_96547_ = Minecraft.m_91087_().f_91062_;
    /**
     * Width fixed at 320; Minecraft sets it at init.
     */
    protected int f_96543_ = 320;

    protected Screen(Component title) { f_96539_ = title; }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

    public void m_280273_(GuiGraphics graphics) {}
}
