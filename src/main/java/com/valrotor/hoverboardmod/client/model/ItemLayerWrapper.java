package com.valrotor.hoverboardmod.client.model;

import java.util.List;

import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Stands in front of an item's baked inventory model. The wrapped model answers everything, except
 * that this one reports a built-in renderer, so the item is drawn by its
 * TileEntityItemStackRenderer, and it keeps the camera transform it was last asked for, which the
 * RenderItem* renderers read to pose the item.
 */
@SideOnly(Side.CLIENT)
public class ItemLayerWrapper implements IBakedModel {

    /**
     * Every query except the built-in renderer flag and the perspective call is answered by this
     * model.
     */
    private final IBakedModel internal;
    /**
     * NONE until the first perspective is asked for, so a renderer running before that poses the
     * item with its shared transform only.
     */
    private ItemCameraTransforms.TransformType transform = ItemCameraTransforms.TransformType.NONE;

    public ItemLayerWrapper(IBakedModel internal) {
        this.internal = internal;
    }

    @Override
    public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand) {
        return this.internal.func_188616_a(state, side, rand);
    }

    @Override
    public boolean func_177555_b() {
        return this.internal.func_177555_b();
    }

    @Override
    public boolean func_177556_c() {
        return this.internal.func_177556_c();
    }

    /**
     * Always true: this is what sends the item to its TileEntityItemStackRenderer.
     */
    @Override
    public boolean func_188618_c() {
        return true;
    }

    @Override
    public TextureAtlasSprite func_177554_e() {
        return this.internal.func_177554_e();
    }

    @SuppressWarnings("deprecation")
    @Override
    public ItemCameraTransforms func_177552_f() {
        // The legacy transforms still come from the wrapped model, so code reading them directly
        // gets the wrapped values.
        return this.internal.func_177552_f();
    }

    @Override
    public ItemOverrideList func_188617_f() {
        return this.internal.func_188617_f();
    }

    /**
     * Records the transform, then hands back this wrapper (so the item still goes to its renderer)
     * with the wrapped model's matrix for that transform.
     */
    @Override
    public Pair<? extends IBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType) {
        // There is one field per wrapper instance, so the most recent call wins. A renderer
        // reading it later sees whichever perspective was asked for last.
        this.transform = cameraTransformType;
        // The wrapped model's handlePerspective must return a pair, since its right side is read
        // unconditionally; a null pair would throw here.
        return Pair.of(this, this.internal.handlePerspective(cameraTransformType).getRight());
    }

    public ItemCameraTransforms.TransformType getTransform() {
        return this.transform;
    }
}
