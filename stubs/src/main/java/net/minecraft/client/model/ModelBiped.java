// Stand-in of Minecraft's biped model: only its body part.
package net.minecraft.client.model;

public class ModelBiped {
    public final ModelRenderer field_78115_e = new ModelRenderer();
}
