// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private String text;
    private ChatFormatting color;

    private Component(String text) { this.text = text; }

    public static Component m_237113_(String text) { return new Component(text); }

    public Component m_130940_(ChatFormatting color) { this.color = color; return this; }

    /**
     * Keeps only the other's text, dropping its colour.
     */
    public Component m_7220_(Component other) { return m_130946_(other.text); }

    public Component m_130946_(String other) { text += other; return this; }

    @Override
    public String toString() { return color == null ? text : color + "(" + text + ")"; }
}
