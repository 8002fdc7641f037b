// Stand-in for the game's start: loads the mod, then presses use twice.
package net.minecraft.client.main;

import dev.ukr.bpequip.*;
import io.wispforest.accessories.api.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.event.*;

public final class Main {
    /**
     * The game's main launches the client; this one only loads the mod, fills the hands from ids
     * and presses use twice.
     */
    public static void main(String[] args) {
        load();
        var player = join();
        for (int i = 0; i < args.length; i++) player.setItemInHand(InteractionHand.values()[i], stack(args[i]));
        for (int i = 0; i < 2; i++) {
            Minecraft.getInstance().startUseItem();
            System.out.println("main hand: " + player.getMainHandItem() + ", back slot: " + back(player));
        }
    }

    public static void load() {
        var modBus = BusBuilder.builder().build();
        new BackpackQuickEquip(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());
        NeoForge.EVENT_BUS.register(ClientHandler.class);
    }

    public static ServerPlayer join() {
        var mc = Minecraft.getInstance();
        var uuid = UUID.randomUUID();
        mc.player = new LocalPlayer(uuid);
        mc.serverPlayer = new ServerPlayer(uuid);
        mc.serverPlayer.setShiftKeyDown(true);
        mc.hitResult = () -> HitResult.Type.MISS;
        mc.crosshairPickEntity = null;
        return mc.serverPlayer;
    }

    public static ItemStack back(ServerPlayer player) {
        var entry = AccessoriesCapability.get(player).getFirstEquipped(stack -> true);
        return entry == null ? ItemStack.EMPTY : entry.stack();
    }

    public static ItemStack stack(String id) {
        var parts = id.split(":", 2);
        return new ItemStack(ResourceLocation.fromNamespaceAndPath(parts[0], parts[1]));
    }
}
