/*
 * Runs on the server when a client reports a marked block. If the sender has a team, each player
 * in the server's m_11314_ list whose team has the same m_5758_ value gets an
 * AddMarkerClientPacket in the team color, plus a chat line tagged with the team name. Without a
 * team, only the sender gets a plain chat line and a white marker.
 */
package com.example.markit;

import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.Team;
import net.minecraftforge.network.NetworkEvent;

public class MarkBlockPacket {
    private final BlockPos pos;

    public MarkBlockPacket(BlockPos pos) {
        this.pos = pos;
    }

    public MarkBlockPacket(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Ten kod wykonuje się na serwerze
            ServerPlayer sender = ctx.get().getSender();
            if (sender == null) return;

            Team team = sender.m_5647_();
            if (team != null) {
                ChatFormatting teamColor = team.m_7414_();
                // The last m_130940_ in the message chain applies teamColor to the whole composed
                // line, while the bracketed team name also carries the color on its own component.
                Component teamNameComponent = Component.m_237113_(team.m_5758_()).m_130940_(teamColor);

                // Utwórz wiadomość czatu
                Component chatMessage = Component.m_237113_("[").m_7220_(teamNameComponent).m_130946_("] ")
                        .m_7220_(sender.m_5446_())
                        .m_7220_(Component.m_237113_(" oznaczył blok: "))
                        .m_7220_(Component.m_237113_(pos.m_123344_())).m_130940_(teamColor);

                // Wyślij pakiet znacznika do zespołu
                ModPackets.sendToTeam(new AddMarkerClientPacket(pos, teamColor), sender);

                // Wyślij wiadomość tylko zespołowi na czacie
                sender.m_20194_().m_6846_().m_11314_().forEach(player -> {
                    // Membership is matched by comparing m_5758_ values, the same test sendToTeam
                    // uses, so the chat line and the marker reach the same players.
                    if (player.m_5647_() != null && player.m_5647_().m_5758_().equals(team.m_5758_())) {
                        player.m_213846_(chatMessage);
                    }
                });
            } else {
                sender.m_213846_(Component.m_237113_("Oznaczyłeś blok: " + pos.m_123344_()));
                // Wyślij pakiet tylko do klienta
                ModPackets.sendToClient(new AddMarkerClientPacket(pos, ChatFormatting.WHITE), sender);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
