// Stand-in for Forge 1.12.2's net.minecraftforge.fml.client.config.GuiSlider: a button that holds a value between a minimum and a maximum.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * sliderValue is the knob position from 0 to 1. A press or a drag moves the knob to the mouse
 * (the track runs from x + 4 to x + width - 4). The label is never drawn here, so the prefix,
 * suffix and decimals that make it are not kept.
 */
public class GuiSlider extends GuiButton
{
    private double sliderValue;
    private final double minValue;
    private final double maxValue;
    private boolean dragging;

    public GuiSlider(int id, int xPos, int yPos, int width, int height, String prefix, String suf, double minVal, double maxVal, double currentVal, boolean showDec, boolean drawStr)
    {
        super(id, xPos, yPos, width, height, prefix);
        this.minValue = minVal;
        this.maxValue = maxVal;
        this.sliderValue = (currentVal - minValue) / (maxValue - minValue);
        updateSlider();
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        if (super.func_146116_c(mc, mouseX, mouseY))
        {
            moveTo(mouseX);
            this.dragging = true;
            return true;
        }
        return false;
    }

    @Override
    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.field_146125_m && this.dragging)
        {
            moveTo(mouseX);
        }
    }

    @Override
    public void func_146118_a(int mouseX, int mouseY)
    {
        this.dragging = false;
    }

    private void moveTo(int mouseX)
    {
        this.sliderValue = (mouseX - (this.field_146128_h + 4)) / (double) (this.field_146120_f - 8);
        updateSlider();
    }

    /** Keeps the knob inside the track. */
    public void updateSlider()
    {
        this.sliderValue = Math.max(0.0D, Math.min(1.0D, this.sliderValue));
    }

    public double getValue()
    {
        return sliderValue * (maxValue - minValue) + minValue;
    }

    public void setValue(double d)
    {
        this.sliderValue = (d - minValue) / (maxValue - minValue);
    }
}
