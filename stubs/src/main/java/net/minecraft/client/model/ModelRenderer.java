// Stand-in of Minecraft's model part: its rotation point and angles, applied by postRender.
package net.minecraft.client.model;

import org.lwjgl.opengl.GL11;

public class ModelRenderer {
    /** Rotation point X, Y, Z. */
    public float field_78800_c, field_78797_d, field_78798_e;
    /** Rotation angles X, Y, Z in radians. */
    public float field_78795_f, field_78796_g, field_78808_h;

    /**
     * Always applies the transform, while Minecraft's skips hidden parts.
     */
    public void func_78794_c(float scale) {
        GL11.glTranslatef(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
        GL11.glRotatef((float) Math.toDegrees(field_78808_h), 0, 0, 1);
        GL11.glRotatef((float) Math.toDegrees(field_78796_g), 0, 1, 0);
        GL11.glRotatef((float) Math.toDegrees(field_78795_f), 1, 0, 0);
    }
}
