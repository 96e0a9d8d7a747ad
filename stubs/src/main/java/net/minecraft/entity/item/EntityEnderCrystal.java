// Stand-in of Minecraft's ender crystal.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEnderCrystal extends Entity {
    /**
     * Sets no size, unlike Minecraft's crystal.
     */
    public EntityEnderCrystal(World world) {
        super(world);
    }

    public EntityEnderCrystal(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }
}
