// Stand-in of FML's loader: creates a @Mod class, fills its @Mod.Instance and @SidedProxy fields,
// then calls its @Mod.EventHandler methods, pre-initialization first.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;

public class Loader {
    /** The ids of the loaded mods, whose assets domains the game reads. */
    public static final List<String> MOD_IDS = new ArrayList<>();

    public static Object loadMod(String className, Side side) throws Exception {
        Class<?> modClass = Class.forName(className);
        String modId = modClass.getAnnotation(Mod.class).modid();
        MOD_IDS.add(modId);
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
            if (proxy != null)
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        // Only pre-init and init are sent, matched by exact class; FML also sends
        // FMLPostInitializationEvent, whose handlers never run here.
        callHandlers(mod, new FMLPreInitializationEvent(LogManager.getLogger(modId)));
        callHandlers(mod, new FMLInitializationEvent(side));
        return mod;
    }

    private static void callHandlers(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                method.invoke(mod, event);
    }
}
