/*
 * Client half of the unequip path. When the use key fires while sneaking, with an empty main hand,
 * a free offhand, nothing targeted and a backpack equipped, it sends the unequip payload to the
 * server. It then cancels the key's normal use.
 */
package dev.ukr.bpequip;

import io.wispforest.accessories.api.AccessoriesCapability;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.HitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = BackpackQuickEquip.MODID, value = Dist.CLIENT)
public final class ClientHandler {

    @SubscribeEvent
    public static void onUseKey(InputEvent.InteractionKeyMappingTriggered event) {
        if (!event.isUseItem()) return;
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null) return;
        if (!player.isShiftKeyDown()) return;
        if (!player.getMainHandItem().isEmpty()) return;
        // An offhand counts as free when it is empty or holds Create's extendo_grip.
        if (!isFreeOffhand(player.getOffhandItem())) return;
        // Only trigger when using into empty air, not on a block or entity
        if (mc.hitResult != null && mc.hitResult.getType() != HitResult.Type.MISS) return;
        // This is checked apart from the hit result, so an entity under the crosshair still blocks
        // the trigger.
        if (mc.crosshairPickEntity != null) return;
        AccessoriesCapability cap = AccessoriesCapability.get(player);
        if (cap == null) return;
        // The local check only avoids sending a pointless packet; the server repeats its own
        // checks in unequip.
        if (cap.getFirstEquipped(BackpackQuickEquip.IS_BACKPACK) == null) return;
        PacketDistributor.sendToServer(UnequipBackpackPayload.INSTANCE);
        event.setCanceled(true);
    }

    private static final ResourceLocation EXTENDO_GRIP =
        ResourceLocation.fromNamespaceAndPath("create", "extendo_grip");

    private static boolean isFreeOffhand(ItemStack stack) {
        return stack.isEmpty() || EXTENDO_GRIP.equals(BuiltInRegistries.ITEM.getKey(stack.getItem()));
    }
}
