/*
 * Checks what loading the mod leaves in the game registries: the mod instance and client proxy,
 * three items with their kinds and wing settings, a shared creative tab, the crystal entity's
 * names in both directions, and the renderers bound to that entity and to WingsItem.
 */
package com.dranomex.extrabypocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dranomex.extrabypocky.client.renderer.WingsGeoRenderer;
import com.dranomex.extrabypocky.client.renderer.WingsRenderer;
import com.dranomex.extrabypocky.entity.EntityCustomEnderCrystal;
import com.dranomex.extrabypocky.entity.render.RenderCustomEnderCrystal;
import com.dranomex.extrabypocky.items.EnderCrystalItem;
import com.dranomex.extrabypocky.items.baubles.WingsItem;
import com.dranomex.extrabypocky.proxy.ClientProxy;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;

import org.junit.Test;

public class ModStartTest {
    @Test
    public void loadingTheModRegistersItemsEntityAndRenderers() {
        // The first use of TestGame runs its one-time client-side load, so everything below is
        // registered before any assertion runs.
        Item crystal = TestGame.item("customEnderCrystalItem");
        WingsItem steampunk = (WingsItem) TestGame.item("steampunk_wings");
        WingsItem fairy = (WingsItem) TestGame.item("bloody_fairy_wings");

        assertTrue(ExtraByDranomexMod.instance != null && ExtraByDranomexMod.proxy instanceof ClientProxy);
        assertTrue(crystal instanceof EnderCrystalItem);
        // The steampunk wings are the OBJ kind, with eight parts and a swing angle of 10. The
        // fairy wings are not OBJ, and their part list is null rather than empty.
        assertTrue(steampunk.isObj() && steampunk.getObjElements().size() == 8 && steampunk.getSwingAngle() == 10f);
        assertTrue(!fairy.isObj() && fairy.getObjElements() == null);
        for (Item item : new Item[] {crystal, steampunk, fairy})
            assertSame(ExtraByDranomexMod.getDranomexCreativeTab(), item.func_77640_w());
        assertSame(crystal, ExtraByDranomexMod.getDranomexCreativeTab().func_78016_d());

        assertSame(EntityCustomEnderCrystal.class, EntityList.field_75625_b.get("CustomEnderCrystal"));
        // The class must be found under both the bare name and the mod-prefixed name, while the
        // reverse map gives back only the bare name.
        assertSame(EntityCustomEnderCrystal.class, EntityList.field_75625_b.get("extrabypocky.CustomEnderCrystal"));
        assertEquals("CustomEnderCrystal", EntityList.field_75626_c.get(EntityCustomEnderCrystal.class));
        assertTrue(RenderingRegistry.RENDERERS.get(EntityCustomEnderCrystal.class) instanceof RenderCustomEnderCrystal);
        assertTrue(WingsRenderer.getRenderer(WingsItem.class) instanceof WingsGeoRenderer);
    }
}
