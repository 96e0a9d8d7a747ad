/*
 * Ender crystal subclass with no behaviour of its own; both constructors pass straight to
 * EntityEnderCrystal, so it serves only as a separate entity type.
 */
package com.dranomex.extrabypocky.entity;

import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.world.World;

/**
 * The ender crystal that EnderCrystalItem places on the summoning spots.
 */
public class EntityCustomEnderCrystal extends EntityEnderCrystal {
    public EntityCustomEnderCrystal(World world) {
        super(world);
    }

    public EntityCustomEnderCrystal(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
