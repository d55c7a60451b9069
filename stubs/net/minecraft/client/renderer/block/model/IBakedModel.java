// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.block.model.IBakedModel (with Forge's handlePerspective): a model ready to draw.
package net.minecraft.client.renderer.block.model;

import java.util.List;

import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

import org.apache.commons.lang3.tuple.Pair;

public interface IBakedModel
{
    /** getQuads */
    List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand);

    /** isAmbientOcclusion, isGui3d, isBuiltInRenderer */
    boolean func_177555_b();

    boolean func_177556_c();

    boolean func_188618_c();

    /** getParticleTexture */
    TextureAtlasSprite func_177554_e();

    /** getItemCameraTransforms */
    @Deprecated
    ItemCameraTransforms func_177552_f();

    /** getOverrides */
    ItemOverrideList func_188617_f();

    /** Forge: the model to draw for a view, with its transform; here always this model and no matrix. */
    default Pair<? extends IBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType)
    {
        return Pair.of(this, null);
    }
}
