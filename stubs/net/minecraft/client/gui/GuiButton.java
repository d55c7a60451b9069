// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiButton: a clickable rectangle with an id.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui
{
    /** BUTTON_TEXTURES */
    protected static final ResourceLocation field_146122_a = new ResourceLocation("textures/gui/widgets.png");

    /** width, height */
    public int field_146120_f;
    public int field_146121_g;
    /** x, y */
    public int field_146128_h;
    public int field_146129_i;
    /** displayString */
    public String field_146126_j;
    /** id */
    public int field_146127_k;
    /** enabled, visible */
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    /** hovered */
    protected boolean field_146123_n;
    public int packedFGColour;

    public GuiButton(int buttonId, int x, int y, String buttonText)
    {
        this(buttonId, x, y, 200, 20, buttonText);
    }

    public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText)
    {
        this.field_146127_k = buttonId;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = widthIn;
        this.field_146121_g = heightIn;
        this.field_146126_j = buttonText;
    }

    /** drawButton: only works out whether the mouse is over the button. */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
    {
        if (field_146125_m)
        {
            field_146123_n = isInside(mouseX, mouseY);
            func_146119_b(mc, mouseX, mouseY);
        }
    }

    /** mouseDragged */
    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
    {
    }

    /** mousePressed: true when an enabled, visible button is under the mouse. */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        return field_146124_l && field_146125_m && isInside(mouseX, mouseY);
    }

    /** mouseReleased */
    public void func_146118_a(int mouseX, int mouseY)
    {
    }

    private boolean isInside(int mouseX, int mouseY)
    {
        return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }
}
