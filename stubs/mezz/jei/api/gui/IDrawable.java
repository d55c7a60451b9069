// Stand-in for JEI 1.12's mezz.jei.api.gui.IDrawable: something of a set size that can be drawn.
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

public interface IDrawable
{
    void draw(Minecraft minecraft, int xOffset, int yOffset);
}
