// Stand-in for Minecraft's item stack: an item, or EMPTY.
package net.minecraft.world.item;

import net.minecraft.resources.*;

/**
 * As a record, stacks with the same item are equal, unlike the game's ItemStack, which compares by
 * identity.
 */
public record ItemStack(ResourceLocation item) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public boolean isEmpty() { return item == null; }
    public ResourceLocation getItem() { return item; }
    public ItemStack copy() { return new ItemStack(item); }
    public String toString() { return isEmpty() ? "empty" : item.namespace() + ":" + item.path(); }
}
