// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.Gui: the drawing helpers.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

public class Gui
{
    /** zLevel */
    protected float field_73735_i;

    /** drawTexturedModalRect: a quad from the bottom left corner round to the top left one, through the tessellator */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height)
    {
        BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
        buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        // Unlike Minecraft, no texture coordinates: textureX and textureY are ignored.
        buffer.func_181662_b(x, y + height, field_73735_i).func_181675_d();
        buffer.func_181662_b(x + width, y + height, field_73735_i).func_181675_d();
        buffer.func_181662_b(x + width, y, field_73735_i).func_181675_d();
        buffer.func_181662_b(x, y, field_73735_i).func_181675_d();
        Tessellator.func_178181_a().func_78381_a();
    }

    /** drawCenteredString */
    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color)
    {
    }
}
