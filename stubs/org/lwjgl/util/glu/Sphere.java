// Stand-in for LWJGL 2.9.3's org.lwjgl.util.glu.Sphere: the renderer's stand-in. LWJGL 2.9.3 is served by Maven Central, but its natives do not load on Arm and without a display it can neither draw nor read keys.
package org.lwjgl.util.glu;

/** Keeps its settings; drawing does nothing. */
public class Sphere
{
    public int drawStyle = GLU.GLU_FILL;
    public int normals = GLU.GLU_SMOOTH;
    public int orientation = GLU.GLU_OUTSIDE;
    public boolean textureFlag;

    public void setDrawStyle(int drawStyle)
    {
        this.drawStyle = drawStyle;
    }

    public void setNormals(int normals)
    {
        this.normals = normals;
    }

    public void setOrientation(int orientation)
    {
        this.orientation = orientation;
    }

    public void setTextureFlag(boolean textureFlag)
    {
        this.textureFlag = textureFlag;
    }

    public void draw(float radius, int slices, int stacks)
    {
    }
}
