// Stand-in for JEI 1.12's mezz.jei.api.gui.IGuiItemStackGroup: a recipe layout's item slots.
package mezz.jei.api.gui;

import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup
{
    void init(int slotIndex, boolean input, int xPosition, int yPosition);

    void set(int slotIndex, List<ItemStack> ingredients);

    /** Fills the input slots with the inputs, then the output slots with the outputs, each in slot order. */
    void set(IIngredients ingredients);

    void addTooltipCallback(ITooltipCallback<ItemStack> tooltipCallback);

    Map<Integer, ? extends IGuiIngredient<ItemStack>> getGuiIngredients();
}
