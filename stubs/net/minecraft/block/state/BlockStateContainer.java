// Stand-in for Minecraft 1.12.2's net.minecraft.block.state.BlockStateContainer: every state a block can take.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockStateContainer
{
    private final Block block;
    private final ImmutableList<IProperty<?>> properties;
    /** One shared state per combination of values, so states compare with ==. */
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<>();
    private final ImmutableList<IBlockState> validStates;

    public BlockStateContainer(Block block, IProperty<?>... properties)
    {
        this.block = block;
        // Minecraft sorts the properties by name and rejects badly named properties and values;
        // this stub keeps the given order unchecked, which also orders validStates and each
        // state's printed values.
        this.properties = ImmutableList.copyOf(properties);
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
        for (IProperty<?> property : properties)
        {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> combo : combos)
            {
                for (Comparable<?> value : property.func_177700_c())
                {
                    Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                    m.put(property, value);
                    next.add(m);
                }
            }
            combos = next;
        }
        List<IBlockState> all = new ArrayList<>();
        for (Map<IProperty<?>, Comparable<?>> combo : combos)
        {
            StateImplementation state = new StateImplementation(ImmutableMap.copyOf(combo));
            states.put(combo, state);
            all.add(state);
        }
        this.validStates = ImmutableList.copyOf(all);
    }

    /** getBaseState */
    public IBlockState func_177621_b()
    {
        return validStates.get(0);
    }

    /** A block's state: the block plus a value for each of its properties. */
    public class StateImplementation implements IBlockState
    {
        private final ImmutableMap<IProperty<?>, Comparable<?>> values;

        protected StateImplementation(ImmutableMap<IProperty<?>, Comparable<?>> values)
        {
            this.values = values;
        }

        @Override
        public Block func_177230_c()
        {
            return block;
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
        {
            Comparable<?> value = values.get(property);
            if (value == null)
            {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.func_176194_O());
            }
            return property.func_177699_b().cast(value);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
        {
            if (!values.containsKey(property))
            {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.func_176194_O());
            }
            if (!property.func_177700_c().contains(value))
            {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block.getRegistryName());
            }
            Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(values);
            m.put(property, value);
            return states.get(m);
        }

        @SuppressWarnings("deprecation")
        @Override
        public Material func_185904_a()
        {
            return block.func_149688_o(this);
        }

        @SuppressWarnings("deprecation")
        @Override
        public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos)
        {
            return block.func_180646_a(this, world, pos);
        }

        @Override
        public String toString()
        {
            // Minecraft writes the values in square brackets as name=value and prints a bare name
            // when there are none; this stub appends the map's own text in braces, so a state
            // without properties ends in {}.
            return block.getRegistryName() + values.toString();
        }
    }

    @Override
    public String toString()
    {
        return "BlockStateContainer{block=" + block.getRegistryName() + ", properties=" + properties + "}";
    }
}
