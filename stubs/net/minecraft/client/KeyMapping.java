// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
    private static final Map<Integer, KeyMapping> BY_KEY = new HashMap<>();
    private int clicks;

    /**
     * Name and category are ignored here, unlike Minecraft.
     */
    public KeyMapping(String name, int keyCode, String category) { BY_KEY.put(keyCode, this); }

    public static void click(int keyCode) { BY_KEY.get(keyCode).clicks++; }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
