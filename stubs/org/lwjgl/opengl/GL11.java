// Stand-in for LWJGL 2.9.3's org.lwjgl.opengl.GL11: the renderer's stand-in. LWJGL 2.9.3 is served by Maven Central, but its natives do not load on Arm and without a display it can neither draw nor read keys.
package org.lwjgl.opengl;

/** Every call draws nothing; only display-list ids are handed out, counting up from 1. */
public final class GL11
{
    public static final int GL_BLEND = 3042;
    public static final int GL_SMOOTH = 7425;

    private static int nextList = 1;

    private GL11()
    {
    }

    public static synchronized int glGenLists(int range)
    {
        int first = nextList;
        nextList += range;
        return first;
    }

    public static void glNewList(int list, int mode)
    {
    }

    public static void glEndList()
    {
    }

    public static void glCallList(int list)
    {
    }

    public static void glEnable(int cap)
    {
    }

    public static void glDisable(int cap)
    {
    }

    public static void glBlendFunc(int sfactor, int dfactor)
    {
    }

    public static void glColor3f(float red, float green, float blue)
    {
    }

    public static void glColor4f(float red, float green, float blue, float alpha)
    {
    }

    public static void glPushMatrix()
    {
    }

    public static void glPopMatrix()
    {
    }

    public static void glTranslatef(float x, float y, float z)
    {
    }

    public static void glRotatef(float angle, float x, float y, float z)
    {
    }

    public static void glRotated(double angle, double x, double y, double z)
    {
    }

    public static void glScalef(float x, float y, float z)
    {
    }
}
