// Stand-in for NeoForge's sender; the server runs in this process.
package net.neoforged.neoforge.network;

import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.event.*;

public final class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) {
        // Calls the registered handler at once with the server player in this process, instead of
        // sending a packet.
        RegisterPayloadHandlersEvent.TO_SERVER.get(payload.type()).accept(Minecraft.getInstance().serverPlayer);
    }
}
