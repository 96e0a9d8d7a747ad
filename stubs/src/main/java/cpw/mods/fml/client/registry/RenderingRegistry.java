// Stand-in of FML's RenderingRegistry: keeps the renderer given for each entity class.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;

public class RenderingRegistry {
    public static final Map<Class<?>, Render> RENDERERS = new HashMap<>();

    public static void registerEntityRenderingHandler(Class<?> entityClass, Render renderer) {
        RENDERERS.put(entityClass, renderer);
    }
}
