// Stand-in for Minecraft's registries; an item here is its id.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public final class BuiltInRegistries {
    public static final Registry ITEM = item -> item;

    public interface Registry { ResourceLocation getKey(ResourceLocation item); }
}
