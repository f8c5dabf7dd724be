/*
 * Creates the mod's two client key mappings, G for marking and O for settings, in one shared
 * category, and registers both when Forge's mod bus fires RegisterKeyMappingsEvent on the client.
 */
package com.example.markit;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "markit", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyBindings {
    /**
     * Both fields are null until onRegisterKeyMappings runs, and each call replaces them with new
     * instances.
     */
    public static KeyMapping MARK_KEY;
    public static KeyMapping SETTINGS_KEY;

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        MARK_KEY = new KeyMapping("key.markit.mark", GLFW.GLFW_KEY_G, "key.categories.markit");
        SETTINGS_KEY = new KeyMapping("key.markit.settings", GLFW.GLFW_KEY_O, "key.categories.markit");
        event.register(MARK_KEY);
        event.register(SETTINGS_KEY);
    }
}
