/*
 * Container screen for the hoverboard charger, 176 by 170 pixels, with Give and Take buttons that
 * switch the charger's direction. Button state starts from charger.reverse. It changes locally
 * when a button is clicked, right after a PacketCharger is sent with the block position, and
 * callers can also set it through updateButtons. The background shows a 58 pixel energy bar and
 * faded icons over the two slots while they are empty. The foreground shows the block name, the
 * owner in brackets and the inventory label.
 */
package com.valrotor.hoverboardmod.client.gui.inventory;

import com.valrotor.hoverboardmod.inventory.ContainerCharger;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.bidirectional.PacketCharger;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardCharger;

import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiCharger extends GuiContainer {
	
    private static final ResourceLocation TEXTURE_CHARGER = new ResourceLocation("hoverboardmod", "textures/gui/charger.png");
    private TileEntityHoverboardCharger charger;
    /**
     * Both buttons are created in func_73866_w_, so they exist only after the screen has been
     * initialised; updateButtons depends on that.
     */
    private GuiButton buttonGive;
    private GuiButton buttonTake;
	
    public GuiCharger(InventoryPlayer invPlayer, TileEntityHoverboardCharger charger) {
    	super(new ContainerCharger(invPlayer, charger));
        this.charger = charger;
        field_146999_f = 176;
        field_147000_g = 170;
    }
    
    @Override
    public void func_73866_w_() {
    	super.func_73866_w_();
        buttonGive = new GuiButton(0, field_147003_i + 14, field_147009_r + 50, 58, 20, I18n.func_135052_a("container.hoverboardCharger.give", new Object[0]));
        // Exactly one of the two buttons gets field_146124_l true: Give when reverse is true, Take
        // otherwise, the same pairing updateButtons uses.
        buttonGive.field_146124_l = charger.reverse;
        buttonTake = new GuiButton(1, field_147003_i + 104, field_147009_r + 50, 58, 20, I18n.func_135052_a("container.hoverboardCharger.take", new Object[0]));
        buttonTake.field_146124_l = !charger.reverse;
        this.field_146292_n.add(buttonGive);
        this.field_146292_n.add(buttonTake);
    }
    
    @Override
    protected void func_146284_a(GuiButton button) {
    	// Id 0 is Give and sends false, and id 1 is Take and sends true. The buttons flip at once
    	// to the pairing updateButtons(false) or updateButtons(true) would give, without waiting
    	// for the server.
    	if (button.field_146127_k == 0) {
    		PacketDispatcher.sendToServer(new PacketCharger(false, charger.func_174877_v()));
    		buttonGive.field_146124_l = false;
    		buttonTake.field_146124_l = true;
    	} else if (button.field_146127_k == 1) {
    		PacketDispatcher.sendToServer(new PacketCharger(true, charger.func_174877_v()));
    		buttonGive.field_146124_l = true;
    		buttonTake.field_146124_l = false;
    	}
    }
    
    @Override
    public void func_73876_c() {
    	// Only defers to the base tick.
    	super.func_73876_c();
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        func_146276_q_();
        super.func_73863_a(x, y, partialTicks);
        func_191948_b(x, y);
        
        // Hit box x 80 to 95 and y 17 to 74 inclusive, the same 16 by 58 area the energy bar
        // occupies.
        if (x >= field_147003_i + 80 && y >= field_147009_r + 17 && x <= field_147003_i + 95 && y <= field_147009_r + 74)
        	func_146283_a(Collections.singletonList(I18n.func_135052_a("container.energy", new Object[] { charger.getEnergyStored(), charger.getMaxEnergyStored() })), x, y);
    }
    
    @Override
    protected void func_146979_b(int x, int y) {
        // As in the builder screen, the name is drawn as it is when func_145818_k_ is true and is
        // otherwise translated.
        field_146289_q.func_78276_b(charger.func_145818_k_() ? charger.func_70005_c_() : I18n.func_135052_a(charger.func_70005_c_(), new Object[0]), 8, 6, 4210752);
        StringBuilder owner = new StringBuilder("(");
        // Falls back to the translated container.owner.unknown when getOwnerEntity() is null.
        owner.append(charger.getOwnerEntity() != null ? charger.getOwnerEntity().func_70005_c_() : I18n.func_135052_a("container.owner.unknown", new Object[0]));
        owner.append(")");
        // Right-aligns the label so it ends at x 172; a label 40 pixels wide starts at x 132.
        field_146289_q.func_78276_b(owner.toString(), 172 - field_146289_q.func_78256_a(owner.toString()), 6, 4210752);
        // Label y works out to 170 - 94 = 76.
        field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 8, field_147000_g - 94, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int x, int y) {
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    	Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_CHARGER);       
        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

        // Energy Storage
        if (charger.getEnergyStored() > 0) {
        	// Scales to 58 pixels and grows from the bottom: 250 of 1000 gives i = 14, drawn at y
        	// 17 + 44 = 61 with texture rows 44 to 58.
        	int i = charger.getEnergyStored() * 58 / charger.getMaxEnergyStored();
        	func_73729_b(field_147003_i + 80, field_147009_r + 17 + (58 - i), 176, 58 - i, 16, i);
        }
        
        Minecraft.func_71410_x().field_71446_o.func_110577_a(GuiHoverboard.getTextureExtra());
        // Slots 0 and 1 get a half-transparent hint icon while empty, taken from rows 0 and 16 of
        // the extra texture; alpha returns to 1 so later drawing is not faded.
        if (charger.func_70301_a(0).func_190926_b()) {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
            func_73729_b(field_147003_i + 35, field_147009_r + 25, 160, 0, 16, 16);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        }
        if (charger.func_70301_a(1).func_190926_b()) {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
            func_73729_b(field_147003_i + 125, field_147009_r + 25, 160, 16, 16, 16);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
   
    /**
     * Repeats the pairing from func_73866_w_: true gives Give field_146124_l true and Take false,
     * and false does the opposite.
     */
    public void updateButtons(boolean reverse) {
    	if(reverse) {
    		buttonGive.field_146124_l = true;
    		buttonTake.field_146124_l = false;
    	} else {
    		buttonGive.field_146124_l = false;
    		buttonTake.field_146124_l = true;
    	}
    }
    
    public static ResourceLocation getTexture() {
    	return TEXTURE_CHARGER;
    }
    
}
