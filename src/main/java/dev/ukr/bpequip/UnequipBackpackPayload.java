/*
 * A data-free client-to-server signal asking the server to unequip a backpack. Its codec writes no
 * bytes and decodes to the shared INSTANCE.
 */
package dev.ukr.bpequip;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record UnequipBackpackPayload() implements CustomPacketPayload {

    public static final UnequipBackpackPayload INSTANCE = new UnequipBackpackPayload();

    /**
     * The id resolves to backpack_quickequip:unequip and must match the type used at registration.
     */
    public static final Type<UnequipBackpackPayload> TYPE = new Type<>(
        ResourceLocation.fromNamespaceAndPath(BackpackQuickEquip.MODID, "unequip"));

    public static final StreamCodec<FriendlyByteBuf, UnequipBackpackPayload> CODEC =
        StreamCodec.unit(INSTANCE);

    @Override
    public Type<UnequipBackpackPayload> type() {
        return TYPE;
    }
}
