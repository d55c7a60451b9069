// Stand-in for JEI 1.12's mezz.jei.api.gui.IGuiIngredient: one slot of a recipe layout and what it shows.
package mezz.jei.api.gui;

import javax.annotation.Nullable;

public interface IGuiIngredient<T>
{
    @Nullable
    T getDisplayedIngredient();
}
