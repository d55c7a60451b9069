// Stand-in for JEI 1.12's mezz.jei.api.ingredients.IIngredients: a recipe's inputs and outputs by ingredient type.
package mezz.jei.api.ingredients;

import java.util.List;

import mezz.jei.api.recipe.IIngredientType;

public interface IIngredients
{
    <T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> inputs);

    <T> void setOutput(IIngredientType<T> ingredientType, T output);

    <T> List<List<T>> getInputs(IIngredientType<T> ingredientType);

    <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType);
}
