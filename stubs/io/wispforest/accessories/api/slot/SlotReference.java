// Stand-in for Accessories' slot reference.
package io.wispforest.accessories.api.slot;

import net.minecraft.world.item.*;

public final class SlotReference {
    private ItemStack stack = ItemStack.EMPTY;

    public boolean isValid() { return true; }
    public ItemStack getStack() { return stack; }
    public void setStack(ItemStack stack) { this.stack = stack; }
}
