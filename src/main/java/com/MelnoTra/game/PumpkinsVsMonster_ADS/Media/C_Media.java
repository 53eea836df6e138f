/*
 * Wraps the engine's media manager for the game's sounds: each SFX_ index selects a resource ID, a
 * play flag and a channel from three parallel tables, and static methods register, play and stop
 * them. Gameplay code can queue some effects by OR-ing BIT_ flags in through SetMediaCrl, and
 * MediaContrl then plays each flagged effect once and clears the mask. PlaySound counts requests
 * in C_Global.g_PalyerCount, which caps effects while the game is running, and MediaContrl zeroes
 * that count when the VBL count is a multiple of 30. Every method reaches the engine through the
 * static C_OPhoneApp.cLib, which the constructor sets.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Media;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

import oms.GameEngine.C_Lib;

public class C_Media
{
//**************************************************************************
//	media define
//**************************************************************************
public static final int 		BGM_MUSICCHANNEL = 0;    	//	music channel
//	sound resource index
public static final int		SFX_MOVE =				0;
public static final int		SFX_CLICK =				1;
public static final int  		SFX_LAUNCH =     	    2;
public static final int  		SFX_BYHIT =     	    3;
public static final int  		SFX_HITWALL1 =     	    4;
public static final int  		SFX_APPEAR =     	    5;
public static final int  		SFX_MINECLR =     	    6;
public static final int  		SFX_BOMBCLR =     	    7;
public static final int  		SFX_PROPAPPEAR =     	8;
public static final int  		SFX_GETPRISE =     	    9;
public static final int  		SFX_MINE =     	       10;
public static final int  		SFX_HITWALL3 =     	   11;
public static final int  		SFX_HITWALL2 =     	   12;
public static final int  		SFX_FIX =     	   		13;
public static final int  		SFX_UNION =     	   14;
public static final int  		SFX_START =     	   15;
public static final int  		SFX_COMBO =     	   16;
public static final int  		SFX_DIEA =     	   		17;
public static final int  		SFX_DIEB =     	   		18;
public static final int  		SFX_DIEC =     	   		19;
public static final int  		SFX_DIED =     	   		20;
public static final int  		SFX_DIEE =     	   		21;
public static final int  		SFX_DIEF =     	   		22;
public static final int  		SFX_DIEG =     	   		23;
public static final int  		SFX_ERROR =     	   24;
public static final int  		SFX_FAIL =     	   		25;
public static final int  		SFX_WIN =     	   		26;
public static final int  		SFX_ARMSCLR =     	   	27;
public static final int  		SFX_WARNING =     	   	28;
public static final int  		SFX_SUMMON =     	   	29;
public static final int  		SFX_TELEPROT =     	   	30;


//	BIT for FIX  control /
public static final int	BIT_BYHIT=			0x02;
public static final int	BIT_UNION=			0x04;
public static final int	BIT_DIEA=			0x08;
public static final int	BIT_DIEB=			0x10;
public static final int	BIT_DIEC=			0x20;
public static final int	BIT_DIED=			0x40;
public static final int	BIT_DIEE=			0x80;
public static final int	BIT_DIEF=			0x100;
public static final int	BIT_DIEG=			0x200;

/**
 * Pending-effect mask built from BIT_ values: SetMediaCrl ORs bits in, and MediaContrl plays one
 * sound per set bit and then clears the mask, so a bit set twice before one MediaContrl call still
 * plays once; InitMedia also zeroes it.
 */
public static int 		m_FIXControl=0;
public static int 		m_AnimalType= 0;
//	declare  sound table //
public static final int[]    SoundResIDTBL =    {
    	R.raw.move,   R.raw.click,  R.raw.lanuch,R.raw.byhit,
    	R.raw.hitwall1,R.raw.appear,R.raw.mineclr,R.raw.bombclr,
    	R.raw.propappear,R.raw.getprise,R.raw.mine,R.raw.hitwall3,
    	R.raw.hitwall2,R.raw.fix,   R.raw.union,R.raw.start,
    	R.raw.combo,   R.raw.diea,  R.raw.dieb,R.raw.diec,
    	R.raw.died,    R.raw.diee,   R.raw.dief,R.raw.dieg,
    	R.raw.error,   R.raw.fail,   R.raw.win,R.raw.armsclr,
    	R.raw.warning, R.raw.summon, R.raw.teleport,
    	0xffff,
    }; 
/**
 * Indexed by SFX_ value like SoundResIDTBL; PlaySound hands a sound to the manager only when its
 * entry is true, and all 31 entries here are true.
 */
public static final boolean[]    SoundPlayMode =  {
	true,true,true,true,
	true,true,true,true,
	true,true,true,true,
	true,true,true,true,
	true,true,true,true,
	true,true,true,true,
	true,true,true,true,
	true,true,true,
};
/**
 * Channel used by CH_SoundPlay and CH_SoundStop for each SFX_ index; each effect's channel equals
 * its index, e.g. SFX_WIN (26) uses channel 26.
 */
public static final int[]    SoundPlayChannel = {
	0,1,2,3,
	4,5,6,7,
	8,9,10,11,
	12,13,14,15,
	16,17,18,19,
	20,21,22,23,
	24,25,26,27,
	28,29,30,
};
public C_Media( C_Lib clib )
{
	// Every static method here dereferences C_OPhoneApp.cLib, so none of them work until this
	// field has been set.
	C_OPhoneApp.cLib = clib;
}

