/*
 * Sets up the mod's network channel and its two message types, and offers helpers that send to one
 * player or to each player sharing the sender's team. register must run before either helper,
 * because both use INSTANCE, which stays null until then.
 */
package com.example.markit;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModPackets {
    public static SimpleChannel INSTANCE;
    private static int packetId = 0;
    /**
     * IDs follow call order in register: MarkBlockPacket gets 0 and AddMarkerClientPacket gets 1,
     * so reordering the registrations changes the IDs on the wire.
     */
    private static int id() { return packetId++; }

    public static void register() {
        // The version supplier returns "1.0" and both predicates accept any string, so no version
        // value rejects a peer.
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("markit", "main_channel"),
                () -> "1.0",
                s -> true,
                s -> true);

        INSTANCE.messageBuilder(MarkBlockPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .encoder(MarkBlockPacket::encode)
                .decoder(MarkBlockPacket::new)
                .consumerMainThread(MarkBlockPacket::handle)
                .add();
        INSTANCE.messageBuilder(AddMarkerClientPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .encoder(AddMarkerClientPacket::encode)
                .decoder(AddMarkerClientPacket::new)
                .consumerMainThread(AddMarkerClientPacket::handle)
                .add();
    }

    public static <MSG> void sendToTeam(MSG message, ServerPlayer sender) {
        // A sender without a team sends nothing. The team test also matches the sender whenever it
        // appears in the player list.
        if (sender.m_5647_() != null) {
            sender.m_20194_().m_6846_().m_11314_().forEach(player -> {
                if (player.m_5647_() != null && player.m_5647_().m_5758_().equals(sender.m_5647_().m_5758_())) {
                    INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
                }
            });
        }
    }


    public static <MSG> void sendToClient(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

}
