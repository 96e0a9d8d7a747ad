// Stand-in of Minecraft's player renderer, holding the biped model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;

public class RenderPlayer {
    public final ModelBiped field_77109_a = new ModelBiped();
}
