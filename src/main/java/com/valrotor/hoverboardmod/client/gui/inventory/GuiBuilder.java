/*
 * Container screen for the hoverboard builder block, drawn at 176 by 186 pixels. The background
 * layer paints the texture, an energy bar filled upward in proportion to stored energy, a build
 * progress arrow, and faded placeholder icons over two slots while they are empty. The foreground
 * draws the block name and the inventory label. The full draw adds item hover text plus an energy
 * tooltip over the bar.
 */
package com.valrotor.hoverboardmod.client.gui.inventory;

import com.valrotor.hoverboardmod.inventory.ContainerBuilder;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;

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
public class GuiBuilder extends GuiContainer {
	
    private static final ResourceLocation TEXTURE_BUILDER = new ResourceLocation("hoverboardmod", "textures/gui/builder.png");
    private TileEntityHoverboardBuilder builder;
	
    public GuiBuilder(InventoryPlayer invPlayer, TileEntityHoverboardBuilder builder) {
    	super(new ContainerBuilder(invPlayer, builder));
        this.builder = builder;
        field_146999_f = 176;
        field_147000_g = 186;
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        // Order matters: func_146276_q_ goes under the container, and func_191948_b and the energy
        // tooltip come last so they draw over it.
        func_146276_q_();
        super.func_73863_a(x, y, partialTicks);
        func_191948_b(x, y);
        
        // Hit box in GUI-relative pixels x 152 to 167 and y 13 to 87, both ends inclusive; stored
        // and maximum energy fill the container.energy translation.
        if (x >= field_147003_i + 152 && y >= field_147009_r + 13 && x <= field_147003_i + 167 && y <= field_147009_r + 87)
        	func_146283_a(Collections.singletonList(I18n.func_135052_a("container.energy", new Object[] { builder.getEnergyStored(), builder.getMaxEnergyStored() })), x, y);
    }
    
    @Override
    protected void func_146979_b(int x, int y) {
    	// When func_145818_k_ is true the name is drawn as it is, otherwise it is used as a
    	// translation key.
    	String name = builder.func_145818_k_() ? builder.func_70005_c_() : I18n.func_135052_a(builder.func_70005_c_(), new Object[0]);
        field_146289_q.func_78276_b(name, 8, 6, 4210752);
        // Label y works out to 186 - 96 + 2 = 92.
        field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 8, field_147000_g - 96 + 2, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int x, int y) {
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    	Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_BUILDER);       
        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

        // Energy Storage
        if (builder.getEnergyStored() > 0) {
        	// Height scales stored energy to 70 pixels and grows upward: 500 of 1000 gives i = 35,
        	// drawn from y 18 + 35 = 53 using texture rows 35 to 70 at u 176. Multiplying before
        	// dividing keeps integer precision.
        	int i = builder.getEnergyStored() * 70 / builder.getMaxEnergyStored();
        	func_73729_b(field_147003_i + 152, field_147009_r + 18 + (70 - i), 176, 70 - i, 16, i);
        }
        
        // Progress
        if (builder.buildTime != 0 && builder.maxBuildTime != 0) {
        	// Arrow width scales to 24 pixels plus one: buildTime 50 of 100 gives i = 12 and a
        	// strip 13 pixels wide.
        	int i = builder.buildTime * 24 / builder.maxBuildTime;
        	func_73729_b(field_147003_i + 88, field_147009_r + 45, 192, 0, i + 1, 16);
        }
        
        Minecraft.func_71410_x().field_71446_o.func_110577_a(GuiHoverboard.getTextureExtra());
        // Slots getSizeCrafting() + 1 and + 2 get a half-transparent hint icon from the extra
        // texture while empty; colour goes back to opaque afterwards so later draws are not faded.
        if (builder.func_70301_a(builder.getSizeCrafting() + 1).func_190926_b()) {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
            func_73729_b(field_147003_i + 130, field_147009_r + 18, 160, 0, 16, 16);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        }
        if (builder.func_70301_a(builder.getSizeCrafting() + 2).func_190926_b()) {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
            func_73729_b(field_147003_i + 130, field_147009_r + 72, 160, 16, 16, 16);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    public static ResourceLocation getTexture() {
    	return TEXTURE_BUILDER;
    }
    
}
