// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelBase: a model made of ModelRenderer parts.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public abstract class ModelBase
{
    /** textureWidth, textureHeight */
    public int field_78090_t = 64;
    public int field_78089_u = 32;
    /** boxList: every part made for this model. */
    public List<ModelRenderer> field_78092_r = new ArrayList<ModelRenderer>();

    /** render: entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale. */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    }
}
