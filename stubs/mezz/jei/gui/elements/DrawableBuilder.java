// Stand-in for JEI 1.12's mezz.jei.gui.elements.DrawableBuilder: builds a DrawableAnimated over a texture region.
package mezz.jei.gui.elements;

import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableBuilder;

import net.minecraft.util.ResourceLocation;

public class DrawableBuilder implements IDrawableBuilder
{
    private final DrawableResource drawable;

    public DrawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height)
    {
        this.drawable = new DrawableResource(resourceLocation, u, v, width, height);
    }

    @Override
    public IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted)
    {
        return new DrawableAnimated(drawable, ticksPerCycle, startDirection, inverted);
    }
}
