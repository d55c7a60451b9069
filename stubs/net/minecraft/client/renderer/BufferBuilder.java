// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.BufferBuilder: chainable vertex calls that keep only the positions.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder
{
    /** Every vertex position given (x, y, z), oldest first (not a Minecraft field: there is no screen, so the host reads here what was drawn, and clears it). */
    public final List<double[]> positions = new ArrayList<double[]>();

    /** begin */
    public void func_181668_a(int glMode, VertexFormat format)
    {
    }

    /** pos */
    public BufferBuilder func_181662_b(double x, double y, double z)
    {
        // begin does not clear this as Minecraft's does; only the host clears it.
        positions.add(new double[] { x, y, z });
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
