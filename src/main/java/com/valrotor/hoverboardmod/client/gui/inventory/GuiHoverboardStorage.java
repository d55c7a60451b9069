/*
 * Client-side container screen for one page of a hoverboard's storage. The constructor wraps a
 * ContainerHoverboardStorage for the given page and keeps the page for its title and for paging.
 * Like the main hoverboard screen, it holds the information, options and color side screens in one
 * list and forwards setup, draw, button, click and drag events to each of them in order, drawing a
 * side panel for any screen whose show flag is set. Two arrow buttons are always present. Each
 * page change is sent to the server in a PacketHoverboardInventory carrying the new page and the
 * hoverboard's entity id.
 */
package com.valrotor.hoverboardmod.client.gui.inventory;

import com.valrotor.hoverboardmod.client.gui.GuiButtonArrow;
import com.valrotor.hoverboardmod.client.gui.GuiHoverboardColor;
import com.valrotor.hoverboardmod.client.gui.GuiHoverboardInformation;
import com.valrotor.hoverboardmod.client.gui.GuiHoverboardOptions;
import com.valrotor.hoverboardmod.client.gui.GuiHoverboardScreen;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.inventory.ContainerHoverboardStorage;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.server.PacketHoverboardInventory;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiHoverboardStorage extends GuiContainer {
    /**
     * The main storage GUI texture.
     */
    private static final ResourceLocation TEXTURE_MAIN = new ResourceLocation("hoverboardmod", "textures/gui/hoverboard_storage.png");

    /**
     * The extra ResourceLocation shared by all GUIHoverboard classes.
     */
    private static final ResourceLocation TEXTURE_EXTRA = new ResourceLocation("hoverboardmod", "textures/gui/hoverboard_extra.png");

    /**
     * The maximum page number for storage.
     */
    private static byte STORAGE_PAGE_MAX = 9;

    /**
     * The minimum page number for storage.
     */
    private static byte STORAGE_PAGE_MIN = 1;

    /**
     * The hoverboard that the player is interacting with.
     */
    private EntityHoverboard hoverboard;

    /**
     * The page number that the player is currently on.
     */
    private byte storagePageNumber = 1;

    /**
     * An ArrayList used to store all the Hoverboard Guis that can be viewed by the player.
     */
    private ArrayList<GuiHoverboardScreen> hoverboardGuis = new ArrayList<GuiHoverboardScreen>();

    /**
     * Constructor for GuiHoverboardStorage.
     */
    public GuiHoverboardStorage(InventoryPlayer invPlayer, EntityHoverboard entityHoverboard, byte storagePageNumber) {
        super(new ContainerHoverboardStorage(invPlayer, entityHoverboard, storagePageNumber));
        // Panel width and height, used by the background pass for the main texture and for the
        // side panel height.
        field_146999_f = 176;
        field_147000_g = 202;
        hoverboard = entityHoverboard;
        // The caller's page is kept as the starting point for paging and the title. It is not
        // checked against the 1 to 9 range here.
        this.storagePageNumber = storagePageNumber;
        hoverboardGuis.add(new GuiHoverboardInformation(hoverboard, this, hoverboardGuis));
        hoverboardGuis.add(new GuiHoverboardOptions(hoverboard, this, hoverboardGuis));
        hoverboardGuis.add(new GuiHoverboardColor(hoverboard, this, hoverboardGuis));
    }

    @Override
    public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks){
        func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146976_a(final float partialTicks, final int x, final int y) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        // Visible side screens get the extra panel 122 pixels left of the main panel before each
        // screen, shown or not, draws its own background.
        for (int i = 0; i < hoverboardGuis.size(); i++) {
            if (hoverboardGuis.get(i).show) {
                Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_EXTRA);
                func_73729_b(field_147003_i - 122, field_147009_r, 0, 0, 120, field_147000_g);
            }

            hoverboardGuis.get(i).drawGuiContainerBackgroundLayer(partialTicks, x, y, field_146292_n, field_147003_i, field_147009_r);
        }

        // Rebinding is needed because the loop can leave the extra texture bound.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_MAIN);
        func_73729_b(field_147003_i, field_147009_r, 0, 0, this.field_146999_f, field_147000_g);
    }

    @Override
    protected void func_146979_b(final int x, final int y) {
        // The title always carries the page number and starts at x 99, between the arrow buttons
        // at 84 and 156.
        field_146289_q.func_78276_b(I18n.func_135052_a("container.hoverboard.storage", new Object[]{}) + " " + storagePageNumber, 99, 6, 4210752);
        field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[]{}), 7, 109, 4210752);

        for (int i = 0; i < hoverboardGuis.size(); i++) {
            hoverboardGuis.get(i).drawGuiContainerForegroundLayer(x, y, field_146289_q);
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Inherited buttons are cleared so the side screens add theirs first and the two page
        // arrows come last.
        field_146292_n.clear();

        for (int i = 0; i < hoverboardGuis.size(); i++) {
            hoverboardGuis.get(i).initGui(field_146292_n, field_147003_i, field_147009_r);
        }

        field_146292_n.add(new GuiButtonArrow(ButtonData.PAGE_STORAGE_MINUS.value, field_147003_i + 84, field_147009_r + 6, "", true, (byte) 0));
        field_146292_n.add(new GuiButtonArrow(ButtonData.PAGE_STORAGE_ADD.value, field_147003_i + 156, field_147009_r + 6, "", false, (byte) 0));
    }

    @Override
    protected void func_146284_a(final GuiButton button) {
        // Each side screen sees the click, page arrows included, before the paging logic below.
        for (int i = 0; i < hoverboardGuis.size(); i++) {
            hoverboardGuis.get(i).actionPerformed(button);
        }

        if (button.field_146127_k == ButtonData.PAGE_STORAGE_MINUS.value) {
            // Decreasing stops at page 1, and a packet is sent only when the page actually
            // changed.
            if (storagePageNumber > STORAGE_PAGE_MIN) {
                storagePageNumber--;
                PacketDispatcher.sendToServer(new PacketHoverboardInventory(storagePageNumber, hoverboard.func_145782_y()));
            }
        } else if(button.field_146127_k == ButtonData.PAGE_STORAGE_ADD.value) {
            // Increasing wraps from page 9 back to page 1, and the packet is sent in both cases.
            // For example, clicking on page 9 moves to page 1.
            if (storagePageNumber < STORAGE_PAGE_MAX) {
                storagePageNumber++;
            } else {
                storagePageNumber = STORAGE_PAGE_MIN;
            }
            PacketDispatcher.sendToServer(new PacketHoverboardInventory(storagePageNumber, hoverboard.func_145782_y()));
        }
    }

    @Override
    protected void func_146273_a(final int mouseX, final int mouseY, final int clickedMouseButton, final long timeSinceLastClick) {
        // Inherited drag handling runs first, then each side screen receives the same drag in list
        // order.
        super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);

        for (int i = 0; i < hoverboardGuis.size(); i++) {
            hoverboardGuis.get(i).mouseClickMove(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
        }
    }

    @Override
    protected void func_73864_a(final int mouseX, final int mouseY, final int mouseButton) throws IOException {
        // Inherited click handling runs before the side screens. If it throws IOException, the
        // side screens do not receive this click.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        for (int i = 0; i < hoverboardGuis.size(); i++) {
            hoverboardGuis.get(i).mouseClicked(mouseX, mouseY, mouseButton);
        }
    }
}
