// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiScreen: a screen with buttons and input hooks.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

/**
 * Drawing does nothing. There is no mouse: the host hands clicks in through mouseDown, mouseDrag
 * and mouseUp, which call the screen's own input methods.
 */
public class GuiScreen extends Gui
{
    /** mc */
    public Minecraft field_146297_k;
    /** width, height */
    public int field_146294_l;
    public int field_146295_m;
    /** buttonList */
    public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    /** fontRenderer */
    protected FontRenderer field_146289_q;
    private GuiButton selectedButton;

    /** setWorldAndResolution: sizes the screen, empties the buttons and calls initGui. */
    public void func_146280_a(Minecraft mc, int width, int height)
    {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    /** initGui */
    public void func_73866_w_()
    {
    }

    /** drawScreen: gives each button its draw call. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        for (int i = 0; i < field_146292_n.size(); ++i)
        {
            field_146292_n.get(i).func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    /** mouseClicked: a left click on a button calls actionPerformed with it. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        if (mouseButton == 0)
        {
            for (int i = 0; i < field_146292_n.size(); ++i)
            {
                GuiButton button = field_146292_n.get(i);
                if (button.func_146116_c(field_146297_k, mouseX, mouseY))
                {
                    // No click sound is played, unlike Minecraft, which plays the button's press
                    // sound before actionPerformed.
                    selectedButton = button;
                    func_146284_a(button);
                }
            }
        }
    }

    /** mouseReleased */
    protected void func_146286_b(int mouseX, int mouseY, int state)
    {
        if (selectedButton != null && state == 0)
        {
            selectedButton.func_146118_a(mouseX, mouseY);
            selectedButton = null;
        }
    }

    /** mouseClickMove */
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
    {
    }

    /** actionPerformed */
    protected void func_146284_a(GuiButton button) throws IOException
    {
    }

    /** updateScreen */
    public void func_73876_c()
    {
    }

    /** onGuiClosed */
    public void func_146281_b()
    {
    }

    /** drawDefaultBackground */
    public void func_146276_q_()
    {
    }

    /** drawHoveringText */
    public void func_146283_a(List<String> textLines, int x, int y)
    {
    }

    /** Host side: a mouse button pressed, moved while held, and released at a point. */
    public void mouseDown(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        func_73864_a(mouseX, mouseY, mouseButton);
    }

    public void mouseDrag(int mouseX, int mouseY, int mouseButton, long timeSinceClick)
    {
        func_146273_a(mouseX, mouseY, mouseButton, timeSinceClick);
    }

    public void mouseUp(int mouseX, int mouseY, int mouseButton)
    {
        func_146286_b(mouseX, mouseY, mouseButton);
    }

    /** isShiftKeyDown */
    public static boolean func_146272_n()
    {
        return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
    }
}
