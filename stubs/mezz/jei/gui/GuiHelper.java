// Stand-in for JEI 1.12's mezz.jei.gui.GuiHelper: hands out drawables, which draw nothing here.
package mezz.jei.gui;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableBuilder;
import mezz.jei.gui.elements.DrawableResource;

import net.minecraft.util.ResourceLocation;

public class GuiHelper implements IGuiHelper
{
    @Override
    public IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height)
    {
        // Keeps only v and draws nothing, unlike JEI's textured region.
        return new DrawableResource(v);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(V ingredient)
    {
        return (minecraft, xOffset, yOffset) -> {};
    }

    /** Builds animated drawables that draw nothing. */
    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height)
    {
        return (ticksPerCycle, startDirection, inverted) -> (minecraft, xOffset, yOffset) -> {};
    }
}
