// Stand-in for JEI 1.12's mezz.jei.api.IGuiHelper: makes the drawables categories show.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableBuilder;

import net.minecraft.util.ResourceLocation;

public interface IGuiHelper
{
    IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);

    <V> IDrawable createDrawableIngredient(V ingredient);

    IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height);
}
