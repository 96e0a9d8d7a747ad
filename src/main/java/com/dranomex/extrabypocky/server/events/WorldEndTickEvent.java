package com.dranomex.extrabypocky.server.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

    /**
     * All state is static, so it is shared by every instance and every world.
     */
    public class WorldEndTickEvent {
        // Статические поля для управления состоянием
        public static boolean isActiveDragonSpawn = false;
        private static int tick = 0;
        public static int cooldown = 0;
        private static int cooldownTick = 0;
        public static String playerName = "Неизвестный игрок";

        @SubscribeEvent
        public void onWorldTick(TickEvent.WorldTickEvent event) {
        }

        /**
         * Once a player is near the island centre and the cooldown has run out,
         * spawns one queued dragon and immediately kills it
         */
        private void killDragonFromQueue(TickEvent.WorldTickEvent event) {
            // With nothing queued, the cooldown is not touched.
            if (DragonDeadEvent.amountDeadDragon <=0) return;

            World world = event.world;

            // Counts down on every call, even with no player near. It can go below zero, so the
            // next spawn happens as soon as a player enters the area.
            DragonDeadEvent.cooldown--;
            if (DragonDeadEvent.amountDeadDragon > 0) {
                // Box from -24 to 24 on X and Z and from 16 to 128 on Y, around the world origin.
                AxisAlignedBB checkArea = AxisAlignedBB.func_72330_a(-24, 16, -24, 24, 128, 24);
                List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class, checkArea);
                // Spawn the dragon and kill it right away
                 if (!players.isEmpty() && DragonDeadEvent.cooldown <= 0) {
                DragonDeadEvent.amountDeadDragon--;
                     // At least 60 calls pass before the next queued dragon.
                     DragonDeadEvent.cooldown = 60;

                EntityDragon newDragon = new EntityDragon(world);
                // Spawned at the centre of block 0, 80, 0.
                newDragon.func_70012_b(0.5, 80, 0.5, 0, 0);
                world.func_72838_d(newDragon);
                newDragon.func_70606_j(0.0f);
                 }

            }
        }

        private void spawnDragonIfNoneExists(World world, int x, int y, int z) {
        }

        private void generatePillars(World world, int centerX, int centerY, int centerZ) {
        }
    }
