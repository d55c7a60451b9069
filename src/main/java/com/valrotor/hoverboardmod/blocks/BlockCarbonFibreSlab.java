/*
 * Carbon fibre slab in two concrete forms that differ only in func_176552_j: Half returns false
 * and Double returns true. The constructor, the metadata conversion and the state container all
 * branch on that answer. The half property exists only for Half, and VARIANT exists for both. Both
 * forms drop and pick as HoverboardModBlocks.carbon_fibre_slab.
 */
package com.valrotor.hoverboardmod.blocks;

import com.valrotor.hoverboardmod.main.Main;

import java.util.Random;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Carbon fibre slab: Half is the single slab, Double the block two halves make. Only the half has
 * an item (itemblocks.ItemSlabBase), so both drop and pick as it.
 */
public abstract class BlockCarbonFibreSlab extends BlockSlab
{
    /**
     * ItemSlab matches slabs by a variant property; this slab has a single variant.
     */
    public static final PropertyEnum<Variant> VARIANT = PropertyEnum.<Variant>func_177709_a("variant", Variant.class);

    /**
     * Shared by Half and Double. func_176552_j is called from here, which works because both
     * overrides return a constant and read no fields.
     */
    public BlockCarbonFibreSlab(String name, Material material, MapColor mapColor, String tool, float hardness, int harvestLevel, float resistance)
    {
        super(material, mapColor);
        this.setRegistryName(new ResourceLocation("hoverboardmod", name));
        this.func_149711_c(hardness);
        this.func_149752_b(resistance);
        this.setHarvestLevel(tool, harvestLevel);
        IBlockState state = this.func_176194_O().func_177621_b().func_177226_a(VARIANT, Variant.DEFAULT);
        // Only Half gets the half property and the creative tab. Double's state container has no
        // half property (see func_180661_e), so it cannot be set there.
        if (!this.func_176552_j())
        {
            state = state.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
            this.func_149647_a(Main.TAB_HOVERBOARD);
        }
        this.func_180632_j(state);
    }

    @Override
    public String func_150002_b(int meta)
    {
        // Every metadata gives the same name.
        return this.func_149739_a();
    }

    @Override
    public IProperty<?> func_176551_l()
    {
        return VARIANT;
    }

    @Override
    public Comparable<?> func_185473_a(ItemStack stack)
    {
        // Every stack maps to the single variant.
        return Variant.DEFAULT;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Half and Double both drop the carbon_fibre_slab item.
        return Item.func_150898_a(HoverboardModBlocks.carbon_fibre_slab);
    }

    @Override
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
    {
        return new ItemStack(HoverboardModBlocks.carbon_fibre_slab);
    }

    /**
     * Metadata 8 is the top half; the double slab keeps no half and always has metadata 0.
     */
    @Override
    public IBlockState func_176203_a(int meta)
    {
        IBlockState state = this.func_176223_P();
        if (!this.func_176552_j())
        {
            // Only bit 8 matters. Meta 9 gives 9 & 8 = 8, which is TOP; meta 3 gives 0, which is
            // BOTTOM. Double ignores meta altogether.
            state = state.func_177226_a(field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
        }
        return state;
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        // The inverse of func_176203_a: Half TOP gives 8, Half BOTTOM gives 0, and Double always
        // gives 0.
        return !this.func_176552_j() && state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP ? 8 : 0;
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        // Double's container holds only VARIANT, and Half's holds the half property and VARIANT.
        return this.func_176552_j() ? new BlockStateContainer(this, new IProperty[] { VARIANT }) : new BlockStateContainer(this, new IProperty[] { field_176554_a, VARIANT });
    }

    public static class Half extends BlockCarbonFibreSlab
    {
        public Half(String name, Material material, MapColor mapColor, String tool, float hardness, int harvestLevel, float resistance)
        {
            super(name, material, mapColor, tool, hardness, harvestLevel, resistance);
        }

        @Override
        public boolean func_176552_j()
        {
            return false;
        }
    }

    public static class Double extends BlockCarbonFibreSlab
    {
        public Double(String name, Material material, MapColor mapColor, String tool, float hardness, int harvestLevel, float resistance)
        {
            super(name, material, mapColor, tool, hardness, harvestLevel, resistance);
        }

        @Override
        public boolean func_176552_j()
        {
            return true;
        }
    }

    /**
     * Has one constant, so every stack and state has the same variant.
     */
    public enum Variant implements IStringSerializable
    {
        DEFAULT;

        @Override
        public String func_176610_l()
        {
            // The name is "default" for the one constant.
            return "default";
        }
    }
}
