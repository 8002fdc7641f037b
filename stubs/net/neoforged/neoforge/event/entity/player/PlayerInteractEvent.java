// Stand-in for NeoForge's use events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public final class PlayerInteractEvent {
    public static class RightClickItem extends Event implements ICancellableEvent {
        private final Player player;
        private final InteractionHand hand;
        /**
         * Starts null here; NeoForge starts it at PASS.
         */
        private InteractionResult cancellationResult;

        public RightClickItem(Player player, InteractionHand hand) { this.player = player; this.hand = hand; }

        public Player getEntity() { return player; }
        public InteractionHand getHand() { return hand; }
        public ItemStack getItemStack() { return player.getItemInHand(hand); }
        public InteractionResult getCancellationResult() { return cancellationResult; }
        public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
    }
}
