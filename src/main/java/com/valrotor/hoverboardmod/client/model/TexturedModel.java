package com.valrotor.hoverboardmod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.util.ResourceLocation;

/**
 * A model with its texture and two drawing flags: colourCycle tints it with the board's colour,
 * renderPass draws it in the full-bright lights layer instead of the main pass. An animated texture
 * is a numbered run of frames that onUpdate steps through, one call per tick.
 */
public class TexturedModel {

    /**
     * All built-in textures sit in the hoverboardmod namespace, like the animated frame paths
     * built below.
     */
    public static final ResourceLocation TEXTURE_HOVERBOARD_BASE = new ResourceLocation("hoverboardmod", "textures/models/hoverboard_base.png");
    public static final ResourceLocation TEXTURE_HOVERBOARD_BASE_VARIANT = new ResourceLocation("hoverboardmod", "textures/models/hoverboard_base_variant.png");
    public static final ResourceLocation TEXTURE_BOTTOM_THRUSTERS = new ResourceLocation("hoverboardmod", "textures/models/hoverboard_bottom_thrusters.png");
    public static final ResourceLocation TEXTURE_VENTS = new ResourceLocation("hoverboardmod", "textures/models/hoverboard_vents.png");
    public static final ResourceLocation TEXTURE_ROCKETS = new ResourceLocation("hoverboardmod", "textures/models/hoverboard_upgrade_rockets.png");
    public static final ResourceLocation TEXTURE_UPGRADE_THRUSTER = new ResourceLocation("hoverboardmod", "textures/models/hoverboard_upgrade_thruster.png");
    public static final ResourceLocation TEXTURE_CHEST_CARBON = new ResourceLocation("hoverboardmod", "textures/models/chest_carbon.png");
    public static final ResourceLocation TEXTURE_MINING = new ResourceLocation("hoverboardmod", "textures/models/hoverboard_upgrade_mining.png");
    public static final ResourceLocation TEXTURE_UPGRADE_SHEILD = new ResourceLocation("hoverboardmod", "textures/models/hoverboard_upgrade_shield.png");

    private final ModelBase model;
    /**
     * One entry for a plain texture, one per frame for an animated one.
     */
    private final ResourceLocation[] textures;
    private final boolean colourCycle;
    private final boolean renderPass;
    /**
     * Ticks each frame stays up; ticks counts toward the next frame.
     */
    private final int ticksPerFrame;
    private int ticks;
    /**
     * Both counters start at 0 and belong to this instance, so each TexturedModel animates on its
     * own count.
     */
    private int frame;

    public TexturedModel(ModelBase model, ResourceLocation texture, boolean colourCycle, boolean renderPass) {
        this.model = model;
        this.textures = new ResourceLocation[] { texture };
        this.colourCycle = colourCycle;
        this.renderPass = renderPass;
        // A plain texture still gets one tick per frame, so onUpdate's modulo by one keeps frame
        // 0.
        this.ticksPerFrame = 1;
    }

    /**
     * An animated texture of frames images, "textures/models/name/name_0.png" upward, each shown for
     * ticksPerFrame ticks. The board's lights step every tick and the held board's every second
     * tick, so the item's lights run at half speed.
     */
    public TexturedModel(ModelBase model, int ticksPerFrame, boolean colourCycle, boolean renderPass, String name, byte frames) {
        this.model = model;
        // frames must be 1 to 127: zero leaves no texture for getTexture and makes onUpdate divide
        // by zero, and a negative byte throws NegativeArraySizeException here.
        this.textures = new ResourceLocation[frames];
        for (int i = 0; i < frames; i++) {
            // For example name "shield" and i 2 give "textures/models/shield/shield_2.png".
            this.textures[i] = new ResourceLocation("hoverboardmod", "textures/models/" + name + "/" + name + "_" + i + ".png");
        }
        this.colourCycle = colourCycle;
        this.renderPass = renderPass;
        this.ticksPerFrame = ticksPerFrame;
    }

    /**
     * Steps the animation by one tick; the frame wraps to the first after the last. A plain texture
     * has a single frame, so nothing changes.
     */
    public void onUpdate() {
        // With ticksPerFrame 2 the frame moves on every second call; 1 or less moves it on every
        // call.
        if (++this.ticks >= this.ticksPerFrame) {
            this.ticks = 0;
            this.frame = (this.frame + 1) % this.textures.length;
        }
    }

    public ResourceLocation getTexture() {
        // The current frame; index 0 until onUpdate first moves it.
        return this.textures[this.frame];
    }

    public ModelBase getModel() {
        return this.model;
    }

    public boolean shouldColourCycle() {
        return this.colourCycle;
    }

    public boolean shouldRenderPass() {
        return this.renderPass;
    }
}
