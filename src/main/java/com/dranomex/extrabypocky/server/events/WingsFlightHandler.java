/*
 * Grants and withdraws flight for players from the item in bauble slot 3, keeping a shared map of
 * the players it granted flight to so it only takes back what it gave. updateFlightState runs for
 * every player LivingUpdateEvent seen here and from WingsItem's equip, unequip and worn-tick
 * callbacks. When the wings and the map already agree, a call changes nothing.
 */
package com.dranomex.extrabypocky.server.events;

import baubles.api.BaublesApi;

import com.dranomex.extrabypocky.items.baubles.WingsItem;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WingsFlightHandler {

    /**
     * Weak keys let player objects that are no longer referenced drop out; false marks a player
     * whose granted flight was taken back, so later wings grant it again.
     */
    private static final Map<EntityPlayer, Boolean> playersWithFlight = Collections.synchronizedMap(new WeakHashMap<>());

    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingUpdateEvent event) {
        if (!(event.entityLiving instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.entityLiving;

        updateFlightState(player);
    }

    public static void updateFlightState(EntityPlayer player) {
        boolean hasWings = false;
        ItemStack equipped = BaublesApi.getBaubles(player).func_70301_a(3);

        if (equipped != null && equipped.func_77973_b() instanceof WingsItem)
            hasWings = true;

        // A WingsItem with enabledFly off counts as no wings, so it also withdraws flight granted
        // earlier.
        if (hasWings && ((WingsItem)equipped.func_77973_b()).enabledFly) {
            if (!Boolean.TRUE.equals(playersWithFlight.get(player))) {
                // Players who could already fly are left untouched and not recorded.
                if (!player.field_71075_bZ.field_75101_c) {
                    playersWithFlight.put(player, true);
                    player.field_71075_bZ.field_75101_c = true;
                    player.func_71016_p();
                }
            }
        } else if (Boolean.TRUE.equals(playersWithFlight.get(player))) {
            playersWithFlight.put(player, false);
            // Players with field_75098_d set keep both flags; only their map entry becomes false.
            if (!player.field_71075_bZ.field_75098_d) {
                player.field_71075_bZ.field_75101_c = false;
                player.field_71075_bZ.field_75100_b = false;
                player.func_71016_p();
            }
        }
    }
}
