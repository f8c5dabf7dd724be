/*
 * Screen with the literal title MarkIt that, when rendered, calls m_280273_, draws the title at x
 * half of f_96543_ and y 20 in 0xFFFFFF, then runs the base render.
 */
package com.example.markit;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class MarkItScreen extends Screen {
    public MarkItScreen() {
        super(Component.m_237113_("MarkIt"));
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 20, 0xFFFFFF);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
