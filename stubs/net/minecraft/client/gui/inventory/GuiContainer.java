// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.inventory.GuiContainer: a screen over a Container.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

/** Centres the panel in initGui; drawScreen calls the background layer, the buttons, then the foreground layer. */
public abstract class GuiContainer extends GuiScreen
{
    /** inventorySlots */
    public Container field_147002_h;
    /** xSize, ySize */
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    /** guiLeft, guiTop */
    public int field_147003_i;
    public int field_147009_r;

    public GuiContainer(Container inventorySlotsIn)
    {
        this.field_147002_h = inventorySlotsIn;
    }

    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        if (field_146297_k.field_71439_g != null)
        {
            field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
        }
        this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
    }

    /**
     * Unlike Minecraft, slots are neither drawn nor clickable in this stub, and updateScreen is
     * not overridden, so the screen stays open when the player dies.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    /** drawGuiContainerBackgroundLayer */
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    /** drawGuiContainerForegroundLayer */
    protected void func_146979_b(int mouseX, int mouseY)
    {
    }

    /** renderHoveredToolTip */
    protected void func_191948_b(int mouseX, int mouseY)
    {
    }

    @Override
    public void func_146281_b()
    {
        if (field_146297_k.field_71439_g != null)
        {
            field_147002_h.func_75134_a(field_146297_k.field_71439_g);
        }
    }
}
