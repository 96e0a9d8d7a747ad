/*
 * Builds every wings resource path in the mod's namespace from the item's model id. For example,
 * the id "angel" yields geo/angel.geo.json, textures/wings/angel.png,
 * animations/angel.animation.json and obj/angel.obj.
 */
package com.dranomex.extrabypocky.client.model;

import static com.dranomex.extrabypocky.ExtraByDranomexMod.MOD_ID;

import com.dranomex.extrabypocky.items.baubles.WingsItem;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WingsModel extends AnimatedGeoModel<WingsItem> {
    public ResourceLocation getObjModel(WingsItem item) {
        return new ResourceLocation(MOD_ID, "obj/" + item.getModelId() + ".obj");
    }
    /**
     * Unlike the other paths, the name is used as given, so it must include its file extension.
     */
    public ResourceLocation getObjTexture(String textureName) {
        return new ResourceLocation(MOD_ID, "textures/obj/" + textureName);
    }

    @Override
    public ResourceLocation getModelLocation(WingsItem item) {
        return new ResourceLocation(MOD_ID, "geo/" + item.getModelId() + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(WingsItem item) {
        return new ResourceLocation(MOD_ID, "textures/wings/" + item.getModelId() + ".png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(WingsItem item) {
        return new ResourceLocation(MOD_ID, "animations/" + item.getModelId() + ".animation.json");
    }
}
