/*
 * Caches one AnimatedTexture per resource location, creating it on first lookup, and advances
 * every cached texture's animation together in tickAll.
 */
package com.dranomex.extrabypocky.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AnimatedTextureRegistry {
	private static final Map<ResourceLocation, AnimatedTexture> TEXTURES = new HashMap<>();

	public static AnimatedTexture get(ResourceLocation res) {
		return TEXTURES.computeIfAbsent(res, AnimatedTexture::new);
	}

	public static void tickAll() {
		for (AnimatedTexture tex : TEXTURES.values()) {
			tex.tick();
		}
	}
}
