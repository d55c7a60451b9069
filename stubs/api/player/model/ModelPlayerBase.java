// Stand-in for Render Player API's api.player.model.ModelPlayerBase: a mod's hooks into the player model; they do nothing by default.
package api.player.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.entity.Entity;

public abstract class ModelPlayerBase
{
    /** The player model, and the armour model (either may be null). */
    protected final ModelPlayer modelPlayer;
    protected final ModelBiped modelPlayerArmor;

    public ModelPlayerBase(ModelPlayerAPI modelPlayerAPI)
    {
        this.modelPlayer = modelPlayerAPI.modelPlayer;
        this.modelPlayerArmor = modelPlayerAPI.modelPlayerArmor;
    }

    /** Called after the model has set its rotation angles. */
    public void afterSetRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
    }
}
