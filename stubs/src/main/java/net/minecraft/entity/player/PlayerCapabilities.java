// Stand-in of Minecraft's player capabilities.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    /** allowFlying, isCreativeMode, isFlying */
    public boolean field_75101_c, field_75098_d, field_75100_b;
}
