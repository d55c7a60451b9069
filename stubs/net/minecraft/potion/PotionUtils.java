// Stand-in for Minecraft 1.12.2's net.minecraft.potion.PotionUtils: the "Potion" tag of potion stacks.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class PotionUtils
{
    /** addPotionToItemStack: the type's name under "Potion" */
    public static ItemStack func_185188_a(ItemStack stack, PotionType type)
    {
        if (stack.func_77978_p() == null)
        {
            stack.func_77982_d(new NBTTagCompound());
        }
        stack.func_77978_p().func_74778_a("Potion", type.getRegistryName().toString());
        return stack;
    }
}
