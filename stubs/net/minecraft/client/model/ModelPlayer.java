// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelPlayer: the biped with its overlay layers and cape.
package net.minecraft.client.model;

/** Each overlay starts where its base part does; the cape hangs from the neck. */
public class ModelPlayer extends ModelBiped
{
    /** bipedLeftArmwear, bipedRightArmwear, bipedLeftLegwear, bipedRightLegwear, bipedBodyWear */
    public ModelRenderer field_178734_a;
    public ModelRenderer field_178732_b;
    public ModelRenderer field_178733_c;
    public ModelRenderer field_178731_d;
    public ModelRenderer field_178730_v;
    /** bipedCape, bipedDeadmau5Head */
    public ModelRenderer field_178729_w;
    public ModelRenderer field_178736_x;

    public ModelPlayer(float modelSize, boolean smallArmsIn)
    {
        // smallArmsIn is ignored; in Minecraft slim arms pivot at y 2.5, not 2.
        super(modelSize);
        field_178734_a = part(5.0F, 2.0F);
        field_178732_b = part(-5.0F, 2.0F);
        field_178733_c = part(1.9F, 12.0F);
        field_178731_d = part(-1.9F, 12.0F);
        field_178730_v = part(0.0F, 0.0F);
        field_178729_w = part(0.0F, 0.0F);
        field_178736_x = part(0.0F, 0.0F);
    }
}
