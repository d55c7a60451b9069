/*
 * Draws the client screen for a solar panel tile entity on top of a ContainerSolarPanel made from
 * the player inventory and that tile. The inherited pass calls func_146976_a for the background,
 * energy bar and slot hint, and func_146979_b for the two labels. func_73863_a then adds an energy
 * tooltip on hover, with every value read live from solarPanel each frame.
 */
package com.valrotor.hoverboardmod.client.gui.inventory;

import com.valrotor.hoverboardmod.inventory.ContainerSolarPanel;
import com.valrotor.hoverboardmod.tileentity.TileEntitySolarPanel;

import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiSolarPanel extends GuiContainer {
	
    private static final ResourceLocation TEXTURE_SOLAR_PANEL = new ResourceLocation("hoverboardmod", "textures/gui/solar_panel.png");
    private final InventoryPlayer playerInventory;
    private TileEntitySolarPanel solarPanel;
    
    public GuiSolarPanel(InventoryPlayer invPlayer, TileEntitySolarPanel solarPanel) {
        super(new ContainerSolarPanel(invPlayer, solarPanel));
        this.solarPanel = solarPanel;
        this.playerInventory = invPlayer;
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }
   
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
        
        // Energy bar tooltip
        if (mouseX >= this.field_147003_i + 152 && mouseY >= this.field_147009_r + 13 && mouseX <= this.field_147003_i + 167 && mouseY <= this.field_147009_r + 71) {
        	this.func_146283_a(Collections.singletonList(I18n.func_135052_a("container.energy", solarPanel.getEnergyStored(), solarPanel.getMaxEnergyStored())), mouseX, mouseY);
        }
    }

    protected void func_146979_b(int mouseX, int mouseY) {
        // The tile's name is always passed through I18n as a translation key.
        this.field_146289_q.func_78276_b(I18n.func_135052_a(this.solarPanel.func_70005_c_()), 8, 6, 4210752);
        // With a height of 166 the inventory label lands at y 72.
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 94, 4210752);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_SOLAR_PANEL);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        
        if (solarPanel.getEnergyStored() > 0) {
            // Integer scaling to 58 pixels: 7500 of 10000 stored gives 43, so the draw starts 15
            // pixels below y 13.
            int i = (solarPanel.getEnergyStored() * 58) / solarPanel.getMaxEnergyStored();
            // Filled part grows upward by offsetting both screen y and texture v by the empty 58 -
            // i pixels; it is i pixels tall.
            func_73729_b(this.field_147003_i + 152, this.field_147009_r + 13 + (58 - i), 176, 58 - i, 16, i);
        }
        
        // Binding here makes the hint's u 160, v 16 come from the extra texture instead of the
        // solar panel texture.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(GuiHoverboard.getTextureExtra());
        
        // Faded slot hint for an empty slot
        if (solarPanel.func_70301_a(0).func_190926_b()) {
            // Alpha goes back to 1.0 right after the draw so the fade does not carry into later
            // draws.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
            func_73729_b(this.field_147003_i + 80, this.field_147009_r + 34, 160, 16, 16, 16);
        	GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        }
        
    }
}
