// Stand-in for Accessories' equipped entry.
package io.wispforest.accessories.api.slot;

import net.minecraft.world.item.*;

public record SlotEntryReference(SlotReference reference, ItemStack stack) { }
