// Stand-in for JEI 1.12's mezz.jei.gui.GuiHelper: hands out drawables that keep what they show.
package mezz.jei.gui;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableBuilder;
import mezz.jei.gui.elements.DrawableBuilder;
import mezz.jei.gui.elements.DrawableIngredient;
import mezz.jei.gui.elements.DrawableResource;

import net.minecraft.util.ResourceLocation;

public class GuiHelper implements IGuiHelper
{
    @Override
    public IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height)
    {
        return new DrawableResource(resourceLocation, u, v, width, height);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(V ingredient)
    {
        return new DrawableIngredient<V>(ingredient);
    }

    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height)
    {
        return new DrawableBuilder(resourceLocation, u, v, width, height);
    }
}
