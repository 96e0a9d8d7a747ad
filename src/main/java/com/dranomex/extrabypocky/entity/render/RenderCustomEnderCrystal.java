package com.dranomex.extrabypocky.entity.render;

import net.minecraft.client.renderer.entity.RenderEnderCrystal;

/**
 * Draws EntityCustomEnderCrystal as a vanilla ender crystal.
 */
public class RenderCustomEnderCrystal extends RenderEnderCrystal {
}
