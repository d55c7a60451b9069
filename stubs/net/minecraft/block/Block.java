// Stand-in for Minecraft 1.12.2's net.minecraft.block.Block (with Forge's additions): a kind of block and its hooks.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
    /** REGISTRY: blocks by name and numeric id (vanilla blocks enter it from Blocks). */
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<ResourceLocation, Block>();
    /** FULL_BLOCK_AABB */
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    /** NULL_AABB: no collision box */
    public static final AxisAlignedBB field_185506_k = null;

    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultBlockState;
    protected int field_149784_t;
    /** blockResistance: three times the resistance the block was given */
    protected float field_149781_w;
    private String field_149770_b = "";
    private CreativeTabs field_149772_a;

    public Block(Material material, MapColor mapColor)
    {
        this.field_149764_J = material;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    public Block(Material material)
    {
        // Minecraft passes the material's own map colour here, not null.
        this(material, null);
    }

    //**--- Registry and names

    /** getIdFromBlock */
    public static int func_149682_b(Block block)
    {
        return field_149771_c.func_148757_b(block);
    }

    /** setUnlocalizedName */
    public Block func_149663_c(String name)
    {
        this.field_149770_b = name;
        return this;
    }

    /** getUnlocalizedName */
    public String func_149739_a()
    {
        return "tile." + field_149770_b;
    }

    /** setCreativeTab */
    public Block func_149647_a(CreativeTabs tab)
    {
        this.field_149772_a = tab;
        return this;
    }

    /** getCreativeTabToDisplayOn */
    public CreativeTabs func_149708_J()
    {
        return field_149772_a;
    }

    /** getSubBlocks: the block's stacks shown in a creative tab */
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        items.add(new ItemStack(this));
    }

    //**--- Properties

    /** setHardness (nothing breaks blocks by hand here, so it is not kept) */
    public Block func_149711_c(float hardness)
    {
        return this;
    }

    /** setResistance */
    public Block func_149752_b(float resistance)
    {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    /** getExplosionResistance: what an explosion reads, a fifth of the kept resistance */
    public float func_149638_a(Entity exploder)
    {
        return field_149781_w / 5.0F;
    }

    /** setLightLevel: 0..1 scaled to 0..15 */
    public Block func_149715_a(float value)
    {
        this.field_149784_t = (int) (15.0F * value);
        return this;
    }

    /** getLightValue */
    @Deprecated
    public int func_149750_m(IBlockState state)
    {
        return field_149784_t;
    }

    /** getMaterial */
    @Deprecated
    public Material func_149688_o(IBlockState state)
    {
        return field_149764_J;
    }

    /** Forge: setHarvestLevel (nothing mines blocks in the stand-in, so it is not kept) */
    public void setHarvestLevel(String toolClass, int level)
    {
    }

    //**--- States

    /** createBlockState: a block with no properties has a single state. */
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this);
    }

    /** getBlockState */
    public BlockStateContainer func_176194_O()
    {
        return field_176227_L;
    }

    /** setDefaultState */
    protected final void func_180632_j(IBlockState state)
    {
        this.defaultBlockState = state;
    }

    /** getDefaultState */
    public final IBlockState func_176223_P()
    {
        return defaultBlockState;
    }

    /** getStateFromMeta */
    @Deprecated
    public IBlockState func_176203_a(int meta)
    {
        return func_176223_P();
    }

    /** getMetaFromState */
    public int func_176201_c(IBlockState state)
    {
        // Always 0 here, unlike Minecraft, which throws for a state with properties unless a
        // subclass overrides this.
        return 0;
    }

    /** getActualState */
    @Deprecated
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return state;
    }

    /** getStateForPlacement */
    @Deprecated
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        return func_176203_a(meta);
    }

    //**--- Shape and drawing

    /** getRenderType */
    @Deprecated
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }

    /** isOpaqueCube */
    @Deprecated
    public boolean func_149662_c(IBlockState state)
    {
        return true;
    }

    /** isFullCube */
    @Deprecated
    public boolean func_149686_d(IBlockState state)
    {
        return true;
    }

    /** getBoundingBox */
    @Deprecated
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return field_185505_j;
    }

    /** getCollisionBoundingBox */
    @Deprecated
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return func_185496_a(state, world, pos);
    }

    /** canCollideCheck: whether the crosshair can hit it */
    public boolean func_176209_a(IBlockState state, boolean hitIfLiquid)
    {
        return true;
    }

    //**--- Hooks

    /** onBlockAdded: after the world sets this block */
    public void func_176213_c(World world, BlockPos pos, IBlockState state)
    {
    }

    /** breakBlock: the world has replaced this block's state (it then drops the tile entity) */
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
    }

    /** updateTick: a scheduled update has come due */
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
    {
    }

    /** onBlockPlacedBy */
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
    }

    /** onBlockActivated: a right click; true when handled */
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    /** Forge: hasTileEntity */
    public boolean hasTileEntity(IBlockState state)
    {
        return this instanceof ITileEntityProvider;
    }

    /** Forge: createTileEntity */
    public TileEntity createTileEntity(World world, IBlockState state)
    {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    //**--- Drops

    /** getItemDropped */
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Item.func_150898_a(this);
    }

    /** quantityDropped */
    public int func_149745_a(Random random)
    {
        return 1;
    }

    /** damageDropped */
    public int func_180651_a(IBlockState state)
    {
        return 0;
    }

    /** Forge: getDrops */
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        int count = func_149745_a(rand);
        for (int i = 0; i < count; i++)
        {
            Item item = func_180660_a(state, rand, fortune);
            if (item != null && item != net.minecraft.init.Items.field_190931_a)
            {
                drops.add(new ItemStack(item, 1, func_180651_a(state)));
            }
        }
    }

    /** dropBlockAsItem */
    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune)
    {
        if (world.field_72995_K)
        {
            return;
        }
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, world, pos, state, fortune);
        for (ItemStack drop : drops)
        {
            func_180635_a(world, pos, drop);
        }
    }

    /** spawnAsEntity: an item entity at the block's centre */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack)
    {
        if (!world.field_72995_K && !stack.func_190926_b())
        {
            // Minecraft places the item at a random offset, sets a pickup delay and checks the
            // doTileDrops rule; this does none of these.
            world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
        }
    }

    /** getItem: the stack a pick-block gives */
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
    {
        return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state));
    }

    @Override
    public String toString()
    {
        return "Block{" + getRegistryName() + "}";
    }
}
