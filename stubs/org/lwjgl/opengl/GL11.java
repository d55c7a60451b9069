// Stand-in for LWJGL 2.9.3's org.lwjgl.opengl.GL11: the renderer's stand-in. LWJGL 2.9.3 is served by Maven Central, but its natives do not load on Arm and without a display it can neither draw nor read keys.
package org.lwjgl.opengl;

import java.nio.FloatBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Every call draws nothing. Display-list ids are handed out, counting up from 1, and the matrices
 * are kept as GL keeps them (a stack for each matrix mode, column-major), so they can be read back
 * with glGetFloat.
 */
public final class GL11
{
    public static final int GL_BLEND = 3042;
    public static final int GL_SMOOTH = 7425;
    public static final int GL_MODELVIEW = 5888;
    public static final int GL_MODELVIEW_MATRIX = 2982;
    public static final int GL_COMPILE = 4864;

    private static int nextList = 1;
    private static final Map<Integer, Deque<float[]>> stacks = new HashMap<Integer, Deque<float[]>>();
    private static int matrixMode = GL_MODELVIEW;

    public static synchronized int glGenLists(int range)
    {
        // Here a range of 0 still returns an id, while GL returns 0 and makes no lists.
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

    public static void glMatrixMode(int mode)
    {
        matrixMode = mode;
    }

    public static void glPushMatrix()
    {
        stack().push(stack().peek().clone());
    }

    /** Popping the last matrix of a stack is GL's stack underflow: the matrix stays. */
    public static void glPopMatrix()
    {
        if (stack().size() > 1)
        {
            stack().pop();
        }
    }

    public static void glTranslatef(float x, float y, float z)
    {
        multiply(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, x, y, z, 1});
    }

    /** A turn of angle degrees about the axis (x, y, z), counter-clockwise looking down the axis. */
    public static void glRotatef(float angle, float x, float y, float z)
    {
        float length = (float) Math.sqrt(x * x + y * y + z * z);
        if (length == 0)
        {
            return;
        }
        x /= length;
        y /= length;
        z /= length;
        float c = (float) Math.cos(Math.toRadians(angle));
        float s = (float) Math.sin(Math.toRadians(angle));
        float t = 1 - c;
        multiply(new float[] {x * x * t + c, y * x * t + z * s, x * z * t - y * s, 0, x * y * t - z * s, y * y * t + c, y * z * t + x * s, 0, x * z * t + y * s, y * z * t - x * s, z * z * t + c, 0, 0, 0, 0, 1});
    }

    public static void glRotated(double angle, double x, double y, double z)
    {
        glRotatef((float) angle, (float) x, (float) y, (float) z);
    }

    public static void glScalef(float x, float y, float z)
    {
        multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    /** GL_MODELVIEW_MATRIX: the modelview matrix in use, column by column. */
    public static void glGetFloat(int pname, FloatBuffer params)
    {
        // Any other pname leaves params untouched here, where GL would fill it.
        if (pname == GL_MODELVIEW_MATRIX)
        {
            // put moves params' position on by 16, while LWJGL writes at the position and leaves
            // it there.
            params.put(stack(GL_MODELVIEW).peek());
        }
    }

    /** The stack of the matrix mode in use; each starts with the identity. */
    private static Deque<float[]> stack()
    {
        return stack(matrixMode);
    }

    private static Deque<float[]> stack(int mode)
    {
        Deque<float[]> stack = stacks.get(mode);
        if (stack == null)
        {
            stack = new ArrayDeque<float[]>();
            stack.push(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
            stacks.put(mode, stack);
        }
        return stack;
    }

    /** The current matrix becomes itself times the given one, as every GL transform does. */
    private static void multiply(float[] by)
    {
        float[] m = stack().peek();
        float[] product = new float[16];
        for (int column = 0; column < 4; column++)
        {
            for (int row = 0; row < 4; row++)
            {
                for (int k = 0; k < 4; k++)
                {
                    product[column * 4 + row] += m[k * 4 + row] * by[column * 4 + k];
                }
            }
        }
        System.arraycopy(product, 0, m, 0, 16);
    }
}
