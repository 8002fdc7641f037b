// Stand-in for the game: the player's client and server copies, and the use key.
package net.minecraft.client;

import net.minecraft.client.player.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickItem;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;
    public ServerPlayer serverPlayer;
    public HitResult hitResult;
    public Object crosshairPickEntity;

    public static Minecraft getInstance() { return INSTANCE; }

    // The result that cancelled the client's item use, or null.
    public InteractionResult startUseItem() {
        // The game's startUseItem is private and returns nothing; this one mirrors the server
        // hands and sneak state onto the client, then also posts the server's event.
        for (var hand : InteractionHand.values()) player.setItemInHand(hand, serverPlayer.getItemInHand(hand).copy());
        player.setShiftKeyDown(serverPlayer.isShiftKeyDown());
        if (NeoForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered()).isCanceled()) return null;
        var event = NeoForge.EVENT_BUS.post(new RightClickItem(player, InteractionHand.MAIN_HAND));
        NeoForge.EVENT_BUS.post(new RightClickItem(serverPlayer, InteractionHand.MAIN_HAND));
        return event.isCanceled() ? event.getCancellationResult() : null;
    }
}
