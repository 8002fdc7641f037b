// Stand-in for Minecraft's stream codec.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
    V decode(B buf);

    static <B, V> StreamCodec<B, V> unit(V value) { return buf -> value; }
}
