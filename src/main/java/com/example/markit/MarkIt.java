/*
 * Forge mod entry point; constructing it registers the mod's packets through ModPackets.
 */
package com.example.markit;

import net.minecraftforge.fml.common.Mod;

@Mod("markit")
public class MarkIt {
    public MarkIt() {
        ModPackets.register();
    }
}
