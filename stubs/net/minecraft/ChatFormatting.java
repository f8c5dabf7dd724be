// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only three of Minecraft's constants.
     */
    BLUE(0x5555FF), WHITE(0xFFFFFF), RESET(null);

    private final Integer color;

    ChatFormatting(Integer color) { this.color = color; }

    public Integer m_126665_() { return color; }
}
