package com.valrotor.hoverboardmod.client.plugins.jei.builder;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One BuilderRecipeDisplayData per recipe wrapper, made on first request, so the category (one
 * for all recipes) and each wrapper meet on the same record. Weak keys: a wrapper JEI drops takes
 * its record with it.
 */
public class BuilderRecipeDataCache
{
    /**
     * WeakHashMap matches keys by equals, and the wrappers define none, so each wrapper instance
     * gets its own record even if two wrap the same recipe.
     */
    private static final Map<ShapelessRecipeBuilderWrapper, BuilderRecipeDisplayData> displayData = new WeakHashMap<ShapelessRecipeBuilderWrapper, BuilderRecipeDisplayData>();

    public static BuilderRecipeDisplayData getDisplayData(ShapelessRecipeBuilderWrapper wrapper)
    {
        BuilderRecipeDisplayData data = displayData.get(wrapper);
        // Never returns null. A missing record is made with energy 0, time 0 and no gauge.
        if (data == null) {
            data = new BuilderRecipeDisplayData();
            displayData.put(wrapper, data);
        }
        return data;
    }
}
