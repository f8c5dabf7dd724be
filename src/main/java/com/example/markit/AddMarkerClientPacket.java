/*
 * Carries a block position and a team color from server to client. encode writes both fields, and
 * the buffer constructor reads them back in the same order. handle then queues a
 * MarkerManager.addMarker call on the client, which is how the marker reaches rendering.
 */
package com.example.markit;

import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class AddMarkerClientPacket {
    private final BlockPos pos;
    private final ChatFormatting teamColor;

    public AddMarkerClientPacket(BlockPos pos, ChatFormatting teamColor) {
        this.pos = pos;
        this.teamColor = teamColor;
    }

    /**
     * Reads pos before teamColor to match encode; changing the order on only one side would
     * misread the stream.
     */
    public AddMarkerClientPacket(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
        this.teamColor = buf.m_130066_(ChatFormatting.class);
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
        buf.m_130068_(teamColor);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() ->
                // This code runs on the client side.
                Minecraft.m_91087_().execute(() ->
                        MarkerManager.addMarker(pos, teamColor)
                )
        );
        ctx.get().setPacketHandled(true);
    }
}
