/*
 * Builds a block-style machine model from boxes on a 128 by 64 texture and draws them in three
 * groupings. renderModel draws the full body, including the two side plates topLeft and topRight.
 * renderItemModel draws the same body without those plates. renderConnectors adds one connector
 * box for each side flag set in a block state. The entity render entry point ignores its motion
 * arguments and only passes scale on.
 */
package com.valrotor.hoverboardmod.client.model;

import com.valrotor.hoverboardmod.blocks.BlockBaseMachine;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBuilder extends ModelBase {

	public ModelRenderer top;
    public ModelRenderer topLeft;
    public ModelRenderer topRight;
    public ModelRenderer topMiddle;
    public ModelRenderer bottomMiddle;
    public ModelRenderer bottom;
    public ModelRenderer bottomBase;
    public ModelRenderer connectorLeft;
    public ModelRenderer connectorRight;
    public ModelRenderer connectorFront;
    public ModelRenderer connectorBack;
    
    public ModelBuilder() {
        this.field_78090_t = 128;
        this.field_78089_u = 64;
        
        this.topMiddle = new ModelRenderer(this, 0, 21);
        this.topMiddle.func_78793_a(0.0F, 16.0F, 0.0F);
        this.topMiddle.func_78790_a(-7.0F, -5.0F, -7.0F, 14, 5, 14, 0.0F);
        
        this.bottomMiddle = new ModelRenderer(this, 0, 42);
        this.bottomMiddle.func_78793_a(0.0F, 16.0F, 0.0F);
        this.bottomMiddle.func_78790_a(-8.0F, 0.0F, -8.0F, 16, 2, 16, 0.0F);
        
        // topLeft and topRight share texture offset 64,0 and a 10 by 1 by 14 box, mirrored about x
        // = 0; centred at ±12.5 they span 7.5 to 17.5 outward, past the ±8 edge of top.
        this.topRight = new ModelRenderer(this, 64, 0);
        this.topRight.func_78793_a(12.5F, 9.5F, 0.0F);
        this.topRight.func_78790_a(-5.0F, -0.5F, -7.0F, 10, 1, 14, 0.0F);
        
        this.top = new ModelRenderer(this, 0, 0);
    	this.top.func_78793_a(0.0F, 16.0F, 0.0F);
        this.top.func_78790_a(-8.0F, -8.0F, -8.0F, 16, 3, 16, 0.0F);

        this.topLeft = new ModelRenderer(this, 64, 0);
        this.topLeft.func_78793_a(-12.5F, 9.5F, 0.0F);
        this.topLeft.func_78790_a(-5.0F, -0.5F, -7.0F, 10, 1, 14, 0.0F);
        
        this.bottomBase = new ModelRenderer(this, 53, 16);
        this.bottomBase.func_78793_a(0.0F, 23.5F, 0.0F);
        this.bottomBase.func_78790_a(-8.0F, -0.5F, -8.0F, 16, 1, 16, 0.0F);
        
        // bottom reuses the 0,21 texture area and 14 by 5 by 14 size of topMiddle, but sits at y
        // 18 to 23 instead of 11 to 16.
        this.bottom = new ModelRenderer(this, 0, 21);
        this.bottom.func_78793_a(0.0F, 16.0F, 0.0F);
        this.bottom.func_78790_a(-7.0F, 2.0F, -7.0F, 14, 5, 14, 0.0F);
        
        this.connectorFront = new ModelRenderer(this, 85, 54);
        // The 0.001 offset puts this connector at z -8.001 to -6.001, so its outer face lies just
        // outside the z = -8 face of bottomMiddle instead of on it; the other three connectors use
        // the same offset on their own axes.
        this.connectorFront.func_78793_a(0.0F, 16.0F, -7.001F);
        this.connectorFront.func_78790_a(-4.0F, -4.0F, -1.0F, 8, 8, 2, 0.0F);
        
        this.connectorLeft = new ModelRenderer(this, 108, 48);
        this.connectorLeft.func_78793_a(-7.001F, 16.0F, 0.0F);
        this.connectorLeft.func_78790_a(-1.0F, -4.0F, -4.0F, 2, 8, 8, 0.0F);
       
        this.connectorBack = new ModelRenderer(this, 85, 54);
        this.connectorBack.func_78793_a(0.0F, 16.0F, 7.001F);
        this.connectorBack.func_78790_a(-4.0F, -4.0F, -1.0F, 8, 8, 2, 0.0F);
        
        this.connectorRight = new ModelRenderer(this, 108, 48);
        this.connectorRight.func_78793_a(7.001F, 16.0F, 0.0F);
        this.connectorRight.func_78790_a(-1.0F, -4.0F, -4.0F, 2, 8, 8, 0.0F);
     
    }
    
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.renderModel(scale);
    }
    
    public void renderModel(float scale) {
        bottomBase.func_78785_a(scale);
        topMiddle.func_78785_a(scale);
        top.func_78785_a(scale);
        bottom.func_78785_a(scale);
        bottomMiddle.func_78785_a(scale);
        topLeft.func_78785_a(scale);
        topRight.func_78785_a(scale);
    }
    
    /**
     * Leaves out topLeft and topRight, whose boxes reach past the ±8 footprint of the body.
     */
    public void renderItemModel(float scale) {
        bottomBase.func_78785_a(scale);
        topMiddle.func_78785_a(scale);
        top.func_78785_a(scale);
        bottom.func_78785_a(scale);
        bottomMiddle.func_78785_a(scale);
    }
    
    public void renderConnectors(IBlockState blockState, float scale) {
        // A null state draws no connectors.
        if (blockState == null) {
            return;
        }
 
        // NORTH maps to connectorBack at +z, EAST to connectorRight at +x, SOUTH to connectorFront
        // at -z and WEST to connectorLeft at -x; each flag is checked on its own, so any
        // combination from none to all four is drawn.
        if (blockState.func_177229_b(BlockBaseMachine.NORTH)) {
            connectorBack.func_78785_a(scale);
        }
        
        if (blockState.func_177229_b(BlockBaseMachine.EAST)) {
            connectorRight.func_78785_a(scale);
        }
        
        if (blockState.func_177229_b(BlockBaseMachine.SOUTH)) {
            connectorFront.func_78785_a(scale);
        }
        
        if (blockState.func_177229_b(BlockBaseMachine.WEST)) {
            connectorLeft.func_78785_a(scale);
        }
    }
}
