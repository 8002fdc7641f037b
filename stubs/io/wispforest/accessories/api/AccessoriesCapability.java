// Stand-in for Accessories: one back slot a player, shared by its copies.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.slot.*;
import it.unimi.dsi.fastutil.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public final class AccessoriesCapability {
    private static final Map<UUID, AccessoriesCapability> BY_PLAYER = new HashMap<>();
    private final SlotReference back = new SlotReference();

    public static AccessoriesCapability get(Player player) {
        return BY_PLAYER.computeIfAbsent(player.getUUID(), uuid -> new AccessoriesCapability());
    }

    /**
     * Ignores stack and allowSwapping; Accessories checks the stack against its slots. Here only
     * an empty back slot counts.
     */
    public Pair<SlotReference, List<ItemStack>> canEquipAccessory(ItemStack stack, boolean allowSwapping) {
        return back.getStack().isEmpty() ? Pair.of(back, List.of()) : null;
    }

    public Pair<SlotReference, List<ItemStack>> equipAccessory(ItemStack stack) {
        var slot = canEquipAccessory(stack, false);
        if (slot != null) back.setStack(stack);
        return slot;
    }

    public SlotEntryReference getFirstEquipped(Predicate<ItemStack> predicate) {
        var stack = back.getStack();
        return !stack.isEmpty() && predicate.test(stack) ? new SlotEntryReference(back, stack) : null;
    }
}
