// Stand-in of Forge's AdvancedModelLoader: reads Wavefront OBJ models.
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class AdvancedModelLoader {
    /**
     * Every resource is read as OBJ here, whatever its suffix; Forge picks the loader by the
     * file's extension.
     */
    public static IModelCustom loadModel(ResourceLocation resource) {
        return new WavefrontObject(resource);
    }
}
