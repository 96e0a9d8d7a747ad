/*
 * Renders wings through GeckoLib for a worn WingsItem. It sets up the GL transform and item scale,
 * feeds GeckoLib an animation event, and switches "wingsController" between the "static" and
 * "walk" animations. It then turns the body bone and draws the model in the item's render colour.
 * The stack and entity are stored on the renderer before drawing, and the whole call sits inside
 * its own matrix push/pop.
 */
package com.dranomex.extrabypocky.client.renderer;

import com.dranomex.extrabypocky.client.model.WingsModel;
import com.dranomex.extrabypocky.items.baubles.WingsItem;

import java.util.Arrays;

import net.geckominecraft.client.renderer.GlStateManager;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public class WingsGeoRenderer extends WingsRenderer<WingsItem> {
    public WingsGeoRenderer() {
        super(new WingsModel());
    }

    public void renderWornItem(ItemStack stack, EntityLivingBase entityLivingBase, float partialTicks) {
        this.itemStack = stack;
        WingsItem item = (WingsItem)stack.func_77973_b();
        this.entityLiving = entityLivingBase;

        GlStateManager.pushMatrix();
        try {
            // Translates up by 1.501, then mirrors X and Y through the -1 scale; the item scale
            // below is applied on top of this flip.
            GlStateManager.translate(0, 1.501F, 0.0D);
            GlStateManager.scale(-1.0F, -1.0F, 1.0F);

            // Resets the colour to opaque white so a tint left by earlier draws does not carry
            // over.
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);

            GlStateManager.scale(item.getScaleX(), item.getScaleY(), item.getScaleZ());

            final GeoModel model = this.modelProvider.getModel(modelProvider.getModelLocation(item));

            AnimationEvent itemEvent = new AnimationEvent(item, 0, 0, partialTicks, false, Arrays.asList(stack, entityLivingBase));
            modelProvider.setLivingAnimations(item, this.getUniqueID(item), itemEvent);

            // The controller plays "static" only when both fields are exactly zero; any nonzero
            // value, however small, selects "walk".
            if(entityLivingBase.field_70159_w == 0D && entityLivingBase.field_70179_y == 0D){
                item.getFactory().getOrCreateAnimationData(this.getUniqueID(item)).getAnimationControllers().get("wingsController")
                        .setAnimation(new AnimationBuilder().addAnimation("static", true));
            }else {
                item.getFactory().getOrCreateAnimationData(this.getUniqueID(item)).getAnimationControllers().get("wingsController")
                        .setAnimation(new AnimationBuilder().addAnimation("walk", true));
            }

            // get the body bone
            IBone bodyBone = this.modelProvider.getBone("body");

            // The bone takes radians, so the value is converted; for example, 90 becomes about
            // 1.571.
            if (bodyBone != null) {
                // get the entity body yaw
                float yawOffset = entityLivingBase.field_70761_aq;

                // set the rotation on the bone
                bodyBone.setRotationY((float) Math.toRadians(yawOffset));
            }

            IBone leftWingBone = this.modelProvider.getBone("wings_left");
            IBone rightWingBone = this.modelProvider.getBone("wings_right");

            // The model is tilted -28 degrees about X and shifted by -0.15 on Y and 0.7 on Z only
            // when both wing bones exist and func_70093_af() is true.
            if(leftWingBone != null && rightWingBone != null && entityLivingBase.func_70093_af()){
                GlStateManager.rotate(-28.0f, 1, 0, 0);
                GlStateManager.translate(0, -0.15f, 0.7f);
            }

            Minecraft.func_71410_x().field_71446_o.func_110577_a(this.getTextureLocation(item));
            Color renderColor = this.getRenderColor(item, partialTicks);
            // Colour components are scaled from 0–255 to 0–1; for example, 255 gives 1.0 and 128
            // gives about 0.502.
            this.render(model, item, partialTicks, renderColor.getRed() / 255.0F, renderColor.getGreen() / 255.0F, renderColor.getBlue() / 255.0F, renderColor.getAlpha() / 255.0F);
        } finally {
            GlStateManager.popMatrix();
        }
    }
}
