// Stand-in for Forge 1.12.2's net.minecraftforge.client.event.RenderGameOverlayEvent: posted around each part of the in-game overlay.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Pre can be cancelled (the part is then not drawn); Post, sent after the part, cannot. */
public class RenderGameOverlayEvent extends Event
{
    /**
     * Only ALL and HELMET exist in this stub; Forge's ElementType also names the other overlay
     * parts, such as CROSSHAIRS, HOTBAR and CHAT.
     */
    public static enum ElementType
    {
        ALL,
        HELMET;
    }

    private final float partialTicks;
    private final ScaledResolution resolution;
    private final ElementType type;

    public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution)
    {
        this.partialTicks = partialTicks;
        this.resolution = resolution;
        this.type = ElementType.ALL;
    }

    private RenderGameOverlayEvent(RenderGameOverlayEvent parent, ElementType type)
    {
        this.partialTicks = parent.getPartialTicks();
        this.resolution = parent.getResolution();
        this.type = type;
    }

    public float getPartialTicks()
    {
        return partialTicks;
    }

    public ScaledResolution getResolution()
    {
        return resolution;
    }

    public ElementType getType()
    {
        return type;
    }

    @Cancelable
    public static class Pre extends RenderGameOverlayEvent
    {
        public Pre(RenderGameOverlayEvent parent, ElementType type)
        {
            super(parent, type);
        }
    }

    public static class Post extends RenderGameOverlayEvent
    {
        public Post(RenderGameOverlayEvent parent, ElementType type)
        {
            super(parent, type);
        }
    }
}
