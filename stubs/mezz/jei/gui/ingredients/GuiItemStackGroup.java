// Stand-in for JEI 1.12's mezz.jei.gui.ingredients.GuiItemStackGroup: keeps a recipe layout's item slots and what is set in them.
package mezz.jei.gui.ingredients;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.ITooltipCallback;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;

import net.minecraft.item.ItemStack;

public class GuiItemStackGroup implements IGuiItemStackGroup
{
    /** By slot index, so iteration runs in slot order. */
    private final Map<Integer, GuiIngredient<ItemStack>> guiIngredients = new TreeMap<Integer, GuiIngredient<ItemStack>>();

    @Override
    public void init(int slotIndex, boolean input, int xPosition, int yPosition)
    {
        guiIngredients.put(slotIndex, new GuiIngredient<ItemStack>(input, xPosition, yPosition));
    }

    /** Like JEI, a slot must be initialised before it is set. */
    @Override
    public void set(int slotIndex, List<ItemStack> ingredients)
    {
        GuiIngredient<ItemStack> guiIngredient = guiIngredients.get(slotIndex);
        if (guiIngredient == null)
        {
            throw new IllegalArgumentException("No slot " + slotIndex + " was initialised");
        }
        guiIngredient.set(ingredients);
    }

    @Override
    public void set(IIngredients ingredients)
    {
        List<List<ItemStack>> inputs = ingredients.getInputs(VanillaTypes.ITEM);
        List<List<ItemStack>> outputs = ingredients.getOutputs(VanillaTypes.ITEM);
        int inputIndex = 0;
        int outputIndex = 0;
        for (GuiIngredient<ItemStack> guiIngredient : guiIngredients.values())
        {
            if (guiIngredient.isInput())
            {
                if (inputIndex < inputs.size()) guiIngredient.set(inputs.get(inputIndex++));
            }
            else if (outputIndex < outputs.size())
            {
                guiIngredient.set(outputs.get(outputIndex++));
            }
        }
    }

    /** No tooltips are shown here, so the callback is not kept. */
    @Override
    public void addTooltipCallback(ITooltipCallback<ItemStack> tooltipCallback)
    {
    }

    @Override
    public Map<Integer, GuiIngredient<ItemStack>> getGuiIngredients()
    {
        return Collections.unmodifiableMap(guiIngredients);
    }
}
