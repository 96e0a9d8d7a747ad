/*
 * Test helper whose static block loads ExtraByDranomexMod on the client side once per JVM, on
 * first use. Its methods fetch mod items by registry name and add a new player to a given world.
 */
package com.dranomex.extrabypocky;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * Loads the mod once per test run, on the client side, as FML does in the game.
 */
public final class TestGame {
    static {
        try {
            Loader.loadMod(ExtraByDranomexMod.class.getName(), Side.CLIENT);
        } catch (Exception e) {
            // If the load fails, this first use throws, and every later use of TestGame then gets
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private TestGame() {}

    public static Item item(String name) {
        return GameRegistry.findItem(ExtraByDranomexMod.MOD_ID, name);
    }

    public static EntityPlayer player(World world, double x, double y, double z) {
        EntityPlayer player = new EntityPlayer(world, "Steve");
        player.func_70107_b(x, y, z);
        world.func_72838_d(player);
        return player;
    }
}
