// Stand-in for Forge 1.12.2's net.minecraftforge.fml.client.config.GuiCheckBox: a button that toggles a checked state.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/** An 11 px box with its label to the right; the clickable width covers both. A press flips the state. */
public class GuiCheckBox extends GuiButton
{
    private boolean isChecked;

    public GuiCheckBox(int id, int xPos, int yPos, String displayString, boolean isChecked)
    {
        super(id, xPos, yPos, displayString);
        this.isChecked = isChecked;
        this.field_146121_g = 11;
        this.field_146120_f = 11 + 2 + Minecraft.func_71410_x().field_71466_p.func_78256_a(displayString);
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        if (super.func_146116_c(mc, mouseX, mouseY))
        {
            this.isChecked = !this.isChecked;
            return true;
        }
        return false;
    }

    public boolean isChecked()
    {
        return this.isChecked;
    }

    public void setIsChecked(boolean isChecked)
    {
        this.isChecked = isChecked;
    }
}
