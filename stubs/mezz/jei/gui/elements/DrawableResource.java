// Stand-in for JEI 1.12's mezz.jei.gui.elements.DrawableResource: a texture region; keeps the row it is cut from (v), draws nothing.
package mezz.jei.gui.elements;

import mezz.jei.api.gui.IDrawable;

import net.minecraft.client.Minecraft;

public class DrawableResource implements IDrawable
{
    private final int v;

    public DrawableResource(int v)
    {
        this.v = v;
    }

    public int getV()
    {
        return v;
    }

    @Override
    public void draw(Minecraft minecraft, int xOffset, int yOffset)
    {
    }
}
