// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.OpenGlHelper: texture-unit constants and no-op calls.
package net.minecraft.client.renderer;

public class OpenGlHelper
{
    /** defaultTexUnit (GL_TEXTURE0), lightmapTexUnit (GL_TEXTURE1) */
    public static int field_77478_a = 33984;
    public static int field_77476_b = 33985;

    /** setLightmapTextureCoords */
    public static void func_77475_a(int target, float x, float y)
    {
    }

    /** glBlendFunc */
    public static void func_148821_a(int sFactorRGB, int dFactorRGB, int sfactorAlpha, int dfactorAlpha)
    {
    }
}
