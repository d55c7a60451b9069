// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.GlStateManager: GL state calls, which draw nothing.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

/** Display lists and the matrix calls go to GL11, as GL calls; every other call is a no-op. */
public class GlStateManager
{
    /** glGetInteger: no GL state is kept, so every query answers 0. */
    public static int func_187397_v(int pname)
    {
        return 0;
    }

    /** glGenLists */
    public static int func_187442_t(int range)
    {
        return GL11.glGenLists(range);
    }

    /** glNewList */
    public static void func_187423_f(int list, int mode)
    {
        GL11.glNewList(list, mode);
    }

    /** glEndList */
    public static void func_187415_K()
    {
        GL11.glEndList();
    }

    /** callList */
    public static void func_179148_o(int list)
    {
        GL11.glCallList(list);
    }

    /** pushMatrix, popMatrix */
    public static void func_179094_E()
    {
        GL11.glPushMatrix();
    }

    public static void func_179121_F()
    {
        GL11.glPopMatrix();
    }

    /** translate */
    public static void func_179109_b(float x, float y, float z)
    {
        GL11.glTranslatef(x, y, z);
    }

    /** rotate */
    public static void func_179114_b(float angle, float x, float y, float z)
    {
        GL11.glRotatef(angle, x, y, z);
    }

    /** scale */
    public static void func_179152_a(float x, float y, float z)
    {
        GL11.glScalef(x, y, z);
    }

    /** color */
    public static void func_179131_c(float red, float green, float blue, float alpha)
    {
    }

    /** matrixMode */
    public static void func_179128_n(int mode)
    {
        GL11.glMatrixMode(mode);
    }

    /** shadeModel */
    public static void func_179103_j(int mode)
    {
    }

    /** enableRescaleNormal, disableRescaleNormal */
    public static void func_179091_B()
    {
    }

    public static void func_179101_C()
    {
    }

    /** enableAlpha, disableAlpha */
    public static void func_179141_d()
    {
    }

    public static void func_179118_c()
    {
    }

    /** enableColorMaterial */
    public static void func_179142_g()
    {
    }

    /** setActiveTexture */
    public static void func_179138_g(int texture)
    {
    }

    /** disableTexture2D */
    public static void func_179090_x()
    {
    }

    /** blendFunc */
    public static void func_187401_a(SourceFactor srcFactor, DestFactor dstFactor)
    {
    }

    /** tryBlendFuncSeparate */
    public static void func_187428_a(SourceFactor srcFactor, DestFactor dstFactor, SourceFactor srcFactorAlpha, DestFactor dstFactorAlpha)
    {
    }

    /**
     * Only the factors used here; Minecraft's also carry their GL constant.
     */
    public static enum SourceFactor
    {
        ONE,
        SRC_ALPHA;
    }

    public static enum DestFactor
    {
        ONE_MINUS_SRC_ALPHA,
        ZERO;
    }
}
