/*
 * Advances all registered animated textures once per client tick, in the END phase, so each frame
 * time is counted in client ticks.
 */
package com.dranomex.extrabypocky.client.events;

import com.dranomex.extrabypocky.client.AnimatedTextureRegistry;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

public class AnimatedTextureTickEvent {
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			AnimatedTextureRegistry.tickAll();
		}
	}
}
