// Stand-in for JEI 1.12's IRecipeCategoryRegistration implementation: keeps the categories a plugin registers, by uid.
package mezz.jei.startup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

public class RecipeCategoryRegistration implements IRecipeCategoryRegistration
{
    private final IJeiHelpers jeiHelpers;
    private final Map<String, IRecipeCategory> recipeCategories = new LinkedHashMap<String, IRecipeCategory>();

    public RecipeCategoryRegistration(IJeiHelpers jeiHelpers)
    {
        this.jeiHelpers = jeiHelpers;
    }

    /** Like JEI, a second category under a uid already taken is refused. */
    @Override
    public void addRecipeCategories(IRecipeCategory... categories)
    {
        for (IRecipeCategory category : categories)
        {
            if (recipeCategories.containsKey(category.getUid()))
            {
                throw new IllegalArgumentException("A recipe category with uid " + category.getUid() + " is already registered");
            }
            recipeCategories.put(category.getUid(), category);
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers()
    {
        return jeiHelpers;
    }

    /** In registration order. */
    public List<IRecipeCategory> getRecipeCategories()
    {
        return new ArrayList<IRecipeCategory>(recipeCategories.values());
    }

    public IRecipeCategory getRecipeCategory(String uid)
    {
        return recipeCategories.get(uid);
    }
}
