/*
 * An item that is both a GeckoLib animatable and a Baubles accessory worn as a BELT. It carries
 * fixed model data (model id, obj flag and elements, swing angle and per-axis scale) that other
 * code reads through the getters. When enabledFly is set, the tooltip gains two translated lines.
 * Its equip, unequip and worn-tick callbacks then pass the wearer, if it is a player, to
 * WingsFlightHandler.updateFlightState, which decides whether flight is granted or taken back. Its
 * single animation controller keeps running, and sound keyframes are ignored.
 */
package com.dranomex.extrabypocky.items.baubles;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import com.dranomex.extrabypocky.ExtraByDranomexMod;
import com.dranomex.extrabypocky.config.JsonConfigManager;
import com.dranomex.extrabypocky.server.events.WingsFlightHandler;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.SoundKeyframeEvent;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class WingsItem extends Item implements IAnimatable, IBauble {
   private String controllerName = "wingsController";
   /**
    * One factory per item object, handed to GeckoLib through getFactory.
    */
   public AnimationFactory factory = new AnimationFactory(this);
   /**
    * Public and non-final, and read directly by WingsFlightHandler; when false, the tooltip stays
    * empty and all three bauble callbacks return at once.
    */
   public boolean enabledFly;

   private final String modelId;
   private final boolean isObj;
    /**
     * Null, with swingAngle 0, when the short constructor builds the item; getObjElements returns
     * this same list reference.
     */
    private final List<JsonConfigManager.ObjElement> objElements;
    private final float swingAngle;
    
    //default scale
    private final float scaleX;
    private final float scaleY;
    private final float scaleZ;

   /**
    * Builds non-obj wings: isObj is forced to false, objElements to null and swingAngle to 0,
    * whatever the config held.
    */
   public WingsItem(String id, float scaleX, float scaleY, float scaleZ, boolean enabledFly) {
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.scaleZ = scaleZ;
      this.isObj = false;
      this.objElements = null;
      this.swingAngle = 0;
      this.enabledFly = enabledFly;

      this.modelId = id;
      // The id goes to the inherited setters both bare and as MOD_ID plus ':' plus id; ModItems
      // later registers the item under the same id via getModelId.
      this.func_77655_b(id);
      this.func_111206_d(ExtraByDranomexMod.MOD_ID + ":" + id);
      this.func_77625_d(1);
      this.func_77637_a(ExtraByDranomexMod.getDranomexCreativeTab());
   }

   /**
    * ModItems calls this constructor only for config entries whose isObj is true, and passes true
    * for isObj.
    */
   public WingsItem(String id,boolean isObj, List<JsonConfigManager.ObjElement> objElements, float swingAngle, float scaleX, float scaleY, float scaleZ, boolean enabledFly) {
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.scaleZ = scaleZ;
      this.isObj = isObj;
      this.objElements = objElements;
      this.swingAngle = swingAngle;
      this.enabledFly = enabledFly;

      this.modelId = id;
      this.func_77655_b(id);
      this.func_111206_d(ExtraByDranomexMod.MOD_ID + ":" + id);
      this.func_77625_d(1);
      this.func_77637_a(ExtraByDranomexMod.getDranomexCreativeTab());
    }
    
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
      // Wings that cannot fly get no tooltip lines at all.
      if (enabledFly ) {
         list.add(StatCollector.func_74838_a("tooltip.wings.item"));
         list.add(StatCollector.func_74838_a("tooltip.wings.item2"));
      }
   }

   @Override
   public void registerControllers(AnimationData data) {
      // The controller is tied to predicate and to the empty soundListener before it is added to
      // the data GeckoLib passes in.
      AnimationController<WingsItem> controller = new AnimationController(this, this.controllerName, 20.0F, this::predicate);
      controller.registerSoundListener(this::soundListener);
      data.addAnimationController(controller);
   }

   /**
    * Returns CONTINUE unconditionally and never picks an animation here, so the controller is
    * never stopped by this check.
    */
   private <P extends Item & IAnimatable> PlayState predicate(AnimationEvent<P> event) {
      return PlayState.CONTINUE;
   }

   private <ENTITY extends IAnimatable> void soundListener(SoundKeyframeEvent<ENTITY> event) {
   }

   public AnimationFactory getFactory() {
      return this.factory;
   }

   @Override
   public BaubleType getBaubleType(ItemStack itemstack) {
      // Every stack reports BELT, whatever its data.
      return BaubleType.BELT;
   }

   @Override
   public void onWornTick(ItemStack stack, EntityLivingBase entity) {
      // Flight is tracked per EntityPlayer, so other wearers and fly-disabled wings are skipped
      // here and in the two callbacks below.
      if (!enabledFly) return;
      if (!(entity instanceof EntityPlayer)) return;
      
      EntityPlayer player = (EntityPlayer) entity;

      WingsFlightHandler.updateFlightState(player);
   }

   @Override
   public void onEquipped(ItemStack itemStack, EntityLivingBase entityLivingBase) {
      if (!enabledFly) return;

      if (!(entityLivingBase instanceof EntityPlayer)) return;

      EntityPlayer player = (EntityPlayer) entityLivingBase;

      WingsFlightHandler.updateFlightState(player);
   }

   @Override
   public void onUnequipped(ItemStack itemStack, EntityLivingBase entityLivingBase) {
      if (!enabledFly) return;

      if (!(entityLivingBase instanceof EntityPlayer)) return;

      EntityPlayer player = (EntityPlayer) entityLivingBase;

      WingsFlightHandler.updateFlightState(player);
   }

   @Override
   public boolean canEquip(ItemStack itemStack, EntityLivingBase entityLivingBase) {
      // Equipping and removing are never refused.
      return true;
   }

   @Override
   public boolean canUnequip(ItemStack itemStack, EntityLivingBase entityLivingBase) {
      return true;
   }

   // Геттеры
   public String getModelId() { return modelId; }
   public float getScaleX() { return scaleX; }
   public float getScaleY() { return scaleY; }
   public float getScaleZ() { return scaleZ; }
   public boolean isObj() { return isObj; }
   public List<JsonConfigManager.ObjElement> getObjElements() { return objElements; }
   public float getSwingAngle() { return swingAngle; }
}
