/*
 * Moves a backpack between the player's main hand and an accessory slot. On the server, a sneaking
 * main-hand right click with a backpack equips it through the accessories capability. A
 * client-sent unequip payload, registered here, does the reverse: it puts the first equipped
 * backpack into an empty main hand. Each path rechecks the capability and its own conditions on
 * the server before it changes any stack.
 */
package dev.ukr.bpequip;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.slot.SlotEntryReference;
import io.wispforest.accessories.api.slot.SlotReference;

import it.unimi.dsi.fastutil.Pair;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod(BackpackQuickEquip.MODID)
public final class BackpackQuickEquip {

    public static final String MODID = "backpack_quickequip";


    /**
     * Shared with the client handler, so both sides pick out equipped backpacks with the same
     * test.
     */
    public static final Predicate<ItemStack> IS_BACKPACK = BackpackQuickEquip::isBackpack;

    public BackpackQuickEquip(IEventBus modBus) {
        modBus.addListener(BackpackQuickEquip::onRegisterPayloads);
        NeoForge.EVENT_BUS.addListener(BackpackQuickEquip::onRightClickItem);
    }


    /**
     * Matching uses the registry id alone. The namespace must be sophisticatedbackpacks and the
     * path must contain "backpack", so a path such as "gold_backpack" passes. Empty stacks are
     * rejected first.
     */
    public static boolean isBackpack(ItemStack stack) {
        if (stack.isEmpty()) return false;
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        return id != null
            && "sophisticatedbackpacks".equals(id.getNamespace())
            && id.getPath().contains("backpack");
    }


    private static void onRegisterPayloads(RegisterPayloadHandlersEvent event) {
        // Registered under version "1" as client-to-server only. The handler defers the work with
        // enqueueWork so that inventory and accessory changes run on the server thread, not the
        // network thread.
        event.registrar("1").playToServer(
            UnequipBackpackPayload.TYPE,
            UnequipBackpackPayload.CODEC,
            (payload, context) -> context.enqueueWork(() -> {
                if (context.player() instanceof ServerPlayer sp) unequip(sp);
            })
        );
    }

    private static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        if (!player.isShiftKeyDown()) return;
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        if (!isBackpack(event.getItemStack())) return;
        AccessoriesCapability cap = AccessoriesCapability.get(player);
        if (cap == null) return;
        Pair<SlotReference, ?> can = cap.canEquipAccessory(event.getItemStack(), false);
        // A null pair, a null slot or an invalid slot means nothing can take the backpack, so the
        // event is left alone and normal item use goes ahead.
        if (can == null || can.first() == null || !can.first().isValid()) return;
        // Cancelling with SUCCESS on both sides stops the item's own use action, but the actual
        // equip runs only for the server player.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
        if (player instanceof ServerPlayer sp) equip(sp, InteractionHand.MAIN_HAND);
    }

    /**
     * Re-reads the hand on the server and gives up unless it still holds a backpack. After a valid
     * equip, the hand gets the first leftover stack, or empty when there are no leftovers.
     */
    private static void equip(ServerPlayer player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        if (!isBackpack(held)) return;
        AccessoriesCapability cap = AccessoriesCapability.get(player);
        if (cap == null) return;
        // A copy is passed so the hand stack stays unchanged if the equip result turns out null or
        // invalid.
        Pair<SlotReference, List<ItemStack>> res = cap.equipAccessory(held.copy());
        if (res == null || res.first() == null || !res.first().isValid()) return;
        List<ItemStack> leftover = res.second();
        player.setItemInHand(hand,
            (leftover == null || leftover.isEmpty()) ? ItemStack.EMPTY : leftover.get(0));
    }


    /**
     * Acts only with an empty main hand, so the backpack never overwrites a held item. It takes
     * the first equipped stack that passes IS_BACKPACK.
     */
    public static void unequip(ServerPlayer player) {
        if (!player.getMainHandItem().isEmpty()) return;
        AccessoriesCapability cap = AccessoriesCapability.get(player);
        if (cap == null) return;
        SlotEntryReference ref = cap.getFirstEquipped(IS_BACKPACK);
        if (ref == null) return;
        // The copy is taken before the slot is cleared, so the stack given to the hand does not
        // depend on the slot's stack after it is emptied.
        ItemStack backpack = ref.stack().copy();
        if (backpack.isEmpty()) return;
        ref.reference().setStack(ItemStack.EMPTY);
        player.setItemInHand(InteractionHand.MAIN_HAND, backpack);
    }
}
