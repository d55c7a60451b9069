// Stand-in for Minecraft 1.12.2's net.minecraft.item.Item (with Forge's additions): a kind of item and its hooks.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
    /** REGISTRY: items by name and numeric id (vanilla items enter it from Items). */
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<ResourceLocation, Item>();
    /** The item form of each block, filled in by ItemBlock. */
    private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    /** ATTACK_DAMAGE_MODIFIER, ATTACK_SPEED_MODIFIER: any two fixed ids (nothing here applies modifiers) */
    protected static final UUID field_111210_e = new UUID(0L, 1L);
    protected static final UUID field_185050_h = new UUID(0L, 2L);

    protected int field_77777_bU = 64;
    private int field_77699_b;
    protected boolean field_77787_bX;
    private CreativeTabs field_77701_a;
    private String field_77774_bZ = "";
    private TileEntityItemStackRenderer teisr;

    //**--- Registry and names

    /** getItemFromBlock: Items.AIR when the block has no item */
    public static Item func_150898_a(Block block)
    {
        // Reading Items.AIR first makes sure the vanilla block items are in the map.
        Item air = net.minecraft.init.Items.field_190931_a;
        Item item = BLOCK_TO_ITEM.get(block);
        return item == null ? air : item;
    }

    /** Records an ItemBlock as its block's item. Not a Minecraft name (Forge does this when registering). */
    static void registerItemBlock(Block block, Item item)
    {
        BLOCK_TO_ITEM.put(block, item);
    }

    /** getByNameOrId (by name only: stacks are saved with the item's name) */
    public static Item func_111206_d(String id)
    {
        Item air = net.minecraft.init.Items.field_190931_a; // makes sure the vanilla items are registered
        // A numeric id is not parsed here; vanilla falls back to the item with that number.
        Item item = field_150901_e.func_82594_a(new ResourceLocation(id));
        // Mod items live in Forge's item registry.
        return item != null ? item : net.minecraftforge.fml.common.registry.ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    /** setUnlocalizedName */
    public Item func_77655_b(String name)
    {
        this.field_77774_bZ = name;
        return this;
    }

    /** getUnlocalizedName */
    public String func_77658_a()
    {
        return "item." + field_77774_bZ;
    }

    /** getUnlocalizedName of a stack */
    public String func_77667_c(ItemStack stack)
    {
        return func_77658_a();
    }

    /** getItemStackDisplayName: the translation key plus ".name" (there are no lang files here) */
    public String func_77653_i(ItemStack stack)
    {
        return func_77667_c(stack) + ".name";
    }

    /** setCreativeTab */
    public Item func_77637_a(CreativeTabs tab)
    {
        this.field_77701_a = tab;
        return this;
    }

    /** getCreativeTab */
    public CreativeTabs func_77640_w()
    {
        return field_77701_a;
    }

    /** isInCreativeTab */
    protected boolean func_194125_a(CreativeTabs tab)
    {
        CreativeTabs own = func_77640_w();
        return own != null && (tab == CreativeTabs.field_78027_g || tab == own);
    }

    /** getSubItems: the stacks shown in a creative tab */
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        if (func_194125_a(tab))
        {
            items.add(new ItemStack(this));
        }
    }

    /** getDefaultInstance */
    public ItemStack func_190903_i()
    {
        return new ItemStack(this);
    }

    //**--- Stack size and damage

    /** setMaxStackSize */
    public Item func_77625_d(int size)
    {
        this.field_77777_bU = size;
        return this;
    }

    /** getItemStackLimit */
    @Deprecated
    public int func_77639_j()
    {
        return field_77777_bU;
    }

    /** Forge: getItemStackLimit of a stack */
    public int getItemStackLimit(ItemStack stack)
    {
        return func_77639_j();
    }

    /** setMaxDamage */
    public Item func_77656_e(int maxDamage)
    {
        this.field_77699_b = maxDamage;
        return this;
    }

    /** getMaxDamage */
    @Deprecated
    public int func_77612_l()
    {
        return field_77699_b;
    }

    /** Forge: getMaxDamage of a stack */
    public int getMaxDamage(ItemStack stack)
    {
        return func_77612_l();
    }

    /** isDamageable */
    public boolean func_77645_m()
    {
        return field_77699_b > 0 && (!field_77787_bX || field_77777_bU == 1);
    }

    /** Forge: isDamaged */
    public boolean isDamaged(ItemStack stack)
    {
        return stack.func_77952_i() > 0;
    }

    /** Forge: getDamage */
    public int getDamage(ItemStack stack)
    {
        return stack.itemDamage;
    }

    /** Forge: setDamage, never below 0 */
    public void setDamage(ItemStack stack, int damage)
    {
        stack.itemDamage = Math.max(0, damage);
    }

    /** Forge: getDurabilityForDisplay, 0 for none used up and 1 for all */
    public double getDurabilityForDisplay(ItemStack stack)
    {
        return (double) stack.func_77952_i() / (double) stack.func_77958_k();
    }

    /** setHasSubtypes */
    public Item func_77627_a(boolean hasSubtypes)
    {
        this.field_77787_bX = hasSubtypes;
        return this;
    }

    /** getHasSubtypes */
    public boolean func_77614_k()
    {
        return field_77787_bX;
    }

    /** getMetadata: the block metadata a stack's damage places */
    public int func_77647_b(int damage)
    {
        return 0;
    }

    //**--- Hooks

    /** onItemUse: used on a block */
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return EnumActionResult.PASS;
    }

    /** itemInteractionForEntity: used on a living entity; true when handled */
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand)
    {
        return false;
    }

    /** hitEntity */
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        return false;
    }

    /** onCreated: after crafting or smelting */
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
    {
    }

    /** isFull3D */
    public boolean func_77662_d()
    {
        // Always false here; vanilla returns the flag that setFull3D sets.
        return false;
    }

    /** getItemAttributeModifiers */
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot)
    {
        return HashMultimap.<String, AttributeModifier>create();
    }

    /** addInformation: tooltip lines */
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
    {
    }

    /** Forge: isBookEnchantable */
    public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
        return true;
    }

    /** Forge: getSmeltingExperience, -1 for "ask the furnace recipes" */
    public float getSmeltingExperience(ItemStack item)
    {
        return -1.0F;
    }

    /** Forge: initCapabilities */
    public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt)
    {
        return null;
    }

    /** Forge: setTileEntityItemStackRenderer */
    public void setTileEntityItemStackRenderer(TileEntityItemStackRenderer teisr)
    {
        this.teisr = teisr;
    }

    /** Forge: getTileEntityItemStackRenderer (the plain one when none is set) */
    public TileEntityItemStackRenderer getTileEntityItemStackRenderer()
    {
        // Makes a new renderer on each call when none is set; Forge returns the shared
        // TileEntityItemStackRenderer.instance.
        return teisr == null ? new TileEntityItemStackRenderer() : teisr;
    }

    @Override
    public String toString()
    {
        // Vanilla Item does not override toString.
        return "Item{" + getRegistryName() + "}";
    }
}
