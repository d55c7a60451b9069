// Stand-in for JEI 1.12's mezz.jei.api.IModPlugin: what JEI calls on a mod's plugin.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeCategoryRegistration;

public interface IModPlugin
{
    default void registerCategories(IRecipeCategoryRegistration registry)
    {
    }

    default void register(IModRegistry registry)
    {
    }
}
