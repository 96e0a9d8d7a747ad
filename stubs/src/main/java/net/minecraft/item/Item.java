// Stand-in of Minecraft's item: its settings, and the hooks that the game calls.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Item {
    private static final double REACH = 5.0;
    private String unlocalizedName;
    private String textureName;
    private int maxStackSize = 64;
    private CreativeTabs creativeTab;

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public Item func_111206_d(String name) {
        textureName = name;
        return this;
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return creativeTab;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isCurrentItem) {}

    /** Follows the player's look from its eyes to the first block that is not air, within reach. */
    protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean useLiquids) {
        double yaw = Math.toRadians(player.field_70177_z), pitch = Math.toRadians(player.field_70125_A);
        double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
        // Unlike Minecraft's exact ray trace, useLiquids is ignored and the look line is only
        // sampled every 0.01 blocks from the current position, so a corner crossed by less than
        // that can be missed.
        for (double d = 0; d <= REACH; d += 0.01) {
            int x = (int) Math.floor(player.field_70165_t + dx * d);
            int y = (int) Math.floor(player.field_70163_u + player.getEyeHeight() + dy * d);
            int z = (int) Math.floor(player.field_70161_v + dz * d);
            Block block = world.func_147439_a(x, y, z);
            if (block != Blocks.field_150350_a) return new MovingObjectPosition(x, y, z);
        }
        return null;
    }
}
