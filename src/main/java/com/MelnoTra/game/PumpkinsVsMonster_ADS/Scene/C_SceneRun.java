/*
 * Runs one play session of the game. GameMain builds fixed pools of arms, NPCs, buttons, prizes,
 * props, effects and bullets, plus one boss, then runs one frame per pass while C_Global.g_isRun
 * stays true. Each frame reads touch and keys, runs the handler for C_Global.g_GameState, drains
 * the engine message queue in MsgLoop, then steps, collides and draws every pool. Buttons, the
 * back key, kills and spawns mostly act by queuing messages that MsgLoop turns into state changes
 * or new events, so the state machine and the pools share the C_Global fields. When the loop ends
 * the pools are cleared, data is saved and a mode message is queued.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Scene;

import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_TBL;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTArms;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTBTN;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTBoss;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTBullet;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTEff;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTNPC;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTPrise;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTProp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_CtrlMain;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_Finger;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_GameInfo;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_SafeWall;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_SortAct;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.main;

import oms.GameEngine.C_MSG;

/**
 * The single controllers below create events inside the pooled arrays they are handed, for example
 * c_BTN.CreateBTN(c_EVTBTN, ...) and c_Prise.CreatePrise(c_EVTPrise, ...). The arrays, not these
 * instances, hold what is executed and drawn each frame.
 */
public class C_SceneRun {
	//各个事件对象指针
	private C_CtrlMain  c_CtrlMain = null;
	private C_EVTArms   c_Arms = null;
	private C_EVTNPC    c_NPC = null;
	private C_EVTBTN    c_BTN = null;
	private C_EVTPrise  c_Prise = null;
	private C_EVTProp   c_Prop = null;
	private C_GameInfo  c_GameInfo = null;
	private C_EVTEff    c_Eff = null;
	private C_EVTBullet c_bullet = null;
	/**
	 * Its GameMain is run inline from the STATE_LOADSCR case, and its return value decides whether
	 * the stage starts or the session exits.
	 */
	private C_SceneShop c_SceneShop = null;
	
	//数据库集合对象指针
	private C_EVTBTN[]    c_EVTBTN=null;
	/**
	 * Allocated once in Initialize and reused for every restart. Entries are never removed, only
	 * cleared with EVTCLR, and the collision code checks EVT.Valid before using an entry.
	 */
	private C_EVTArms[]   c_EVTArms=null;
	private C_EVTNPC[]    c_EVTNPC=null;
	private C_EVTPrise[]  c_EVTPrise=null;
	private C_EVTProp[]   c_EVTProp=null;	
	private C_EVTEff[]    c_EVTEff=null;
	private C_EVTBullet[] c_EVTBullet=null;	
	/**
	 * Only one boss exists. ExecTouch chooses its arrow hit box by the boss's own EVT.Flag, while
	 * the mine test and BombTouch choose by C_Global.g_MakeBossType.
	 */
	private C_EVTBoss     c_EVTBoss=null;
	
	//初始化游戏
	private void Initialize(){			
		//初始实例化该场景里的对象指针
		c_CtrlMain = new C_CtrlMain() ;
		// Called once from GameMain before the frame loop, so later restarts through STATE_INIT
		// reuse these objects and only InitAgain runs again.
		c_Arms = new C_EVTArms();
		c_NPC = new C_EVTNPC();
		c_BTN = new C_EVTBTN();
		c_Prise = new C_EVTPrise();
		c_Prop = new C_EVTProp();
		c_GameInfo = new C_GameInfo();
		c_bullet = new C_EVTBullet();
		c_Eff = new C_EVTEff();
		c_SceneShop = new C_SceneShop();
		//初始实例化该场景里的数据库集合指针
		int i;
		// Pool sizes (EVT_MAXARMS arms, EVT_MAXNPC NPCs, EVT_MAXBTN buttons, EVT_MAXPRISE prizes,
		// EVT_MAXPROP props, EVT_MAXEFF effects, EVT_MAXBULLET bullets) bound every loop below.
		c_EVTArms = new C_EVTArms[C_DEF.EVT_MAXARMS] ;
		for( i=0; i < C_DEF.EVT_MAXARMS; i++){
			c_EVTArms[i] = new C_EVTArms();
		}
		c_EVTNPC = new C_EVTNPC[C_DEF.EVT_MAXNPC];
		for( i=0; i < C_DEF.EVT_MAXNPC; i++){
			c_EVTNPC[i] = new C_EVTNPC();
		}
		c_EVTBTN = new C_EVTBTN[C_DEF.EVT_MAXBTN];
		for( i=0; i < C_DEF.EVT_MAXBTN; i++ ){
			c_EVTBTN[i] = new C_EVTBTN();
		}
		c_EVTPrise = new C_EVTPrise[C_DEF.EVT_MAXPRISE];
		for( i=0; i < C_DEF.EVT_MAXPRISE; i++ ){
			c_EVTPrise[i] = new C_EVTPrise();
		}
		c_EVTProp = new C_EVTProp[C_DEF.EVT_MAXPROP];
		for( i=0; i < C_DEF.EVT_MAXPROP; i++ ){
			c_EVTProp[i] = new C_EVTProp();
		}	
		c_EVTEff = new C_EVTEff[C_DEF.EVT_MAXEFF];
		for( i=0; i < C_DEF.EVT_MAXEFF; i++ ){
			c_EVTEff[i] = new C_EVTEff();
		}		
		c_EVTBullet = new C_EVTBullet[C_DEF.EVT_MAXBULLET];
		for( i=0; i < C_DEF.EVT_MAXBULLET; i++ ){
			c_EVTBullet[i] = new C_EVTBullet();
		}		
		c_EVTBoss = new C_EVTBoss(); 
		
		// c_CtrlMain is handed the same arms and NPC pools and the boss that this class executes
		// and draws, so whatever it spawns appears here. This call must come after the pools are
		// filled, and the STATE_INIT set next makes the first frame run InitAgain.
		c_CtrlMain.InitCtrlMainOBJ(c_EVTArms, c_Arms, c_EVTNPC, c_NPC, c_EVTBoss);
		
		//设置游戏状态		
		C_PUB.setGameState( C_DEF.STATE_INIT );
	}
	
	/**
	 * Resets one stage attempt; the STATE_INIT case runs it on the first frame and again after
	 * BTN_RESET or a BTN_NEXT that stays in the session. It zeroes the run counters in C_Global,
	 * clears all pools, rebuilds the map and the protective wall, places the pause button, and
	 * loads level or endless data through c_CtrlMain.
	 */
	private void InitAgain(){
		C_Global.g_isGamePause = false;
		C_Global.g_isPrompt = false;
		
		C_Global.g_RunTime = 0;
		C_Global.g_Process = 0;
		C_Global.g_EndLessStage = 0;
		C_Global.g_MakeArmsMaxDly = 0;
		C_Global.g_MakeArmsMaxNum = 0;
		C_Global.g_MakeArmsCurDly = 128;
		C_Global.g_AttackTimeDly = 0;
		C_Global.g_NPCMaxCount = 0;
		C_Global.g_MakeNPCCount = 1;
		
		C_Global.g_ComboPriseNum = 0;
		C_Global.g_ComboPriseType = 0;
		C_Global.g_CollectCoin = 0;
								
		// A value of -1 matches no boss type, so until one is picked the mine test in ExecTouch is
		// skipped and the default branch in BombTouch leaves any boss undamaged.
		C_Global.g_MakeBossType = -1;
		
		C_Global.g_SceneDash_X =0;
		C_Global.g_SceneDash_Y = 0;
		C_Global.g_SceneDash_Idx =0;
		C_Global.g_WallWarningDLY =0;
		C_Global.g_CoinNumZoomDLY =0;	
		
		C_Global.g_NextWaveDLY= -1;
		
		C_Global.g_BTNRuntime = 0;
		C_Global.g_BTNFlag = -1;
		
		C_Global.g_PalyerCount = 0;
		C_Global.g_Test1 = 0;
		C_Global.g_Test2 = 0;
				
		// Clearing every pool here drops arrows, NPCs, prizes and buttons left from the previous
		// attempt; the pause button is created afterwards so this clear does not remove it.
		ExitEVENT();
		C_MapsData.InitMap();
		
		C_SafeWall.Initialize();
				
		// The pause button goes at C_DEF.POS_PAUSE_X and the info panel's Y, the same spot
		// ExecResumeBTN and the rate handlers restore it to.
		c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_PAUSE, C_DEF.POS_PAUSE_X, C_GameInfo.getGameInfo_Y());
		
