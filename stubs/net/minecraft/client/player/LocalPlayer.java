// Stand-in for Minecraft's client copy of a player.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends Player {
    public LocalPlayer(UUID uuid) { super(uuid); }
}
