/*
 * Plays a non-repeating overheat sound that follows one hoverboard at a field_147662_b of 0.75
 * until the board has field_70128_L set. Unlike the boost sound, it does not stop on power loss or
 * when the overheat clears, and it looks the board up in the client's world instead of the
 * player's.
 */
package com.valrotor.hoverboardmod.client.audio;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MovingSoundHoverboardOverheat extends MovingSound 
{
	
	private final EntityHoverboard hoverboard;
	
	public MovingSoundHoverboardOverheat(int entityID, SoundEvent soundIn) 
	{
		super(soundIn, SoundCategory.NEUTRAL);
		// instanceof also rejects null, so an id that does not resolve leaves the field null, and
		// the update then does nothing.
		if(Minecraft.func_71410_x().field_71441_e.func_73045_a(entityID) instanceof EntityHoverboard)
		{
			this.hoverboard = (EntityHoverboard) Minecraft.func_71410_x().field_71441_e.func_73045_a(entityID);
		}
		else
		{
			this.hoverboard = null;
		}
		this.field_147659_g = false;
		this.field_147665_h = 0;
	}

	@Override
	public void func_73660_a() 
	{
		if(hoverboard != null)
		{
			if (hoverboard.field_70128_L) 
			{
			    this.field_147668_j = true;
			}
			else
			{
				this.field_147660_d = (float) hoverboard.field_70165_t;
				this.field_147661_e = (float) hoverboard.field_70163_u;
				this.field_147658_f = (float) hoverboard.field_70161_v;
				this.field_147662_b = 0.75F;
			}
		}
	}

}
