package com.MelnoTra.game.PumpkinsVsMonster_ADS.Scene;

import android.view.KeyEvent;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTMenuBTN;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

import oms.GameEngine.C_MSG;

public class C_SceneMenu
{
	//成员数据宣告
	private int       m_BTNSel;      //BTN选中
	private boolean   m_isRun;       //线程执行中
   //MENUBTN类别宣告
	private C_EVTMenuBTN   c_MenuBTN    = null;
	private C_EVTMenuBTN[] c_EVTMenuBTN = null;
   //--------------------------------------------------------------------------------------
   //名　　称：Initialize
   //功    能：初始化
   //传入参数：None
   //工　　作：1.成员数据设定
   //　　　　　2.MENUBTN配置及建立
   //回 传 值：无
   //--------------------------------------------------------------------------------------
	private void Initialize()
	{
		//成员数据设定
		m_isRun = true;
		m_BTNSel = 0;
		//变数空间配置
		//MENUBTN配置
		c_MenuBTN    = new C_EVTMenuBTN();
		// Ten slots are shared by both button groups; MakeFirstMenu places five and MakeSecondMenu
		// three, so all loops over the array use the fixed bound EVT_MAXMENUBTN.
		c_EVTMenuBTN = new C_EVTMenuBTN[C_DEF.EVT_MAXMENUBTN];
		for ( int Idx = 0; Idx < C_DEF.EVT_MAXMENUBTN; Idx++ )
			c_EVTMenuBTN[Idx] = new C_EVTMenuBTN();
		//建立第一组MENUBTN
		MakeFirstMenu();
		//游戏状态变换
		C_PUB.setGameState(C_DEF.STATE_LOADSCR);
	}
   //--------------------------------------------------------------------------------------
   //名　　称：GameMain
   //功    能：游戏主体
   //传入参数：None
   //工　　作：1.初始化
   //　　　　　2.主迴圈
   //　　　　　3.MENU离开处理
   //回 传 值：无
   //--------------------------------------------------------------------------------------
	public void GameMain()
	{
	   //初始化
		Initialize();
	   //MENU音乐	
		C_Media.PlayMenuMusic();
	   //主迴圈
		while ( m_isRun )
		{
         //清除暂存区
			ClearACT();
         //读取抬头数据
			ReadTouch();
         //游戏状态区分
			switch ( C_Global.g_GameState )
			{
			case C_DEF.STATE_LOADSCR:
				C_OPhoneApp.cLib.getGameCanvas().LoadText(R.drawable.scr_menua, 0, 0);
				// Fade in over 64 steps after the backdrop is loaded, then move on to the first
				// button group's state.
				C_OPhoneApp.cLib.ViewOpen(64);
				C_PUB.setGameState(C_DEF.STATE_MENUFIRST);
			break;
			case C_DEF.STATE_EXIT:
				m_isRun = false;
			break;
			}
         //HELPBTN处理
			HelpBTN();
         //MOREBTN处理
         MoreBTN();
         //MenuBTN离开确认
			chkBTNCLR(); 
         //讯息处理
         MsgLoop();  
         //EVENT执行
         ExecEVENT();  
         //EVENT显示
         ShowEVENT();
         //更新画面
			C_OPhoneApp.cLib.WaitBLK();
		}
	   //EVENT离开
		ExitEVENT();
		//依选中BTN发送讯息
      switch ( m_BTNSel )
		{
      case C_DEF.BTN_HELP:    //HELP
      	C_OPhoneApp.cLib.getMessageMgr().SendMessage(0, C_DEF.MSG_MODE, C_DEF.MODE_HELP);
      break;
      case C_DEF.BTN_QUIT:    //离开游戏
      	C_OPhoneApp.cLib.getMessageMgr().SendMessage(0, C_DEF.MSG_MODE, C_DEF.MODE_EXIT);
      break;
		case C_DEF.BTN_STORY:
			C_OPhoneApp.cLib.getMessageMgr().SendMessage(0, C_DEF.MSG_MODE, C_DEF.MODE_LEVELSEL);
		break;
		case C_DEF.BTN_ENDLESS:
			C_OPhoneApp.cLib.getMessageMgr().SendMessage(0, C_DEF.MSG_MODE, C_DEF.MODE_ENDLESS);
		break;
		case C_DEF.BTN_SCORES:
			C_OPhoneApp.cLib.getMessageMgr().SendMessage(0, C_DEF.MSG_MODE, C_DEF.MODE_SCORES);
		break;
		case C_DEF.BTN_NEWGAME:  //从第一波重新开始
         // Restart resets the saved wave to the first before sending the same message as continue
         // (7).
         C_Save.g_WaveCount = 1;
			C_OPhoneApp.cLib.getMessageMgr().SendMessage(0, C_DEF.MSG_MODE, C_DEF.MODE_ENDLESS);
      break;   
      case C_DEF.BTN_CONTINUE:
         C_OPhoneApp.cLib.getMessageMgr().SendMessage(0, C_DEF.MSG_MODE, C_DEF.MODE_ENDLESS);
		break;
		}
		// Fade out after the leave message is queued, so the next scene starts from a dark screen.
		C_OPhoneApp.cLib.ViewDark(C_DEF.FadeOutDLY);
	}
   ///--------------------------------------------------------------------------------------
   //名　　称：ReadTouch
   //功    能：抬头处理
   //传入参数：None
   //工　　作：1.抬头读取
   //　　　　　2.返回键读取
   //回 传 值：无
   //--------------------------------------------------------------------------------------
	private void ReadTouch()
	{
      //抬头读取
		C_OPhoneApp.cLib.getInput().ReadTouch();
      //返回键读取
      C_OPhoneApp.cLib.getInput().ReadKeyBoard();
      // The back key posts the same message as the quit button (handle 10,
      // message 6), so it leaves through the normal message path.
      if ( C_OPhoneApp.cLib.getInput().CHKUpKey(KeyEvent.KEYCODE_BACK) )
      {
      	C_Media.PlaySound(C_Media.SFX_CLICK);
      	C_OPhoneApp.cLib.getMessageMgr().SendMessage(10, C_DEF.BTN_QUIT, 0);
      }
	}
   //--------------------------------------------------------------------------------------
   //名　　称：ClearACT
   //功    能：清除暂存区
   //传入参数：None
   //工　　作：暂存区清除
   //回 传 值：无
   //--------------------------------------------------------------------------------------
	private void ClearACT()
	{
      //暂存区清除
		C_OPhoneApp.cLib.getGameCanvas().ClearACT();
	}
   //--------------------------------------------------------------------------------------
   //名　　称：MakeFirstMenu
   //功    能：建立第一组MenuBTN
   //传入参数：None
   //工　　作：1.主选单MenuBTN建立
   //　　　　　2.音效及音乐MenuBTN建立
   //回 传 值：无
   //--------------------------------------------------------------------------------------
	private void MakeFirstMenu()
	{
		c_MenuBTN.CreateMenuBTN(c_EVTMenuBTN, C_DEF.BTN_STORY, 248, 170);
		c_MenuBTN.CreateMenuBTN(c_EVTMenuBTN, C_DEF.BTN_ENDLESS, 248, 240);
		c_MenuBTN.CreateMenuBTN(c_EVTMenuBTN, C_DEF.BTN_SCORES, 248, 310);
		c_MenuBTN.CreateMenuBTN(c_EVTMenuBTN, C_DEF.BTN_SOUND, 216, 380);
		c_MenuBTN.CreateMenuBTN(c_EVTMenuBTN, C_DEF.BTN_MUSIC, 280, 380);
	}
	//--------------------------------------------------------------------------------------
	//名　　称：MakeSecondMenu
	//功    能：建立第二组MENUBTN
	//传入参数：None
	//工　　作：MENUBTN建立
	//回 传 值：无
	//--------------------------------------------------------------------------------------
	private void MakeSecondMenu()
	{
		c_MenuBTN.CreateMenuBTN(c_EVTMenuBTN, C_DEF.BTN_NEWGAME, 248, 170);
      c_MenuBTN.CreateMenuBTN(c_EVTMenuBTN, C_DEF.BTN_CONTINUE, 248, 240);
      c_MenuBTN.CreateMenuBTN(c_EVTMenuBTN, C_DEF.BTN_BACK, 248, 310);
	}
	
