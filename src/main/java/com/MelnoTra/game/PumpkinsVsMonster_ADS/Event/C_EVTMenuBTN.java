/*
 * Drives one animated main-menu button: it slides in from the right, waits for a touch on its
 * sprite, blinks, reports the press, and can slide back out. CreateMenuBTN fills the first free
 * slot of a shared button pool and picks the sprite set, start X, target X and delay from the
 * button's Flag. EVTRUN then runs one step of the state held in EVT.Ctrl per call. Positions are
 * 16.16 fixed point, so shifting by 16 gives pixels. After each step, sound and music buttons
 * resync their on/off sprite with the media manager.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Event;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

import oms.GameEngine.GameEvent;

public class C_EVTMenuBTN extends GameEvent{
	
	//////////////////////////////////
	//Parameter
	//////////////////////////////////
	
		//按鈕顯示方向
	public static final int SIDE_L = 0xF80000;
	public static final int SIDE_R = 0x1900000;
	
		//按鈕移動速度
	public static final int MOVE_S = 0x180000;
	
		//控制碼
	public static final int CTRL_IN = 0;
	public static final int CTRL_WAIT = 1;
	public static final int CTRL_BLINK = 2;
	public static final int CTRL_OUT = 3;
	
	/**
	 * Calls to wait before moving. Entry and exit both count it down, so the entry delay is used
	 * up before the button first moves.
	 */
	private int m_MenuBTNDly = 0;
	/**
	 * Start X off to the right, which entry begins from and exit must pass to remove the button;
	 * m_Tar_X is where entry stops.
	 */
	private int m_Sou_X = 0;
	private int m_Tar_X = 0;
	
	//////////////////////////////////////
	//Sprite
	//////////////////////////////////////
	
		//主選單
	private static final int[] BTN_Story00 = {
		R.drawable.act_menua01 ,
		R.drawable.act_menua00 ,
		R.drawable.act_menua01 ,
		R.drawable.act_menua00 ,
		
	};
	
	private static final int[] BTN_EndLess00 = {
		R.drawable.act_menua02 ,
		R.drawable.act_menua00 ,
		R.drawable.act_menua02 ,
		R.drawable.act_menua00 ,
		
	};
	
	private static final int[] BTN_Scores00 = {
		R.drawable.act_menua03 ,
		R.drawable.act_menua00 ,
		R.drawable.act_menua03 ,
		R.drawable.act_menua00 ,
		
	};

		//音樂按鈕
	private static final int[] BTN_MusicOn00 = {
		R.drawable.act_menua06 ,
		R.drawable.act_helpa08 ,
		R.drawable.act_menua06 ,
		R.drawable.act_helpa08 ,
		
	};
	
	private static final int[] BTN_MusicOff00 = {
		R.drawable.act_menua07 ,
		R.drawable.act_helpa08 ,
		R.drawable.act_menua07 ,
		R.drawable.act_helpa08 ,
		
	};
	
		//音效按鈕
	private static final int[] BTN_SoundOn00 = {
		R.drawable.act_menua04 ,
		R.drawable.act_helpa08 ,
		R.drawable.act_menua04 ,
		R.drawable.act_helpa08 ,
		
	};
	
	private static final int[] BTN_SoundOff00 = {
		R.drawable.act_menua05 ,
		R.drawable.act_helpa08 ,
		R.drawable.act_menua05 ,
		R.drawable.act_helpa08 ,
		
	};
	
		//新遊戲
	private static final int[] BTN_NewGame00 = {
		R.drawable.act_menua08 ,
		R.drawable.act_menua00 ,
		R.drawable.act_menua08 ,
		R.drawable.act_menua00 ,
			
	};
	
		//繼續遊戲
	private static final int[] BTN_Continue00 = {
		R.drawable.act_menua09 ,
		R.drawable.act_menua00 ,
		R.drawable.act_menua09 ,
		R.drawable.act_menua00 ,
		
	};
	
		//返回按鈕
	private static final int[] BTN_Back00 = {
		R.drawable.act_menua0a ,
		R.drawable.act_menua00 ,
		R.drawable.act_menua0a ,
		R.drawable.act_menua00 ,
		
	};
		
		//Sprite指標
	private static final int[][] BTN_StoryACT = {
		BTN_Story00 ,				//CTRL= 0
		BTN_Story00 ,				//CTRL= 1
		BTN_Story00 ,				//CTRL= 2
		BTN_Story00	
	};
		
	private static final int[][] BTN_EndLessACT = {
		BTN_EndLess00 ,				//CTRL= 0
		BTN_EndLess00 ,				//CTRL= 1
		BTN_EndLess00 ,				//CTRL= 2
		BTN_EndLess00	
	};
	
	private static final int[][] BTN_ScoresACT = {
		BTN_Scores00 ,				//CTRL= 0
		BTN_Scores00 ,				//CTRL= 1
		BTN_Scores00 ,				//CTRL= 2
		BTN_Scores00	
	};
	
	private static final int[][] BTN_MusicOnACT = {
		BTN_MusicOn00 ,				//CTRL= 0
		BTN_MusicOn00 ,				//CTRL= 1
		BTN_MusicOn00 ,				//CTRL= 2
		BTN_MusicOn00	
	};
	
	private static final int[][] BTN_MusicOffACT = {
		BTN_MusicOff00 ,			//CTRL= 0
		BTN_MusicOff00 ,			//CTRL= 1
		BTN_MusicOff00 ,			//CTRL= 2
		BTN_MusicOff00	
	};
	
	private static final int[][] BTN_SondOnACT = {
		BTN_SoundOn00 ,				//CTRL= 0
		BTN_SoundOn00 ,				//CTRL= 1
		BTN_SoundOn00 ,				//CTRL= 2
		BTN_SoundOn00	
	};
	
	private static final int[][] BTN_SondOffACT = {
		BTN_SoundOff00 ,			//CTRL= 0
		BTN_SoundOff00 ,			//CTRL= 1
		BTN_SoundOff00 ,			//CTRL= 2
		BTN_SoundOff00	
	};
	
	private static final int[][] BTN_NewGameACT = {
		BTN_NewGame00 ,				//CTRL= 0
		BTN_NewGame00 ,				//CTRL= 1
		BTN_NewGame00 ,				//CTRL= 2
		BTN_NewGame00	
	};
	
	private static final int[][] BTN_ContinueACT = {
		BTN_Continue00 ,			//CTRL= 0
		BTN_Continue00 ,			//CTRL= 1
		BTN_Continue00 ,			//CTRL= 2
		BTN_Continue00	
	};
	
	private static final int[][] BTN_BackACT = {
		BTN_Back00 ,				//CTRL= 0
		BTN_Back00 ,				//CTRL= 1
		BTN_Back00 ,				//CTRL= 2
		BTN_Back00 ,				//CTRL= 3
		BTN_Back00	
	};
	
		//按鈕動畫指令
	public static final int[][] BTN_MenuEVT = {
		{ 0 ,	0	,	0		, 0	, 0		, 0		,	4	,	1		},	//CTRL = 0
		{ 0 ,	0	,	0		, 0	, 0		, 0		,	2	,	1		},	//CTRL = 1
		{ 0 ,	0	,	0		, 0	, 0		, 0		,	1	,	4		},	//CTRL = 2
		{ 0 ,	0	,	0		, 0	, 0		, 0		,	2	,	1		},	//CTRL = 3
	};
	
	
	/**
	 * Gives each pooled event a usable sprite and animation table before CreateMenuBTN picks the
	 * real set by Flag.
	 */
	public C_EVTMenuBTN() {
		EVT.ACTPtr = BTN_StoryACT;
		EVT.EVTPtr = BTN_MenuEVT;
	}

	@Override
	public void EVTRUN() {
		switch(EVT.Ctrl){
			case CTRL_IN	:
				MenuBTNExe00();
				break;
		
			case CTRL_WAIT	:
				MenuBTNExe01();
				break;
				
			case CTRL_BLINK	:
				MenuBTNExe02();
				break;
				
			case CTRL_OUT	:
				MenuBTNExe03();
				break;
		}
		
		// Runs after the state step on every call, so the on/off sprite follows the media
		// manager's state even when something else toggles it.
		setSoundBTNACT();
	}
	
	//////////////////////////////
	//按鈕入場
	//////////////////////////////
	private void MenuBTNExe00(){
		// Staggered start: Story waits 0, Endless 8 and Scores 16, so the buttons begin sliding 8
		// calls apart.
		if(m_MenuBTNDly != 0){
			m_MenuBTNDly--;
			return ;
		}
		EVT.XVal -= MOVE_S;
		// An overshoot is clamped so the button rests exactly on the target before it starts
		// waiting.
		if(EVT.XVal < m_Tar_X){
			EVT.XVal = m_Tar_X;
			SetEVTCtrl(CTRL_WAIT,0);
		}
	}
	
	//////////////////////////////
	//按鈕等待狀態
	//////////////////////////////
	private void MenuBTNExe01(){
		if(C_OPhoneApp.cLib.getInput().CHKTouchDown()){
			int ACTName = EVT.ACTIdx;
			// The hit test works in screen pixels against the sprite now shown (ACTIdx), so the
			// 16.16 position is shifted down first.
			int XVal = EVT.XVal>>16;
			int YVal = EVT.YVal>>16;
			
			int Touch_X = C_OPhoneApp.cLib.getInput().GetTouchDownX();
			int Touch_Y = C_OPhoneApp.cLib.getInput().GetTouchDownY();
			if(C_OPhoneApp.cLib.getGameCanvas().CHKACTTouch(Touch_X, Touch_Y, 2, 2, 2, 2, ACTName, XVal, YVal)){
				C_Media.PlaySound(C_Media.SFX_CLICK);
				// The press is not reported here; it is reported only after the blink animation
				// ends.
				SetEVTCtrl(CTRL_BLINK,0);
			}
		}
		
	}
	
	//////////////////////////////
	//按鈕閃爍狀態
	//////////////////////////////
	private void MenuBTNExe02(){
		if(CHKEVTACTEnd()){
			// Ctrl goes back to waiting before the message is sent, so if handling the message
			// changes this button's state, nothing here overwrites that change.
			SetEVTCtrl(CTRL_WAIT,0);
			
			// The button's Flag is sent as the message value, so the receiver can tell which
			// button was pressed.
			C_OPhoneApp.cLib.getMessageMgr().SendMessage(10, EVT.Flag, 0);
		}
	}
	
	//////////////////////////////
	//按鈕退場
	//////////////////////////////
	private void MenuBTNExe03(){
		if(m_MenuBTNDly != 0){
			m_MenuBTNDly--;
			return;
		}
		
		// From 248 it takes seven steps of 24 to pass 400 (reaching 416), and then the event is
		// cleared. Landing exactly on the start X does not clear it.
		EVT.XVal += MOVE_S;
		if(EVT.XVal > m_Sou_X){
			EVTCLR();
		}
	}
	
	/**
	 * Affects only sound and music buttons. It copies the current status into C_Save on every call
	 * and overrides the On set chosen by SetMenuBTNType.
	 */
	private void setSoundBTNACT(){
		if(EVT.Flag == C_DEF.BTN_SOUND){
			C_Save.g_SoundStatus = C_OPhoneApp.cLib.getMediaManager().GetSoundStatus();
			if(C_Save.g_SoundStatus){
				EVT.ACTPtr = BTN_SondOnACT;
			}
			else{
				EVT.ACTPtr = BTN_SondOffACT;
			}
		}
		if(EVT.Flag == C_DEF.BTN_MUSIC){
			C_Save.g_MusicStatus = C_OPhoneApp.cLib.getMediaManager().GetMediaStatus();
			if(C_Save.g_MusicStatus){
				EVT.ACTPtr = BTN_MusicOnACT;
			}
			else{
				EVT.ACTPtr = BTN_MusicOffACT;
			}
		}
	}
	
	
	/**
	 * An unknown type keeps whatever table was set before. Sound and music start on their On set
	 * and are corrected by setSoundBTNACT.
	 */
	private void SetMenuBTNType(int type){
		switch(type){
			case C_DEF.BTN_STORY	:	EVT.ACTPtr = BTN_StoryACT;		break;
			case C_DEF.BTN_ENDLESS	:	EVT.ACTPtr = BTN_EndLessACT;	break;
			case C_DEF.BTN_SCORES	:	EVT.ACTPtr = BTN_ScoresACT;		break;
			case C_DEF.BTN_NEWGAME	:	EVT.ACTPtr = BTN_NewGameACT;	break;
			case C_DEF.BTN_CONTINUE	:	EVT.ACTPtr = BTN_ContinueACT;	break;
			case C_DEF.BTN_BACK	:	EVT.ACTPtr = BTN_BackACT;		break;
			
			case C_DEF.BTN_SOUND		:	EVT.ACTPtr = BTN_SondOnACT;		break;
			case C_DEF.BTN_MUSIC		: 	EVT.ACTPtr = BTN_MusicOnACT;	break;
		}
	}
	
	/**
	 * Reads EVT.Flag, so Flag must be set first; an unknown flag keeps the previous delay and
	 * positions. Sound and music use their own lanes, and each travels 152 pixels (368 to 216 and
	 * 432 to 280).
	 */
	public void setMenuBTNPara(){
		switch(EVT.Flag){
			case C_DEF.BTN_STORY	:	
				m_MenuBTNDly	=	0	;
				m_Sou_X			=  	SIDE_R;//400
				m_Tar_X			=	SIDE_L;//248
				break;
	
			case C_DEF.BTN_ENDLESS	:	
				m_MenuBTNDly	=	8	;
				m_Sou_X			=  	SIDE_R;//400
				m_Tar_X			=	SIDE_L;//248
				break;		
				
			case C_DEF.BTN_SCORES	:	
				m_MenuBTNDly	=	16	;
				m_Sou_X			=  	SIDE_R;//400
				m_Tar_X			=	SIDE_L;//248
				break;
				
			case C_DEF.BTN_NEWGAME	:	
				m_MenuBTNDly	=	0	;
				m_Sou_X			=  	SIDE_R;//400
				m_Tar_X			=	SIDE_L;//248
				break;
				
			case C_DEF.BTN_CONTINUE	:	
				m_MenuBTNDly	=	8	;
				m_Sou_X			=  	SIDE_R;//400
				m_Tar_X			=	SIDE_L;//248
				break;
			case C_DEF.BTN_BACK	:	
				m_MenuBTNDly	=	16	;
				m_Sou_X			=  	SIDE_R;//400
				m_Tar_X			=	SIDE_L;//248
				break;
			
			case C_DEF.BTN_SOUND	:	
				m_MenuBTNDly	=	24	;
				m_Sou_X			=  	0x1700000;//368
				m_Tar_X 		=	0xD80000;//216
				break;
				
			case C_DEF.BTN_MUSIC	:
				m_MenuBTNDly	=	24	;
				m_Sou_X			=  	0x1B00000;//432
				m_Tar_X			=	0x1180000;//280
				break;	
		}
	}
	
	
	/////////////////////////////////
	//CreateBTN  
	/////////////////////////////////
	public void CreateMenuBTN(C_EVTMenuBTN[] c_MenuBTN,int Flag,int XVal,int YVal){
		// Uses the first inactive slot. If all EVT_MAXMENUBTN slots are active, no button is made.
		for(int i = 0 ;i < C_DEF.EVT_MAXMENUBTN ; i++){
			if(!c_MenuBTN[i].EVT.Valid){
				c_MenuBTN[i].MakeEVENT(0,YVal,0);	 
				c_MenuBTN[i].EVT.Flag	=	Flag;
				c_MenuBTN[i].EVT.Attrib	=	C_DEF.SPD_MENUBTN;
				c_MenuBTN[i].EVT.Status	|= 	0x2000;
				// Order matters: both calls read the Flag set just above, and the start X below
				// needs the value that setMenuBTNPara writes.
				c_MenuBTN[i].SetMenuBTNType(Flag);
				c_MenuBTN[i].setMenuBTNPara();
				//初始X座標位置
				c_MenuBTN[i].EVT.XVal	=	c_MenuBTN[i].m_Sou_X;
				break;
			}
		}
	}

}
