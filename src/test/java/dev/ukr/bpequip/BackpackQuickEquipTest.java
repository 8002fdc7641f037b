/*
 * Drives the mod through the stub game: each test gets a fresh player with sneak held, puts items
 * in hand, presses use with startUseItem, and then checks whether the backpack ended up in the
 * hand or in the back slot. The game object is one shared singleton, so each player must come from
 * join, which also resets the crosshair state. equips doubles as the setup step for the other
 * tests.
 */
package dev.ukr.bpequip;

import static dev.ukr.bpequip.BackpackQuickEquip.*;
import static net.minecraft.client.main.Main.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.HitResult;
import org.junit.Test;

public class BackpackQuickEquipTest {
    static { load(); }

    Minecraft mc = Minecraft.getInstance();
    ItemStack backpack = stack("sophisticatedbackpacks:backpack");
    /**
     * JUnit makes a new instance for each test, so each test gets a new UUID and, through the
     * capability map, an empty back slot.
     */
    ServerPlayer sp = join();

    @Test
    public void equips() {
        sp.setItemInHand(MAIN_HAND, backpack);
        // Non-null means the client's use event was cancelled with a result.
        assertNotNull(mc.startUseItem());
        assertTrue(sp.getMainHandItem().isEmpty() && isBackpack(back(sp)));
        // The back slot must hold a different stack object from the one that was put in hand.
        assertNotSame(backpack, back(sp));
    }

    @Test
    public void unequips() {
        equips();
        // An unrelated item in the off hand does not stop unequipping.
        sp.setItemInHand(OFF_HAND, stack("create:extendo_grip"));
        mc.startUseItem();
        assertTrue(isBackpack(sp.getMainHandItem()) && back(sp).isEmpty());
    }

    @Test
    public void backpackIds() {
        assertFalse(isBackpack(ItemStack.EMPTY) || isBackpack(stack("minecraft:backpack"))
            || isBackpack(stack("sophisticatedbackpacks:upgrade")));
    }

    @Test
    public void staysPut() {
        for (Runnable blocker : new Runnable[] {
                () -> sp.setShiftKeyDown(false),
                () -> sp.setItemInHand(OFF_HAND, backpack),
                () -> mc.hitResult = () -> HitResult.Type.BLOCK,
                () -> mc.crosshairPickEntity = sp}) {
            // join resets sneak, hit result and crosshair entity, so each pass tests only its own
            // blocker; it runs after equipping, so only the unequip press sees it.
            sp = join();
            equips();
            blocker.run();
            mc.startUseItem();
            assertTrue(isBackpack(back(sp)));
        }
        sp.setItemInHand(MAIN_HAND, backpack);
        // The back slot is already full, so nothing is equipped and the use is not cancelled.
        assertNull(mc.startUseItem());
        unequip(sp);
        // unequip leaves an occupied main hand exactly as it was.
        assertSame(backpack, sp.getMainHandItem());
        sp = join();
        // Without sneak held, equipping does not happen either.
        sp.setShiftKeyDown(false);
        sp.setItemInHand(MAIN_HAND, backpack);
        mc.startUseItem();
        assertTrue(back(sp).isEmpty());
    }
}
