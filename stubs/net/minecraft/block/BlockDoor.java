// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockDoor: a two-block door (which way it faces and whether it is open are not kept: nothing here asks).
package net.minecraft.block;

import java.util.Locale;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.IStringSerializable;

public class BlockDoor extends Block
{
    /** HALF */
    public static final PropertyEnum<EnumDoorHalf> field_176523_O = PropertyEnum.<EnumDoorHalf>func_177709_a("half", EnumDoorHalf.class);

    protected BlockDoor(Material material)
    {
        super(material);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176523_O, EnumDoorHalf.LOWER));
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] { field_176523_O });
    }

    public enum EnumDoorHalf implements IStringSerializable
    {
        UPPER,
        LOWER;

        @Override
        public String func_176610_l()
        {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
