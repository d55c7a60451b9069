// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.Tessellator: owns the vertex buffer; drawing does nothing.
package net.minecraft.client.renderer;

public class Tessellator
{
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();

    /** getInstance */
    public static Tessellator func_178181_a()
    {
        return INSTANCE;
    }

    /** getBuffer */
    public BufferBuilder func_178180_c()
    {
        // draw leaves the positions in place; Minecraft's resets the buffer.
        return buffer;
    }

    /** draw */
    public void func_78381_a()
    {
    }
}
