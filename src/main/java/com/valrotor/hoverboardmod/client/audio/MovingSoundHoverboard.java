/*
 * Plays an engine sound that follows one hoverboard and ramps field_147663_c and field_147662_b
 * every tick. While the board is alive, powered and not overheated, and func_184207_aI() or
 * getHoverMode() is true, both values climb toward targets raised by the board's tilt. For the
 * local rider, holding Main.KEY_UP_PRESSED raises them further. Otherwise the values decay, and
 * the done flag is set once the board is dead or func_184207_aI() is false. HoverboardAudio reads
 * done through finishingUp() to allow a new engine sound, and the sound ends once both values
 * reach their floors.
 */
package com.valrotor.hoverboardmod.client.audio;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.main.Main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 
 * Moving hoverboard sound class
 *
 */
@SideOnly(Side.CLIENT)
public class MovingSoundHoverboard extends MovingSound 
{
   
	/**
	 * Stays null when the id does not resolve to a hoverboard.
	 */
	private EntityHoverboard hoverboard = null;
	private float volumeGrowth;
	private float volumeGrowthVertical;
	private float pitchGrowth;
	private float pitchGrowthVertical;
    /**
     * Once set, done is never cleared, so after that the active branch is skipped for good, even
     * if the board is ridden again.
     */
    private boolean done;
    
