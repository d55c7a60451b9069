// Stand-in for JEI 1.12's mezz.jei.startup.ForgeModIdHelper: formats a mod's name for JEI's tooltips.
package mezz.jei.startup;

public class ForgeModIdHelper
{
    private static final ForgeModIdHelper INSTANCE = new ForgeModIdHelper();

    public static ForgeModIdHelper getInstance()
    {
        return INSTANCE;
    }

    /** JEI looks the name up in Forge's mod list; no mod list is kept here, so the id stands for the name. */
    public String getFormattedModNameForModId(String modId)
    {
        return modId;
    }
}
