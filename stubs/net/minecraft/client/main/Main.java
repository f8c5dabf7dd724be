// Stand-in for Minecraft's start, playing the game's and Forge's part.
package net.minecraft.client.main;

import java.util.Set;

import org.joml.Vector3f;
import org.lwjgl.glfw.GLFW;

import com.example.markit.ClientEvents;
import com.example.markit.KeyBindings;
import com.example.markit.MarkIt;
import com.example.markit.RenderEvents;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;

public class Main {
    /**
     * Instead of launching the game, plays one scripted round: Alex marks the block 12 ahead, the
     * frame after particles is drawn, then O opens the screen, with each step's output printed.
     */
    public static void main(String[] args) {
        new MarkIt();
        KeyBindings.onRegisterKeyMappings(new RegisterKeyMappingsEvent());
        MinecraftServer server = new MinecraftServer();
        Team blue = new Team("Blue", ChatFormatting.BLUE);
        ServerPlayer alex = new ServerPlayer(server, "Alex", blue);
        new ServerPlayer(server, "Sam", blue);
        new ServerPlayer(server, "Kim", null);
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = new Minecraft.LocalPlayer(alex, new Vec3(0.5, 0.5, 0.5), new Vec3(0, 0, 1));
        mc.f_91073_ = new Minecraft.ClientLevel(Set.of(new BlockPos(0, 0, 12)));

        KeyMapping.click(GLFW.GLFW_KEY_G);
        ClientEvents.onClientTick(new TickEvent.ClientTickEvent());
        for (ServerPlayer player : server.m_11314_()) {
            System.out.println(player.m_5446_() + " got chat " + player.chat + ", packets: " + player.packets.size());
        }

        RenderEvents.onRenderWorld(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, new PoseStack()));
        mc.m_91269_().m_110104_().buffers.values().forEach(vertices -> {
            for (int i = 0; i < vertices.positions.size(); i++) {
                Vector3f p = vertices.positions.get(i);
                System.out.printf("Vertex (%.3f, %.3f, %.3f) #%06X%n", p.x, p.y, p.z, vertices.colours.get(i));
            }
        });
        System.out.println("Text drawn: " + mc.f_91062_.drawn);

        KeyMapping.click(GLFW.GLFW_KEY_O);
        ClientEvents.onClientTick(new TickEvent.ClientTickEvent());
        GuiGraphics graphics = new GuiGraphics();
        mc.f_91080_.m_88315_(graphics, 0, 0, 0);
        System.out.println(mc.f_91080_.getClass().getSimpleName() + " drew " + graphics.drawn);
    }
}
