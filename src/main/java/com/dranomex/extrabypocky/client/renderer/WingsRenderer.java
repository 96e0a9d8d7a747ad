/*
 * Abstract base for the GeckoLib wing renderers. It holds the model that supplies the texture,
 * public fields for the stack and entity being drawn, and a static table from each item class to
 * its renderer, which callers fill once and then query.
 */
package com.dranomex.extrabypocky.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

/**
 * GeckoLib renderer of worn wings: the stack and entity being drawn, and the model that gives the
 * geometry and the texture. One renderer is kept per item class.
 */
public abstract class WingsRenderer<T extends IAnimatable> implements IGeoRenderer<T> {
    /**
     * Lookup is by exact class. A second registration for a class replaces the first, and a
     * subclass that was never registered itself gets null.
     */
    private static final Map<Class<? extends Item>, WingsRenderer<?>> renderers = new HashMap<>();

    public final AnimatedGeoModel<T> modelProvider;
    public ItemStack itemStack;
    public EntityLivingBase entityLiving;

    protected WingsRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static void registerRenderer(Class<? extends Item> itemClass, WingsRenderer<?> renderer) {
        renderers.put(itemClass, renderer);
    }

    public static WingsRenderer<?> getRenderer(Class<? extends Item> itemClass) {
        return renderers.get(itemClass);
    }

    public ResourceLocation getTextureLocation(T instance) {
        return modelProvider.getTextureLocation(instance);
    }
}
