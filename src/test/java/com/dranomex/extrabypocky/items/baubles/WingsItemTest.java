/*
 * Checks when WingsItem gives flight (field_75101_c of the player's capabilities) and takes it
 * back, both through the living update event and through the Baubles hooks. It varies the slot,
 * whether field_75098_d is set, and whether flight was already on when the wings went on. It also
 * checks that only flight wings add tooltip lines.
 */
package com.dranomex.extrabypocky.items.baubles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import baubles.api.BaublesApi;

import com.dranomex.extrabypocky.TestGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.junit.Test;

public class WingsItemTest {
    private final WingsItem flightWings = (WingsItem) TestGame.item("steampunk_wings");
    private final WingsItem plainWings = (WingsItem) TestGame.item("bloody_fairy_wings");
    private final EntityPlayer player = TestGame.player(new World(false, 0), 0, 64, 0);
    private final IInventory baubles = BaublesApi.getBaubles(player);

    /**
     * Fills the slot (null empties it), posts one living update and returns field_75101_c.
     */
    private boolean wearAndUpdate(int slot, WingsItem wings) {
        baubles.func_70299_a(slot, wings == null ? null : new ItemStack(wings));
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
        return player.field_71075_bZ.field_75101_c;
    }

    @Test
    public void flightWingsInTheBeltSlotGrantFlightUntilTakenOff() {
        assertTrue(wearAndUpdate(3, flightWings));
        player.field_71075_bZ.field_75100_b = true;
        // Taking the wings off clears both field_75101_c and field_75100_b in a single update.
        assertFalse(wearAndUpdate(3, null) || player.field_71075_bZ.field_75100_b);

        // With field_75098_d set, flight survives removing the wings. After it is cleared,
        // field_75101_c was already true when the wings went back on, so removing them must leave
        // it true.
        player.field_71075_bZ.field_75098_d = true;
        assertTrue(wearAndUpdate(3, flightWings));
        assertTrue(wearAndUpdate(3, null));
        player.field_71075_bZ.field_75098_d = false;
        assertTrue(wearAndUpdate(3, flightWings));
        assertTrue("flight from elsewhere is not taken back", wearAndUpdate(3, null));
    }

    @Test
    public void plainWingsOrAnotherSlotGrantNothing() {
        assertFalse(wearAndUpdate(3, plainWings));
        // Slot 2, a ring slot in the stub inventory, gives nothing even to flight wings.
        assertFalse(wearAndUpdate(2, flightWings));
    }

    @Test
    public void baublesHooksGrantAndTakeBackFlight() {
        ItemStack stack = new ItemStack(flightWings);
        baubles.func_70299_a(3, stack);
        flightWings.onEquipped(stack, player);
        assertTrue(player.field_71075_bZ.field_75101_c);
        baubles.func_70299_a(3, null);
        // onWornTick takes flight back once slot 3 is empty, so it checks the slot itself rather
        // than the stack it is passed. onUnequipped does the same after the wings are removed.
        flightWings.onWornTick(stack, player);
        assertFalse(player.field_71075_bZ.field_75101_c);

        baubles.func_70299_a(3, stack);
        flightWings.onWornTick(stack, player);
        baubles.func_70299_a(3, null);
        flightWings.onUnequipped(stack, player);
        assertFalse(player.field_71075_bZ.field_75101_c);
    }

    @Test
    public void onlyFlightWingsShowTheTooltipLines() {
        List<String> lines = new ArrayList<>();
        flightWings.func_77624_a(new ItemStack(flightWings), player, lines, false);
        // The lines must match exactly and in order; the plain wings must add none.
        assertEquals(Arrays.asList("Worn in the belt slot, these wings let you fly.", "Double-tap jump to take off."), lines);
        lines.clear();
        plainWings.func_77624_a(new ItemStack(plainWings), player, lines, false);
        assertTrue(lines.isEmpty());
    }
}
