/*
 * Plays a non-repeating sound that follows a hoverboard at a fixed field_147662_b of 0.75 while
 * the board is alive, powered and not overheated, and sets field_147668_j as soon as any of these
 * fails.
 */
package com.valrotor.hoverboardmod.client.audio;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 
 * Hoverboard boost sound class
 *
 */
@SideOnly(Side.CLIENT)
public class MovingSoundHoverboardBoost extends MovingSound 
{
	private final EntityLivingBase hoverboard;
	
	public MovingSoundHoverboardBoost(EntityPlayer player, int entityID, SoundEvent soundIn) 
	{
		super(soundIn, SoundCategory.NEUTRAL);
		// If the id resolves to nothing, the field holds null; the instanceof check in the update
		// then fails and nothing changes.
		this.hoverboard = (EntityLivingBase) player.field_70170_p.func_73045_a(entityID);
		this.field_147659_g = false;
		this.field_147665_h = 0;
	}

	@Override
	public void func_73660_a() 
	{
		if(this.hoverboard instanceof EntityHoverboard)
		{
			// Position and level are refreshed each tick while the board qualifies, so the sound
			// moves with it.
			if (!hoverboard.field_70128_L && ((EntityHoverboard) hoverboard).hasPower() && !((EntityHoverboard) hoverboard).getOverheated()) 
			{
				this.field_147660_d = (float) hoverboard.field_70165_t;
				this.field_147661_e = (float) hoverboard.field_70163_u;
				this.field_147658_f = (float) hoverboard.field_70161_v;
				this.field_147662_b = 0.75F;
			}
			else
			{
				this.field_147668_j = true;
			}
		}
	}

}
