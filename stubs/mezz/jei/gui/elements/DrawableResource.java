// Stand-in for JEI 1.12's mezz.jei.gui.elements.DrawableResource: a texture region; keeps where it is cut from, draws nothing.
package mezz.jei.gui.elements;

import mezz.jei.api.gui.IDrawable;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class DrawableResource implements IDrawable
{
    private final ResourceLocation resourceLocation;
    private final int u;
    private final int v;
    private final int width;
    private final int height;

    public DrawableResource(ResourceLocation resourceLocation, int u, int v, int width, int height)
    {
        this.resourceLocation = resourceLocation;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
    }

    public ResourceLocation getResourceLocation()
    {
        return resourceLocation;
    }

    public int getU()
    {
        return u;
    }

    public int getV()
    {
        return v;
    }

    @Override
    public int getWidth()
    {
        return width;
    }

    @Override
    public int getHeight()
    {
        return height;
    }

    @Override
    public void draw(Minecraft minecraft, int xOffset, int yOffset)
    {
    }
}
