/*
 * Counts server-side deaths of EntityDragon into a static queue that
 * WorldEndTickEvent.killDragonFromQueue works off.
 */
package com.dranomex.extrabypocky.server.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class DragonDeadEvent {
    public static int amountDeadDragon = 0;
    /**
     * Ticks left before the next queued dragon; WorldEndTickEvent lowers it each End tick and
     * resets it to 60.
     */
    public static int cooldown = 60;

    @SubscribeEvent
    public void onDragonDeath(LivingDeathEvent event) {
        if (event.entityLiving instanceof EntityDragon && !event.entityLiving.field_70170_p.field_72995_K) {
            amountDeadDragon++;
        }
    }
}
