// Stand-in for JEI 1.12's mezz.jei.gui.elements.DrawableIngredient: an ingredient shown as a 16x16 icon; keeps it, draws nothing.
package mezz.jei.gui.elements;

import mezz.jei.api.gui.IDrawable;

import net.minecraft.client.Minecraft;

public class DrawableIngredient<V> implements IDrawable
{
    private final V ingredient;

    public DrawableIngredient(V ingredient)
    {
        this.ingredient = ingredient;
    }

    public V getIngredient()
    {
        return ingredient;
    }

    @Override
    public int getWidth()
    {
        return 16;
    }

    @Override
    public int getHeight()
    {
        return 16;
    }

    @Override
    public void draw(Minecraft minecraft, int xOffset, int yOffset)
    {
    }
}
