// Stand-in of Minecraft's MovingObjectPosition: what a look or a shot hits.
package net.minecraft.util;

public class MovingObjectPosition {
    public enum MovingObjectType { MISS, BLOCK, ENTITY }

    public final MovingObjectType field_72313_a;
    public final int field_72311_b, field_72312_c, field_72309_d;

    /**
     * Records no side or hit vector, unlike Minecraft's.
     */
    public MovingObjectPosition(int blockX, int blockY, int blockZ) {
        field_72313_a = MovingObjectType.BLOCK;
        field_72311_b = blockX;
        field_72312_c = blockY;
        field_72309_d = blockZ;
    }
}
