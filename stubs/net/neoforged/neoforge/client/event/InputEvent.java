// Stand-in for NeoForge's input events; use is the game's only key.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.*;

public final class InputEvent {
    public static class InteractionKeyMappingTriggered extends Event implements ICancellableEvent {
        /**
         * Always true here; NeoForge reports whether the use key fired.
         */
        public boolean isUseItem() { return true; }
    }
}
