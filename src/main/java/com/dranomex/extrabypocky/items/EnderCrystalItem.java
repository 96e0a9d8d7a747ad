package com.dranomex.extrabypocky.items;

import com.dranomex.extrabypocky.ExtraByDranomexMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EnderCrystalItem extends Item {

    public static final String ID = "customEnderCrystalItem";
    /**
     * Static, so one counter is shared by every stack and player. It runs 1..21 and then resets to
     * 0. Bursts fire at 10 and 20, so the gaps are 10 and 11 calls.
     */
    private static int tick = 0;

    public EnderCrystalItem() {
        super();
        this.func_77655_b(ID);
        this.func_77625_d(64);
        this.func_111206_d("extrabypocky:" + ID);
        this.func_77637_a(ExtraByDranomexMod.getDranomexCreativeTab());
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {

        // A null result means nothing was targeted. Every path returns the stack unchanged.
        MovingObjectPosition pos = func_77621_a(world, player, true);
        if (pos == null) {
            return itemStack;
        }

        if (pos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
            if (!world.field_72995_K) {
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

            tick++;

            if (tick % 10 == 0) {

                // Four points 3 blocks from the origin on each axis. Each gets a 2×2 block area at
                // three heights: 4×4×3 = 48 spawns per burst.
                int yBase = 64;

                double[][] positions = {
                        {3, yBase, 0},
                        {-3, yBase, 0},
                        {0, yBase, 3},
                        {0, yBase, -3}
                };

                for (double[] pos : positions) {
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
        // super is reached on every path, including the early return above.
        super.func_77663_a(itemStack, world, entity, slot, isCurrentItem);
    }



    /**
     * time is in seconds. Example: 3725 gives 1, 2, 5 → "1 час 2 минуты 5 секунд". The ending
     * depends only on whether the value is 1, 2–4, or larger.
     */
    public static String formatTime(int time) {
        int hours = time / 3600;
        int minutes = (time % 3600) / 60;
        int seconds = time % 60;

        StringBuilder result = new StringBuilder();

        if (hours > 0) {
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

        // Ensures zero still prints "0 секунд" rather than an empty string.
        if (seconds > 0 || result.length() == 0) {
            result.append(seconds).append(" секунд");
            if (seconds != 1) {
                if (seconds < 5) result.append("ы");
            } else {
                result.append("а");
            }
        }

        return result.toString().trim();
    }
}
