// Stand-in for JEI 1.12's mezz.jei.ingredients.Ingredients: keeps what a recipe wrapper sets as its inputs and outputs.
package mezz.jei.ingredients;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IIngredientType;

public class Ingredients implements IIngredients
{
    private final Map<IIngredientType<?>, List<? extends List<?>>> inputs = new HashMap<IIngredientType<?>, List<? extends List<?>>>();
    private final Map<IIngredientType<?>, List<? extends List<?>>> outputs = new HashMap<IIngredientType<?>, List<? extends List<?>>>();

    @Override
    public <T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> input)
    {
        inputs.put(ingredientType, new ArrayList<List<T>>(input));
    }

    @Override
    public <T> void setOutput(IIngredientType<T> ingredientType, T output)
    {
        outputs.put(ingredientType, Collections.singletonList(Collections.singletonList(output)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> List<List<T>> getInputs(IIngredientType<T> ingredientType)
    {
        List<? extends List<?>> list = inputs.get(ingredientType);
        return list == null ? Collections.<List<T>>emptyList() : (List<List<T>>) list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType)
    {
        List<? extends List<?>> list = outputs.get(ingredientType);
        return list == null ? Collections.<List<T>>emptyList() : (List<List<T>>) list;
    }
}