    public MovingSoundHoverboard(EntityPlayer player, int entityID, SoundEvent soundIn) 
    {
    	super(soundIn, SoundCategory.NEUTRAL);
    	
		// If the id does not resolve to a hoverboard, the field stays null and the sound ends at
		// its first update.
		if (player.field_70170_p.func_73045_a(entityID) != null && player.field_70170_p.func_73045_a(entityID) instanceof EntityHoverboard) 
		{
			this.hoverboard = (EntityHoverboard) player.field_70170_p.func_73045_a(entityID);
		}
    		    	
        // These starting values, 0.5 and 0.02, are close to the floors of 0.5 and 0 that the decay
        // branch returns to.
        this.field_147663_c = 0.5F;
        this.field_147659_g = true;
        this.field_147665_h = 0;
        this.field_147662_b = 0.02F;
        
        this.volumeGrowth = 0F;
        this.volumeGrowthVertical = 0F;
        this.pitchGrowth = 0F;
        this.pitchGrowthVertical = 0F;
        
        this.done = false;
    }
    
    
    /**
     * Updates all the sound
     */
    @Override
    public void func_73660_a()
    {          
        if(hoverboard != null) 
        {
    	
        	this.field_147660_d = (float) hoverboard.field_70165_t;
	        this.field_147661_e = (float) hoverboard.field_70163_u;
	        this.field_147658_f = (float) hoverboard.field_70161_v;
	        
	        // The tilt contribution is recomputed from zero each tick, while the two vertical
	        // values carry over between ticks.
	        this.pitchGrowth = 0F;
	        this.volumeGrowth = 0F;
	        
	        if (!hoverboard.field_70128_L && hoverboard.hasPower() && !hoverboard.getOverheated() && !done && (hoverboard.func_184207_aI() || hoverboard.getHoverMode())) 
	        {
	            // Example: a longitudinal tilt of 5 degrees and a sideways tilt of -3 degrees give
	            // 0.1 + 0.06 = 0.16. A tilt of 10 degrees alone already reaches the 0.2 cap.
	            this.pitchGrowth += Math.abs(hoverboard.getLongitudinalRotationDegrees()) / 50.0F;
		        this.pitchGrowth += Math.abs(hoverboard.getSidewaysRotationDegrees())/ 50.0F;
		        this.pitchGrowth = Math.min(this.pitchGrowth, 0.2F);
		        
	            this.volumeGrowth += Math.abs(hoverboard.getLongitudinalRotationDegrees()) / 50.0F;
		        this.volumeGrowth += Math.abs(hoverboard.getSidewaysRotationDegrees())/ 50.0F;
		        this.volumeGrowth = Math.min(this.volumeGrowth, 0.2F);
		        
	            // While the key is held, the vertical pitch value grows by 0.02 per tick up to
	            // about 0.2 (around 10 ticks), and the vertical volume value grows by 0.01 per
	            // tick up to about 0.1. When the key is released, both fall by 0.02 per tick and
	            // are clamped at 0.
	            if (Main.KEY_UP_PRESSED) 
	            {
	            	if (this.pitchGrowthVertical < 0.2F) 
	            	{
	                    this.pitchGrowthVertical += 0.02F;
	                }
	            	
	            	if (this.volumeGrowthVertical < 0.1F) 
	            	{
	                    this.volumeGrowthVertical += 0.01F;
	                }
	            } 
	            else
	            {
	            	if (this.pitchGrowthVertical > 0.0F) 
	            	{
	            		this.pitchGrowthVertical -= 0.02F;
	            		if(this.pitchGrowthVertical < 0)
	            		{
	            			this.pitchGrowthVertical = 0;
	            		}
	                }
	            	
	            	if (this.volumeGrowthVertical > 0.0F) 
	            	{
	            		this.volumeGrowthVertical -= 0.02F;
	            		if(this.volumeGrowthVertical < 0)
	            		{
	            			this.volumeGrowthVertical = 0;
	            		}
	                }
	            }
	            
	            // Only the local player's own board adds the vertical values; other boards are
	            // heard with their tilt contribution alone.
	            if(hoverboard.isBeingRiddenByPlayer() && hoverboard.getPlayerRiding().equals(Minecraft.func_71410_x().field_71439_g))
	            {
	            	this.pitchGrowth += this.pitchGrowthVertical;
		            this.volumeGrowth += this.volumeGrowthVertical;
	            }
	            
	            
	            // The value rises 0.02 per tick toward 1.0 + pitchGrowth; going from 0.5 to 1.0
	            // takes about 25 ticks. If the target falls below the current value, the else
	            // branch snaps straight down to it.
	            if(this.field_147663_c < (1.0F + pitchGrowth))
	            {
	            	this.field_147663_c += 0.02F;
	            }
	            else
	            {
	            	this.field_147663_c = 1.0F + pitchGrowth;
	            }
	            
	            // The value rises 0.01 per tick toward 0.3 + volumeGrowth; starting from 0.02, it
	            // reaches 0.3 in about 28 ticks.
	            if(this.field_147662_b < (0.3F + volumeGrowth))
	            {
	            	this.field_147662_b += 0.01F;
	            }
	            else
	            {
	            	this.field_147662_b = 0.3F + volumeGrowth;
	            }
	            
	        }
	        else
	        {
	        	// Losing power, overheating or simply no longer meeting the activity check leaves
	        	// done false as long as the board is alive and func_184207_aI() is true. The sound
	        	// then fades but stays alive, and it ramps back up once those conditions clear.
	        	if (hoverboard.field_70128_L || !hoverboard.func_184207_aI()) 
	        	{
	                this.done = true;
	            }
	        	
	        	// The values decay by 0.01 and 0.005 per tick: from 1.0 down to 0.5 takes about 50
	        	// ticks, and from 0.3 down to 0 takes about 60.
	        	if(this.field_147663_c > 0.5F)
	        	{
	        		this.field_147663_c -= 0.01F;
	        	}
	        	
	        	if(this.field_147662_b > 0)
	        	{
	        		this.field_147662_b -= 0.005F;
	        	}
	        	
	        	// The sound ends only when both values are at their floors and done is set.
	        	if (this.field_147662_b <= 0F && this.field_147663_c <= 0.5F && this.done) 
	        	{
	                this.field_147668_j = true;
	            }
	             
	        }
        }
        else
        {
            this.field_147668_j = true;
        }
    }

    /**
     * Returns if the sound is finishing up or not
     */
    public boolean finishingUp()
    {
    	// HoverboardAudio treats a true result as a fading sound that no longer blocks a new
    	// engine sound.
    	return this.done;
    }
}
