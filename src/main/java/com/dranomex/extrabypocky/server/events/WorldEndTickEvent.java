/*
 * Drives End events from the server world tick, once per END phase. It first works off the dragon
 * deaths queued by DragonDeadEvent, then counts the summon cooldown down in seconds. When
 * isActiveDragonSpawn has been set, it rebuilds a ring of obsidian pillars, spawns a dragon,
 * removes crystals at EnderCrystalItem.SPOTS, may announce playerName and restarts the cooldown
 * from config. All state lives in static fields, so every instance shares it.
 */
package com.dranomex.extrabypocky.server.events;

import com.dranomex.extrabypocky.config.JsonConfigManager;
import com.dranomex.extrabypocky.config.ModConfig;
import com.dranomex.extrabypocky.items.EnderCrystalItem;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

    public class WorldEndTickEvent {
        // Статические поля для управления состоянием
        public static boolean isActiveDragonSpawn = false;
        private static int tick = 0;
        /**
         * Seconds left; set from DRAGON_CONFIG.cooldown after each summon and lowered by the
         * countdown below.
         */
        public static int cooldown = 0;
        /**
         * Counts END ticks toward the next one-second step of cooldown.
         */
        private static int cooldownTick = 0;
        /**
         * Put in place of %playername% in the announcement text.
         */
        public static String playerName = "Неизвестный игрок";

        @SubscribeEvent
        public void onWorldTick(TickEvent.WorldTickEvent event) {
            World world = event.world;
            // The End on the server, once a tick.
            if (world.field_72995_K || world.field_73011_w.field_76574_g != 1 || event.phase != TickEvent.Phase.END) return;

            killDragonFromQueue(event);

            // cooldown is in seconds: one less every 20 ticks.
            if (cooldown > 0 && ++cooldownTick >= 20) {
                // With cooldown 3 it reaches 0 after 60 ticks; once it is 0 the && stops before
                // ++, so cooldownTick is left as it is.
                cooldownTick = 0;
                cooldown--;
            }

            // The flag is cleared at the end of this block, so one request summons once.
            if (isActiveDragonSpawn) {
                generatePillars(world, 0, 64, 0);
                // Pillars and their crystals come first, then the dragon at height 128 above the
                // centre.
                spawnDragonIfNoneExists(world, 0, 128, 0);
                // Every entity that crystalsOnSpot returns for each SPOTS entry is removed, so
                // crystals placed there do not outlast the summon.
                for (double[] spot : EnderCrystalItem.SPOTS) {
                    for (Entity crystal : EnderCrystalItem.crystalsOnSpot(world, spot)) crystal.func_70106_y();
                }
                JsonConfigManager.ConfigData config = ModConfig.DRAGON_CONFIG;
                if (config.global_text_enable) {
                    MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(
                            new ChatComponentText(config.global_text.replace("%playername%", playerName)));
                }
                cooldown = config.cooldown;
                isActiveDragonSpawn = false;
            }
        }

        /**
         * Whether a dragon in the world is still alive.
         */
        public static boolean hasLivingDragon(World world) {
            // Scans each entity in field_72996_f; the first living EntityDragon ends the search.
            for (Object entity : world.field_72996_f) {
                if (entity instanceof EntityDragon && ((EntityDragon) entity).func_70089_S()) return true;
            }
            return false;
        }

        /**
         * Once a player is near the island centre and the cooldown has run out,
         * spawns one queued dragon and immediately kills it
         */
        private void killDragonFromQueue(TickEvent.WorldTickEvent event) {
            // With no queued deaths nothing happens, and DragonDeadEvent.cooldown is left
            // untouched.
            if (DragonDeadEvent.amountDeadDragon <=0) return;

            World world = event.world;

            // Drops by one per End tick while deaths are queued, even with no player in range, so
            // it may already be at or below zero when a player arrives, and the kill then happens
            // that tick.
            DragonDeadEvent.cooldown--;
            if (DragonDeadEvent.amountDeadDragon > 0) {
                // The box spans 48 by 48 blocks around the centre, from y 16 to 128.
                AxisAlignedBB checkArea = AxisAlignedBB.func_72330_a(-24, 16, -24, 24, 128, 24);
                List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class, checkArea);
                // Spawn the dragon and kill it right away
                 if (!players.isEmpty() && DragonDeadEvent.cooldown <= 0) {
                // Three queued deaths with a player present are killed 60 ticks apart, for example
                // at ticks 0, 60 and 120.
                DragonDeadEvent.amountDeadDragon--;
                     DragonDeadEvent.cooldown = 60;

                // The dragon is placed at (0.5, 80, 0.5) and added to the world, and its health is
                // set to 0.0 at once.
                EntityDragon newDragon = new EntityDragon(world);
                newDragon.func_70012_b(0.5, 80, 0.5, 0, 0);
                world.func_72838_d(newDragon);
                newDragon.func_70606_j(0.0f);
                 }

            }
        }

        private void spawnDragonIfNoneExists(World world, int x, int y, int z) {
            // With multipleSummonAllowed off, an existing living dragon blocks the new one; with
            // it on, dragons can pile up.
            if (!ModConfig.DRAGON_CONFIG.multipleSummonAllowed && hasLivingDragon(world)) return;
            EntityDragon dragon = new EntityDragon(world);
            dragon.func_70012_b(x, y, z, 0, 0);
            world.func_72838_d(dragon);
        }

        /**
         * Eight obsidian columns of ten blocks, 20 blocks from the centre, each topped with an ender
         * crystal for the dragon to heal from unless one is already there.
         */
        private void generatePillars(World world, int centerX, int centerY, int centerZ) {
            // Columns sit every 45 degrees, offset by the centre: i=0 gives (20, 0), i=1 gives
            // round(14.14) for both, so (14, 14), and i=2 gives (0, 20).
            for (int i = 0; i < 8; i++) {
                int x = centerX + (int) Math.round(20 * Math.cos(i * Math.PI / 4));
                int z = centerZ + (int) Math.round(20 * Math.sin(i * Math.PI / 4));
                // With centerY 64 each column fills y 64 to 73, setting the block at every one of
                // those positions.
                for (int y = centerY; y < centerY + 10; y++) {
                    world.func_147449_b(x, y, z, Blocks.field_150343_Z);
                }
                // The test box is the single block above the column top; a crystal is added at its
                // centre only if no crystal is found in that box.
                if (world.func_72872_a(EntityEnderCrystal.class, AxisAlignedBB.func_72330_a(x, centerY + 10, z, x + 1, centerY + 11, z + 1)).isEmpty()) {
                    world.func_72838_d(new EntityEnderCrystal(world, x + 0.5, centerY + 10, z + 0.5));
                }
            }
        }
    }
