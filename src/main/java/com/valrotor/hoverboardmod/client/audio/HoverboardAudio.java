/*
 * Starts the client-side sounds for one EntityHoverboard: the engine loop, the boost pair and the
 * overheat sound. Each one is started by handing a new moving sound to the client's sound handler.
 * Every method does nothing unless the hoverboard's world has field_72995_K set. playRidingSounds
 * reads and clears the board's shouldPlaySound flag, so one request starts at most one engine
 * sound.
 */
package com.valrotor.hoverboardmod.client.audio;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.main.Config;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 
 * Hoverboard sound playing class, the moving engine sound itself is in MovingSoundHoverboard.java
 *
 */
public class HoverboardAudio 
{	
	/**
	 * The board whose world and entity id each new sound is built from.
	 */
	private EntityHoverboard hoverboard;
	
	//Constructor
	public HoverboardAudio(EntityHoverboard hoverboard) 
	{
		this.hoverboard = hoverboard;
	}
	
	@SideOnly(Side.CLIENT)
	public void playRidingSounds(EntityPlayer rider)
	{
		if(hoverboard.field_70170_p.field_72995_K)
		{	
			// Every path past this check clears the board's shouldPlaySound flag, so a request is
			// consumed whether it plays or is refused.
			if (hoverboard.shouldPlaySound)
			{
				// An engine sound that is still running blocks a new one
				for(Object object : FMLClientHandler.instance().getClient().func_147118_V().field_147694_f.field_148629_h.values())
				{
					// The exact class comparison ignores subclasses. An engine sound whose
					// finishingUp() is true is fading out, and it does not block a new one.
					if(object.getClass() == MovingSoundHoverboard.class)
					{
						MovingSoundHoverboard sound = (MovingSoundHoverboard) object;
						if(!sound.finishingUp())
						{
							// The request is dropped rather than kept for a later call.
							hoverboard.shouldPlaySound = false;
							return;
						}
					}
				}
				
				// When Config.HOVERBOARD_OLD_SOUNDS is true the sound uses HOVERBOARD_ENGINE_2;
				// otherwise it uses HOVERBOARD_ENGINE_1.
				if(!Config.HOVERBOARD_OLD_SOUNDS)
				{
					FMLClientHandler.instance().getClient().func_147118_V().func_147682_a(new MovingSoundHoverboard(rider, hoverboard.func_145782_y(), SoundEvents.HOVERBOARD_ENGINE_1));
					hoverboard.shouldPlaySound = false;
				}
				else
				{
					FMLClientHandler.instance().getClient().func_147118_V().func_147682_a(new MovingSoundHoverboard(rider, hoverboard.func_145782_y(), SoundEvents.HOVERBOARD_ENGINE_2));	
					hoverboard.shouldPlaySound = false;							
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public void playBoostSounds(EntityPlayer rider) 
	{
		if(hoverboard.field_70170_p.field_72995_K)
		{
			// Two sounds start together. Each one ends on its own once the board dies, loses power
			// or overheats.
			FMLClientHandler.instance().getClient().func_147118_V().func_147682_a(new MovingSoundHoverboardBoost(rider, hoverboard.func_145782_y(), SoundEvents.HOVERBOARD_BOOST));
			FMLClientHandler.instance().getClient().func_147118_V().func_147682_a(new MovingSoundHoverboardBoost(rider, hoverboard.func_145782_y(), SoundEvents.HOVERBOARD_SPEED));
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void playOverheatSound(EntityPlayer rider)
	{
		if(hoverboard.field_70170_p.field_72995_K)
		{
			FMLClientHandler.instance().getClient().func_147118_V().func_147682_a(new MovingSoundHoverboardOverheat(hoverboard.func_145782_y(), SoundEvents.HOVERBOARD_OVERHEAT));
		}		
	}

}
