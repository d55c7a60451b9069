// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.block.statemap.StateMap: a state mapper that leaves out some properties.
package net.minecraft.client.renderer.block.statemap;

import net.minecraft.block.properties.IProperty;

/** No block models are loaded here, so which properties are left out is not kept. */
public class StateMap implements IStateMapper
{
    public static class Builder
    {
        /** ignore */
        public StateMap.Builder func_178442_a(IProperty<?>... properties)
        {
            return this;
        }

        /** build */
        public StateMap func_178441_a()
        {
            return new StateMap();
        }
    }
}
