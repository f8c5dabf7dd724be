// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.scores.Team;

public class ServerPlayer {
    public final List<Component> chat = new ArrayList<>();
    public final List<Object> packets = new ArrayList<>();
    public Team team;
    private final String name;
    private final MinecraftServer server;

    public ServerPlayer(MinecraftServer server, String name, Team team) {
        this.server = server;
        this.name = name;
        this.team = team;
        // Constructing adds it to the server's list.
        server.m_11314_().add(this);
    }

    public Team m_5647_() { return team; }

    public Component m_5446_() { return Component.m_237113_(name); }

    public MinecraftServer m_20194_() { return server; }

    /**
     * Stores, never sends.
     */
    public void m_213846_(Component message) { chat.add(message); }
}
