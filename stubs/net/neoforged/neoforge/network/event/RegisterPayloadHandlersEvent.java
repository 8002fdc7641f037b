// Stand-in for NeoForge's payload registration; one process, so one version.
package net.neoforged.neoforge.network.event;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;

public class RegisterPayloadHandlersEvent extends Event {
    public static final Map<CustomPacketPayload.Type<?>, Consumer<Player>> TO_SERVER = new HashMap<>();

    public record Context(Player player) {
        /**
         * Runs the work at once on the calling thread; NeoForge queues it for the main thread.
         */
        public void enqueueWork(Runnable work) { work.run(); }
    }

    public RegisterPayloadHandlersEvent registrar(String version) { return this; }

    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, Context> handler) {
        TO_SERVER.put(type, player -> handler.accept(codec.decode(new FriendlyByteBuf()), new Context(player)));
    }
}
