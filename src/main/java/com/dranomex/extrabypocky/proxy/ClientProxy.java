/*
 * Runs the shared init first and then adds the client-only registrations: a renderer for
 * EntityCustomEnderCrystal, a WingsRenderEvent on the Forge event bus and an
 * AnimatedTextureTickEvent on the FML bus.
 */
package com.dranomex.extrabypocky.proxy;

import com.dranomex.extrabypocky.client.events.AnimatedTextureTickEvent;
import com.dranomex.extrabypocky.client.events.WingsRenderEvent;
import com.dranomex.extrabypocky.entity.EntityCustomEnderCrystal;
import com.dranomex.extrabypocky.entity.render.RenderCustomEnderCrystal;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {


    @Override
    public void init() {
        // super.init comes first so that shared setup precedes these registrations.
        super.init();
        RenderingRegistry.registerEntityRenderingHandler(
                EntityCustomEnderCrystal.class,
                new RenderCustomEnderCrystal());
        MinecraftForge.EVENT_BUS.register(new WingsRenderEvent());
        FMLCommonHandler.instance().bus().register(new AnimatedTextureTickEvent());
    }
}
