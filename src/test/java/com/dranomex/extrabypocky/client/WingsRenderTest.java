/*
 * Makes the mod draw worn wings by putting an item in Baubles slot 3 and posting the player render
 * event, then checks the GL state left behind: pixels drawn, display list ids used, matrix stack
 * depths, the last bound texture and the GeckoLib animation chosen. It also covers the quarantine
 * of failing OBJ wings and the cases that must draw nothing. Each test gets a fresh world and
 * player, but the mod, its renderers and the quarantine set are statics that carry over between
 * tests.
 */
package com.dranomex.extrabypocky.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import baubles.common.lib.PlayerHandler;

import com.dranomex.extrabypocky.TestGame;
import com.dranomex.extrabypocky.client.events.WingsRenderEvent;
import com.dranomex.extrabypocky.client.renderer.WingsGeoRenderer;
import com.dranomex.extrabypocky.config.JsonConfigManager;
import com.dranomex.extrabypocky.items.baubles.WingsItem;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import software.bernie.geckolib3.core.controller.AnimationController;

public class WingsRenderTest {
    private final EntityPlayer player = TestGame.player(new World(true, 0), 0, 64, 0);
    private final TextureManager textures = Minecraft.func_71410_x().field_71446_o;

    /**
     * Slot 3 is the belt slot, and null empties it. Posting Specials.Post at partial tick 0.5 with
     * a new RenderPlayer is the only way these tests trigger drawing.
     */
    private void wearAndRender(Item wings) {
        PlayerHandler.getPlayerBaubles(player).func_70299_a(3, wings == null ? null : new ItemStack(wings));
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Post(player, new RenderPlayer(), 0.5F));
    }

    /**
     * Reads every RGBA pixel as one int in the buffer's native byte order and counts those not
     * equal to 0xff000000. On a little-endian machine, that value is the bytes 00 00 00 ff.
     */
    private static int litPixels() {
        ByteBuffer pixels = BufferUtils.createByteBuffer(Minecraft.WIDTH * Minecraft.HEIGHT * 4);
        GL11.glReadPixels(0, 0, Minecraft.WIDTH, Minecraft.HEIGHT, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        int lit = 0;
        while (pixels.hasRemaining()) lit += pixels.getInt() != 0xff000000 ? 1 : 0;
        return lit;
    }

    @Test
    public void objWingsAreDrawnWithEachPartCompiledOnceAndTheStacksLeftAsFound() {
        int modelview = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH), texture = GL11.glGetInteger(GL11.GL_TEXTURE_STACK_DEPTH);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        // Takes one list id now, so that a second glGenLists(1) at the end shows how many ids the
        // two draws used. If this call returns 5, the eight part lists must take 6 to 13 and the
        // final call returns 14 (5 + 9). That holds only if the second draw compiles nothing.
        int firstFreeList = GL11.glGenLists(1);
        wearAndRender(TestGame.item("steampunk_wings"));
        wearAndRender(TestGame.item("steampunk_wings"));

        assertTrue(litPixels() > 100);
        assertEquals("one list for each of the 8 parts", firstFreeList + 9, GL11.glGenLists(1));
        assertEquals(modelview, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
        assertEquals(texture, GL11.glGetInteger(GL11.GL_TEXTURE_STACK_DEPTH));
    }

    @Test
    public void objWingsWhoseModelFailsAreQuarantinedAndNotDrawnAgain() {
        int modelview = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH), texture = GL11.glGetInteger(GL11.GL_TEXTURE_STACK_DEPTH);
        // A new OBJ wings item whose model is expected to fail, with a single part named body that
        // uses the steampunk effect texture.
        WingsItem broken = new WingsItem("missing_wings", true, Collections.singletonList(
                new JsonConfigManager.ObjElement("body", "steampunk_wings/eff_02.png")), 10, 1, 1, 1, false);
        wearAndRender(broken);
        // The failure adds the item to the static quarantine set. Both stacks must still be back
        // at their old depths, so the failed draw undoes whatever it pushed.
        assertTrue(WingsRenderEvent.quarantine.contains(broken));
        assertEquals(modelview, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
        assertEquals(texture, GL11.glGetInteger(GL11.GL_TEXTURE_STACK_DEPTH));
        // With the bound texture cleared, a second draw must bind nothing, which shows quarantined
        // wings are skipped before any texture is bound.
        textures.boundTexture = null;
        wearAndRender(broken);
        assertNull(textures.boundTexture);
    }

    @Test
    public void geckoWingsPlayByMotionTurnTheBodyBoneAndBindTheirTexture() throws ReflectiveOperationException {
        // Reads the private static renderer of WingsRenderEvent by reflection, so the checks see
        // the same model and animation data that the handler uses.
        Field field = WingsRenderEvent.class.getDeclaredField("wingsGeoRenderer");
        field.setAccessible(true);
        WingsGeoRenderer renderer = (WingsGeoRenderer) field.get(null);
        WingsItem wings = (WingsItem) TestGame.item("bloody_fairy_wings");
        AnimationController<?> controller = wings.getFactory().getOrCreateAnimationData(renderer.getUniqueID(wings))
                .getAnimationControllers().get("wingsController");

        // A field_70761_aq of 90 must turn the body bone by exactly PI/2 about Y. The value is
        // therefore read as degrees and converted to radians with its sign kept.
        player.field_70761_aq = 90;
        wearAndRender(wings);
        assertEquals(Collections.singletonList("static"), controller.currentAnimation.animationNames);
        assertEquals(Math.PI / 2, renderer.modelProvider.getBone("body").getRotationY(), 1e-6);
        assertEquals(new ResourceLocation("extrabypocky", "textures/wings/bloody_fairy_wings.png"), textures.boundTexture);
        // With field_70159_w at 0.2, the next draw must switch the animation from static to walk.
        player.field_70159_w = 0.2;
        wearAndRender(wings);
        assertEquals(Collections.singletonList("walk"), controller.currentAnimation.animationNames);

        // A separate item whose animation data, looked up by its own id, has every controller
        // removed. Drawing it must still restore the modelview depth.
        WingsItem withoutController = new WingsItem("bloody_fairy_wings", 1, 1, 1, false);
        withoutController.getFactory().getOrCreateAnimationData(renderer.getUniqueID(withoutController)).getAnimationControllers().clear();
        int modelview = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
        wearAndRender(withoutController);
        assertEquals(modelview, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));

        // After the bound texture is cleared, three cases must each draw nothing, or the final
        // check would find a texture: an empty slot, the crystal item in the slot, and a player
        // holding Potion.field_76441_p.
        textures.boundTexture = null;
        wearAndRender(null);
        wearAndRender(TestGame.item("customEnderCrystalItem"));
        player.activePotions.add(Potion.field_76441_p);
        wearAndRender(wings);
        assertNull(textures.boundTexture);
    }

    @Test
    public void animatedTexturesMoveOnAtTheEndOfClientTicks() {
        AnimatedTexture effect = AnimatedTextureRegistry.get(new ResourceLocation("extrabypocky", "textures/obj/steampunk_wings/eff_02.png"));
        AnimatedTexture still = AnimatedTextureRegistry.get(new ResourceLocation("extrabypocky", "textures/obj/steampunk_wings/steampunk_wings.png"));
        // vStart must read 0.5 before the first, second and third start/end pairs and 0 after the
        // third, when vEnd is 0.5. The effect therefore shows one of two half-height rows and
        // stays on a row across several ticks.
        for (int tick = 0; tick < 3; tick++) {
            assertEquals(0.5F, effect.getVStart(), 0);
            FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
        assertEquals(0F, effect.getVStart(), 0);
        assertEquals(0.5F, effect.getVEnd(), 0);
        assertTrue(!still.isAnimated() && still.getVStart() == 0 && still.getVEnd() == 1);
        AnimatedTexture backAndForth = AnimatedTextureRegistry.get(new ResourceLocation("extrabypocky", "textures/test/back_and_forth.png"));
        // Ending at v 0.5 means two rows: the row count comes from the highest frame index used,
        // not from the number of frames.
        assertEquals("rows follow the highest index, not the frame count", 0.5F, backAndForth.getVEnd(), 0);
    }
}
