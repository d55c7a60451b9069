// Stand-in for JEI 1.12's mezz.jei.gui.elements.DrawableAnimated: keeps a drawable and its animation, draws nothing.
package mezz.jei.gui.elements;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;

import net.minecraft.client.Minecraft;

public class DrawableAnimated implements IDrawableAnimated
{
    private final IDrawable drawable;
    private final int ticksPerCycle;
    private final StartDirection startDirection;
    private final boolean inverted;

    public DrawableAnimated(IDrawable drawable, int ticksPerCycle, StartDirection startDirection, boolean inverted)
    {
        this.drawable = drawable;
        this.ticksPerCycle = ticksPerCycle;
        this.startDirection = startDirection;
        this.inverted = inverted;
    }

    public IDrawable getDrawable()
    {
        return drawable;
    }

    public int getTicksPerCycle()
    {
        return ticksPerCycle;
    }

    public StartDirection getStartDirection()
    {
        return startDirection;
    }

    public boolean isInverted()
    {
        return inverted;
    }

    @Override
    public int getWidth()
    {
        return drawable.getWidth();
    }

    @Override
    public int getHeight()
    {
        return drawable.getHeight();
    }

    @Override
    public void draw(Minecraft minecraft, int xOffset, int yOffset)
    {
    }
}
