/*
 * Client-side container screen for a hoverboard entity. It wraps a ContainerHoverboard and draws a
 * main panel with a power bar, an optional rocket bar, placeholder icons for empty slots and a
 * spinning, tilting 3D model of the hoverboard. Three side screens (information, options and
 * color) share one list, and every setup, draw, button, click and drag event is forwarded to each
 * of them in list order. A screen whose show flag is set gets a side panel drawn to the left of
 * the main panel. With the storage upgrade, arrow buttons step a page number between 1 and 9, and
 * each change is sent to the server with the hoverboard's entity id. The model's spin and tilt
 * live in fields and advance from the system clock each time the background is drawn.
 */
package com.valrotor.hoverboardmod.client.gui.inventory;

import com.valrotor.hoverboardmod.client.gui.GuiButtonArrow;
import com.valrotor.hoverboardmod.client.gui.GuiHoverboardColor;
import com.valrotor.hoverboardmod.client.gui.GuiHoverboardInformation;
import com.valrotor.hoverboardmod.client.gui.GuiHoverboardOptions;
import com.valrotor.hoverboardmod.client.gui.GuiHoverboardScreen;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.inventory.ContainerHoverboard;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.server.PacketHoverboardInventory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiHoverboard extends GuiContainer {
    /**
     * The long value that the hoverboard spins at.
     */
    private static final long DEGREES_PER_SECOND = 20L;

    /**
     * The long value of nanoseconds in a second.
     */
    private static final long NANO_SECONDS_PER_SECOND = 1000000000L;

    /**
     * The main hoverboard GUI texture.
     */
    private static final ResourceLocation TEXTURE_MAIN = new ResourceLocation("hoverboardmod", "textures/gui/hoverboard_main.png");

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
     * Float value used to determine the rotation angle of the hoverboard.
     */
    private float yaw;

    /**
     * Float value used to determine the rotation angle of the hoverboard.
     */
    private float roll;

    /**
     * Boolean used to determine which way the hoverboard should rotate.
     */
    private boolean rollDown;


    /**
     * The float value determining the rotation angle of the hoverboard.
     */
    private float rotationAngle;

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
     * Constructor for GuiHoverboard.
     */
    public GuiHoverboard(InventoryPlayer invPlayer, EntityHoverboard entityHoverboard, World world) {
        super(new ContainerHoverboard(invPlayer, entityHoverboard));
        hoverboard = entityHoverboard;
        // Width and height of the main panel. The background pass draws the main texture and each
        // side panel at this height.
        field_146999_f = 176;
        field_147000_g = 202;
        // The order of this list is the order in which every later event and draw call reaches the
        // side screens. Each screen is also handed this GUI and the list itself.
        hoverboardGuis.add(new GuiHoverboardInformation(hoverboard, this, hoverboardGuis));
        hoverboardGuis.add(new GuiHoverboardOptions(hoverboard, this, hoverboardGuis));
        hoverboardGuis.add(new GuiHoverboardColor(hoverboard, this, hoverboardGuis));
    }

    @Override
    public void func_73863_a(final int x, final int y, final float partialTicks) {
        func_146276_q_();
        super.func_73863_a(x, y, partialTicks);
        func_191948_b(x, y);

        // Tooltip area over the power bar, 30 to 73 across and 66 to 81 down from the panel
        // origin. This matches the 44 by 16 pixel bar drawn at the same offset in the background
        // pass.
        if (x >= field_147003_i + 30 && y >= field_147009_r + 66 && x <= field_147003_i + 73 && y <= field_147009_r + 81) {
            func_146283_a(Collections.singletonList(I18n.func_135052_a("container.hoverboard.hover.power", new Object[]{hoverboard.getCurrentPower(), hoverboard.getMaxPower()})), x, y);
        }

        // The rocket tooltip exists only with the rocket upgrade, and its text is built on every
        // frame, even when the mouse is outside the rocket bar.
        if (hoverboard.hasUpgrade(HoverboardUpgrades.rocket)) {
            String rocketsText = hoverboard.getCurrentRockets() + "/" + EntityHoverboard.MAX_ROCKET_COUNT + " Rockets";
            if (x >= field_147003_i + 30 && y >= field_147009_r + 89 && x <= field_147003_i + 73 && y <= field_147009_r + 105) {
                func_146283_a(Collections.singletonList(rocketsText), x, y);
            }
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int x, int y) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        // Each visible side screen gets the 120-pixel-wide extra panel drawn 122 pixels left of
        // the main panel, leaving a 2-pixel gap. Every screen, shown or not, then gets its own
        // background call with the button list and the panel origin.
        for (int i = 0; i < hoverboardGuis.size(); i++) {
            if (hoverboardGuis.get(i).show) {
                Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_EXTRA);
                func_73729_b(field_147003_i - 122, field_147009_r, 0, 0, 120, field_147000_g);
            }

            hoverboardGuis.get(i).drawGuiContainerBackgroundLayer(partialTicks, x, y, field_146292_n, field_147003_i, field_147009_r);
        }

        // The main texture is bound again here because the loop can leave the extra texture bound.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_MAIN);
        func_73729_b(field_147003_i, field_147009_r, 0, 0, this.field_146999_f, field_147000_g);

        if (hoverboard.hasPower()) {
            // The bar width scales to 44 pixels with integer division. For example, 30 of 120
            // power gives 30 * 44 / 120 = 11 pixels.
            int i = (hoverboard.getCurrentPower() * 44) / hoverboard.getMaxPower();
            func_73729_b(field_147003_i + 30, field_147009_r + 66, 176, 0, i, 16);
        }

        if (hoverboard.hasUpgrade(HoverboardUpgrades.rocket)) {
            // The rocket row frame is drawn first, then the fill bar over it, scaled to 44 pixels
            // against MAX_ROCKET_COUNT the same way as power.
            func_73729_b(field_147003_i + 7, field_147009_r + 88, 176, 32, 68, 18);
            int i = (hoverboard.getCurrentRockets() * 44) / EntityHoverboard.MAX_ROCKET_COUNT;
            func_73729_b(field_147003_i + 30, field_147009_r + 89, 176, 16, i, 16);
        }

        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_EXTRA);
        // When slot 0 is empty, a half-transparent placeholder icon is drawn over it. The alpha is
        // set back to 1 right after so later draws are not faded.
        if (hoverboard.func_70301_a(0).func_190926_b()) {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
            func_73729_b(field_147003_i + 8, field_147009_r + 66, 160, 0, 16, 16);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        }

        // The rocket slot placeholder is drawn only when slot 1 holds the empty-stack constant
        // itself, compared by reference rather than by an emptiness check.
        if (hoverboard.hasUpgrade(HoverboardUpgrades.rocket) && hoverboard.func_70301_a(1) == ItemStack.field_190927_a) {
            func_73729_b(field_147003_i + 8, field_147009_r + 89, 176, 0, 16, 16);
        }

        // The model is drawn last in the background pass, 40 pixels right of and 34 pixels below
        // the panel origin.
        drawHoverboard(this, 40, 34);
    }

    @Override
    protected void func_146979_b(final int x, final int y) {
        // With storage, the page number follows the title, which starts at x 99 so it sits between
        // the arrow buttons at 84 and 156. Without storage, the plain title is drawn at x 79.
        if (hoverboard.hasUpgrade(HoverboardUpgrades.storage)) {
            field_146289_q.func_78276_b(I18n.func_135052_a("container.hoverboard.storage", new Object[]{}) + " " + storagePageNumber, 99, 6, 4210752);
        } else {
            field_146289_q.func_78276_b(I18n.func_135052_a("container.hoverboard.storage", new Object[]{}), 79, 6, 4210752);
        }

        field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[]{}), 7, 109, 4210752);

        for (int i = 0; i < hoverboardGuis.size(); i++) {
            hoverboardGuis.get(i).drawGuiContainerForegroundLayer(x, y, field_146289_q);
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Buttons added by the inherited setup are cleared, so the list holds the side screens'
        // buttons first, followed by the page arrows.
        field_146292_n.clear();

        for (int i = 0; i < hoverboardGuis.size(); i++) {
            hoverboardGuis.get(i).initGui(field_146292_n, field_147003_i, field_147009_r);
        }

        if (hoverboard.hasUpgrade(HoverboardUpgrades.storage)) {
            field_146292_n.add(new GuiButtonArrow(ButtonData.PAGE_STORAGE_MINUS.value, field_147003_i + 84, field_147009_r + 6, "", true,(byte) 0));
            field_146292_n.add(new GuiButtonArrow(ButtonData.PAGE_STORAGE_ADD.value, field_147003_i + 156, field_147009_r + 6, "", false, (byte) 0));
        }
    }

    @Override
    protected void func_146284_a(final GuiButton button) {
        // Every click, page arrows included, is offered to each side screen before the page
        // handling below.
        for (int i = 0; i < hoverboardGuis.size(); i++) {
            hoverboardGuis.get(i).actionPerformed(button);
        }

        if (button.field_146127_k == ButtonData.PAGE_STORAGE_MINUS.value) {
            // Decreasing wraps from page 1 to page 9, and the new page is sent to the server in
            // both cases.
            if (storagePageNumber > STORAGE_PAGE_MIN) {
                storagePageNumber--;
            } else {
                storagePageNumber = STORAGE_PAGE_MAX;
            }
            PacketDispatcher.sendToServer(new PacketHoverboardInventory(storagePageNumber, hoverboard.func_145782_y()));
        } else if(button.field_146127_k == ButtonData.PAGE_STORAGE_ADD.value) {
            // Increasing stops at page 9 with no wrap, and no packet is sent when already on the
            // last page.
            if (storagePageNumber < STORAGE_PAGE_MAX) {
                storagePageNumber++;
                PacketDispatcher.sendToServer(new PacketHoverboardInventory(storagePageNumber, hoverboard.func_145782_y()));
            }
        }
    }

    @Override
    protected void func_146273_a(final int mouseX, final int mouseY, final int clickedMouseButton, final long timeSinceLastClick) {
        super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);

        for (int i = 0; i < hoverboardGuis.size(); i++) {
            hoverboardGuis.get(i).mouseClickMove(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
        }
    }

    @Override
    protected void func_73864_a(final int mouseX, final int mouseY, final int mouseButton) throws IOException {
        // If the inherited click handling throws IOException, the side screens do not receive this
        // click.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        for (int i = 0; i < hoverboardGuis.size(); i++) {
            hoverboardGuis.get(i).mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    /**
     * Method used to draw the hoverboard in the GUI.
     *
     * @param gui GuiHoverboard object.
     * @param posX Render position on the x axis.
     * @param posY Render position on the y axis.
     */
    public void drawHoverboard(final GuiHoverboard gui, final int posX, final int posY) {
        // The previous angle is kept so that spin and tilt advance only when the clock-based angle
        // computed below has moved on.
        float prevRotationAngle = rotationAngle;
        float scale = 25.0F;

        // The matrix push is paired with the pop after rendering, so the translation, the
        // x-mirroring negative scale, the 180-degree turn about z, roll about x, yaw about y, the
        // 0.65 shrink and the downward nudge affect only the model.
        GlStateManager.func_179142_g();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float)(field_147003_i + posX), (float)(gui.field_147009_r + posY), 100.0F);
        GlStateManager.func_179152_a(-scale, scale, scale);
        RenderHelper.func_74519_b();
        GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179114_b(roll, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(yaw, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179152_a(0.65F, 0.65F, 0.65F);
        GlStateManager.func_179109_b(0.0F, -0.45F, 0.0F);

        // The render manager flag is turned off for this single entity draw and set back to true
        // afterwards.
        Minecraft.func_71410_x().func_175598_ae().func_178633_a(false);
        Minecraft.func_71410_x().func_175598_ae().func_188391_a(hoverboard, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, false);
        Minecraft.func_71410_x().func_175598_ae().func_178633_a(true);

        GlStateManager.func_179121_F();

        // After the pop, the lighting, normal and lightmap state used for the model is switched
        // off, ending with the default texture unit active for the GUI's later 2D drawing.
        RenderHelper.func_74518_a();
        GlStateManager.func_179101_C();
        GlStateManager.func_179138_g(OpenGlHelper.field_77476_b);
        GlStateManager.func_179090_x();
        GlStateManager.func_179138_g(OpenGlHelper.field_77478_a);

        long now = System.nanoTime();
        // The nanosecond clock times 20, divided by one billion in long arithmetic, rises by one
        // every 50 ms. Each rise moves yaw by 2 degrees, about 40 degrees a second, as long as
        // frames are drawn at least that often.
        rotationAngle = (DEGREES_PER_SECOND * (now - 1)) / NANO_SECONDS_PER_SECOND;
        if (prevRotationAngle < rotationAngle) {
            yaw += 2.0F;
            // Roll swings between -5 and 25 degrees in steps of 0.2, about 150 steps each way. It
            // is clamped to the limit and the direction flips when it passes either end.
            if (rollDown) {
                roll -= 0.2F;
                if (roll < -5.0F) {
                    rollDown = false;
                    roll = -5.0F;
                }
            } else {
                roll += 0.2F;
                if (roll > 25.0F) {
                    rollDown = true;
                    roll = 25.0F;
                }
            }
        }
    }

    /**
     * Method used to update the option in all Hoverboard GuI's.
     *
     * @param option the option to be updated.
     * @param add the value passed on to each Hoverboard GUI.
     */
    public void setChecked(final int option, final byte add) {
        // Forwards the option change to every side screen in list order, so each one receives the
        // update.
        for (int i = 0; i < hoverboardGuis.size(); i++) {
            hoverboardGuis.get(i).setChecked(option, add);
        }
    }

    /**
     * Method used to update the slider value in all Hoverboard GUI's.
     *
     * @param sliderId the id of the slider to update.
     * @param sliderValue the sliders new value.
     */
    public void setSliderValue(final int sliderId, final float sliderValue) {
        // Forwards the slider change to every side screen in list order. Each screen decides from
        // sliderId whether the value concerns it.
        for (int i = 0; i < hoverboardGuis.size(); i++) {
            hoverboardGuis.get(i).setSliderValue(sliderId, sliderValue);
        }
    }

    /**
     * Method used to get the texture ResourceLocation.
     *
     * @return the texture ResourceLocation.
     */
    public static ResourceLocation getTexture() {
        return TEXTURE_MAIN;
    }

    /**
     * Method used to get the extra texture ResourceLocation.
     *
     * @return the extra texture ResourceLocation.
     */
    public static ResourceLocation getTextureExtra() {
        return TEXTURE_EXTRA;
    }
}
