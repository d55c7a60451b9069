// Stand-in for JEI 1.12's mezz.jei.api.gui.IDrawableBuilder: builds a drawable from a texture region.
package mezz.jei.api.gui;

public interface IDrawableBuilder
{
    IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted);
}
