// Stand-in for JEI 1.12's mezz.jei.api.gui.IRecipeLayout: the slots a category lays one recipe out in.
package mezz.jei.api.gui;

public interface IRecipeLayout
{
    IGuiItemStackGroup getItemStacks();

    void setShapeless();
}
