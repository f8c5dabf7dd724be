// Stand-in for Minecraft's server and its player list.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    private final List<ServerPlayer> players = new ArrayList<>();

    public MinecraftServer m_6846_() { return this; }

    public List<ServerPlayer> m_11314_() { return players; }
}
