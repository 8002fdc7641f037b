// Stand-in for Minecraft's hit result.
package net.minecraft.world.phys;

public interface HitResult {
    Type getType();

    enum Type { MISS, BLOCK }
}