//**************************************************************************
//	Media Initialize
//**************************************************************************
public static void  Initialize()
{
	int i=0;
	
	// The trailing 0xffff entry is a sentinel, not an SFX_ entry, so the 31 real IDs are
	// registered and the sentinel never is.
	while (SoundResIDTBL[i] != 0xffff ) // until ID is over 
	{    
		C_OPhoneApp.cLib.getMediaManager().addSound(SoundResIDTBL[i]);
		i++;
	}	
}
//**************************************************************************
//	Media Reset
//**************************************************************************
public static void  InitMedia()
{
	m_FIXControl = 0;
}
//**************************************************************************
//	Media Stop
//**************************************************************************
public static void  StopAllSound()
{
	int i=0;
	
	while (SoundResIDTBL[i] != 0xffff ) // until 0xffff is reached
	{    
		C_OPhoneApp.cLib.getMediaManager().soundStop(SoundResIDTBL[i]);
		i++;
	}	
}
public static void  StopMusic()
{
	C_OPhoneApp.cLib.getMediaManager().CH_MediaStop(BGM_MUSICCHANNEL );
}
//**************************************************************************
//	Menu music start
//**************************************************************************
public static void  PlayMenuMusic()
{
	// Plays only when channel 0 is idle, so a game track already playing there is left running;
	// call StopMusic first to switch tracks.
	if(  C_OPhoneApp.cLib.getMediaManager().CH_MediaIsPlaying( BGM_MUSICCHANNEL ) == false )
	C_OPhoneApp.cLib.getMediaManager().CH_MediaPlay( BGM_MUSICCHANNEL, R.raw.bgm_menu,true );
}
public static void  PlayGameMusic()
{
	if(  C_OPhoneApp.cLib.getMediaManager().CH_MediaIsPlaying( BGM_MUSICCHANNEL ) == false )
	C_OPhoneApp.cLib.getMediaManager().CH_MediaPlay( BGM_MUSICCHANNEL, R.raw.bgm_music,true );
}
//**************************************************************************
//	play effect sound
//**************************************************************************
public static void PlaySound( int SoundResID )
{
	// In STATE_RUNNING, the sound-effect play requests are capped once the counter goes past 16.
	// MediaContrl resets the counter every 30 VBL ticks. Outside STATE_RUNNING there is no cap.
	if( C_Global.g_GameState == C_DEF.STATE_RUNNING )
	if(C_Global.g_PalyerCount > 16 ) return;
	
	if( SoundPlayMode[SoundResID ] == true )
	{
		C_OPhoneApp.cLib.getMediaManager().CH_SoundPlay( SoundPlayChannel[SoundResID], SoundResIDTBL[ SoundResID] );
	}
	// Counts every request that passes the cap, even if its mode entry is false; starting from 0,
	// 17 requests pass (counter 0 through 16 at the check) and the 18th returns early until
	// MediaContrl zeroes the count.
	C_Global.g_PalyerCount += 1;
}
public static void StopSound( int SoundResID )
{
	C_OPhoneApp.cLib.getMediaManager().CH_SoundStop( SoundPlayChannel[SoundResID] );
}

//**************************************************************************
//	set media flag
//**************************************************************************
public static void  SetMediaCrl( int fix_Flag )
{
	// OR keeps bits already queued, so flags build up until the next MediaContrl call.
	m_FIXControl |= fix_Flag;
}
//**************************************************************************
//	media control
//**************************************************************************
public static void MediaContrl()
{
	// These calls go through PlaySound, so queued effects are dropped too once the running-state
	// cap is reached.
	if( (m_FIXControl & BIT_BYHIT ) == BIT_BYHIT )
	{
		PlaySound( SFX_BYHIT);
	}
	if( (m_FIXControl & BIT_UNION ) == BIT_UNION )
	{
		PlaySound( SFX_UNION );
	}
	if( (m_FIXControl & BIT_DIEA ) == BIT_DIEA )
	{
		PlaySound( C_Media.SFX_DIEA );
	}
	if( (m_FIXControl & BIT_DIEB ) == BIT_DIEB )
	{
		PlaySound( C_Media.SFX_DIEB );
	}
	if( (m_FIXControl & BIT_DIEC ) == BIT_DIEC )
	{
		PlaySound( C_Media.SFX_DIEC );
	}
	if( (m_FIXControl & BIT_DIED ) == BIT_DIED )
	{
		PlaySound( C_Media.SFX_DIED );
	}
	if( (m_FIXControl & BIT_DIEE ) == BIT_DIEE )
	{
		PlaySound( C_Media.SFX_DIEE );
	}
	if( (m_FIXControl & BIT_DIEF ) == BIT_DIEF )
	{
		PlaySound( C_Media.SFX_DIEF );
	}
	if( (m_FIXControl & BIT_DIEG ) == BIT_DIEG )
	{
		PlaySound( C_Media.SFX_DIEG );
	}
	m_FIXControl = 0;
	// Reset happens only when this method runs on a VBL count divisible by 30, e.g. 30 or 60; if
	// no call lands on such a count, g_PalyerCount keeps its value.
	if( (C_OPhoneApp.cLib.getVBLCount() %30) == 0 )
	{
		C_Global.g_PalyerCount =0;
	}
}

}
