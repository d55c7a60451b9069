// Stand-in for JEI 1.12's mezz.jei.startup.JeiHelpers: hands plugins one GuiHelper.
package mezz.jei.startup;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.gui.GuiHelper;

public class JeiHelpers implements IJeiHelpers
{
    private final GuiHelper guiHelper = new GuiHelper();

    @Override
    public GuiHelper getGuiHelper()
    {
        return guiHelper;
    }
}
