// Stand-in for JEI 1.12's mezz.jei.gui.ingredients.GuiIngredient: one slot of a recipe layout; keeps its place and what is set in it.
package mezz.jei.gui.ingredients;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.gui.IGuiIngredient;

public class GuiIngredient<T> implements IGuiIngredient<T>
{
    private final boolean input;
    private final int xPosition;
    private final int yPosition;
    private List<T> ingredients = Collections.emptyList();

    public GuiIngredient(boolean input, int xPosition, int yPosition)
    {
        this.input = input;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
    }

    public boolean isInput()
    {
        return input;
    }

    public int getX()
    {
        return xPosition;
    }

    public int getY()
    {
        return yPosition;
    }

    public void set(List<T> ingredients)
    {
        this.ingredients = new ArrayList<T>(ingredients);
    }

    /** JEI cycles through the alternatives over time; this stand-in always shows the first. */
    @Override
    @Nullable
    public T getDisplayedIngredient()
    {
        return ingredients.isEmpty() ? null : ingredients.get(0);
    }
}
