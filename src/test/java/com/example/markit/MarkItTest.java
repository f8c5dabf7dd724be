/*
 * Drives the mod through the stubs: @Before clears marker, buffer and font state and puts Alex of
 * team Blue at (0.5, 0.5, 0.5) looking along +z at one solid block. press queues a click and runs
 * one client tick; render fires one render event and returns the buffer colours, a space, then the
 * drawn text.
 */
package com.example.markit;

import static net.minecraftforge.client.event.RenderLevelStageEvent.Stage.*;
import static org.junit.Assert.*;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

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

public class MarkItTest {
    /**
     * Its centre (0.5, 0.5, 12.5) lies 12 straight ahead of the eye, which is why the label reads
     * 12m.
     */
    private static final BlockPos BLOCK = new BlockPos(0, 0, 12);
    /**
     * Minecraft is one shared instance, so its buffers and font list carry over between tests
     * unless cleared.
     */
    private final Minecraft mc = Minecraft.m_91087_();
    private final MinecraftServer server = new MinecraftServer();
    private final Team blue = new Team("Blue", ChatFormatting.BLUE);
    /**
     * Each constructor adds the player to server's list; Alex and Sam share Blue, Kim has no team.
     */
    private final ServerPlayer alex = new ServerPlayer(server, "Alex", blue), sam = new ServerPlayer(server, "Sam", blue),
            kim = new ServerPlayer(server, "Kim", null);

    @Before
    public void load() throws Exception {
        new MarkIt();
        KeyBindings.onRegisterKeyMappings(new RegisterKeyMappingsEvent());
        // markers is a private static list, so without this reflective clear, markers from earlier
        // tests would leak in.
        var markers = MarkerManager.class.getDeclaredField("markers");
        markers.setAccessible(true);
        ((List<?>) markers.get(null)).clear();
        mc.m_91269_().m_110104_().buffers.clear();
        mc.f_91062_.drawn.clear();
        play(alex, BLOCK);
    }

    /**
     * Replaces the local player and the level; the level's solid blocks are exactly those passed.
     */
    private void play(ServerPlayer player, BlockPos... solid) {
        mc.f_91074_ = new Minecraft.LocalPlayer(player, new Vec3(0.5, 0.5, 0.5), new Vec3(0, 0, 1));
        mc.f_91073_ = new Minecraft.ClientLevel(Set.of(solid));
    }

    private void press(char key) {
        // 'G' and 'O' widen to 71 and 79, the GLFW codes the mappings were registered under.
        KeyMapping.click(key);
        ClientEvents.onClientTick(new TickEvent.ClientTickEvent());
    }

    private String render(RenderLevelStageEvent.Stage stage) {
        RenderEvents.onRenderWorld(new RenderLevelStageEvent(stage, new PoseStack()));
        return mc.m_91269_().m_110104_().buffers.values().stream().map(v -> v.colours).toList() + " " + mc.f_91062_.drawn;
    }

    @Test
    public void markWithNoTeamTellsOnlyTheMarkerAndNothingBeyond50() {
        // This block's centre is 51 from the eye, so pressing G must send neither chat nor
        // packets.
        play(kim, new BlockPos(0, 0, 51));
        press('G');
        assertTrue(kim.chat.isEmpty() && kim.packets.isEmpty());
        play(kim, BLOCK);
        press('G');
        // With no team, only the marking player gets the message, and it carries no colour.
        assertEquals("[Oznaczyłeś blok: 0, 0, 12]", kim.chat.toString());
        assertTrue(alex.chat.isEmpty());
        assertEquals(ChatFormatting.WHITE, MarkerManager.getActiveMarkers().get(0).color);
    }

    @Test
    public void markInTeamTellsTheTeamThenDraws() {
        press('G');
        for (ServerPlayer player : List.of(alex, sam)) {
            // Each team member gets the message in the team's colour, prefixed with the team name,
            // plus one packet.
            assertEquals("[BLUE([Blue] Alex oznaczył blok: 0, 0, 12)]", player.chat.toString());
            assertEquals(1, player.packets.size());
        }
        assertTrue(kim.chat.isEmpty() && kim.packets.isEmpty());
        // One buffer of four vertices in BLUE's 0x5555FF, and the 12m label in the same colour.
        assertEquals(List.of(Collections.nCopies(4, 0x5555FF)) + " [12m #5555FF]", render(AFTER_PARTICLES));
    }

    @Test
    public void drawsOnlySeenMarkersAfterParticlesInWhiteWithoutRgb() {
        // RESET has no colour value, so drawing must fall back to white.
        MarkerManager.addMarker(BLOCK, ChatFormatting.RESET);
        assertEquals("[] []", render(AFTER_SKY));
        // A solid block at z 6 sits between the eye and the marker, so the marker must not be
        // drawn.
        play(alex, new BlockPos(0, 0, 6), BLOCK);
        assertEquals("[] []", render(AFTER_PARTICLES));
        play(alex, BLOCK);
        assertEquals(List.of(Collections.nCopies(4, 0xFFFFFF)) + " [12m #FFFFFF]", render(AFTER_PARTICLES));
    }

    @Test
    public void settingsKeyOpensScreen() {
        press('O');
        GuiGraphics graphics = new GuiGraphics();
        // Pressing O must have stored a screen in f_91080_; rendering it draws only its title.
        mc.f_91080_.m_88315_(graphics, 0, 0, 0);
        assertEquals(List.of("MarkIt"), graphics.drawn);
    }

    @Test
    public void keepsTwoNewestMarkers() {
        // Three markers go in, oldest first; the test expects the two newest, in insertion order.
        for (int z = 1; z <= 3; z++) MarkerManager.addMarker(new BlockPos(0, 0, z), ChatFormatting.BLUE);
        assertEquals(List.of(new BlockPos(0, 0, 2), new BlockPos(0, 0, 3)),
                MarkerManager.getActiveMarkers().stream().map(m -> m.pos).toList());
    }
}
