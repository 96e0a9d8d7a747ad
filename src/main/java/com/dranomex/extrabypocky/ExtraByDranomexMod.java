/*
 * Sets up the mod through FML lifecycle events. Pre-initialization stores the logger, registers
 * event handlers, items and the custom ender crystal entity, then loads the JSON config.
 * Initialization hands off to the side-specific proxy and, on the client, registers the wing
 * renderers. The creative tab is built lazily on first request, so ModItems.ENDER_CRYSTAL_ITEM
 * only has to exist once the tab asks for its icon.
 */
package com.dranomex.extrabypocky;

import com.dranomex.extrabypocky.client.events.WingsRenderEvent;
import com.dranomex.extrabypocky.config.JsonConfigManager;
import com.dranomex.extrabypocky.entity.EntityCustomEnderCrystal;
import com.dranomex.extrabypocky.proxy.CommonProxy;
import com.dranomex.extrabypocky.register.ModItems;
import com.dranomex.extrabypocky.server.events.DragonDeadEvent;
import com.dranomex.extrabypocky.server.events.WingsFlightHandler;
import com.dranomex.extrabypocky.server.events.WorldEndTickEvent;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.Logger;

@Mod(modid = ExtraByDranomexMod.MOD_ID, name = ExtraByDranomexMod.NAME, version = ExtraByDranomexMod.VERSION)
public class ExtraByDranomexMod
{
    private static CreativeTabs dranomexItemGroup;
    public static final boolean isClientBuild = true;
	public static final String MOD_ID = "extrabypocky";
    public static final String NAME = "ExtraByDranomex";
    public static final String VERSION = "0.10";
    public static Logger logger;
    
	@Mod.Instance(MOD_ID)
    public static ExtraByDranomexMod instance;
    
	@SidedProxy(clientSide = "com.dranomex.extrabypocky.proxy.ClientProxy", serverSide = "com.dranomex.extrabypocky.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
		// Assigned before anything else here, so later steps and other classes that log through
		// this static field find it set.
		logger = event.getModLog();
        logger.info("PreInit");
        // Two handlers go on the Forge event bus and the tick handler on the FML bus, since FML
        // delivers tick events there.
        MinecraftForge.EVENT_BUS.register(new DragonDeadEvent());
        MinecraftForge.EVENT_BUS.register(new WingsFlightHandler());
    	FMLCommonHandler.instance().bus().register(new WorldEndTickEvent());
        ModItems.initialize();
        
        // Entity id 0 within this mod, tracked up to 64 blocks, updated every tick, with velocity
        // updates sent.
        EntityRegistry.registerModEntity(EntityCustomEnderCrystal.class, "CustomEnderCrystal", 0, this,
        	    64, 1, true);
        // Also puts the name-to-class and class-to-name pairs straight into two EntityList maps.
        EntityList.field_75625_b.put("CustomEnderCrystal", EntityCustomEnderCrystal.class);
        EntityList.field_75626_c.put(EntityCustomEnderCrystal.class, "CustomEnderCrystal");
       
        JsonConfigManager.loadConfig();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // The @SidedProxy field holds ClientProxy on the client and CommonProxy on a dedicated
        // server.
        proxy.init();
    }

    @SideOnly(Side.CLIENT)
    @Mod.EventHandler
    public void registerRenderers(FMLInitializationEvent event)
    {
        // The side is checked again at run time as well as through @SideOnly, so only the client
        // reaches WingsRenderEvent.
        if (event.getSide() == Side.CLIENT)
            WingsRenderEvent.registerRenderers(event);
    }
    
    public static CreativeTabs getDranomexCreativeTab() {
        // The tab is created once and cached, so CreativeTabs.getNextID() is only called on the
        // first request.
        if (dranomexItemGroup == null) {
        	dranomexItemGroup = new CreativeTabs(CreativeTabs.getNextID(), NAME) {
                @Override
                public Item func_78016_d() {
					return ModItems.ENDER_CRYSTAL_ITEM;
                }
            };
        }
        return dranomexItemGroup;
    }
}
