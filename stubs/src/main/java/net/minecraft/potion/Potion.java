// Stand-in of Minecraft's potion: only invisibility.
package net.minecraft.potion;

public class Potion {
    public static final Potion field_76441_p = new Potion();
}
