// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.BufferBuilder: chainable vertex calls that keep nothing.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder
{
    /** begin */
    public void func_181668_a(int glMode, VertexFormat format)
    {
    }

    /** pos */
    public BufferBuilder func_181662_b(double x, double y, double z)
    {
        return this;
    }

    /** tex */
    public BufferBuilder func_187315_a(double u, double v)
    {
        return this;
    }

    /** endVertex */
    public void func_181675_d()
    {
    }
}