   //--------------------------------------------------------------------------------------
   //名　　称：HelpBTN
   //功    能：HelpBTN处理
   //传入参数：None
   //工　　作：1.HELP BTN显示
   //　　　　　2.HELP BTN读取
   //　　　　　3.发送HELP讯息
   //回 传 值：无
   //--------------------------------------------------------------------------------------
	private void HelpBTN()
	{
		// The help button posts the same message as menu choice 4, which stops the loop at once
		// without the button exit animation.
		if ( C_PUB.BTNFun(C_DEF.BTN_HELP, R.drawable.act_helpa04, R.drawable.act_helpa08, 85, 450, 3) )
			//状态更新
			C_OPhoneApp.cLib.getMessageMgr().SendMessage(10, C_DEF.BTN_HELP, 0);
	}
	 //--------------------------------------------------------------------------------------
   //名　　称：MoreBTN
   //功    能：MoreBTN处理
   //传入参数：None
   //工　　作：1.MORE BTN显示
   //　　　　　2.MORE BTN读取
   //　　　　　3.开启更多游戏
   //回 传 值：无
   //--------------------------------------------------------------------------------------
	private void MoreBTN()
	{
		if ( C_PUB.BTNFun(C_DEF.BTN_MORE, R.drawable.act_btn04, R.drawable.act_btn05, 30, 450, 3) )
			C_PUB.To_More();
	}
	//--------------------------------------------------------------------------------------
	//名　　称：chkBTNCLR
	//功    能：MENUBTN清除确认
	//传入参数：None
	//工　　作：1.MENUBTN有效识别
	//　　　　　2.MENUBTN读取区块区分
	//回 传 值：无
	//--------------------------------------------------------------------------------------
	private void chkBTNCLR()
	{
		//有效识别
		for ( int Idx = 0; Idx < C_DEF.EVT_MAXMENUBTN; Idx++ )
		{
			// Wait until every button's exit animation has finished; while any event is still
			// valid, the group is not swapped and the scene does not leave.
			if ( c_EVTMenuBTN[Idx].EVT.Valid )
				return;
		}
		//区分第一组/第二组MENUBTN
		if ( C_Global.g_GameState == C_DEF.STATE_MENUFIRST )
		{
			// The restart/continue choice (104/105) is only offered when a saved wave beyond the
			// first exists; with a wave count of 1 or less, button 102 falls through to state 10
			// and leaves at once.
			if ( ( m_BTNSel == C_DEF.BTN_ENDLESS ) && ( C_Save.g_WaveCount > 1 ) )
			{
				MakeSecondMenu();
				C_PUB.setGameState(C_DEF.STATE_MENUSECOND);
				return;
			}
		}
		else
		{      
			// Button 106 is the back choice of the second group: it rebuilds the first group and
			// returns to state 16 instead of leaving the menu.
			if ( m_BTNSel == C_DEF.BTN_BACK )
			{
				MakeFirstMenu();
				C_PUB.setGameState(C_DEF.STATE_MENUFIRST);
				return;
			}
		}
		// Any other selection, or 102 with no saved wave, ends the loop on the next state check.
		C_PUB.setGameState(C_DEF.STATE_EXIT);
	}
	//--------------------------------------------------------------------------------------
   //名　　称：MsgLoop
   //功    能：讯息处理
   //传入参数：None
   //工　　作：1.抓取全部讯息
   //　　　　　2.讯息区块区分
   //      3.GAME状态更新
   //回 传 值：无
   //--------------------------------------------------------------------------------------
  	private void MsgLoop()
  	{
      C_MSG Msg;
      //取得讯息长度
      int   MSGCount = C_OPhoneApp.cLib.getMessageMgr().GetMessageQueueLength();
      int   hWnd   ;
      int   message;
      //取得讯息 抓取全部讯息
      for ( int Idx = 0; Idx < MSGCount; Idx++ )
      {
         Msg = C_OPhoneApp.cLib.getMessageMgr().GetMessageQueue(Idx);  
         hWnd    = Msg.GetMsgHWnd();    //取得讯息主机ID
         message = Msg.GetMsgMessage();
         //讯息区块区分
         switch ( hWnd )
         {
         case 10:
         // Every message for handle 10 is recorded as the selection, so the send after the loop
         // uses the last button pressed this frame.
         m_BTNSel = message;
         switch ( message )
         {
         case C_DEF.BTN_HELP:
            m_isRun = false;
         break;
         case C_DEF.BTN_QUIT:
            m_isRun = false;
            C_PUB.setGameState(C_DEF.STATE_EXIT);
         break;
         case C_DEF.BTN_SOUND:
            C_PUB.setSoundStatus();
         break;
			case C_DEF.BTN_MUSIC:
				C_PUB.setMusicStatus();
         break;
         case C_DEF.BTN_STORY:
         case C_DEF.BTN_ENDLESS:
         case C_DEF.BTN_SCORES:
         case C_DEF.BTN_NEWGAME:
         case C_DEF.BTN_CONTINUE:
         case C_DEF.BTN_BACK:
            //MENUBTN递回处理
         	for ( int EVTIdx = 0; EVTIdx < C_DEF.EVT_MAXMENUBTN; EVTIdx++)
         	{
         		if ( c_EVTMenuBTN[EVTIdx].EVT.Valid )
         		{
         			// A menu choice starts the exit animation on every visible button; the actual
         			// leave or group swap happens later in chkBTNCLR once they are all cleared.
         			c_EVTMenuBTN[EVTIdx].SetEVTCtrl(C_EVTMenuBTN.CTRL_OUT, 0);
         			c_EVTMenuBTN[EVTIdx].setMenuBTNPara();
         		}
         	}
         break;
         }
         break;
         case C_DEF.MSG_STATE:
				//GAME状态更新
				switch (message) {
				// Message 9 is ignored here, so that value never reaches setGameState through
				// handle 20.
				case C_DEF.STATE_FAIL:
					break;
				default:
					C_PUB.setGameState(message);
					break;
				}
		 	break;
         case C_DEF.MSG_MODE:
            //GAME状态更新
		      C_PUB.setGameState(C_DEF.STATE_EXIT);
		      C_PUB.setGameMode(message);
         break;
		   }
      }
      //清除全部讯息
      C_OPhoneApp.cLib.getMessageMgr().RemoveAllMsgQueue();
	}
   //--------------------------------------------------------------------------------------
   //名　　称：ExecEVENT
   //功    能：执行EVENT
   //传入参数：None
   //工　　作：1.抬头处理
   //　　　　　2.EVENT运算
   //回 传 值：无
   //--------------------------------------------------------------------------------------
  	private void ExecEVENT()
  	{
	   //EVT执行
		ExecEVT();
	   //RUN执行
		ExecRUN();
	   //抬头事件侦测
		ExecTouch();
	}
   //--------------------------------------------------------------------------------------
   //名　　称：ExecTouch
   //功    能：抬头事件侦测
   //传入参数：None
   //工　　作：无
   //回 传 值：无
   //--------------------------------------------------------------------------------------
   private void ExecTouch()
   {
   }
   //--------------------------------------------------------------------------------------
   //名　　称：ExecEVT
   //功    能：事件处理
   //传入参数：None
   //工　　作：EVENT运算
   //回 传 值：无
   //--------------------------------------------------------------------------------------
   private void ExecEVT()
   {
   	//EVENT运算全部EVT的EVT执行
   	for ( int Idx = 0; Idx < C_DEF.EVT_MAXMENUBTN; Idx++ )
         c_EVTMenuBTN[Idx].ExecEVT(C_OPhoneApp.cLib.getGameCanvas());
   }
   //--------------------------------------------------------------------------------------
   //名　　称：ExecRUN
   //功    能：执行RUN
   //传入参数：None
   //工　　作：EVENT运算
   //回 传 值：无
   //--------------------------------------------------------------------------------------
   private void ExecRUN()
   {
   	//EVENT运算全部EVT的RUN执行
   	for ( int Idx = 0; Idx < C_DEF.EVT_MAXMENUBTN; Idx++ )
         c_EVTMenuBTN[Idx].ExecRUN(C_OPhoneApp.cLib.getGameCanvas());
   }
   //--------------------------------------------------------------------------------------
   //名　　称：ShowEVENT
   //功    能：EVENT显示
   //传入参数：None
   //工　　作：EVENT显示
   //回 传 值：无
   //--------------------------------------------------------------------------------------
   private void ShowEVENT()
   {
   	//EVENT显示
   	for ( int Idx = 0; Idx < C_DEF.EVT_MAXMENUBTN; Idx++ )
         c_EVTMenuBTN[Idx].ShowEVENT(C_OPhoneApp.cLib.getGameCanvas());
   }
   //--------------------------------------------------------------------------------------
   //名　　称：ExitEVENT
   //功    能：EVENT离开
   //传入参数：None
   //工　　作：EVENT清除
   //回 传 值：无
   //--------------------------------------------------------------------------------------
   private void ExitEVENT()
   {
   	//EVENT清除
   	for ( int Idx = 0; Idx < C_DEF.EVT_MAXMENUBTN; Idx++ )
   		c_EVTMenuBTN[Idx].EVTCLR();
   }
}
