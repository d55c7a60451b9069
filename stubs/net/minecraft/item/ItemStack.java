// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemStack: an item, a count, a damage value and a tag.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public final class ItemStack
{
    /** EMPTY */
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block)
    {
        this(block, 1);
    }

    public ItemStack(Block block, int amount)
    {
        this(block, amount, 0);
    }

    public ItemStack(Block block, int amount, int meta)
    {
        this(Item.func_150898_a(block), amount, meta);
    }

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int amount)
    {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int meta)
    {
        this.item = item;
        this.stackSize = amount;
        this.itemDamage = Math.max(0, meta);
    }

    /** Reads a stack written by func_77955_b: "id", "Count", "Damage" and "tag". */
    public ItemStack(NBTTagCompound compound)
    {
        this.item = Item.func_111206_d(compound.func_74779_i("id"));
        this.stackSize = compound.func_74771_c("Count");
        this.itemDamage = Math.max(0, compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10))
        {
            this.stackTagCompound = compound.func_74775_l("tag");
        }
    }

    //**--- Item and count

    /** isEmpty: no item, air, or a count of zero or less */
    public boolean func_190926_b()
    {
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    /** getItem: air for an empty stack */
    public Item func_77973_b()
    {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    /** getCount: 0 for an empty stack */
    public int func_190916_E()
    {
        return func_190926_b() ? 0 : stackSize;
    }

    /** setCount */
    public void func_190920_e(int size)
    {
        this.stackSize = size;
    }

    /** grow */
    public void func_190917_f(int quantity)
    {
        func_190920_e(stackSize + quantity);
    }

    /** shrink */
    public void func_190918_g(int quantity)
    {
        func_190917_f(-quantity);
    }

    /** splitStack: takes up to amount into a new stack */
    public ItemStack func_77979_a(int amount)
    {
        int i = Math.min(amount, stackSize);
        ItemStack split = func_77946_l();
        split.func_190920_e(i);
        func_190918_g(i);
        return split;
    }

    /** getMaxStackSize */
    public int func_77976_d()
    {
        return func_77973_b().getItemStackLimit(this);
    }

    /** isStackable */
    public boolean func_77985_e()
    {
        return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
    }

    //**--- Damage

    /** getMetadata */
    public int func_77952_i()
    {
        return func_77973_b().getDamage(this);
    }

    /** getItemDamage */
    public int func_77960_j()
    {
        return func_77973_b().getDamage(this);
    }

    /** setItemDamage */
    public void func_77964_b(int meta)
    {
        func_77973_b().setDamage(this, meta);
    }

    /** getMaxDamage */
    public int func_77958_k()
    {
        return func_77973_b().getMaxDamage(this);
    }

    /** isItemStackDamageable */
    public boolean func_77984_f()
    {
        // This stub never reads the "Unbreakable" tag, which in Minecraft makes the stack
        // undamageable.
        return !func_190926_b() && func_77973_b().func_77645_m();
    }

    /** isItemDamaged */
    public boolean func_77951_h()
    {
        return func_77984_f() && func_77973_b().isDamaged(this);
    }

    /** getHasSubtypes */
    public boolean func_77981_g()
    {
        return func_77973_b().func_77614_k();
    }

    /** attemptDamageItem: true when the stack breaks (no Unbreaking here) */
    public boolean func_96631_a(int amount, Random random, EntityPlayerMP player)
    {
        // A zero or negative amount changes nothing in this stub, whereas Minecraft adds a
        // negative amount to the damage and so repairs the stack.
        if (!func_77984_f() || amount <= 0)
        {
            return false;
        }
        func_77964_b(func_77952_i() + amount);
        return func_77952_i() > func_77958_k();
    }

    /** damageItem: a stack that breaks is used up (creative players do not wear items) */
    public void func_77972_a(int amount, EntityLivingBase entity)
    {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
        {
            return;
        }
        if (func_77984_f() && func_96631_a(amount, entity.func_70681_au(), entity instanceof EntityPlayerMP ? (EntityPlayerMP) entity : null))
        {
            // Minecraft also shows the breaking effect and counts the broken-item statistic here;
            // this stub only shrinks the stack and resets its damage.
            func_190918_g(1);
            func_77964_b(0);
        }
    }

    //**--- Tag

    /** hasTagCompound */
    public boolean func_77942_o()
    {
        return !func_190926_b() && stackTagCompound != null;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p()
    {
        return stackTagCompound;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag)
    {
        this.stackTagCompound = tag;
    }

    /** setTagInfo: puts a tag into the stack's tag, creating it */
    public void func_77983_a(String key, NBTBase value)
    {
        if (stackTagCompound == null)
        {
            stackTagCompound = new NBTTagCompound();
        }
        stackTagCompound.func_74782_a(key, value);
    }

    /** hasDisplayName: a custom name under display.Name */
    public boolean func_82837_s()
    {
        return stackTagCompound != null && stackTagCompound.func_74775_l("display").func_150297_b("Name", 8);
    }

    /** getDisplayName */
    public String func_82833_r()
    {
        if (func_82837_s())
        {
            return stackTagCompound.func_74775_l("display").func_74779_i("Name");
        }
        return func_77973_b().func_77653_i(this);
    }

    //**--- Copying, saving and comparing

    /** copy */
    public ItemStack func_77946_l()
    {
        if (func_190926_b())
        {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null)
        {
            copy.stackTagCompound = stackTagCompound.func_74737_b();
        }
        return copy;
    }

    /** writeToNBT */
    public NBTTagCompound func_77955_b(NBTTagCompound compound)
    {
        // Falling back to the item's own registry name is extra in this stub; Minecraft writes
        // "minecraft:air" when the registry lookup gives null.
        ResourceLocation name = Item.field_150901_e.func_177774_c(func_77973_b());
        if (name == null)
        {
            name = func_77973_b().getRegistryName();
        }
        compound.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        compound.func_74774_a("Count", (byte) stackSize);
        compound.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null)
        {
            compound.func_74782_a("tag", stackTagCompound.func_74737_b());
        }
        return compound;
    }

    /** onCrafting: tells the item it was made */
    public void func_77980_a(World world, EntityPlayer player, int amount)
    {
        // The amount is ignored in this stub; Minecraft also adds it to the player's crafted-item
        // statistic.
        func_77973_b().func_77622_d(this, world, player);
    }

    /** isItemEqual: same item and, for damageable or subtype items, same damage */
    public boolean func_77969_a(ItemStack other)
    {
        return !other.func_190926_b() && this.item == other.item && this.itemDamage == other.itemDamage;
    }

    /** areItemStackTagsEqual */
    public static boolean func_77970_a(ItemStack a, ItemStack b)
    {
        if (a.func_190926_b() && b.func_190926_b())
        {
            return true;
        }
        if (a.func_190926_b() || b.func_190926_b())
        {
            return false;
        }
        if (a.stackTagCompound == null)
        {
            return b.stackTagCompound == null;
        }
        return a.stackTagCompound.equals(b.stackTagCompound);
    }

    /** areItemStacksEqual: item, count, damage and tag */
    public static boolean func_77989_b(ItemStack a, ItemStack b)
    {
        if (a.func_190926_b() && b.func_190926_b())
        {
            return true;
        }
        if (a.func_190926_b() || b.func_190926_b())
        {
            return false;
        }
        return a.stackSize == b.stackSize && a.func_77969_a(b) && func_77970_a(a, b);
    }

    /** areItemsEqual */
    public static boolean func_179545_c(ItemStack a, ItemStack b)
    {
        if (a == b)
        {
            return true;
        }
        return !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
    }

    @Override
    public String toString()
    {
        return stackSize + "x" + (item == null ? "air" : item.func_77658_a()) + "@" + itemDamage;
    }
}
