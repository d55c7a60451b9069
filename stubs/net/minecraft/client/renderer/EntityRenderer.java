// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.EntityRenderer: world drawing state (no-ops).
package net.minecraft.client.renderer;

public class EntityRenderer
{
    /** setupFogColor */
    public void func_191514_d(boolean black)
    {
    }

    /** setupOverlayRendering */
    public void func_78478_c()
    {
    }
}
