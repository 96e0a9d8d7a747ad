// Stand-in of Minecraft's texture manager: remembers the texture last bound; loads no pixels.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation boundTexture;

    /**
     * No GL texture is bound, unlike Minecraft's.
     */
    public void func_110577_a(ResourceLocation location) {
        boundTexture = location;
    }
}
