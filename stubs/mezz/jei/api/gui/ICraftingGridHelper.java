// Stand-in for JEI 1.12's mezz.jei.api.gui.ICraftingGridHelper: puts a crafting recipe's inputs into grid slots.
package mezz.jei.api.gui;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface ICraftingGridHelper
{
    void setInputs(IGuiItemStackGroup guiItemStacks, List<List<ItemStack>> input);

    void setInputs(IGuiItemStackGroup guiItemStacks, List<List<ItemStack>> input, int width, int height);
}
