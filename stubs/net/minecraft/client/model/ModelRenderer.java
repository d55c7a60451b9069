// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelRenderer: one posable part of a model.
package net.minecraft.client.model;

/** Keeps its pose; boxes are not built and rendering draws nothing. */
public class ModelRenderer
{
    /** rotationPointX, Y, Z */
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    /** rotateAngleX, Y, Z */
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    /** offsetX, Y, Z */
    public float field_82906_o;
    public float field_82908_p;
    public float field_82907_q;

    public ModelRenderer(ModelBase model)
    {
        model.field_78092_r.add(this);
    }

    public ModelRenderer(ModelBase model, int texOffX, int texOffY)
    {
        // The texture offsets are dropped; Minecraft keeps them for the boxes addBox builds.
        this(model);
    }

    /** addBox */
    public void func_78790_a(float offX, float offY, float offZ, int width, int height, int depth, float scaleFactor)
    {
    }

    /** setRotationPoint */
    public void func_78793_a(float x, float y, float z)
    {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /** render */
    public void func_78785_a(float scale)
    {
    }
}
