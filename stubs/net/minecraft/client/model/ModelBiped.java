// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelBiped: the head, body, arms and legs.
package net.minecraft.client.model;

/** The parts start at the standing pose's rotation points (arms at y 2, legs at y 12). */
public class ModelBiped extends ModelBase
{
    /** bipedHead, bipedHeadwear, bipedBody */
    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    /** bipedRightArm, bipedLeftArm, bipedRightLeg, bipedLeftLeg */
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;

    public ModelBiped()
    {
        this(0.0F);
    }

    public ModelBiped(float modelSize)
    {
        // No boxes are added, so modelSize, which in Minecraft inflates each box, is ignored.
        field_78116_c = part(0.0F, 0.0F);
        field_178720_f = part(0.0F, 0.0F);
        field_78115_e = part(0.0F, 0.0F);
        field_178723_h = part(-5.0F, 2.0F);
        field_178724_i = part(5.0F, 2.0F);
        field_178721_j = part(-1.9F, 12.0F);
        field_178722_k = part(1.9F, 12.0F);
    }

    protected ModelRenderer part(float x, float y)
    {
        ModelRenderer renderer = new ModelRenderer(this);
        renderer.func_78793_a(x, y, 0.0F);
        return renderer;
    }
}
