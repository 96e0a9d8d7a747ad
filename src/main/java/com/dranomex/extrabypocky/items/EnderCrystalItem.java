/*
 * Provides a crystal item that, when world.field_72995_K is false, places a custom crystal on top
 * of the targeted block if the dragon settings allow it and sends a chat message otherwise. When
 * each of the four SPOTS then holds a crystal and world.field_73011_w.field_76574_g is 1, it
 * starts a summon by setting static fields on WorldEndTickEvent, which also supplies the cooldown
 * and the living-dragon check. When world.field_72995_K is true and a player has the item current
 * in dimension 1, it emits particles at the same SPOTS.
 */
package com.dranomex.extrabypocky.items;

import com.dranomex.extrabypocky.ExtraByDranomexMod;
import com.dranomex.extrabypocky.config.JsonConfigManager;
import com.dranomex.extrabypocky.config.ModConfig;
import com.dranomex.extrabypocky.entity.EntityCustomEnderCrystal;
import com.dranomex.extrabypocky.server.events.WorldEndTickEvent;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EnderCrystalItem extends Item {

    public static final String ID = "customEnderCrystalItem";
    private static int tick = 0;
    /**
     * The four summoning spots, 3 blocks from the origin on each axis at y 64. The particles mark
     * them, and a crystal on each summons the dragon.
     */
    private static final int yBase = 64;
    /**
     * Shared by the particle bursts and the crystal check, so moving a spot moves both.
     */
    public static final double[][] SPOTS = {
            {3, yBase, 0},
            {-3, yBase, 0},
            {0, yBase, 3},
            {0, yBase, -3}
    };

    public EnderCrystalItem() {
        super();
        this.func_77655_b(ID);
        this.func_77625_d(64);
        this.func_111206_d(ExtraByDranomexMod.MOD_ID + ":" + ID);
        this.func_77637_a(ExtraByDranomexMod.getDranomexCreativeTab());
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {

        MovingObjectPosition pos = func_77621_a(world, player, true);
        if (pos == null) {
            return itemStack;
        }

        if (pos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
            if (!world.field_72995_K) {
                // Checks run in a fixed order and only the first failure is reported: disabled,
                // then a running cooldown, then a living dragon when multiple summons are off.
                JsonConfigManager.ConfigData config = ModConfig.DRAGON_CONFIG;
                if (!config.enable) {
                    player.func_145747_a(new ChatComponentText(config.disabled_text));
                } else if (WorldEndTickEvent.cooldown > 0) {
                    // The cooldown is read as seconds, e.g. 90 replaces %N with "1 минута 30
                    // секунд".
                    player.func_145747_a(new ChatComponentText(config.cooldown_text.replace("%N", formatTime(WorldEndTickEvent.cooldown))));
                } else if (!config.multipleSummonAllowed && WorldEndTickEvent.hasLivingDragon(world)) {
                    player.func_145747_a(new ChatComponentText(config.multipleSummonAllowed_text));
                } else {
                    // Spawned before the spot check so it can count for its own spot; with hit
                    // coordinates 3, 63, 0 it lands at 3.5, 64, 0.5, inside the box crystalsOnSpot
                    // checks for spot {3, 64, 0}.
                    world.func_72838_d(new EntityCustomEnderCrystal(world, pos.field_72311_b + 0.5, pos.field_72312_c + 1, pos.field_72309_d + 0.5));
                    // Starts true only when field_76574_g is 1; each spot without a crystal then
                    // turns it false, so all four need at least one.
                    boolean allSpotsHoldCrystals = world.field_73011_w.field_76574_g == 1;
                    for (double[] spot : SPOTS) {
                        allSpotsHoldCrystals &= !crystalsOnSpot(world, spot).isEmpty();
                    }
                    if (allSpotsHoldCrystals) {
                        WorldEndTickEvent.isActiveDragonSpawn = true;
                        WorldEndTickEvent.playerName = player.func_70005_c_();
                    }
                }
                return itemStack;
            }
            player.func_71038_i();
        }
        return itemStack;
    }

    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean isCurrentItem)
    {
        if (world.field_72995_K && isCurrentItem && entity instanceof EntityPlayer)
        {
            // Particles are only shown in the End (dimension 1)
            if (entity.field_71093_bK != 1) {
                super.func_77663_a(itemStack, world, entity, slot, isCurrentItem);
                return;
            }

            // tick is static, so every held stack advances one counter; it runs 1 to 21 and resets
            // to 0, giving bursts at 10 and 20, two per 21 calls.
            tick++;

            if (tick % 10 == 0) {

                // Each spot gets a 2×2 block area at three heights: 4×4×3 = 48 spawns per burst.
                for (double[] pos : SPOTS) {
                    int centerX = (int) pos[0];
                    int centerY = (int) pos[1];
                    int centerZ = (int) pos[2];

                    for (int dx = 0; dx <= 1; dx++) {
                        for (int dz = 0; dz <= 1; dz++) {
                            world.func_72869_a("witchMagic", centerX + dx, centerY, centerZ + dz, 0, 0, 0);
                            world.func_72869_a("witchMagic", centerX + dx, centerY + 0.5, centerZ + dz, 0, 0, 0);
                            world.func_72869_a("witchMagic", centerX + dx, centerY + 1.0, centerZ + dz, 0, 0, 0);
                        }
                    }
                }
            }

            if (tick > 20) {
                tick = 0;
            }
        }
        super.func_77663_a(itemStack, world, entity, slot, isCurrentItem);
    }



    /**
     * The custom crystals in the block column of a spot, y 64 to 66.
     */
    public static List<Entity> crystalsOnSpot(World world, double[] spot) {
        return world.func_72872_a(EntityCustomEnderCrystal.class,
                AxisAlignedBB.func_72330_a(spot[0], spot[1], spot[2], spot[0] + 1, spot[1] + 2, spot[2] + 1));
    }

    /**
     * Turns seconds into Russian text, leaving out zero parts: 3725 gives 1 hour, 2 minutes, 5
     * seconds, "1 час 2 минуты 5 секунд", and 0 gives "0 секунд" because seconds are written when
     * nothing else was.
     */
    public static String formatTime(int time) {
        int hours = time / 3600;
        int minutes = (time % 3600) / 60;
        int seconds = time % 60;

        StringBuilder result = new StringBuilder();

        if (hours > 0) {
            // Endings: 1 takes the singular, 2 to 4 one plural form, 5 and above another; the
            // trailing space separates the next part and trim removes the last one.
            result.append(hours).append(" час");
            if (hours != 1) {
                if (hours < 5) result.append("а ");
                else result.append("ов ");
            } else {
                result.append(" ");
            }
        }

        if (minutes > 0) {
            result.append(minutes).append(" минут");
            if (minutes != 1) {
                if (minutes < 5) result.append("ы ");
                else result.append(" ");
            } else {
                result.append("а ");
            }
        }

        if (seconds > 0 || result.length() == 0) {
            result.append(seconds).append(" секунд");
            if (seconds != 1) {
                if (seconds > 0 && seconds < 5) result.append("ы");
            } else {
                result.append("а");
            }
        }

        return result.toString().trim();
    }
}
