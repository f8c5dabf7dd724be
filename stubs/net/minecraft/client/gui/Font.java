// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import net.minecraft.client.renderer.MultiBufferSource;

public class Font {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Six per character, unlike Minecraft's per-glyph widths.
     */
    public int m_92895_(String text) { return text.length() * 6; }

    public void m_271703_(String text, float x, float y, int color, boolean shadow, Matrix4f pose,
            MultiBufferSource buffer, DisplayMode mode, int background, int light) {
        drawn.add(String.format("%s #%06X", text, color));
    }

    public enum DisplayMode { NORMAL }
}
