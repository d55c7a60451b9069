// Stand-in for LWJGL 2.9.3's org.lwjgl.util.glu.GLU: the renderer's stand-in. LWJGL 2.9.3 is served by Maven Central, but its natives do not load on Arm and without a display it can neither draw nor read keys.
package org.lwjgl.util.glu;

/** The quadric constants the sphere settings take. */
public class GLU
{
    public static final int GLU_SMOOTH = 100000;
    public static final int GLU_OUTSIDE = 100020;
    public static final int GLU_INSIDE = 100021;
    public static final int GLU_FILL = 100012;
}
