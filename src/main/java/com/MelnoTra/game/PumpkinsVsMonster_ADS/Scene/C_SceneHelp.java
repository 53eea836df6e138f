/*
 * Shows the help screen over the level-select background, with C_Help handling the cards each
 * frame. It runs inside a blocking loop that returns control to C_PumpkinsVsMonster.GameMain,
 * which then applies the queued mode request.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Scene;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

import oms.GameEngine.C_MSG;

/**
 * Help scene: it loops until BTN_BACK arrives on handle 10, then fades out and asks for the
 * main menu.
 */
public class  C_SceneHelp 
{
	//---------------------------------------------
    //變數宣告區
	//---------------------------------------------	
	private boolean m_isRun;	
	
    //----------------------------------------------------------------------
	// 初始化
	//----------------------------------------------------------------------
	private void Initialize()
	{

	}
	
	//----------------------------------------------------------------------
	// 主函式
	//----------------------------------------------------------------------
	public void GameMain()
	{
		Initialize();
		// The help cards are reset on every visit, because this scene object is created once and
		// reused.
		C_Help.InitHelp();
		C_OPhoneApp.cLib.getGameCanvas().LoadText(R.drawable.scr_levelsel, 0, 0);		
		// The fade-in starts only after the background is loaded, so it reveals the finished
		// screen.
		C_OPhoneApp.cLib.ViewOpen(64);
		m_isRun = true; 
		while (m_isRun == true) 
		{
			// Per-frame order: clear sprites, read input, let C_Help read that input and draw,
			// handle messages, then wait for the frame.
			ClearACT();
			ReadTouch();	
			C_Help.HelpCardMain();
			MsgLoop();
			C_OPhoneApp.cLib.WaitBLK();
		}
		// The fade-out runs before the menu request is queued; the request is applied by the main
		// loop only after this method returns.
		C_OPhoneApp.cLib.ViewDark(C_DEF.FadeOutDLY);
		// 回到主選單
		C_OPhoneApp.cLib.getMessageMgr().SendMessage(0, C_DEF.MSG_MODE, C_DEF.MODE_MENU);
	}	

	//----------------------------------------------------------------------
	// 讀取觸控
	//----------------------------------------------------------------------
	private void ReadTouch()
	{
		C_OPhoneApp.cLib.getInput().ReadTouch();
		C_OPhoneApp.cLib.getInput().ReadKeyBoard();
	}	
	
	//----------------------------------------------------------------------
	// 清除ACT
	//----------------------------------------------------------------------
	private void ClearACT()
	{
		C_OPhoneApp.cLib.getGameCanvas().ClearACT();
	}	

	//----------------------------------------------------------------------
	// 迴圈中訊息執行
	//----------------------------------------------------------------------
	private void MsgLoop()
	{
		int MSGCount = 0;

		MSGCount = C_OPhoneApp.cLib.getMessageMgr().GetMessageQueueLength();
		for (int i = 0; i < MSGCount; i++) 
		{
			C_MSG Msg = C_OPhoneApp.cLib.getMessageMgr().GetMessageQueue(i);
			int HWND    = 0;
			int Message = 0;
			HWND    = Msg.GetMsgHWnd();
			Message = Msg.GetMsgMessage();
			// Only handle 10 is examined; messages for any other handle are skipped.
			switch (HWND) 
			{			
			  case 10: 
				// 返回鍵
				if( Message == C_DEF.BTN_BACK )
				{
					// Message BTN_BACK on handle 10 ends the help loop.
					m_isRun = false;			
				}
				break;
			}
		}    
	}

}
