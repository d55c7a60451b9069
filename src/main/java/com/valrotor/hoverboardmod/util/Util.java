package com.valrotor.hoverboardmod.util;

import cofh.redstoneflux.api.IEnergyReceiver;
import cofh.redstoneflux.impl.EnergyStorage;

import java.math.BigDecimal;
import java.math.RoundingMode;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Small helpers shared by the machines, items, containers and GUIs.
 */
public class Util
{
    //**--- Items
    /**
     * Gives target a copy of source's tag, so a crafted item keeps the charge of the item it was
     * made from. Returns target.
     */
    public static ItemStack copyTag(ItemStack target, ItemStack source)
    {
        // A source without a tag leaves target's own tag as it was.
        if (source.func_77942_o())
        {
            // The tag is copied, so a later change to either stack's tag does not reach the other.
            target.func_77982_d(source.func_77978_p().func_74737_b());
        }
        return target;
    }

    /**
     * Writes "Energy" into the stack's own tag, creating the tag when the stack has none, and
     * returns the stack.
     */
    public static ItemStack setDefaultEnergyTag(ItemStack itemStack, int energy)
    {
        // The existing tag is reused, so its other keys stay and only "Energy" is overwritten.
        NBTTagCompound tag = itemStack.func_77942_o() ? itemStack.func_77978_p() : new NBTTagCompound();
        tag.func_74768_a("Energy", energy);
        itemStack.func_77982_d(tag);
        return itemStack;
    }

    /**
     * Like ItemStackHelper's "Items" list, but the slot is an int: the hoverboard has 387 slots,
     * more than the byte ItemStackHelper writes can number.
     */
    public static NBTTagCompound saveAllItems(NBTTagCompound tag, NonNullList<ItemStack> items, boolean saveEmpty)
    {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < items.size(); i++)
        {
            ItemStack itemStack = items.get(i);
            // Empty stacks are not written, so loading leaves those slots as they already are in
            // the list passed in.
            if (!itemStack.func_190926_b())
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74768_a("Slot", i);
                itemStack.func_77955_b(itemTag);
                list.func_74742_a(itemTag);
            }
        }
        // With saveEmpty false and every slot empty, no "Items" key is written at all.
        if (!list.func_82582_d() || saveEmpty)
        {
            tag.func_74782_a("Items", list);
        }
        return tag;
    }

    /**
     * Reads what saveAllItems wrote; slots outside the list are skipped.
     */
    public static void loadAllItems(NBTTagCompound tag, NonNullList<ItemStack> items)
    {
        // 10 is the NBT compound type. A missing key or a list of another type reads as an empty
        // list, so nothing is loaded.
        NBTTagList list = tag.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); i++)
        {
            NBTTagCompound itemTag = list.func_150305_b(i);
            // An entry without "Slot" reads as 0 and lands in the first slot.
            int slot = itemTag.func_74762_e("Slot");
            if (slot >= 0 && slot < items.size())
            {
                items.set(slot, new ItemStack(itemTag));
            }
        }
    }

    /**
     * Merging in the board containers can leave stacks whose count has dropped to 0 in a slot.
     * They count as empty but are not ItemStack.field_190927_a, so they are replaced with it.
     */
    public static void removeFakeItems(EntityPlayer player, Container container)
    {
        for (Slot slot : container.field_75151_b)
        {
            ItemStack itemStack = slot.func_75211_c();
            // The identity test leaves the shared empty stack itself alone and swaps only other
            // stacks that count as empty.
            if (itemStack != ItemStack.field_190927_a && itemStack.func_190926_b())
            {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
        }
    }

    //**--- Energy
    /**
     * Offers what storage can give to the RF receiver on that side and takes out only what it
     * accepts.
     */
    public static void pushEnergy(World world, BlockPos pos, EnumFacing facing, EnergyStorage storage)
    {
        TileEntity tileEntity = world.func_175625_s(pos.func_177972_a(facing));
        if (tileEntity instanceof IEnergyReceiver)
        {
            IEnergyReceiver receiver = (IEnergyReceiver) tileEntity;
            // The receiver is asked from its own side, the one facing back at the sender.
            EnumFacing from = facing.func_176734_d();
            if (receiver.canConnectEnergy(from))
            {
                // Simulated first, so nothing leaves storage before the receiver has said how much
                // it takes.
                int offered = storage.extractEnergy(storage.getMaxExtract(), true);
                int accepted = receiver.receiveEnergy(from, offered, false);
                // Only the accepted amount is drained. The rest stays stored, so refused energy is
                // never lost.
                storage.extractEnergy(accepted, false);
            }
        }
    }

    //**--- Maths
    /**
     * Maps value linearly from inMin..inMax onto outMin..outMax, without clamping.
     * remap(23460, 36540, -15, 15, 23999) is -13.7637615.
     */
    public static float remap(float inMin, float inMax, float outMin, float outMax, float value)
    {
        // This is float division: equal inMin and inMax give infinity or NaN, not an exception.
        return outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin);
    }

    /**
     * Rounds half up to the given number of decimals, e.g. 0.125 to 2 places is 0.13.
     */
    public static double round(float value, int places)
    {
        // Float.toString gives the shortest decimal for the float, so 2.675F rounds from "2.675"
        // to 2.68 and not from its binary value, 2.67499995..., to 2.67.
        return new BigDecimal(Float.toString(value)).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The result is cast back to float, so it holds the nearest float to the rounded decimal: 0.13
     * is not exact in binary.
     */
    public static float roundFloat(float value, int places)
    {
        return (float) round(value, places);
    }

    //**--- Rendering
    /**
     * Degrees about Y for a facing metadata (2 north, 3 south, 4 west, 5 east). The TESRs flip Y
     * and Z first, so a model facing -Z faces south at 0.
     */
    public static float getRotationTESR(int meta)
    {
        // 3 (south) and any meta outside 2 to 5 fall to 0.
        switch (meta)
        {
            case 2:
                return 180F;
            case 4:
                return 90F;
            case 5:
                return 270F;
            default:
                return 0F;
        }
    }

    //**--- Text
    public static String translateToLocal(String key)
    {
        // I18n is in the client package, so these text helpers are for client-side code.
        return I18n.func_135052_a(key, new Object[0]);
    }

    public static String translateToLocalFormatted(String key, Object... format)
    {
        return I18n.func_135052_a(key, format);
    }

    /**
     * The tooltip line the items show while shift is not held.
     */
    public static String shiftForDetails()
    {
        return translateToLocal("info.hoverboardmod.shift");
    }
}
