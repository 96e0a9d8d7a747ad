// Stand-in of Minecraft's ender crystal renderer: binds the crystal's texture; the crystal's model
// is not rebuilt.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderEnderCrystal extends Render {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/endercrystal/endercrystal.png");

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(func_110775_a(entity));
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return TEXTURE;
    }
}
