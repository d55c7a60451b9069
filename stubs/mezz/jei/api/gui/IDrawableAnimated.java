// Stand-in for JEI 1.12's mezz.jei.api.gui.IDrawableAnimated: a drawable revealed over a cycle of ticks.
package mezz.jei.api.gui;

public interface IDrawableAnimated extends IDrawable
{
    enum StartDirection
    {
        BOTTOM, LEFT
    }
}
