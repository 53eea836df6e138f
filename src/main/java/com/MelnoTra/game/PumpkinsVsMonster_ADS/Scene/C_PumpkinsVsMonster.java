/*
 * Runs the game's top-level frame loop: the constructor builds every scene object once, and
 * GameMain dispatches on C_Global.g_GameMode each frame. Each scene's GameMain runs its own
 * blocking loop and returns here. Mode changes arrive in two ways: this loop calls
 * C_PUB.setGameMode directly, or a scene queues an MSG_MODE message that MsgLoop applies after the
 * scene returns. The Android touch and key handlers only record input in the engine's input
 * object, which the loop and the scenes poll each frame. The loop ends on MODE_EXIT, after
 * C_Save.UpdataData.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Scene;

import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.main;

import oms.GameEngine.C_MSG;

public class C_PumpkinsVsMonster 
{	
	//----------------------------------------------------------------------
	// 變數宣告
	//----------------------------------------------------------------------	
    private C_CompanyLogo c_CompanyLogo = null;
    private C_SceneRun    c_SceneRun    = null;
    private C_SceneMenu   c_SceneMenu   = null;
    private C_SceneLevelSel c_SceneLevelSel = null;
    private C_SceneShop     c_SceneShop = null;
    private C_SceneScores   c_SceneScores = null;
    private C_SceneHelp     c_SceneHelp = null;

	/**
	 * Only MODE_EXIT clears this, which ends the GameMain loop.
	 */
	private boolean m_isRun = true;	
	
    //----------------------------------------------------------------------
	// 連結與產生物件
	//----------------------------------------------------------------------
	public C_PumpkinsVsMonster()
	{
		// Each scene object is reused for every visit to its mode, so its fields persist between
		// visits; the scenes in this document reset theirs in their own Initialize.
		c_CompanyLogo = new C_CompanyLogo();
		c_SceneRun    = new C_SceneRun();
		c_SceneMenu   = new C_SceneMenu();
		c_SceneLevelSel = new C_SceneLevelSel();
		c_SceneShop     = new C_SceneShop();
        c_SceneScores   = new C_SceneScores();
        c_SceneHelp     = new C_SceneHelp();
	}


	//----------------------------------------------------------------------
	// 初始化
	//----------------------------------------------------------------------
	private void Initialize()
	{
		C_OPhoneApp.cLib.getGameCanvas().SetViewRect(-128, -64, 128, 64);
		m_isRun = true;		 
		// Starting in MODE_INIT makes the first frame only advance to MODE_LOGO, so the logo runs
		// on the second frame.
		C_PUB.setGameMode(C_DEF.MODE_INIT);
		C_Media.Initialize();
		C_Global.g_isRate = false;
		// Level select turns this into its starting scroll position (g_SceneIdx * 320), so 0 opens
		// it on the first page.
		C_Global.g_SceneIdx = 0;
	}
	
	//----------------------------------------------------------------------
	// 主流程
	//----------------------------------------------------------------------
	public void GameMain()
	{
		// The ad is shown at the bottom before the loop starts and is not changed by this loop.
		C_OPhoneApp.setAdVisibility(true);
		main.SetAdViewLayout(RelativeLayout.ALIGN_PARENT_BOTTOM);
		Initialize();
		while( m_isRun )
		{
			C_OPhoneApp.cLib.getInput().ReadTouch();			
			// Menu, level select, shop and help leave g_GameMode unchanged here, so the next mode
			// must come from an MSG_MODE message; without one, the same scene runs again on the
			// next frame.
			switch( C_Global.g_GameMode )
			{
			case C_DEF.MODE_INIT: // 初始
				C_PUB.setGameMode(C_DEF.MODE_LOGO); 
				break;
				
			case C_DEF.MODE_LOGO: // 公司標誌
				c_CompanyLogo.GameMain();
				C_PUB.setGameMode(C_DEF.MODE_MENU); 
				break;
			
			case C_DEF.MODE_MENU: // 主選單
				c_SceneMenu.GameMain();
				break;
			
			// Story and endless run the same scene object and differ only in the g_PlayMode set
			// just before it.
			case C_DEF.MODE_STORY:
				C_Global.g_PlayMode = C_DEF.PLAY_LEVEL;
				c_SceneRun.GameMain();
				break;
				
			case C_DEF.MODE_ENDLESS:
				C_Global.g_PlayMode = C_DEF.PLAY_ENDLESS;
				c_SceneRun.GameMain();
				break;
				
			case C_DEF.MODE_SCORES: // 排行榜
				c_SceneScores.GameMain();
				C_PUB.setGameMode(C_DEF.MODE_MENU); 
				break;
					
			case C_DEF.MODE_LEVELSEL: // 選關
				c_SceneLevelSel.GameMain();
				break;
				
			case C_DEF.MODE_SHOP: // 商店
                c_SceneShop.GameMain();
				break;
				
			case C_DEF.MODE_HELP: // 說明
                c_SceneHelp.GameMain();
				break;
				
			case C_DEF.MODE_EXIT: // 離開
				// Data is saved before the loop flag drops, while the engine is still running.
				C_Save.UpdataData();	
				m_isRun = false;
				break;
				
			}
			// Applying messages after the scene returns means a request such as level select's
			// MODE_STORY takes effect on the next iteration, which then runs c_SceneRun with
			// PLAY_LEVEL.
			MsgLoop();
			C_OPhoneApp.cLib.WaitBLK();
		}		
	}
	
	//----------------------------------------------------------------------
	// 迴圈中訊息執行
	//----------------------------------------------------------------------
	private void MsgLoop()
	{
		int MSGCount = 0;

		// Messages are handled in queue order, so if several MSG_MODE entries are queued, the last
		// one decides the mode.
		MSGCount = C_OPhoneApp.cLib.getMessageMgr().GetMessageQueueLength();
		for (int i = 0; i < MSGCount; i++) 
		{
			C_MSG Msg = C_OPhoneApp.cLib.getMessageMgr().GetMessageQueue(i);
			int Message = 0;
			int wParam  = 0;
			wParam  = Msg.GetwParam();
			Message = Msg.GetMsgMessage();
			switch( Message )
			{
			case C_DEF.MSG_MODE: // 設定遊戲模式
				C_PUB.setGameMode(wParam); 
				break;
				
			}
		}
		// The whole queue is emptied, including messages of other types, so nothing carries over
		// into the next frame.
		C_OPhoneApp.cLib.getMessageMgr().RemoveAllMsgQueue();
	}
	
	//----------------------------------------------------------------------
	// 結束時做的事
	//----------------------------------------------------------------------
	public void freeResouce()
	{
		C_OPhoneApp.cLib.getGameCanvas().FreeAllACT();
		C_OPhoneApp.cLib.getGameCanvas().ViewDark(16);	
	}
	
	//----------------------------------------------------------------------
	// 手機觸控
	//----------------------------------------------------------------------	
	public boolean onTouchEvent(MotionEvent evt, int X, int Y)
	{
		int action = evt.getAction();
		// Actions other than down, up and move (for example ACTION_CANCEL) are ignored, yet the
		// method still reports the event as handled.
		switch (action) 
		{
		case MotionEvent.ACTION_DOWN:
			C_OPhoneApp.cLib.getInput().SetTouchDown(X, Y);
			break;
		case MotionEvent.ACTION_UP:	
			C_OPhoneApp.cLib.getInput().SetTouchUp(X, Y);
			break;
		case MotionEvent.ACTION_MOVE:
			C_OPhoneApp.cLib.getInput().SetTouchMove(X, Y);
			break;
		}
		return true;
	}

	public boolean onKeyDown(int keyCode)
	{
		boolean ret = true;
		switch(keyCode)
		{
        // Returning false leaves these system keys to Android, and the engine input never sees
        // them.
        case android.view.KeyEvent.KEYCODE_HOME:
        case android.view.KeyEvent.KEYCODE_CALL:
        case android.view.KeyEvent.KEYCODE_ENDCALL:
        case android.view.KeyEvent.KEYCODE_CAMERA:  
        case android.view.KeyEvent.KEYCODE_MENU: 
        	ret = false;
        	break;

		// Volume up passes 0 and volume down passes 1; both return true, so the key press is
		// consumed here.
		case android.view.KeyEvent.KEYCODE_VOLUME_UP: 
			C_OPhoneApp.cLib.getMediaManager().SetSystemVolume(0);
			break;
		case android.view.KeyEvent.KEYCODE_VOLUME_DOWN:
			C_OPhoneApp.cLib.getMediaManager().SetSystemVolume(1);
			break;
			
		default:		
			 // All other keys, including back, go to the engine input, where scenes poll them
			 // (level select uses CHKUpKey for back).
			 C_OPhoneApp.cLib.getInput().onKeyDown(keyCode);
		        break;		
		}
        return ret;
	}
	

	public boolean onKeyUp(int keyCode)
	{
		boolean ret = true;
		switch(keyCode)
		{
        case android.view.KeyEvent.KEYCODE_HOME:
        case android.view.KeyEvent.KEYCODE_CALL:
        case android.view.KeyEvent.KEYCODE_ENDCALL:
        case android.view.KeyEvent.KEYCODE_CAMERA:  
        case android.view.KeyEvent.KEYCODE_MENU: 
        // Unlike onKeyDown, the volume keys return false on release and are not forwarded to the
        // engine input.
        case android.view.KeyEvent.KEYCODE_VOLUME_UP:
        case android.view.KeyEvent.KEYCODE_VOLUME_DOWN:   	  
        	ret = false;	
        	break;
        	
		default:        	
		        C_OPhoneApp.cLib.getInput().onKeyUp(keyCode);
		        break;
		}	    
        return ret;
	}	


}
