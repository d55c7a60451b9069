package com.valrotor.hoverboardmod.client.model;

import com.valrotor.hoverboardmod.blocks.BlockBaseMachine;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * The docker's base on a 128 by 64 texture, shaped like the builder with its two sliding wings. The
 * loader and unloader attachments extend it and replace renderModel, renderLights and
 * renderItemModel with their own parts.
 */
public class ModelDocker extends ModelBase {

    public ModelRenderer top;
    public ModelRenderer topLeft;
    public ModelRenderer topRight;
    public ModelRenderer bottom;
    public ModelRenderer connectorLeft;
    public ModelRenderer connectorRight;
    public ModelRenderer connectorFront;
    public ModelRenderer connectorBack;

    public ModelDocker() {
        this.field_78090_t = 128;
        this.field_78089_u = 64;

        this.top = new ModelRenderer(this, 0, 0);
        this.top.func_78793_a(0.0F, 16.0F, 0.0F);
        this.top.func_78790_a(-8.0F, -8.0F, -8.0F, 16, 3, 16, 0.0F);

        // The wings' pivots start where the builder's do; the TESR overwrites their x each frame
        // with the lid animation.
        this.topLeft = new ModelRenderer(this, 64, 0);
        this.topLeft.func_78793_a(-12.5F, 9.5F, 0.0F);
        this.topLeft.func_78790_a(-5.0F, -0.5F, -7.0F, 10, 1, 14, 0.0F);

        this.topRight = new ModelRenderer(this, 64, 0);
        this.topRight.func_78793_a(12.5F, 9.5F, 0.0F);
        this.topRight.func_78790_a(-5.0F, -0.5F, -7.0F, 10, 1, 14, 0.0F);

        this.bottom = new ModelRenderer(this, 0, 21);
        this.bottom.func_78793_a(0.0F, 16.0F, 0.0F);
        this.bottom.func_78790_a(-7.0F, -5.0F, -7.0F, 14, 13, 14, 0.0F);

        // The 0.001 past 7 keeps the connector faces off the body faces, as in ModelBuilder.
        this.connectorFront = new ModelRenderer(this, 85, 54);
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

    public void renderModel(float scale) {
        top.func_78785_a(scale);
        bottom.func_78785_a(scale);
        topLeft.func_78785_a(scale);
        topRight.func_78785_a(scale);
    }

    /**
     * The base has no lights of its own; the attachments draw theirs.
     */
    public void renderLights(float scale) {
    }

    /**
     * Item form omits the two side wings drawn by renderModel.
     */
    public void renderItemModel(float scale) {
        top.func_78785_a(scale);
        bottom.func_78785_a(scale);
    }

    /**
     * A null state draws no connectors. NORTH draws connectorBack and SOUTH connectorFront because
     * the model's front faces negative z.
     */
    public void renderConnectors(IBlockState blockState, float scale) {
        if (blockState == null) {
            return;
        }

        if ((Boolean) blockState.func_177229_b(BlockBaseMachine.NORTH)) {
            connectorBack.func_78785_a(scale);
        }

        if ((Boolean) blockState.func_177229_b(BlockBaseMachine.EAST)) {
            connectorRight.func_78785_a(scale);
        }

        if ((Boolean) blockState.func_177229_b(BlockBaseMachine.SOUTH)) {
            connectorFront.func_78785_a(scale);
        }

        if ((Boolean) blockState.func_177229_b(BlockBaseMachine.WEST)) {
            connectorLeft.func_78785_a(scale);
        }
    }
}
