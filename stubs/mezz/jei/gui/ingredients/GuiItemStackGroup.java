// Stand-in for JEI 1.12's mezz.jei.gui.ingredients.GuiItemStackGroup: keeps a recipe layout's item slots, what is set in them and the tooltip callbacks.
package mezz.jei.gui.ingredients;

import java.util.ArrayList;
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
    private final List<ITooltipCallback<ItemStack>> tooltipCallbacks = new ArrayList<ITooltipCallback<ItemStack>>();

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

    @Override
    public void addTooltipCallback(ITooltipCallback<ItemStack> tooltipCallback)
    {
        tooltipCallbacks.add(tooltipCallback);
    }

    @Override
    public Map<Integer, GuiIngredient<ItemStack>> getGuiIngredients()
    {
        return Collections.unmodifiableMap(guiIngredients);
    }

    /**
     * What JEI adds to a slot's tooltip when the mouse is over it: the lines of each tooltip
     * callback for the shown stack (JEI's own first line, the item's name, is left out). Empty
     * when the slot shows nothing.
     */
    public List<String> getTooltip(int slotIndex)
    {
        List<String> tooltip = new ArrayList<String>();
        GuiIngredient<ItemStack> guiIngredient = guiIngredients.get(slotIndex);
        ItemStack shown = guiIngredient == null ? null : guiIngredient.getDisplayedIngredient();
        if (shown != null)
        {
            for (ITooltipCallback<ItemStack> callback : tooltipCallbacks)
            {
                callback.onTooltip(slotIndex, guiIngredient.isInput(), shown, tooltip);
            }
        }
        return tooltip;
    }
}
