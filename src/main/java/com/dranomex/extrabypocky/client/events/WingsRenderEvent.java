/*
 * Draws the wings held in baubles slot 3 after the player's special render pass. The item's isObj
 * flag chooses between the OBJ renderer and the GeckoLib renderer. Each path is wrapped in a GL
 * matrix push/pop and logs any exception, so a failing model does not abort the player render.
 */
package com.dranomex.extrabypocky.client.events;

import baubles.common.container.InventoryBaubles;
import baubles.common.lib.PlayerHandler;

import com.dranomex.extrabypocky.ExtraByDranomexMod;
import com.dranomex.extrabypocky.client.renderer.WingsGeoRenderer;
import com.dranomex.extrabypocky.client.renderer.WingsObjRenderer;
import com.dranomex.extrabypocky.items.baubles.WingsItem;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.geckominecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraftforge.client.event.RenderPlayerEvent;

public class WingsRenderEvent {
	private static final WingsGeoRenderer wingsGeoRenderer = new WingsGeoRenderer();
	private static final WingsObjRenderer wingsObjRenderer = new WingsObjRenderer();

	/**
	 * WingsObjRenderer fills this list when rendering an item throws, and the OBJ path skips any
	 * item listed here from then on.
	 */
	public static final List<WingsItem> quarantine = new ArrayList<>();

	@SubscribeEvent
	public void onRenderPlayer(RenderPlayerEvent.Specials.Post event) {
		EntityPlayer player = event.entityPlayer;
		InventoryBaubles baublesInventory = PlayerHandler.getPlayerBaubles(player);
		ItemStack wingsStack = baublesInventory.func_70301_a(3);
		// No wings are drawn when func_70644_a(Potion.field_76441_p) returns true.
		if(wingsStack != null && wingsStack.func_77973_b() instanceof WingsItem && !player.func_70644_a(Potion.field_76441_p)){

			if(((WingsItem) wingsStack.func_77973_b()).isObj()){
				try{
					GlStateManager.pushMatrix();
					if (!quarantine.contains(wingsStack.func_77973_b()))
						wingsObjRenderer.renderWornItem(event.renderer, player, wingsStack.func_77973_b(), event.partialRenderTick);
				} catch (Exception e) {
					ExtraByDranomexMod.logger.error(e);
				} finally {
					// Popped in finally so the matrix stack stays balanced even when rendering
					// threw.
					GlStateManager.popMatrix();
				}
			}else{
				try {
					GlStateManager.pushMatrix();
					wingsGeoRenderer.renderWornItem(wingsStack, player, event.partialRenderTick);
				} catch (Exception e) {
					ExtraByDranomexMod.logger.error(e);
				} finally {
					GlStateManager.popMatrix();
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public static void registerRenderers(FMLInitializationEvent event) {
		// Registers a new WingsGeoRenderer instance, separate from the static one used in
		// onRenderPlayer.
		WingsGeoRenderer.registerRenderer(WingsItem.class, new WingsGeoRenderer());
	}
}
