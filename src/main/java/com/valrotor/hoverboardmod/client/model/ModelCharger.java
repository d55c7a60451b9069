/*
 * Builds a charger model on a 128 by 64 texture: a base, a top slab, four corner pillars and
 * plates around a central box, two inner boxes drawn translucent, and a pair of connectors for
 * each side. renderModel draws the opaque parts, and renderLights draws centreCentre and centre
 * tinted and translucent. renderItemModel calls the two in that order. renderConnectors adds a
 * large and a small connector box for each side flag set in a block state.
 */
package com.valrotor.hoverboardmod.client.model;

import com.valrotor.hoverboardmod.blocks.BlockBaseMachine;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelCharger extends ModelBase {

	public ModelRenderer baseTop;
	public ModelRenderer baseBottom;
    public ModelRenderer centre;
    public ModelRenderer topCentre;
    public ModelRenderer centreFrontLeft;
    public ModelRenderer centreFrontRight;
    public ModelRenderer centreBackRight;
    public ModelRenderer centreBackLeft;
    public ModelRenderer centreTop;
    public ModelRenderer centreBottom;
    public ModelRenderer centreCentre;
    public ModelRenderer connectorBackSmall;
    public ModelRenderer connectorLeftSmall;
    public ModelRenderer connectorFrontSmall;
    public ModelRenderer connectorRightSmall;
    public ModelRenderer connectorLeft;
    public ModelRenderer connectorRight;
    public ModelRenderer connectorFront;
    public ModelRenderer connectorBack;
    
    public ModelCharger() {
        this.field_78090_t = 128;
        this.field_78089_u = 64;
        
        // The four 1 by 10 by 1 pillars sit at x and z of -4 or 3 from the shared point (0,13,0),
        // so they form the corners of an 8 by 8 square around the 7 by 7 centre box.
        this.centreBackLeft = new ModelRenderer(this, 0, 38);
        this.centreBackLeft.func_78793_a(0.0F, 13.0F, 0.0F);
        this.centreBackLeft.func_78790_a(-4.0F, -2.0F, 3.0F, 1, 10, 1, 0.0F);

        // Small connectors come in mirror pairs: connectorRightSmall spans x 3 to 6 and
        // connectorLeftSmall -6 to -3, and the front and back ones do the same on z.
        this.connectorRightSmall = new ModelRenderer(this, 48, 19);
        this.connectorRightSmall.func_78793_a(5.0F, 16.0F, 0.0F);
        this.connectorRightSmall.func_78790_a(-2.0F, -3.0F, -3.0F, 3, 6, 6, 0.0F);

        this.centreFrontLeft = new ModelRenderer(this, 0, 0);
        this.centreFrontLeft.func_78793_a(0.0F, 13.0F, 0.0F);
        this.centreFrontLeft.func_78790_a(-4.0F, -2.0F, -4.0F, 1, 10, 1, 0.0F);

        this.centre = new ModelRenderer(this, 0, 19);
        this.centre.func_78793_a(0.0F, 13.0F, 0.0F);
        this.centre.func_78790_a(-3.5F, -2.0F, -3.5F, 7, 10, 7, 0.0F);

        this.connectorLeftSmall = new ModelRenderer(this, 48, 1);
        this.connectorLeftSmall.func_78793_a(-5.0F, 16.0F, 0.0F);
        this.connectorLeftSmall.func_78790_a(-1.0F, -3.0F, -3.0F, 3, 6, 6, 0.0F);

        this.baseTop = new ModelRenderer(this, 0, 39);
        this.baseTop.func_78793_a(0.0F, 22.5F, 0.0F);
        this.baseTop.func_78790_a(-6.0F, -1.5F, -6.0F, 12, 2, 12, 0.0F);
        
        this.centreBottom = new ModelRenderer(this, 41, 34);
        this.centreBottom.func_78793_a(0.0F, 22.0F, 0.0F);
        this.centreBottom.func_78790_a(-4.0F, -2.0F, -4.0F, 8, 1, 8, 0.0F);

        this.topCentre = new ModelRenderer(this, 0, 0);
        // topCentre is a 15 by 3 by 15 slab spanning y 8 to 11, ending where the pillars begin at
        // y 11.
        this.topCentre.func_78793_a(0.0F, 9.5F, 0.0F);
        this.topCentre.func_78790_a(-7.5F, -1.5F, -7.5F, 15, 3, 15, 0.0F);

        this.connectorBackSmall = new ModelRenderer(this, 29, 19);
        this.connectorBackSmall.func_78793_a(0.0F, 16.0F, 5.0F);
        this.connectorBackSmall.func_78790_a(-3.0F, -3.0F, -2.0F, 6, 6, 3, 0.0F);

        this.centreBackRight = new ModelRenderer(this, 6, 38);
        this.centreBackRight.func_78793_a(0.0F, 13.0F, 0.0F);
        this.centreBackRight.func_78790_a(3.0F, -2.0F, 3.0F, 1, 10, 1, 0.0F);

        this.centreTop = new ModelRenderer(this, 42, 47);
        this.centreTop.func_78793_a(0.0F, 13.0F, 0.0F);
        this.centreTop.func_78790_a(-4.0F, -2.0F, -4.0F, 8, 1, 8, 0.0F);

        this.centreFrontRight = new ModelRenderer(this, 6, 0);
        this.centreFrontRight.func_78793_a(0.0F, 13.0F, 0.0F);
        this.centreFrontRight.func_78790_a(3.0F, -2.0F, -4.0F, 1, 10, 1, 0.0F);

        this.connectorFrontSmall = new ModelRenderer(this, 29, 29);
        this.connectorFrontSmall.func_78793_a(0.0F, 16.0F, -5.0F);
        this.connectorFrontSmall.func_78790_a(-3.0F, -3.0F, -1.0F, 6, 6, 3, 0.0F);

        this.centreCentre = new ModelRenderer(this, 6, 22);
        this.centreCentre.func_78793_a(0.0F, 20.0F, 0.0F);
        this.centreCentre.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F);
        // Rotating 180 degrees about x flips the box so it runs upward from y 20 to 12, and 45
        // degrees about y turns its 4 by 4 square diagonally.
        this.centreCentre.field_78795_f = (float) Math.toRadians(180);
        this.centreCentre.field_78796_g = (float) Math.toRadians(45);
        
        this.baseBottom = new ModelRenderer(this, 64, 0);
    	this.baseBottom.func_78793_a(0.0F, 23.5F, 0.0F);
        this.baseBottom.func_78790_a(-8.0F, -0.5F, -8.0F, 16, 1, 16, 0.0F);
        
        this.connectorLeft = new ModelRenderer(this, 108, 48);
        // These large connectors sit at exactly ±7 and span 6 to 8 on their axis, with no 0.001
        // offset as in ModelBuilder.
        this.connectorLeft.func_78793_a(-7.0F, 16.0F, 0.0F);
        this.connectorLeft.func_78790_a(-1.0F, -4.0F, -4.0F, 2, 8, 8, 0.0F);
       
        this.connectorRight = new ModelRenderer(this, 108, 48);
        this.connectorRight.func_78793_a(7.0F, 16.0F, 0.0F);
        this.connectorRight.func_78790_a(-1.0F, -4.0F, -4.0F, 2, 8, 8, 0.0F);

        this.connectorFront = new ModelRenderer(this, 85, 54);
        this.connectorFront.func_78793_a(0.0F, 16.0F, -7.0F);
        this.connectorFront.func_78790_a(-4.0F, -4.0F, -1.0F, 8, 8, 2, 0.0F);
 
        this.connectorBack = new ModelRenderer(this, 85, 54);
        this.connectorBack.func_78793_a(0.0F, 16.0F, 7.0F);
        this.connectorBack.func_78790_a(-4.0F, -4.0F, -1.0F, 8, 8, 2, 0.0F);
     
    }
    
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.renderModel(scale);
    }
    
    /**
     * centre and centreCentre are left out here; in this class only renderLights draws them.
     */
    public void renderModel(float scale) {
        centreBackLeft.func_78785_a(scale);
        centreFrontLeft.func_78785_a(scale);
        baseTop.func_78785_a(scale);
        centreBottom.func_78785_a(scale);
        topCentre.func_78785_a(scale);
        centreBackRight.func_78785_a(scale);
        centreTop.func_78785_a(scale);
        centreFrontRight.func_78785_a(scale);
        baseBottom.func_78785_a(scale);
    }
    
    public void renderLights(float scale) {
    	// Remember whether blending was already on so it can be restored
    	boolean blend = GlStateManager.func_187397_v(GL11.GL_BLEND) == 1;
    	GL11.glEnable(GL11.GL_BLEND);
    	GL11.glBlendFunc(770, 771);
    	// centreCentre is drawn red at quarter alpha, then centre white at half alpha, each
    	// blended over what has already been drawn.
    	GL11.glColor4f(1.0F, 0.0F, 0.0F, 0.25F);
    	centreCentre.func_78785_a(scale);
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
    	centre.func_78785_a(scale);
    	// Resets the colour to opaque white so later rendering is not tinted or faded.
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    	if (!blend) {
    		GL11.glDisable(GL11.GL_BLEND);
    	}
    }
    
    public void renderItemModel(float scale) {
        // The opaque parts go first and the lights last, so the translucent boxes blend over the
        // finished body.
        this.renderModel(scale);
        this.renderLights(scale);
    }
    
    public void renderConnectors(IBlockState blockState, float scale) {
        // A null state draws nothing.
        if (blockState == null) {
            return;
        }
 
        // Each set flag draws both its large and its small connector; WEST, EAST, SOUTH and NORTH
        // map to left (-x), right (+x), front (-z) and back (+z), the same mapping as
        // ModelBuilder.
        if (blockState.func_177229_b(BlockBaseMachine.WEST)) {
            connectorLeft.func_78785_a(scale);
            connectorLeftSmall.func_78785_a(scale);
        }
        
        if (blockState.func_177229_b(BlockBaseMachine.EAST)) {
            connectorRight.func_78785_a(scale);
            connectorRightSmall.func_78785_a(scale);
        }
        
        if (blockState.func_177229_b(BlockBaseMachine.SOUTH)) {
            connectorFront.func_78785_a(scale);
            connectorFrontSmall.func_78785_a(scale);
        }
        
        if (blockState.func_177229_b(BlockBaseMachine.NORTH)) {
            connectorBack.func_78785_a(scale);
            connectorBackSmall.func_78785_a(scale);
        }
    }
}
