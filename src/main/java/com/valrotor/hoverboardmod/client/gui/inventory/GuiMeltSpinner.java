/*
 * Draws the client screen for a melt spinner tile entity on top of a ContainerMeltSpinner built
 * from the player inventory and that tile. Each frame func_73863_a runs the inherited pass, which
 * calls func_146976_a for the background, bars and slot hints and func_146979_b for the labels. It
 * then adds an energy tooltip while the mouse is over the bar. All drawn values are read live from
 * the meltSpinner reference.
 */
package com.valrotor.hoverboardmod.client.gui.inventory;

import com.valrotor.hoverboardmod.inventory.ContainerMeltSpinner;
import com.valrotor.hoverboardmod.tileentity.TileEntityMeltSpinner;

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
public class GuiMeltSpinner extends GuiContainer {
	
    private static final ResourceLocation TEXTURE_MELT_SPINNER = new ResourceLocation("hoverboardmod", "textures/gui/melt_spinner.png");
    private TileEntityMeltSpinner meltSpinner;
    
    public GuiMeltSpinner(InventoryPlayer invPlayer, TileEntityMeltSpinner meltSpinner) {
        super(new ContainerMeltSpinner(invPlayer, meltSpinner));
        this.meltSpinner = meltSpinner;
        // 176 by 174 sizes the background draw, and the height also positions the inventory label
        // in func_146979_b.
        this.field_146999_f = 176;
        this.field_147000_g = 174;
    }
   
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
        
        // Energy bar tooltip
        if (mouseX >= this.field_147003_i + 152 && mouseY >= this.field_147009_r + 18 && mouseX <= this.field_147003_i + 167 && mouseY <= this.field_147009_r + 75) {
        	this.func_146283_a(Collections.singletonList(I18n.func_135052_a("container.energy", meltSpinner.getEnergyStored(), meltSpinner.getMaxEnergyStored())), mouseX, mouseY);
        }
    }

    protected void func_146979_b(int mouseX, int mouseY) {
        // When func_145818_k_ is true the name is shown as returned; otherwise it is used as a
        // translation key.
        String name = this.meltSpinner.func_145818_k_() ? this.meltSpinner.func_70005_c_() : I18n.func_135052_a(this.meltSpinner.func_70005_c_());
        this.field_146289_q.func_78276_b(name, 8, 6, 4210752);
        // With a height of 174 this label lands at y 174 - 96 + 2 = 80.
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_MELT_SPINNER);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        
        if (meltSpinner.getEnergyStored() > 0) {
            // Integer scaling to the 58-pixel bar: 2500 of 10000 gives 145000 / 10000 = 14 pixels,
            // and amounts below one fifty-eighth of the maximum give 0, so nothing is drawn.
            int i = (meltSpinner.getEnergyStored() * 58) / meltSpinner.getMaxEnergyStored();
            // The bar fills from the bottom: both screen y and texture v are shifted down by the
            // unfilled 58 - i pixels, and only the filled i pixels are drawn.
            func_73729_b(this.field_147003_i + 152, this.field_147009_r + 18 + (58 - i), 176, 58 - i, 16, i);
        }
        
        if (meltSpinner.spinnerTime != 0) {
            // progress is 24 when spinnerTime equals TICKS_TO_SPIN and 12 at half of it, and the
            // arrow is drawn one pixel wider than that value.
            int progress = (meltSpinner.spinnerTime * 24) / TileEntityMeltSpinner.TICKS_TO_SPIN;
            func_73729_b(this.field_147003_i + 59, this.field_147009_r + 40, 192, 0, progress + 1, 16);
        }
        
        // The hints below take their u and v from this texture, so it must be bound after the
        // bars, which read from the melt spinner texture.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(GuiHoverboard.getTextureExtra());
        
        // Faded slot hints for empty slots
        if (meltSpinner.func_70301_a(2).func_190926_b()) {
            // Half alpha fades the hint; resetting to full alpha after the draw keeps later
            // drawing opaque.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
            func_73729_b(this.field_147003_i + 132, this.field_147009_r + 18, 160, 0, 16, 16);
        	GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        }
        
        if (meltSpinner.func_70301_a(3).func_190926_b()) {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
            func_73729_b(this.field_147003_i + 132, this.field_147009_r + 60, 160, 16, 16, 16);
        	GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        }
        
    }
    
    public static ResourceLocation getTexture() {
    	return TEXTURE_MELT_SPINNER;
    }
}
