// Stand-in for JEI 1.12's mezz.jei.api.IJeiHelpers: the helpers JEI hands to plugins.
package mezz.jei.api;

public interface IJeiHelpers
{
    IGuiHelper getGuiHelper();
}
