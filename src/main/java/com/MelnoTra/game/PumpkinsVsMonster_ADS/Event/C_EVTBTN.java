/*
 * Runs one on-screen button as a pooled game event driven by a two-state controller. In state 0 it
 * tests each touch-down against its sprite and, on a hit, plays a click and moves to state 1. In
 * state 1 it waits until CHKEVTACTEnd reports true, posts message 10 carrying the button's Flag,
 * and returns to state 0. The static C_Global.g_BtnIsValid gates every button at once: a press on
 * most buttons clears it, and CreateBTN sets it again. Sound and music buttons re-read the media
 * manager each frame, store the result in C_Save and swap their sprite to match.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Event;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_GameInfo;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

import oms.GameEngine.GameEvent;

public class C_EVTBTN extends GameEvent
{
	private static final int[] 	BTN_More00   = {};//更多遊戲
	private static final int[] 	BTN_Pause00  = { R.drawable.act_btn00	   , R.drawable.act_btn01
												       , R.drawable.act_btn00, R.drawable.act_btn01};
	private static final int[] 	BTN_Resume00 = { R.drawable.act_pausebtn0c , R.drawable.act_pausebtn0f
													   , R.drawable.act_pausebtn0c , R.drawable.act_pausebtn0f};
	private static final int[] 	BTN_Quit00   = { R.drawable.act_pausebtn0d, R.drawable.act_pausebtn0f
													   , R.drawable.act_pausebtn0d, R.drawable.act_pausebtn0f};
	private static final int[] 	BTN_Help00   = { R.drawable.act_helpa04 , R.drawable.act_helpa08
													   , R.drawable.act_helpa04, R.drawable.act_helpa08};
	private static final int[] 	BTN_Next00   = { R.drawable.act_result24	 , R.drawable.act_pausebtn0f
													   , R.drawable.act_result24	 , R.drawable.act_pausebtn0f};
	private static final int[] 	BTN_Reset00  = { R.drawable.act_result23  , R.drawable.act_pausebtn0f
													   , R.drawable.act_result23  , R.drawable.act_pausebtn0f};

	/**
	 * Sound and music each have separate ON and OFF tables, which setSoundBNTACT swaps between
	 * every frame.
	 */
	private static final int[] 	BTN_SoundON00    = { R.drawable.act_menua04, R.drawable.act_helpa08
														   , R.drawable.act_menua04, R.drawable.act_helpa08};
	private static final int[] 	BTN_SoundOFF00   = { R.drawable.act_menua05, R.drawable.act_helpa08
														   , R.drawable.act_menua05, R.drawable.act_helpa08};
	private static final int[] 	BTN_MusicON00    = { R.drawable.act_menua06, R.drawable.act_helpa08
														   , R.drawable.act_menua06, R.drawable.act_helpa08};
	private static final int[] 	BTN_MusicOFF00   = { R.drawable.act_menua07, R.drawable.act_helpa08
														   , R.drawable.act_menua07, R.drawable.act_helpa08};
	
	private static final int[] 	BTN_Rate00  	 = { R.drawable.act_rate02, R.drawable.act_pausebtn0f
														   , R.drawable.act_rate02, R.drawable.act_pausebtn0f};
	private static final int[] 	BTN_Later00   	 = { R.drawable.act_rate03, R.drawable.act_pausebtn0f
														   , R.drawable.act_rate03, R.drawable.act_pausebtn0f};
	private static final int[] 	BTN_NoShow00   	 = { R.drawable.act_rate01, R.drawable.act_pausebtn0f
														   , R.drawable.act_rate01, R.drawable.act_pausebtn0f};
	
	private static final int[][] BTN_MoreACT = { BTN_More00, 	 BTN_More00};											
	private static final int[][] BTN_PauseACT = { BTN_Pause00 ,  BTN_Pause00};
	private static final int[][] BTN_ResumeACT = { BTN_Resume00, BTN_Resume00};
	private static final int[][] BTN_QuitACT = { BTN_Quit00, BTN_Quit00};
	private static final int[][] BTN_HelpACT = { BTN_Help00, BTN_Help00};
	private static final int[][] BTN_NextACT = { BTN_Next00, BTN_Next00};
	private static final int[][] BTN_ResetACT = { BTN_Reset00, BTN_Reset00};
	
	private static final int[][] BTN_SoundONACT   	= { BTN_SoundON00, BTN_SoundON00};
	private static final int[][] BTN_SoundOFFACT   	= { BTN_SoundOFF00, BTN_SoundOFF00};		
	private static final int[][] BTN_MusicONACT   	= { BTN_MusicON00, BTN_MusicON00};		
	private static final int[][] BTN_MusicOFFACT   	= { BTN_MusicOFF00, BTN_MusicOFF00};
	
	private static final int[][] BTN_RateACT   		= { BTN_Rate00,   BTN_Rate00};	
	private static final int[][] BTN_LaterACT   	= { BTN_Later00,  BTN_Later00};
	private static final int[][] BTN_NoShowACT   	= { BTN_NoShow00, BTN_NoShow00};
		
	public static final int[][] BTNSpriteEVT = 
						{
							{ 0, 0, 0, 0, 0, 0, 4, 1}
						  , { 0, 0, 0, 0, 0, 0, 2, 4}
					}; 
	
	/**
	 * A new event starts with the pause look; SetGameBTNType replaces it when CreateBTN activates
	 * the slot.
	 */
	public C_EVTBTN()
	{
		EVT.ACTPtr    = BTN_PauseACT;
		EVT.EVTPtr 	  = BTNSpriteEVT;
	}
	
	@Override
	public void EVTRUN()
	{		
		// Ctrl 0 waits for a touch and Ctrl 1 finishes the press; any other value does nothing.
		switch ( EVT.Ctrl)
		{
		case 0:
			BTNExe00();
			break;
			
		case 1:
			BTNExe01();
			break;
		}
		
		if ( EVT.Flag == C_DEF.BTN_PAUSE)
		{
			// Copies the pause button's Y from C_GameInfo each frame, shifted left 16 because
			// positions are kept in 16.16 fixed point, as the >>16 in BTNExe00 shows.
			EVT.YVal = C_GameInfo.getGameInfo_Y()<<16;
		}
		
		// Runs every frame in either state, so the sprite follows the media manager even when the
		// toggle is changed elsewhere.
		setSoundBNTACT();
	}
	
	private void BTNExe00()
	{
		// While this flag is false, no button, this one included, reacts to touches.
		if ( C_Global.g_BtnIsValid)
		{
			if ( C_OPhoneApp.cLib.getInput().CHKTouchDown())
			{			
				int ACTName= EVT.ACTIdx;
				// Drops the 16 fractional bits to get the pixel position for the hit test.
				int XVal= EVT.XVal>>16;
				int YVal= EVT.YVal>>16; 

				int Touch_X = C_OPhoneApp.cLib.getInput().GetTouchDownX();
				int Touch_Y = C_OPhoneApp.cLib.getInput().GetTouchDownY();
				if ( C_OPhoneApp.cLib.getGameCanvas().CHKACTTouch( Touch_X, Touch_Y, 2, 2, 2, 2,
						                  ACTName, XVal, YVal))
				{
					C_Media.PlaySound(C_Media.SFX_CLICK);
					// With Ctrl set to 1, the next EVTRUN goes to BTNExe01.
					SetEVTCtrl(1, 0);					
					
					// 這些按鈕按下後仍保持可按
					switch ( EVT.Flag)
					{
					case C_DEF.BTN_MORE:
						break;
						
					case C_DEF.BTN_SOUND:							
					case C_DEF.BTN_MUSIC:
					case C_DEF.BTN_SHAKE:
						break;
						
					default:
						// Every other button locks all buttons until g_BtnIsValid is set again, as
						// CreateBTN does.
						C_Global.g_BtnIsValid = false;
					}
					
				}
			}
		}
	}
	
	private void BTNExe01()
	{		
		if (CHKEVTACTEnd())
		{
			// Posts message 10 with the button's Flag so the receiver can tell which button fired,
			// then returns to state 0 to accept the next touch.
			C_OPhoneApp.cLib.getMessageMgr().SendMessage(10, EVT.Flag, 0);

			SetEVTCtrl(0, 0);
		}		
	}
	
	private void setSoundBNTACT()
	{
		if ( EVT.Flag == C_DEF.BTN_SOUND)
		{
			// Takes the real status from the media manager rather than the stored value, and
			// writes it back so the next save records it.
			C_Save.g_SoundStatus = C_OPhoneApp.cLib.getMediaManager().GetSoundStatus();
			if ( C_Save.g_SoundStatus)
			{
				EVT.ACTPtr = BTN_SoundONACT;
			}
			else
			{
				EVT.ACTPtr = BTN_SoundOFFACT;
			}
		}
		
		if ( EVT.Flag == C_DEF.BTN_MUSIC)
		{
			C_Save.g_MusicStatus = C_OPhoneApp.cLib.getMediaManager().GetMediaStatus();
			if ( C_Save.g_MusicStatus)
			{
				EVT.ACTPtr = BTN_MusicONACT;
			}
			else
			{
				EVT.ACTPtr = BTN_MusicOFFACT;
			}
		}
	}
	
	private void SetGameBTNType( int type)
	{
		// Sound and music always start with their ON look, which setSoundBNTACT corrects on the
		// first EVTRUN. An unlisted flag, such as BTN_SHAKE, keeps whatever ACTPtr the slot had
		// before.
		switch ( type)
		{
		case C_DEF.BTN_RATE:
			EVT.ACTPtr = BTN_RateACT;
			break;
			
		case C_DEF.BTN_LATER:
			EVT.ACTPtr = BTN_LaterACT;
			break;
			
		case C_DEF.BTN_NOSHOW:
			EVT.ACTPtr = BTN_NoShowACT;
			break;		
			
		case C_DEF.BTN_RESUME:
			EVT.ACTPtr = BTN_ResumeACT;
			break;	
			
		case C_DEF.BTN_PAUSE:
			EVT.ACTPtr = BTN_PauseACT;
			break;
			
		case C_DEF.BTN_RESET:
			EVT.ACTPtr = BTN_ResetACT;
			break;	
			
		case C_DEF.BTN_HELP:
			EVT.ACTPtr = BTN_HelpACT;
			break;		
			
		case C_DEF.BTN_NEXT:
			EVT.ACTPtr = BTN_NextACT;
			break;			
			
		case C_DEF.BTN_QUIT:
			EVT.ACTPtr = BTN_QuitACT;
			break;	
			
		case C_DEF.BTN_SOUND:
			EVT.ACTPtr = BTN_SoundONACT;
			break;	
			
		case C_DEF.BTN_MUSIC:
			EVT.ACTPtr = BTN_MusicONACT;
			break;
			
		case C_DEF.BTN_MORE:
			EVT.ACTPtr = BTN_MoreACT; 
			break;
		}
	}
	
	public void CreateBTN( C_EVTBTN[] c_EVTBTN, int Flag, int XValPX, int YValPX)
	{
		// Takes the first slot whose event isn't valid; if all C_DEF.EVT_MAXBTN slots are in use,
		// no button is made and nothing reports it.
		for (int i = 0; i < C_DEF.EVT_MAXBTN; i++)
		{
			if (!c_EVTBTN[i].EVT.Valid)
			{
				c_EVTBTN[i].MakeEVENT(XValPX, YValPX, 0);				
				c_EVTBTN[i].EVT.Flag     = Flag;
				c_EVTBTN[i].EVT.Attrib   = C_DEF.SPD_BTN;
				c_EVTBTN[i].EVT.Status  |= 0x2000;
				// Called on the pooled slot, not on this, so the chosen look goes to the new
				// button.
				c_EVTBTN[i].SetGameBTNType( Flag);
				
				// Re-enables touches on every button, ending any lock left by an earlier press.
				C_Global.g_BtnIsValid = true;
				
				break;
			}
		}
	}

}
