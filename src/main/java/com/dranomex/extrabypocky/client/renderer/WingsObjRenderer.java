/*
 * Renders OBJ-based wings for a worn WingsItem, one configured element at a time. Each element
 * binds its texture and, when that texture is animated, crops the texture matrix to the current
 * frame. It is then placed on the player model, and the left and right wings swing in opposite
 * directions by a cubed-sine angle. Geometry for each model id and part name is compiled once into
 * a GL display list and cached in a static map shared by all instances. Any exception puts the
 * item in WingsRenderEvent.quarantine.
 */
package com.dranomex.extrabypocky.client.renderer;

import com.dranomex.extrabypocky.client.AnimatedTexture;
import com.dranomex.extrabypocky.client.AnimatedTextureRegistry;
import com.dranomex.extrabypocky.client.events.WingsRenderEvent;
import com.dranomex.extrabypocky.client.model.WingsModel;
import com.dranomex.extrabypocky.config.JsonConfigManager;
import com.dranomex.extrabypocky.items.baubles.WingsItem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;
import net.minecraftforge.client.model.obj.GroupObject;
import net.minecraftforge.client.model.obj.WavefrontObject;

import org.lwjgl.opengl.GL11;

public class WingsObjRenderer {

   private WingsModel wingsModel = new WingsModel();
   private static final HashMap<String, Integer> displayLists = new HashMap<>();

   public static int getRenderPart(WingsModel wingsModel, WingsItem item, String modelId, String partPrefix) {
      // The cache key joins the model id and part name, so "angel" and "wings_left" give
      // "angel_wings_left".
      final String cacheKey = modelId + "_" + partPrefix;

      if (displayLists.containsKey(cacheKey)) {
         return displayLists.get(cacheKey);
      }

      IModelCustom obj = AdvancedModelLoader.loadModel(wingsModel.getObjModel(item));
      int displayList = GLAllocation.func_74526_a(1);

      GL11.glNewList(displayList, GL11.GL_COMPILE);
      try {
         WavefrontObject wfObj = (WavefrontObject) obj;

         for (GroupObject group : wfObj.groupObjects) {
            // Every ".ddd" suffix is stripped before matching, so groups "wings_left.001" and
            // "wings_left" both go into the "wings_left" list.
            if (group.name != null && group.name.replaceAll("\\.\\d{3}", "").equals(partPrefix)) {
               group.render();
            }
         }
      } finally {
         // glEndList runs in finally so a failed compile does not leave GL in list mode; the list
         // is cached only when compiling succeeded, and otherwise the exception reaches the
         // caller.
         GL11.glEndList();
      }

      displayLists.put(cacheKey, displayList);
      return displayList;
   }

   public void renderWornItem(RenderPlayer renderModel, EntityPlayer player, Item equip, float partialRenderTick) {
      final WingsItem item;
      try {
         item = ((WingsItem) equip);

         double speed = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
         float basePeriod = 2000f;
         // The period halves to 1000 once the sum of squares of the two fields exceeds 0.001.
         float period = speed > 0.001 ? basePeriod / 2f : basePeriod;
         float time = (Minecraft.func_71386_F() % (long) period + partialRenderTick * 50.0f) / period;
         float rawAngle = (float) Math.sin(time * Math.PI);
         // Cubing keeps the sign and flattens small values. For example, period 2000 at remainder
         // 500 gives time 0.25, sine 0.707 and cube 0.354, so a swing angle of 30 yields about
         // 10.6 degrees.
         float angle = item.getSwingAngle() * rawAngle * rawAngle * rawAngle;

         for (JsonConfigManager.ObjElement element : item.getObjElements()) {
            GL11.glPushMatrix();
            boolean needsMatrix = false;
            try {
               // Active la transparence
               GL11.glEnable(GL11.GL_BLEND);
               GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

               // Réinitialise la couleur pour ne pas affecter d'autres rendus
               GL11.glColor4f(1f, 1f, 1f, 1f);

               AnimatedTexture animTex = AnimatedTextureRegistry.get(wingsModel.getObjTexture(element.texture));
               animTex.bind();
               // Only an animated texture pushes the texture matrix, so the finally block pops it
               // only in that case.
               needsMatrix = animTex.isAnimated();

               if (needsMatrix) {
                  GL11.glMatrixMode(GL11.GL_TEXTURE);
                  GL11.glPushMatrix();
                  GL11.glLoadIdentity();

                  float vStart = animTex.getVStart();
                  float vEnd = animTex.getVEnd();
                  float height = vEnd - vStart;

                  // Maps V 0–1 onto the current frame. For example, vStart 0.5 and vEnd 0.75 give
                  // height 0.25, so V 0 becomes 0.5 and V 1 becomes 0.75.
                  GL11.glTranslatef(0, vStart, 0);
                  GL11.glScalef(1.0f, height, 1.0f);

                  // Switches back to the modelview matrix so the transforms below move the
                  // geometry, not the texture.
                  GL11.glMatrixMode(GL11.GL_MODELVIEW);
               }

               renderModel.field_77109_a.field_78115_e.func_78794_c(0.0625F);

               GL11.glRotatef(180f, 1f, 0f, 0f);
               GL11.glTranslatef(.0F, -.75F, -0.25f);
               GL11.glScalef(item.getScaleX(), item.getScaleY(), item.getScaleZ());

               if (element.name.contains("wings_left")) {
                  // Translating, rotating and translating back turns the wing about a Y axis
                  // offset 0.3 along X; the right wing uses the opposite offset and angle to
                  // mirror it.
                  GL11.glTranslatef(.3f, .0f, .0f);
                  GL11.glRotatef(-angle, 0f, 1f, 0f);
                  GL11.glTranslatef(-.3f, .0f, .0f);

               } else if (element.name.contains("wings_right")) {
                  GL11.glTranslatef(-.3f, .0f, .0f);
                  GL11.glRotatef(angle, 0f, 1f, 0f);
                  GL11.glTranslatef(.3f, .0f, .0f);
               }

               GL11.glCallList(getRenderPart(wingsModel, item, item.getModelId(), element.name));
            } finally {
               if (needsMatrix) {
                  GL11.glMatrixMode(GL11.GL_TEXTURE);
                  GL11.glPopMatrix();
                  GL11.glMatrixMode(GL11.GL_MODELVIEW);
               }

               GL11.glPopMatrix();
            }
         }
      } catch (Exception e) {
         // WingsRenderEvent's OBJ path skips quarantined items on later frames.
         WingsRenderEvent.quarantine.add((WingsItem) equip);
      }
   }

   public WingsModel getWingsModel() {
      return wingsModel;
   }
}
