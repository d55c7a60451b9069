// Stand-in for LWJGL 2.9.3's org.lwjgl.util.glu.Sphere: the renderer's stand-in. LWJGL 2.9.3 is served by Maven Central, but its natives do not load on Arm and without a display it can neither draw nor read keys.
package org.lwjgl.util.glu;

/** Nothing is drawn here, so the settings are not kept. */
public class Sphere
{
    public void setDrawStyle(int drawStyle)
    {
    }

    public void setNormals(int normals)
    {
    }

    public void setOrientation(int orientation)
    {
    }

    public void setTextureFlag(boolean textureFlag)
    {
    }

    public void draw(float radius, int slices, int stacks)
    {
    }
}
