// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.block.statemap.StateMap: a state mapper that leaves out some properties.
package net.minecraft.client.renderer.block.statemap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.properties.IProperty;

public class StateMap implements IStateMapper
{
    /** The properties left out of the model name. */
    public final List<IProperty<?>> ignored;

    private StateMap(List<IProperty<?>> ignored)
    {
        this.ignored = Collections.unmodifiableList(ignored);
    }

    public static class Builder
    {
        private final List<IProperty<?>> ignored = new ArrayList<IProperty<?>>();

        /** ignore */
        public StateMap.Builder func_178442_a(IProperty<?>... properties)
        {
            Collections.addAll(ignored, properties);
            return this;
        }

        /** build */
        public StateMap func_178441_a()
        {
            return new StateMap(new ArrayList<IProperty<?>>(ignored));
        }
    }
}