		// Endless mode always restarts on scene 0, while level mode keeps whatever
		// C_Global.g_SceneIdx was already set, which LoadSCR then uses to pick the background.
		if(C_Global.g_PlayMode == C_DEF.PLAY_LEVEL){
			c_CtrlMain.InitLevelInfo();
		}else{
			c_CtrlMain.InitEndLessInfo();
			C_Global.g_SceneIdx = 0;
		}
	}
	
	/**
	 * Blocks until C_Global.g_isRun turns false; it sets the flag true itself and nothing in this
	 * class sets it false, so the loop ends only through code outside this class. Afterwards it
	 * clears the pools, stops music, saves, queues the next mode and fades out.
	 */
	public void GameMain(){		
						
		Initialize();												
		
		//开始播放背景音乐		
		C_Media.StopMusic();
		// Whatever track was playing is stopped first so only the game music runs during play.
		C_Media.PlayGameMusic();
		C_Global.g_isRun = true;
				
		while( C_Global.g_isRun ){
			//清除本帧的动画指针
			ClearACT();	
			
			//读取输入装置
			ReadTouch();					
			
			// setADShow runs before the pause flag is cleared below, so it reads the g_isGamePause
			// value left by the previous frame.
			setADShow();
			
			// The pause flag is cleared every frame and stays true only if something later in this
			// same frame sets it again; only in such frames do ExecEVT and ExecRUN skip the game
			// objects.
			C_Global.g_isGamePause = false;
			
			//依据游戏状态去执行不同的方法			
			switch( C_Global.g_GameState ){
				// InitAgain resets the stage, and moving to STATE_LOADSCR makes the next frame
				// open the shop and load the background.
				case C_DEF.STATE_INIT: InitAgain(); //重新初始本关
									  C_PUB.setGameState( C_DEF.STATE_LOADSCR );
									  break;				
				// Before the shop, the ad is shown with the screen at its middle offset and the ad
				// at the bottom. When c_SceneShop.GameMain() returns 1, the screen moves up, the
				// ad goes to the top, boss resources load and LoadSCR starts the stage. Any other
				// return value ends the session through STATE_EXIT.
				case C_DEF.STATE_LOADSCR: C_OPhoneApp.setAdVisibility(true);
										 main.setScreenOffset_M();
										 main.SetAdViewLayout(RelativeLayout.ALIGN_PARENT_BOTTOM);
										 if( c_SceneShop.GameMain() == 1 ){
											 main.setScreenOffset_U();
											 main.SetAdViewLayout(RelativeLayout.ALIGN_PARENT_TOP);
											 C_PUB.LoadBossRes();
											 LoadSCR();
										 }else{
											 C_PUB.setGameState( C_DEF.STATE_EXIT );
										 }										  
										 break;				
				// Only in this state do ExecTouch and BombTouch apply hits, since both check for
				// STATE_RUNNING. Finger input and spawning run here, before the pools are stepped
				// later in the frame.
				case C_DEF.STATE_RUNNING:  C_Finger.FingerMain();
									   c_CtrlMain.MakeMain();
									   c_CtrlMain.PromptFun();
									   c_CtrlMain.chkGameResult();
									   break;				
				case C_DEF.STATE_PASS:  c_CtrlMain.PassFun();
									   break;				
				case C_DEF.STATE_FAIL:  c_CtrlMain.FailFun();
									   break;				
				case C_DEF.STATE_PAUSE:   c_CtrlMain.PauseFun();
									  break;
				case C_DEF.STATE_OVER:   c_CtrlMain.OverFun();
									  break;									  
				case C_DEF.STATE_RATE:  c_CtrlMain.RateFun();
									  break;									  
				// The help state redraws the pause screen each frame before the help card, so the
				// card is shown over it.
				case C_DEF.STATE_HELP:  C_PUB.showPauseSCR();
									   C_Help.HelpCardMain();
									   break;
				default:
					break;
			}							
						
			//数据面板Main
			c_GameInfo.GameInfo();
			
			//执行游戏防护墙
			C_SafeWall.ProtectiveWallMain();
			
			//播放控制主方法
			C_Media.MediaContrl();
			
			//读取消息事件
			MsgLoop();					
			
			//执行事件ALL
			ExecEVENT();			
			//显示事件ALL
			ShowEVENT();
			
			//重新排序精灵渲染
			C_SortAct.ShowAct();		
			
			//屏幕摇动控制
			C_PUB.SceneDashCtrl();
					
			//创建连击奖励
			c_Prise.CreateComboPrise(c_EVTPrise);
				
			TestFun();
			
			// Steps after the switch keep a fixed order: the info panel and wall, then MsgLoop, so
			// messages queued by ReadTouch or by the state handler are acted on in this frame.
			// ExecEVENT and ShowEVENT follow, then the sorted sprites, screen shake and combo
			// prizes, and WaitBLK comes last to close the frame.
			C_OPhoneApp.cLib.WaitBLK();
		}
		
		
		//清除所有事件菜单
		ExitEVENT();
		
		//停止播放背景音乐
		C_Media.StopMusic();		
		// Data is saved however the loop ended, after every pool has been cleared.
		C_Save.UpdataData();
		
		// Level mode queues a message for the level select and endless mode one for the menu;
		// MsgLoop no longer runs, so this class never reads it.
		if(C_Global.g_PlayMode == C_DEF.PLAY_LEVEL ){
			//渐黑，跳出游戏场景
			C_OPhoneApp.cLib.getMessageMgr().SendMessage(0, C_DEF.MSG_MODE, C_DEF.MODE_LEVELSEL); 
		}else{
			//跳出无尽
			C_OPhoneApp.cLib.getMessageMgr().SendMessage(0, C_DEF.MSG_MODE, C_DEF.MODE_MENU);
		}		
		// The fade-out is followed by restoring the middle screen offset, the bottom ad and a
		// visible ad, the same layout STATE_LOADSCR sets before the shop.
		C_OPhoneApp.cLib.ViewDark(C_DEF.FadeOutDLY);
		main.setScreenOffset_M();
		main.SetAdViewLayout(RelativeLayout.ALIGN_PARENT_BOTTOM);		
		C_OPhoneApp.setAdVisibility(true);
	}
	
	/**
	 * Hides the ad only when main.isExecAD() is false and the game is not paused; if either is
	 * true the ad is shown, so a paused game, for example, always shows it.
	 */
	private void setADShow() {			
			if((!main.isExecAD())&&(!C_Global.g_isGamePause)){
				C_OPhoneApp.setAdVisibility(false);
			}else{
				C_OPhoneApp.setAdVisibility(true);
			}
	}
	
	//装载场景背景
	private void LoadSCR(){
		// Runs once the shop returns 1. It draws the info panel and pause screen, loads the
		// background C_TBL.SCRTBL[C_Global.g_SceneIdx], so g_SceneIdx must be a valid index into
		// that table, and fades in. Endless play goes straight to STATE_RUNNING; level play first
		// checks for a help card and then for the rate prompt.
		c_GameInfo.GameInfo();
		C_PUB.showPauseSCR();
        C_OPhoneApp.cLib.getGameCanvas().LoadText(C_TBL.SCRTBL[C_Global.g_SceneIdx], 0, 0);  
        	C_OPhoneApp.cLib.ViewOpen( 64 );//渐亮
        	if( C_Global.g_PlayMode != C_DEF.PLAY_LEVEL ){
        		C_PUB.setGameState( C_DEF.STATE_RUNNING );
        	}else{
        		// getHelpCardType returns -1 when no card is due. A due card is shown through
        		// C_Help.HelpCard and takes precedence, so the rate prompt is not checked on that
        		// load, and the state is still set to STATE_RUNNING below.
        		int HelpCard = C_Help.getHelpCardType();
        		if(HelpCard != -1){
        			C_Help.HelpCard(HelpCard);
        		}else{
        			// The early return keeps STATE_RATE from being overwritten by the
        			// STATE_RUNNING assignment that follows.
        			if(chkRateCondition()){
	        			// Setting g_isRate makes chkRateCondition false for the rest of the run,
	        			// since nothing in this class clears it again.
	        			C_Global.g_isRate = true;
	        			MakeRateBTN();
	        			C_PUB.setGameState(C_DEF.STATE_RATE);
	        			return;
        			}
        		}
        		C_PUB.setGameState( C_DEF.STATE_RUNNING );
        	}
	}
	
	/**
	 * Examples: g_isRate false, stage 26 and a saved flag of 0 gives true, while stage 25 gives
	 * false. Flags 1 and 3, written by the BTN_RATE and BTN_NOSHOW handlers in MsgLoop, also give
	 * false, so those choices keep the prompt from returning.
	 */
	private boolean chkRateCondition() {
		boolean Result = false;
		
		if(!C_Global.g_isRate){
			// The rate prompt appears at most once per run, only past stage 25 and only when the
			// saved flag is 0 or 2; flag 2 is the choice written by BTN_LATER below.
			if( C_Global.g_GameStage > 25 ) {
				if((C_Save.g_RateFlag == 0)||(C_Save.g_RateFlag ==2)){
					Result = true;
				}
			}
		}
		
		return Result;
	}

	//读取触屏
	private void ReadTouch(){
		// Touch and keys are polled before the state switch. A released back key is turned into a
		// hWnd 10 message, the same kind MsgLoop handles for BTN_PAUSE, BTN_QUIT and BTN_RESUME.
		C_OPhoneApp.cLib.getInput().ReadTouch();
		
		//读取按键		
		C_OPhoneApp.cLib.getInput().ReadKeyBoard();
		//返回键监测
			if( C_OPhoneApp.cLib.getInput().CHKUpKey( KeyEvent.KEYCODE_BACK ) ){
				// The click sound plays on every back press, even in states such as STATE_RATE or
				// STATE_HELP where no message follows.
				C_Media.PlaySound(C_Media.SFX_CLICK);
				switch( C_Global.g_GameState ){
						case C_DEF.STATE_RUNNING:C_OPhoneApp.cLib.getMessageMgr().SendMessage( 10, C_DEF.BTN_PAUSE, 0 );
											 break;
						case C_DEF.STATE_PASS:
						case C_DEF.STATE_FAIL:															 
						case C_DEF.STATE_OVER:														 
										     // ReadTouch runs before GameMain clears
										     // g_isGamePause, so this sees the flag as the
										     // previous frame left it; back quits from these
										     // result states only when that flag was true.
										     if( C_Global.g_isGamePause ) C_OPhoneApp.cLib.getMessageMgr().SendMessage( 10, C_DEF.BTN_QUIT, 0 );
										     break;
										     
						case C_DEF.STATE_PAUSE:C_OPhoneApp.cLib.getMessageMgr().SendMessage( 10, C_DEF.BTN_RESUME, 0 );						     				             
								  break;
				}
			}
	}
	
	//测试方法
	private void TestFun(){	
		
	}
	
	//清除动画指针，
	private void ClearACT(){
		C_OPhoneApp.cLib.getGameCanvas().ClearACT();
	}
	
	//消息读取
	private void MsgLoop(){
	 	// Handles every queued message and then empties the queue. The length is read again after
	 	// each message, so a message appended while another is handled is still processed in this
	 	// pass. For example, MSG_BOMBCLR calls BombTouch, whose MSG_GETPRISE messages for killed
	 	// NPCs are then handled here and create prizes in the same frame.
	 	int MSGCount = C_OPhoneApp.cLib.getMessageMgr().GetMessageQueueLength();
	 	int hWnd,message,Param,XVal,YVal;
	 	long time;
	 	
		for(int i =0 ; i <MSGCount; i++,MSGCount = C_OPhoneApp.cLib.getMessageMgr().GetMessageQueueLength()){
			C_MSG Msg = C_OPhoneApp.cLib.getMessageMgr().GetMessageQueue(i);
			hWnd = Msg.GetMsgHWnd();
			message = Msg.GetMsgMessage();
			Param = Msg.GetwParam();
			// The long time field is cast to int by the handlers that use it as an extra argument.
			time = Msg.GetMsgTime();
			XVal = Msg.GetCursorX();
			YVal = Msg.GetCursorY();
			
			// The hWnd value picks the message group: state changes, mode changes, game
			// operations, or button presses under hWnd 10. Messages with any other hWnd match no
			// case and are dropped by the removal at the end.
			switch(hWnd){
				case C_DEF.MSG_STATE :
											// The state is only set when it differs, so a repeated
											// state message does not call setGameState again.
											if(C_Global.g_GameState != message){
												C_PUB.setGameState(message);
											}
											break;
				// A mode message both ends the session through STATE_EXIT and records the
				// requested mode.
				case C_DEF.MSG_MODE :  	C_PUB.setGameState( C_DEF.STATE_EXIT );
							C_PUB.setGameMode(message);							
							break;
				case C_DEF.MSG_OPERATE :
											switch (message) {
												case C_DEF.MSG_LAUNCHING :									
														// For MSG_LAUNCHING the long time field carries the arm
														// type and XVal carries the attack wave; Param
														// indexes c_EVTArms directly and must be below 50.
														c_EVTArms[Param].setArmType((int)time);
														c_EVTArms[Param].SetEVTCtrl( C_EVTArms.CTRL_LAUNCHING , 0);
														c_EVTArms[Param].m_AttackWaves = XVal;
												break;
												
												case C_DEF.MSG_CLEAR : c_EVTArms[Param].SetEVTCtrl( C_EVTArms.CTRL_CLEAR, 0 );												   
															     break;
												// ExecTouch and BombTouch fill X and Y with a killed
												// NPC's pixel position, so the prize appears where
												// the NPC died.
												case C_DEF.MSG_GETPRISE : c_Prise.CreatePrise(c_EVTPrise, XVal, YVal, Param, (int)time) ;
															     	 break;	
												case C_DEF.MSG_MAKEPUMPKIN : c_CtrlMain.MakeSpecArms(Param,false);
															     	 break;	
												case C_DEF.MSG_MAKEPROP : c_Prop.CreateProp( c_EVTProp, Param, XVal, YVal ) ;
																         break;
												case C_DEF.MSG_BOMBCLR : BombTouch(XVal, YVal);
															    		 break;
												case C_DEF.MSG_COMBO : c_Eff.CreateCombo( c_EVTEff, Param ) ;
															        		 break;
												case C_DEF.MSG_BOSSA_B : c_bullet.CreateBOSSA_B( c_EVTBullet, XVal, YVal) ;												
																			break;		
												case C_DEF.MSG_BOSSC_B : c_bullet.CreateBOSSC_B( c_EVTBullet, XVal, YVal) ;
																			break;																								
												case C_DEF.MSG_BOSSD_B1 : 
												// Both variants share one creator; the message code
												// itself is passed so CreateBOSSD_B receives which
												// variant was asked for.
												case C_DEF.MSG_BOSSD_B2 : c_bullet.CreateBOSSD_B( c_EVTBullet, message, XVal, YVal) ;
																				 break;																										 
												case C_DEF.MSG_MAKENPCFLASH : 
																	c_NPC.CreateNPC(c_EVTNPC, Param, XVal, YVal, (int)time) ;
																 break;
												// Param and the time field are passed on unchanged,
												// with the first argument set to true.
												case C_DEF.MSG_MAKENPCWAVES :  c_CtrlMain.MakeNPCControl(true, Param, (int)time);
																			      break;
												case C_DEF.MSG_BOMBEFF :
												// Bomb and wall effects share CreateEff, which
												// receives Param and the position unchanged.
												case C_DEF.MSG_WALLEFF :  c_Eff.CreateEff( c_EVTEff, Param, XVal, YVal );																						 																			     																
																				 break;
												// These three build the end-of-stage button layouts;
												// each first clears all buttons.
												case C_DEF.MSG_MAKEFAILBTN : MakeFailBTN();									          						
														  break;
												case C_DEF.MSG_MAKEOVERBTN : MakeOverBTN();									          						
													  	  break;
												case C_DEF.MSG_MAKEPASSBTN : MakePassBTN();				
												  	  		break;
												case C_DEF.MSG_PROMPT : setPrompt();													
														break;
												// Obstacles go through the same MakeSpecArms path as
												// pumpkins, with the C_TBL.T_OBST type and the flag
												// set to true.
												case C_DEF.MSG_MAKEOBSTACLE : c_CtrlMain.MakeSpecArms(C_TBL.T_OBST, true);
																			  break;
												// The Y value is passed first and the X value
												// second.
												case C_DEF.MSG_CLROBSTACLE	: C_MapsData.ClrObstacleEVT( YVal, XVal);
																			break;
											  }
										break;
				case 10 : switch( message ){
											case C_DEF.BTN_PAUSE : 
												// A pause press outside STATE_RUNNING is ignored, so
												// it cannot pause a result screen or the rate
												// prompt.
												if(C_Global.g_GameState == C_DEF.STATE_RUNNING){
													ExecPauseBTN();
													C_PUB.setGameState( C_DEF.STATE_PAUSE );
												}
												     break;
											 // BTN_RESUME and BTN_BACK behave alike: the pause
											 // menu is cleared, the pause button returns and play
											 // resumes.
											 case C_DEF.BTN_RESUME :
              		 								 ExecResumeBTN();
												 	 C_PUB.setGameState( C_DEF.STATE_RUNNING );
	  												 break;
											 // Restarting releases the current stage's boss
											 // resources, clears the pools and sets STATE_INIT.
											 // The next frame then runs InitAgain, and
											 // STATE_LOADSCR goes through the shop again and
											 // reloads boss resources.
											 case C_DEF.BTN_RESET: C_PUB.ReleaseBossRes(C_Global.g_GameStage);
	  														   ExitEVENT();
	  														   C_PUB.setGameState( C_DEF.STATE_INIT );
	  												 		   C_OPhoneApp.cLib.ViewDark(C_DEF.FadeOutDLY);
													     break;
											// The stage is advanced first. Every fifteenth stage
											// leaves the session: going from 14 to 15 releases
											// stage 14's boss resources and sets g_SceneIdx to 15
											// / 15 = 1, and going from 74 to 75 caps the index 5
											// at 4. Other stages, such as 15 to 16, restart in
											// place through STATE_INIT.
											case C_DEF.BTN_NEXT :  C_Global.g_GameStage++;
																					 								 
														   if(C_Global.g_GameStage % 15 == 0 ){
																C_PUB.ReleaseBossRes(C_Global.g_GameStage - 1);
																C_PUB.setGameState( C_DEF.STATE_EXIT );
																C_Global.g_SceneIdx = C_Global.g_GameStage / 15;
																if(C_Global.g_SceneIdx > 4){
																	C_Global.g_SceneIdx = 4;
																}
														   }else{														   																										
															   ExitEVENT();
															   C_PUB.setGameState( C_DEF.STATE_INIT );
															   C_OPhoneApp.cLib.ViewDark(C_DEF.FadeOutDLY);
														   }
													  break;		
											case C_DEF.BTN_QUIT:C_PUB.ReleaseBossRes(C_Global.g_GameStage);
																  C_PUB.setGameState( C_DEF.STATE_EXIT );
													  break;
											// The buttons are cleared before help starts; the
											// STATE_HELP case then draws the pause screen and help
											// card each frame.
											case C_DEF.BTN_HELP : ClearAllBTN();
																	
															  C_Help.InitHelp();
															  C_PUB.setGameState( C_DEF.STATE_HELP );
													    break;
											// Sound and music toggles leave the state unchanged,
											// so the pause menu stays up.
											case C_DEF.BTN_SOUND :
												    	C_PUB.setSoundStatus();
														break;
											case C_DEF.BTN_MUSIC :
													    C_PUB.setMusicStatus();
														break;
											case C_DEF.BTN_BACK :
              		 								 ExecResumeBTN();
												 	 C_PUB.setGameState( C_DEF.STATE_RUNNING );
	  												 break;
											// Each rate choice clears the three rate buttons,
											// restores the pause button and resumes play. They
											// differ in the saved flag (2 for later, 1 for rate, 3
											// for no-show), and only BTN_RATE also calls
											// C_PUB.Rate.
											case C_DEF.BTN_LATER:  ClearAllBTN();
															c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_PAUSE, C_DEF.POS_PAUSE_X, C_GameInfo.getGameInfo_Y());
															C_Save.UpDataRateFlag(2);
															C_PUB.setGameState( C_DEF.STATE_RUNNING );
														    break;
											case C_DEF.BTN_RATE: ClearAllBTN();
													c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_PAUSE, C_DEF.POS_PAUSE_X, C_GameInfo.getGameInfo_Y());
												C_Save.UpDataRateFlag(1);
												C_PUB.Rate();
												C_PUB.setGameState( C_DEF.STATE_RUNNING );
												break;
											case C_DEF.BTN_NOSHOW: ClearAllBTN();
													c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_PAUSE, C_DEF.POS_PAUSE_X, C_GameInfo.getGameInfo_Y());
												C_Save.UpDataRateFlag(3);
												C_PUB.setGameState( C_DEF.STATE_RUNNING );
										    	break;												    		
										}
										break;
			}					
		}
		
        // Everything queued up to here is dropped. Messages sent later in the frame, such as the
        // prize requests from ExecTouch, stay queued until the next frame's MsgLoop.
        C_OPhoneApp.cLib.getMessageMgr().RemoveAllMsgQueue();
		
	}
					
				
	
	/**
	 * The prompt flag is raised and the run counters restart from zero; InitAgain lowers the flag
	 * again on the next restart.
	 */
	private void setPrompt() {
					C_Global.g_isPrompt = true;
					C_Global.g_Process = 0;
					C_Global.g_RunTime = 0;		
	}

	/**
	 * The pool is cleared first, so the pause button disappears while the prompt is up; the three
	 * buttons sit in one row at Y 316, 80 pixels apart.
	 */
	private void MakeRateBTN(){
			ClearAllBTN();		
			c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_RATE, 80, 316);
			c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_LATER, 160, 316);
			c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_NOSHOW, 240, 316);
	}
	
	/**
	 * Removes the pause-menu buttons and puts back the single pause button at the position
	 * InitAgain uses.
	 */
	private void ExecResumeBTN(){
			ClearAllBTN();		
			c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_PAUSE, C_DEF.POS_PAUSE_X, C_GameInfo.getGameInfo_Y());
	}
	
	//暂停后创建的按钮
	private void ExecPauseBTN(){	
			// The lone pause button is cleared and replaced by six pause-menu buttons at the C_DEF
			// positions.
			ClearAllBTN();		
			c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_RESUME, C_DEF.POS_RESUME_X, C_DEF.POS_RESUME_Y);
			c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_RESET, C_DEF.POS_RESET_X, C_DEF.POS_RESET_Y);
			c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_QUIT, C_DEF.POS_QUIT_X, C_DEF.POS_QUIT_Y);
			c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_SOUND, C_DEF.POS_SOUND_X, C_DEF.POS_SOUND_Y);
						
			c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_MUSIC, C_DEF.POS_MUSIC_X, C_DEF.POS_MUSIC_Y);
			c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_HELP, C_DEF.POS_HELP_X, C_DEF.POS_HELP_Y);

			
	}
	
	//任务过关时创建的按钮
	private void MakePassBTN(){
		// Passing a stage offers restart, quit and next in a row at Y 295, 80 pixels apart.
		ClearAllBTN();		
		c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_RESET, 80, 295);
		c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_QUIT, 160, 295);
		c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_NEXT, 240, 295);
	}
	
	//任务失败时创建的按钮
	private void MakeFailBTN(){
		// Failure offers only restart and quit, 100 pixels apart at Y 295; MakeOverBTN uses the
		// same pair at Y 315.
		ClearAllBTN();		
		c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_RESET, 110, 295);
		c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_QUIT, 210, 295);
	}
	
	//无尽结束时创建的按钮
	private void MakeOverBTN(){
		ClearAllBTN();		
		c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_RESET, 110, 315);
		c_BTN.CreateBTN(c_EVTBTN, C_DEF.BTN_QUIT, 210, 315);
	}	
		
	//清除所有按钮
	private void ClearAllBTN(){
		// Only valid buttons are cleared, and every button layout calls this first, so layouts
		// never mix.
		for( int i=0; i < C_DEF.EVT_MAXBTN; i++ )
			if(c_EVTBTN[i].EVT.Valid)
				c_EVTBTN[i].EVTCLR();
	}

	
	
	//执行事件下达
	private void ExecEVENT(){
			// Collisions in ExecTouch are tested after both update passes, so they use the
			// positions reached this frame. All three calls run even in paused frames, where
			// ExecEVT and ExecRUN step only the buttons.
			ExecEVT();
			ExecRUN();
			ExecTouch();
	}
	
	
	private void ExecTouch(){
		// Only STATE_RUNNING tests collisions, and all four checks below sit inside this test.
		// Positions keep 16 fractional bits, so a shift by 16 gives whole pixels: an XVal of
		// 5,242,880 is pixel 80.
		if( C_Global.g_GameState == C_DEF.STATE_RUNNING)
		 {
		int i,j;
		int SACTName ,SXVal ,SYVal,Attack;
		int DACTName ,DXVal ,DYVal;
		
		int SortId ;
		//NPC VS 弓箭手
		  for( j =0; j <C_DEF.EVT_MAXNPC; j++){
			   // ShowEVENT resets each valid NPC's m_SortId to its own index at the end of every
			   // frame, so for an NPC that was valid at the last draw, SortId equals j here.
			   SortId = c_EVTNPC[j].m_SortId ; 
			  if(c_EVTNPC[j].EVT.Valid && c_EVTNPC[SortId].m_Health > 0 ){
				 
				DACTName = c_EVTNPC[SortId].EVT.ACTIdx;
				DXVal = ( c_EVTNPC[SortId].EVT.XVal >> 16 );
				DYVal = ( c_EVTNPC[SortId].EVT.YVal >> 16 );
				  for ( i=0; i < C_DEF.EVT_MAXARMS; i++)
					{
						  // The health test is repeated for each arrow, so once an NPC is killed
						  // the remaining arrows in this pass skip it.
						  if( c_EVTArms[i].EVT.Valid && c_EVTArms[i].EVT.Ctrl == C_EVTArms.CTRL_LAUNCHING && c_EVTNPC[SortId].m_Health > 0)
							  {
								SACTName = c_EVTArms[i].EVT.ACTIdx;
								SXVal = (c_EVTArms[i].EVT.XVal >> 16);
								SYVal = (c_EVTArms[i].EVT.YVal >> 16);
								// An arrow only hits a live NPC in the same map column, and the
								// sprite test uses the NPC's Y raised by 50 pixels.
								if(C_MapsData.getElement_Col(SXVal) == C_MapsData.getElement_Col(DXVal)){
								if( C_OPhoneApp.cLib.getGameCanvas().CHKACTTouch( SACTName, SXVal, SYVal, DACTName, DXVal, ( DYVal - 50 ) ))
									{	
										// Damage depends on both the arrow type and the NPC type
										// through a table lookup, and the hit reaction's third
										// argument comes from saved arm data for that arrow type.
										C_Media.SetMediaCrl(C_Media.BIT_BYHIT);
										//需要碰撞的产生绞杀检测
										Attack = C_TBL.getArmsVSNpcAttack(c_EVTArms[i].EVT.Flag, c_EVTNPC[SortId].EVT.Flag);
										c_EVTNPC[SortId].m_Health -= Attack;	
										
										if(c_EVTNPC[j].m_Health <= 0 ){
											// The arrow's attack-wave counter is cleared on a
											// kill, then MSG_OPERATE/MSG_GETPRISE spawns a prize at the NPC's
											// pixel position with its Flag as the type.
											C_EVTArms.ClearSumCount( c_EVTArms[i].m_AttackWaves );
											c_EVTNPC[j].setNPCCtrl(C_EVTNPC.CTRL_DEAD, 0, 0);
											
											C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_GETPRISE, -1 ,c_EVTNPC[SortId].EVT.Flag , DXVal , DYVal);
										}
										else{
										//NPC受攻击
										c_EVTNPC[SortId].setNPCCtrl(C_EVTNPC.CTRL_BYHIT, 0, C_Save.getArmsPara(c_EVTArms[i].EVT.Flag));
										}
										
										// Any hit uses up the arrow, whether or not the NPC died.
										c_EVTArms[i].SetEVTCtrl(C_EVTArms.CTRL_CLEAR , 0 );
									}
								  	}
								}
							}
			//NPC VS 道具
				for( i =0 ; i <C_DEF.EVT_MAXPROP; i++)
		           {
		               // Every live NPC is tested against every mine in the installed state; a
		               // mine that fires is set to clear and deals the fixed C_TBL.MINEATTACK
		               // damage.
		               if(c_EVTProp[i].EVT.Valid  && c_EVTProp[i].EVT.Flag == C_EVTProp.TYPE_MINE && c_EVTProp[i].EVT.Ctrl == C_EVTProp.MINE_INSTALL){
		            	                DACTName = c_EVTProp[i].EVT.ACTIdx ;
						                SXVal = (c_EVTProp[i].EVT.XVal >> 16);
						                SYVal = (c_EVTProp[i].EVT.YVal >> 16);
						                
						                // Props with Flag 3 and Ctrl 1 act as ground bombs: same
						                // column and within 8 pixels vertically, under a live NPC.
						                // DXVal and DYVal come from the last NPC read by the loop above.
						                if(c_EVTNPC[SortId].m_Health > 0 && C_MapsData.getElement_Col(SXVal) == C_MapsData.getElement_Col(DXVal) && Math.abs(SYVal - DYVal ) < 8){
						                		C_Media.PlaySound(C_Media.SFX_MINECLR);
						                		c_EVTProp[i].SetEVTCtrl( C_EVTProp.MINE_CLEAR, 0 );
							                  	c_EVTNPC[SortId].m_Health -= C_TBL.MINEATTACK;
					        		       	  	if(c_EVTNPC[j].m_Health <= 0 ){
					        		       	  		c_EVTNPC[j].setNPCCtrl(C_EVTNPC.CTRL_DEAD, 0, 0);						        		       	    	
					        		       	    	C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_GETPRISE, -1 ,c_EVTNPC[SortId].EVT.Flag , DXVal , DYVal);
					        		       	  		}
					        		       	  		else{
					        		       	  			c_EVTNPC[SortId].setNPCCtrl(C_EVTNPC.CTRL_BYHIT, 0, 1);
					        		       	  		}
						                }
		               }
		            	                                                                
		           }  
			    
		  }	
		  }
		
		//Boss VS 弓箭手
		 if(c_EVTBoss.EVT.Valid){
			 // Boss hits use distance boxes around a point 40 pixels above the boss's Y. Type A
			 // example: boss at (160, 200), arrow at (120, 170): |170 - 160| = 10 < 16 and |120 -
			 // 160| = 40 < 60, so it hits.
			 DACTName = c_EVTBoss.EVT.ACTIdx;
			 DXVal = ( c_EVTBoss.EVT.XVal >> 16 );
			 DYVal = ( c_EVTBoss.EVT.YVal >> 16 );
			  for ( i=0; i < C_DEF.EVT_MAXARMS; i++)
				{
					  if( c_EVTArms[i].EVT.Valid && c_EVTArms[i].EVT.Ctrl == C_EVTArms.CTRL_LAUNCHING)
						  {
							SACTName = c_EVTArms[i].EVT.ACTIdx;
							SXVal = (c_EVTArms[i].EVT.XVal >> 16);
							SYVal = (c_EVTArms[i].EVT.YVal >> 16);
							
							 switch(c_EVTBoss.EVT.Flag){
								case C_EVTBoss.TYPE_BOSSA:	
														// Arrow damage to the boss is the arrow's own
														// m_Attack, and health is clamped at 0 before the
														// boss is sent to its dead state.
														if(c_EVTBoss.EVT.Ctrl != C_EVTBoss.BOSSA_DEAD && (Math.abs(SYVal - (DYVal - 40)) <16 ) && (Math.abs(SXVal - DXVal)<60)){
															
															//需要碰撞的产生绞杀检测
															C_Media.SetMediaCrl(C_Media.BIT_BYHIT);
														
              		   							            c_EVTArms[i].SetEVTCtrl( C_EVTArms.CTRL_CLEAR , 0 );      		   							            
															c_EVTBoss.m_Health -= c_EVTArms[i].m_Attack;
					        		       	  				if(c_EVTBoss.m_Health <= 0 ){
					        		       	  					c_EVTBoss.m_Health = 0;
					        		       	  					c_EVTBoss.setBossCtrl(C_EVTBoss.BOSSA_DEAD, 0, 0);						        		       	    	
					        		       	  				}
					        		       	  				else{
					        		       	  					c_EVTBoss.setBossCtrl(C_EVTBoss.BOSSA_BYHIT, 0, 0);
					        		       	  				}
														}
													
													break;
								// Type B needs the arrow in the boss's map column rather than
								// within 60 pixels sideways.
								case C_EVTBoss.TYPE_BOSSB:	if(c_EVTBoss.EVT.Ctrl != C_EVTBoss.BOSSB_DEAD && C_MapsData.getElement_Col(SXVal) == C_MapsData.getElement_Col(DXVal) && (Math.abs(SYVal - (DYVal - 40)) <16 )){
															
															//需要碰撞的产生绞杀检测
															C_Media.SetMediaCrl(C_Media.BIT_BYHIT);
														
														    c_EVTArms[i].SetEVTCtrl( C_EVTArms.CTRL_CLEAR , 0 );
															c_EVTBoss.m_Health -= c_EVTArms[i].m_Attack;
					        		       	  				if(c_EVTBoss.m_Health <= 0 ){
					        		       	  					c_EVTBoss.m_Health = 0;
					        		       	  					c_EVTBoss.setBossCtrl(C_EVTBoss.BOSSB_DEAD, 0, 0);						        		       	    	
					        		       	  				}
					        		       	  				else{
					        		       	  					c_EVTBoss.setBossCtrl(C_EVTBoss.BOSSB_BYHIT, 0, 0);
					        		       	  				}
														}
													
													break;
								// Type C ignores the boss's X; any arrow in map columns 2 to 4
								// inside the vertical band hits.
								case C_EVTBoss.TYPE_BOSSC:	if(c_EVTBoss.EVT.Ctrl != C_EVTBoss.BOSSC_DEAD ){
									
								
										int ArrowCol = C_MapsData.getElement_Col(SXVal) ;
																			
										if((ArrowCol == 2 || ArrowCol ==3 || ArrowCol ==4) && (Math.abs(SYVal - (DYVal - 40)) <16 )){
											
											//需要碰撞的产生绞杀检测
											C_Media.SetMediaCrl(C_Media.BIT_BYHIT);
											c_EVTArms[i].SetEVTCtrl( C_EVTArms.CTRL_CLEAR , 0 );		
											
											c_EVTBoss.m_Health -= c_EVTArms[i].m_Attack;
			        		       	  		if(c_EVTBoss.m_Health <= 0 ){
			        		       	  					c_EVTBoss.m_Health = 0;
		        		       	  						c_EVTBoss.setBossCtrl(C_EVTBoss.BOSSC_DEAD, 0, 0); 
			        		       	  			}
		        		       	  			else{
					        		       	  		c_EVTBoss.setBossCtrl(C_EVTBoss.BOSSC_BYHIT, 0, 0);
		        		       	  				}
											
										}
									}
										
									
								
									break;
								case C_EVTBoss.TYPE_BOSSD: 		if(c_EVTBoss.EVT.Ctrl != C_EVTBoss.BOSSD_DEAD ){
												                       
									 
												                        // Type D accepts the boss's column and the columns
												                        // on either side: with the boss in column 3, arrows
												                        // in columns 2, 3 and 4 hit.
												                        int ArrowCol = C_MapsData.getElement_Col(SXVal) ;
												                        int BOSSCol = C_MapsData.getElement_Col(DXVal) ;
												                        
														if(Math.abs(ArrowCol - BOSSCol) < 2  && (Math.abs(SYVal - (DYVal - 40)) <16 )){
															C_Media.SetMediaCrl(C_Media.BIT_BYHIT);
														
															c_EVTArms[i].SetEVTCtrl( C_EVTArms.CTRL_CLEAR , 0 );
															c_EVTBoss.m_Health -= c_EVTArms[i].m_Attack;
					        		       	  				if(c_EVTBoss.m_Health <= 0 ){
					        		       	  					c_EVTBoss.m_Health = 0;
					        		       	  					c_EVTBoss.setBossCtrl(C_EVTBoss.BOSSD_DEAD, 0, 0); 
					        		       	  				}
					        		       	  				else{
					        		       	  					c_EVTBoss.setBossCtrl(C_EVTBoss.BOSSD_BYHIT, 0, 0);
					        		       	  				}
														}
												               	  	
												
									                    }
									
								
								
										break;
		
		
							 }
							
		  				}
			  		 }
			     }
		 //Boss VS 道具
			 if(c_EVTBoss.EVT.Valid && (C_Global.g_MakeBossType ==C_EVTBoss.TYPE_BOSSB || C_Global.g_MakeBossType ==C_EVTBoss.TYPE_BOSSC || C_Global.g_MakeBossType ==C_EVTBoss.TYPE_BOSSD) ){
				 //Boss死亡时的状态
				 Attack = 0;
				 // Here Attack holds the dead-state code for the current boss type rather than
				 // damage, since mines deal the fixed C_TBL.MINEATTACK. Only boss types B, C and D
				 // are tested.
				 DACTName = c_EVTBoss.EVT.ACTIdx;
				 DXVal = ( c_EVTBoss.EVT.XVal >> 16 );
				 DYVal = ( c_EVTBoss.EVT.YVal >> 16 );
			
		  for ( i=0; i < C_DEF.EVT_MAXPROP; i++){              
                if(c_EVTProp[i].EVT.Valid  && c_EVTProp[i].EVT.Flag == C_EVTProp.TYPE_MINE && c_EVTProp[i].EVT.Ctrl == C_EVTProp.MINE_INSTALL){
                  	SACTName = c_EVTProp[i].EVT.ACTIdx ;
		                SXVal = (c_EVTProp[i].EVT.XVal >> 16);
		                SYVal = (c_EVTProp[i].EVT.YVal >> 16);
		                boolean bombflag = false;
		              
		                switch(C_Global.g_MakeBossType){
		                    // Type B fires a mine in the boss's column within 8 pixels vertically;
		                    // types C and D use a box 8 pixels tall and 60 wide on each side.
		                    // Example for C: mine at (150, 300), boss at (180, 305): |300 - 305| =
		                    // 5 and |150 - 180| = 30, so it fires.
		                    case C_EVTBoss.TYPE_BOSSB :if(C_MapsData.getElement_Col(SXVal) == C_MapsData.getElement_Col(DXVal) && Math.abs(SYVal - DYVal ) < 8)
		                    		bombflag = true;
		                    		Attack = C_EVTBoss.BOSSB_DEAD;
		                    		break;
		                    case C_EVTBoss.TYPE_BOSSC :
		                    case C_EVTBoss.TYPE_BOSSD :if( Math.abs(SYVal - DYVal ) < 8 && (Math.abs(SXVal - DXVal)<60))
		                    	         bombflag = true;		                    	  
		                    	         Attack = (C_Global.g_MakeBossType == C_EVTBoss.TYPE_BOSSC)?C_EVTBoss.BOSSC_DEAD:C_EVTBoss.BOSSD_DEAD;
		                    	         break;
		                        	                  
		                 }
		                
		                if(bombflag){
	                		C_Media.PlaySound(C_Media.SFX_MINECLR);
	                		c_EVTProp[i].SetEVTCtrl( C_EVTProp.MINE_CLEAR, 0 );
		                  	c_EVTBoss.m_Health -= C_TBL.MINEATTACK;
        		       	  	if(c_EVTBoss.m_Health <= 0 ){
        		       	  		c_EVTBoss.m_Health = 0;
        		       	  		c_EVTBoss.setBossCtrl(Attack, 0, 0);						        		       	    	
        		       	  	}
        		       	  	else{
        		       		    c_EVTBoss.setBossCtrl(1, 0, 0);
        		       	  	}
		                }
                }                                               
                                                                
                }  
			 
		  } 
			  
		 //Bullet VS 弓箭手
		 for ( i=0; i < C_DEF.EVT_MAXBULLET; i++)
		 {
			 // Bullet types 1 to 3 are tested only while moving, and type 4 in any control state
			 // except its clear state. BMCtrl is the clear state set on a bullet that meets an
			 // arrow, and other types are never tested.
			 int BType = c_EVTBullet[i].EVT.Flag;
			 int BCtrl = c_EVTBullet[i].EVT.Ctrl;
			 int BMCtrl = 0;
			 if(c_EVTBullet[i].EVT.Valid){
				 boolean RunFlag = false;
			     switch(BType){
			     	case 1:
			     	case 2:
			     	case 3:
			     							 if(BCtrl == C_EVTBullet.CTRL_MOVE)
			     								 RunFlag = true;
			     								BMCtrl = C_EVTBullet.CTRL_CLR;
			     							 
			     							 break;
			     	case 4:
			     							 if(BCtrl != C_EVTBullet.BOSSD_B_CLR)
			     								RunFlag =true;
			     							BMCtrl = C_EVTBullet.BOSSD_B_CLR;		
											 
			     							 break;
			      }
			     
			     
			if(RunFlag){   DACTName = c_EVTBullet[i].EVT.ACTIdx;
            			   DXVal = ( c_EVTBullet[i].EVT.XVal >> 16 );
            			   DYVal = ( c_EVTBullet[i].EVT.YVal >> 16 ); 
				 for ( j=0; j < C_DEF.EVT_MAXARMS; j++)
				 	{
			  			if( c_EVTArms[j].EVT.Valid && c_EVTArms[j].EVT.Ctrl == C_EVTArms.CTRL_LAUNCHING)
			  				{
				  				SACTName = c_EVTArms[j].EVT.ACTIdx;
				  				SXVal = (c_EVTArms[j].EVT.XVal >> 16);
				  				SYVal = (c_EVTArms[j].EVT.YVal >> 16);
				  				// An arrow in the bullet's column within 16 pixels vertically
				  				// clears both the arrow and the bullet. The loop over arrows is
				  				// not stopped, so several arrows near one bullet are all cleared
				  				// in the same frame.
				  				if(C_MapsData.getElement_Col(SXVal) == C_MapsData.getElement_Col(DXVal))
					  				if( Math.abs(SYVal - DYVal) < 16 )
					  					{	
						  	
						  				//需要碰撞的产生绞杀检测
						  				c_EVTArms[j].SetEVTCtrl( C_EVTArms.CTRL_CLEAR , 0 );
						  				
						  				c_EVTBullet[i].SetEVTCtrl( BMCtrl , 0 );
					  
					  				}
			  			}
				 	}
			 	}
				
		  }
	    }
	   }
	}
					                                    
	
	
	
	/**
	 * Applies a bomb blast centred on the given pixel position, reached through the MSG_BOMBCLR
	 * message and acting only in STATE_RUNNING. Each live NPC whose point 30 pixels above its Y
	 * lies within C_EVTProp.BOMB_AREA of the centre on both axes takes C_TBL.BOMBATTACK damage.
	 * Killed NPCs queue a prize message that MsgLoop handles in the same pass.
	 */
	private void BombTouch( int DXVal, int DYVal){
							
		if( C_Global.g_GameState == C_DEF.STATE_RUNNING){
			
			int SXVal  ,SYVal;
			
			//炸弹爆炸
			  for(int j =0; j <C_DEF.EVT_MAXNPC; j++){  
				  
				  if(c_EVTNPC[j].EVT.Valid && c_EVTNPC[j].m_Health > 0 ){
					//爆炸范围判定
					  SXVal = (c_EVTNPC[j].EVT.XVal >> 16);
					  SYVal = (c_EVTNPC[j].EVT.YVal >> 16);
					  if((Math.abs(DXVal - SXVal)  < C_EVTProp.BOMB_AREA) && (Math.abs(DYVal - (SYVal -30))  < C_EVTProp.BOMB_AREA))
					  		{
							  	c_EVTNPC[j].m_Health -= C_TBL.BOMBATTACK;
		        		       	  if(c_EVTNPC[j].m_Health <= 0 ){
		        		       		  c_EVTNPC[j].setNPCCtrl(C_EVTNPC.CTRL_DEAD, 0, 0); 
		        		       	    C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_GETPRISE, -1 ,c_EVTNPC[j].EVT.Flag , SXVal , SYVal);
		        		       	  }
		        		       	  else{
		        		       		c_EVTNPC[j].setNPCCtrl(C_EVTNPC.CTRL_BYHIT, 0, 1);
		        		       	  }
		        		       	 
					  		}
				  }
				}
			  
			  	// The boss box depends on C_Global.g_MakeBossType: half-width LRoffset and
			  	// half-height UDoffset, centred UDpos pixels from the boss's Y. Type A example:
			  	// boss at (200, 300) and blast at (240, 250) gives |240 - 200| = 40 < 60 and |250
			  	// - 240| = 10 < 70, so it hits. A dead boss or an unknown type takes no damage.
			  	if(c_EVTBoss.EVT.Valid){
			  		SXVal = (c_EVTBoss.EVT.XVal >> 16);
			  		SYVal = (c_EVTBoss.EVT.YVal >> 16);
			  		
			  		boolean DAMAGEflag = true;
			  		int LRoffset = 44 ;
					int UDoffset = 44 ;
					int UDpos = -40 ;
					
					switch ( C_Global.g_MakeBossType ){
					  
					  case C_EVTBoss.TYPE_BOSSA:
												if(c_EVTBoss.EVT.Ctrl == C_EVTBoss.BOSSA_DEAD)
													DAMAGEflag = false; 
												LRoffset = 60;
												UDoffset = 70;	
												UDpos = -60 ;											
											break;
										
					  case C_EVTBoss.TYPE_BOSSB:
												if(c_EVTBoss.EVT.Ctrl == C_EVTBoss.BOSSB_DEAD)
													DAMAGEflag = false;
												LRoffset = 44;
												UDoffset = 60;	
												UDpos = -50 ;										
											break;
					  case C_EVTBoss.TYPE_BOSSC:
												if(c_EVTBoss.EVT.Ctrl == C_EVTBoss.BOSSC_DEAD)
													DAMAGEflag = false;	
												LRoffset = 60;
												UDoffset = 40;	
												UDpos = -30 ;										
					                        break;
					  case C_EVTBoss.TYPE_BOSSD:
												if(c_EVTBoss.EVT.Ctrl == C_EVTBoss.BOSSD_DEAD)
													DAMAGEflag = false;
												LRoffset = 60;
												UDoffset = 60;	
												UDpos = -40 ;										
											break;
					default:DAMAGEflag = false;
						break;
	  
					}
					
			  		if(DAMAGEflag && 
			  			(Math.abs(DXVal - SXVal)  < LRoffset) &&
			  			(Math.abs(DYVal - (SYVal + UDpos) )  < UDoffset))
			  		{
			  			c_EVTBoss.m_Health -= C_TBL.BOMBATTACK;
			  			if(c_EVTBoss.m_Health <= 0 ){
			  				c_EVTBoss.m_Health = 0;
			  		       	// A boss killed by a blast goes to its type's dead state.
			  		       	c_EVTBoss.setBossCtrl(new int[] { 0, 3, 5, 4, 6 }[C_Global.g_MakeBossType], 0, 0);
			  		    }
			  			else{
			  				c_EVTBoss.setBossCtrl(1, 0, 0);
			  			}
			  		}
			  		
			  		
			  	}
		  }
		
	}

	//执行主事件
	private void ExecEVT(){
		// Steps each pool in a fixed order: arms, props, NPCs, prizes, effects, bullets, then the
		// boss. Game objects are skipped while g_isGamePause is set, but the buttons are stepped
		// in every frame.
		int i ;
		if(!C_Global.g_isGamePause){
			if(c_EVTArms != null ){
				for( i=0; i < C_DEF.EVT_MAXARMS; i++){
					c_EVTArms[i].ExecEVT(C_OPhoneApp.cLib.getGameCanvas());
				}
			}
			if(c_EVTProp != null){
				for( i = 0; i < C_DEF.EVT_MAXPROP; i++){
					c_EVTProp[i].ExecEVT(C_OPhoneApp.cLib.getGameCanvas());
				}
			}		
			if(c_EVTNPC != null){
				for( i = 0; i < C_DEF.EVT_MAXNPC; i++ )
					c_EVTNPC[i].ExecEVT(C_OPhoneApp.cLib.getGameCanvas());
			}
			if(c_EVTPrise!=null){
				for( i = 0; i < C_DEF.EVT_MAXPRISE; i++ ){
					c_EVTPrise[i].ExecEVT(C_OPhoneApp.cLib.getGameCanvas());	
				
				}
					
			}
			if(c_EVTEff!= null){

				
			}
			for( i = 0; i < C_DEF.EVT_MAXEFF; i++ ){
				c_EVTEff[i].ExecEVT(C_OPhoneApp.cLib.getGameCanvas());	
			
			}
			if(c_EVTBullet != null){
				for( i = 0; i < C_DEF.EVT_MAXBULLET; i++ ){
					c_EVTBullet[i].ExecEVT(C_OPhoneApp.cLib.getGameCanvas());	
				
				}
					
			}				
			if(c_EVTBoss != null){					
					c_EVTBoss.ExecEVT(C_OPhoneApp.cLib.getGameCanvas());	
			}									
		}	
		if(c_EVTBTN != null){
			for( i = 0; i < C_DEF.EVT_MAXBTN; i++ )
				c_EVTBTN[i].ExecEVT(C_OPhoneApp.cLib.getGameCanvas());	
				
		}
	}
	
	
	
	//事件里的RUN,专门后续事件处理
	private void ExecRUN(){
		// Second update pass, in the same pool order as ExecEVT and run right after it, with the
		// same pause rule that lets the buttons always run.
		int i ;
		if(!C_Global.g_isGamePause ){
			
			
			if(c_EVTArms != null ){
				for(i=0; i < C_DEF.EVT_MAXARMS; i++){
					c_EVTArms[i].ExecRUN(C_OPhoneApp.cLib.getGameCanvas());
				}
			}
			if(c_EVTProp != null){
				for( i = 0; i < C_DEF.EVT_MAXPROP; i++){
					c_EVTProp[i].ExecRUN(C_OPhoneApp.cLib.getGameCanvas());
				}
			}
			if(c_EVTNPC != null){
			
				for( i = 0; i < C_DEF.EVT_MAXNPC; i++ )
					c_EVTNPC[i].ExecRUN(C_OPhoneApp.cLib.getGameCanvas());
			}
			if(c_EVTPrise!=null){
				for( i = 0; i < C_DEF.EVT_MAXPRISE; i++ ){
					c_EVTPrise[i].ExecRUN(C_OPhoneApp.cLib.getGameCanvas());	
				
				}
					
			}
			if(c_EVTEff!= null){
				
				
			}
			for( i = 0; i < C_DEF.EVT_MAXEFF; i++ ){
				c_EVTEff[i].ExecRUN(C_OPhoneApp.cLib.getGameCanvas());	
			
			}
			if(c_EVTBullet != null){
				for( i = 0; i < C_DEF.EVT_MAXBULLET; i++ ){
					c_EVTBullet[i].ExecRUN(C_OPhoneApp.cLib.getGameCanvas());	
				
				}					
			}			
			if(c_EVTBoss != null){					
					c_EVTBoss.ExecRUN(C_OPhoneApp.cLib.getGameCanvas());	
			}
		}
		
		if(c_EVTBTN != null){
			for( i = 0; i < C_DEF.EVT_MAXBTN; i++ )
				c_EVTBTN[i].ExecRUN(C_OPhoneApp.cLib.getGameCanvas());	
				
		}
	
	
	}
	//显示事件
	private void ShowEVENT(){
		
		// Arms are drawn directly in order of rising Y. NPCs, prizes, mines and the boss are
		// queued to C_SortAct for C_SortAct.ShowAct, while buttons, other props, effects and
		// bullets draw directly. The arms and every queued sprite add the shake offsets
		// g_SceneDash_X and g_SceneDash_Y.
		int i,j;
			
			if(c_EVTArms != null ){
				for( j=0; j < C_DEF.EVT_MAXARMS; j++){
					if( c_EVTArms[j].EVT.Valid){
						// Exchange sort on m_SortId over valid entries, relying on each entry
						// starting at its own index, which the draw loop restores. Example: valid
						// arms 0, 1 and 2 with pixel Y 300, 100 and 200 end with m_SortId 1, 2 and
						// 0, so they draw at Y 100, 200, 300.
						for( i = j + 1 ; i < C_DEF.EVT_MAXARMS ; i ++ ){
							if(c_EVTArms[i].EVT.Valid){
								int Id1  =c_EVTArms[j].m_SortId;
								int Id2 = c_EVTArms[i].m_SortId;
								if( c_EVTArms[Id1].EVT.YVal > c_EVTArms[Id2].EVT.YVal ){
									int Temp = c_EVTArms[j].m_SortId;
									c_EVTArms[j].m_SortId = c_EVTArms[i].m_SortId;
									c_EVTArms[i].m_SortId = Temp;
								}
							}
						}
					}
				}
				for( i = 0; i < C_DEF.EVT_MAXARMS; i++){
					if(c_EVTArms[i].EVT.Valid){
						c_EVTArms[i].EVT.Status  |= 0x800;
						// The display position is the pixel position plus the shake offset. The
						// entry drawn at slot i is the one m_SortId names, and resetting m_SortId
						// afterwards prepares the next frame's sort.
						c_EVTArms[i].EVT.DispX = (c_EVTArms[i].EVT.XVal >> 16) + C_Global.g_SceneDash_X;
						c_EVTArms[i].EVT.DispY = (c_EVTArms[i].EVT.YVal >> 16) + C_Global.g_SceneDash_Y;
						
						c_EVTArms[c_EVTArms[i].m_SortId].ShowEVENT(C_OPhoneApp.cLib.getGameCanvas());
						c_EVTArms[i].m_SortId = i ;
					}
				}
				
			}
				if(c_EVTNPC != null){
					for( j=0; j < C_DEF.EVT_MAXNPC; j++){
						if( c_EVTNPC[j].EVT.Valid){
							// NPCs are sorted the same way, but each is then queued under its own
							// index k, and C_SortAct orders the queue.
							for( i = j + 1 ; i < C_DEF.EVT_MAXNPC ; i ++ ){
								if(c_EVTNPC[i].EVT.Valid){
									int Id1  =c_EVTNPC[j].m_SortId;
									int Id2 = c_EVTNPC[i].m_SortId;
									if( c_EVTNPC[Id1].EVT.YVal > c_EVTNPC[Id2].EVT.YVal ){
										c_EVTNPC[j].m_SortId = Id2;
										c_EVTNPC[i].m_SortId = Id1;
									}					
								}
							}
						}
					}
						
					for(int k = 0 ;k < C_DEF.EVT_MAXNPC; k ++ ){
						if(c_EVTNPC[k].EVT.Valid){
						C_SortAct.AddAct(c_EVTNPC[k].EVT.ACTIdx, c_EVTNPC[k].EVT.XVal >> 16, C_Global.g_SceneDash_X,
										 c_EVTNPC[k].EVT.YVal >> 16, C_Global.g_SceneDash_Y, c_EVTNPC[k].EVT.Attrib ); 
						// The hit overlay is queued one pixel lower than the NPC, so the two
						// sprites never share the same Y in the sort.
						if(c_EVTNPC[k].EVT.Ctrl == C_EVTNPC.CTRL_BYHIT)
							C_SortAct.AddAct(c_EVTNPC[k].m_ByHitACT, c_EVTNPC[k].EVT.XVal >> 16, C_Global.g_SceneDash_X,
									 ( c_EVTNPC[k].EVT.YVal >> 16 ) + 1 , C_Global.g_SceneDash_Y, c_EVTNPC[k].EVT.Attrib ); 						
						c_EVTNPC[k].m_SortId = k ;
						}
					}
				}	
				
				
			
			if(c_EVTBTN != null){
				for( i = 0; i < C_DEF.EVT_MAXBTN; i++ )
					c_EVTBTN[i].ShowEVENT(C_OPhoneApp.cLib.getGameCanvas());	
						
			}
			
			
			
			if(c_EVTPrise != null){
			for( i = 0; i < C_DEF.EVT_MAXPRISE; i++ ){
				
					// Prizes add their own m_Offset_X and m_Offset_Y to the shake offsets.
					if( c_EVTPrise[i].EVT.Valid )
						C_SortAct.AddAct(c_EVTPrise[i].EVT.ACTIdx, c_EVTPrise[i].EVT.XVal >> 16, c_EVTPrise[i].m_Offset_X + C_Global.g_SceneDash_X,
						 c_EVTPrise[i].EVT.YVal >> 16, c_EVTPrise[i].m_Offset_Y + C_Global.g_SceneDash_Y, c_EVTPrise[i].EVT.Attrib );						
			}
				
			}
			if(c_EVTProp != null){
				for( i = 0; i < C_DEF.EVT_MAXPROP; i++){
					if(c_EVTProp[i].EVT.Valid){
						// Mines are queued so they sort among the NPCs, while other props draw
						// straight away.
						if(c_EVTProp[i].EVT.Flag == C_EVTProp.TYPE_MINE ){
							C_SortAct.AddAct( c_EVTProp[i].EVT.ACTIdx, (c_EVTProp[i].EVT.XVal >> 16), C_Global.g_SceneDash_X,
			                    	(c_EVTProp[i].EVT.YVal >>16), C_Global.g_SceneDash_Y, c_EVTProp[i].EVT.Attrib );
						}
						else{
							c_EVTProp[i].ShowEVENT(C_OPhoneApp.cLib.getGameCanvas());
						}
					}
				}
				
	                
			}
			
			if(c_EVTEff != null){
			
			}
			for( i = 0 ; i < C_DEF.EVT_MAXEFF; i ++ ){
				
				c_EVTEff[i].ShowEVENT(C_OPhoneApp.cLib.getGameCanvas());
				
			}
				
			if(c_EVTBullet != null){
				for( i = 0; i < C_DEF.EVT_MAXBULLET; i++ ){
					c_EVTBullet[i].ShowEVENT(C_OPhoneApp.cLib.getGameCanvas());			
				}										
			}	
			
			if(c_EVTBoss != null){
				if(c_EVTBoss.EVT.Valid)
					C_SortAct.AddAct(c_EVTBoss.EVT.ACTIdx, c_EVTBoss.EVT.XVal >> 16, C_Global.g_SceneDash_X,
							 c_EVTBoss.EVT.YVal >> 16, C_Global.g_SceneDash_Y, c_EVTBoss.EVT.Attrib );
			}	
			
	}
	
	
	//离开游戏
	public void ExitEVENT(){
			// Clears every pool entry and the boss whether valid or not, unlike ClearAllBTN, which
			// clears only valid buttons. It is called from InitAgain, from BTN_RESET, from a
			// BTN_NEXT that stays in the session, and after the frame loop.
			int i ;
			if(c_EVTArms != null ){
				for( i=0; i < C_DEF.EVT_MAXARMS; i++){
					c_EVTArms[i].EVTCLR();
				}
			}
			
			if(c_EVTNPC != null){
				for( i = 0; i < C_DEF.EVT_MAXNPC; i++ )
					c_EVTNPC[i].EVTCLR();
			}
			if(c_EVTBTN != null){
				for( i = 0; i < C_DEF.EVT_MAXBTN; i++ )
					c_EVTBTN[i].EVTCLR();
					
			}
			if(c_EVTPrise !=null){
				for( i = 0; i < C_DEF.EVT_MAXPRISE; i++ )
					c_EVTPrise[i].EVTCLR();						
			}		
			if(c_EVTProp !=null){
				for( i = 0; i < C_DEF.EVT_MAXPROP; i++ ){
					c_EVTProp[i].EVTCLR();					}							
			}	
			if(c_EVTEff !=null){
				
			}
			for( i = 0; i < C_DEF.EVT_MAXEFF; i ++ ){
					c_EVTEff[i].EVTCLR();						
			}	
			if(c_EVTBullet !=null){
					for( i = 0; i < C_DEF.EVT_MAXBULLET; i ++ ){
						c_EVTBullet[i].EVTCLR();					}						
			}		
			if(c_EVTBoss !=null){
				c_EVTBoss.EVTCLR();						
			}				
				
	}
}
