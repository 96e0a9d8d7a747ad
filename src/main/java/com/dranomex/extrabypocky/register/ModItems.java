/*
 * Builds every item once, in the static block: the ender crystal item and one WingsItem per
 * ModConfig.WINGS_CONFIG entry. initialize then registers them all with GameRegistry under MOD_ID.
 * WINGS_CONFIG is read only when ModItems is first loaded, so entries added later get no item.
 */
package com.dranomex.extrabypocky.register;

import com.dranomex.extrabypocky.ExtraByDranomexMod;
import com.dranomex.extrabypocky.config.ModConfig;
import com.dranomex.extrabypocky.items.EnderCrystalItem;
import com.dranomex.extrabypocky.items.baubles.WingsItem;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class ModItems {
    public static final Item ENDER_CRYSTAL_ITEM;
    public static final List<Item> ANIMATED_WINGS;
    
    static {
        ENDER_CRYSTAL_ITEM = new EnderCrystalItem();
        ANIMATED_WINGS = new ArrayList<>();
        
        // Создаем базовые предметы из конфигурации
        ModConfig.WINGS_CONFIG.forEach(e -> {
            // Entries with isObj true use the full constructor; any other entry uses the short
            // one, which leaves out objElements and swingAngle from the config.
            if (e.isObj){
                ANIMATED_WINGS.add(new WingsItem(e.itemId, true, e.objElements, e.swingAngle, e.scaleX, e.scaleY, e.scaleZ, e.enabledFly));
            } else {
                ANIMATED_WINGS.add(new WingsItem(e.itemId, e.scaleX, e.scaleY, e.scaleZ, e.enabledFly));
            }
        });
    }
    
    private ModItems() {}
    
    public static void initialize() {
        // Registering items
        ExtraByDranomexMod.logger.info("Registering item");
        GameRegistry.registerItem(ENDER_CRYSTAL_ITEM, EnderCrystalItem.ID, ExtraByDranomexMod.MOD_ID);
        
        // Регистрируем базовые предметы

        ANIMATED_WINGS.forEach(e -> {
            // The cast holds for what the static block adds, since it puts only WingsItem into the
            // list; each is registered under its modelId, which is the config itemId.
            GameRegistry.registerItem(e, ((WingsItem)e).getModelId(), ExtraByDranomexMod.MOD_ID);
        });
    }
}
