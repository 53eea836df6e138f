package com.MelnoTra.game.PumpkinsVsMonster_ADS.Scene;

import android.view.KeyEvent;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

public class C_SceneScores
{
	private boolean   m_isRun ;
	//BACKBTN位置
	private final static int BACKBTN_X = 270;
	private final static int BACKBTN_Y = 428;
	//SCORE数值显示阵列
	private static final int ScoreNumTBL[] = { R.drawable.act_score00, R.drawable.act_score01, R.drawable.act_score02, R.drawable.act_score03,
		R.drawable.act_score04, R.drawable.act_score05, R.drawable.act_score06, R.drawable.act_score07, R.drawable.act_score08, R.drawable.act_score09,
	};
   //--------------------------------------------------------------------------------------
   //名　　称：Initialize
   //功    能：初始化
   //传入参数：None
   //工　　作：成员数据初始化
   //回 传 值：无
   //--------------------------------------------------------------------------------------
	private void Initialize()
	{
		//成员数据初始化
		m_isRun = true;
		//GAME状态设定
		C_PUB.setGameState(C_DEF.STATE_LOADSCR);
	}
   //--------------------------------------------------------------------------------------
   //名　　称：GameMain
   //功    能：游戏主体
   //传入参数：None
   //工　　作：1.初始化
   //　　　　　2.主迴圈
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
         //显示SCORELIST
         ScoreList();
         //按钮显示
         BackBTN();
			//游戏状态判断
			switch ( C_Global.g_GameState )
			{
			case C_DEF.STATE_LOADSCR:
				C_OPhoneApp.cLib.getGameCanvas().LoadText( R.drawable.scr_levelsel, 0, 0);
				C_OPhoneApp.cLib.ViewOpen(64);
				// STATE_RUNNING is the idle state of this scene; only a STATE_EXIT from elsewhere, or the back
				// button, ends the loop.
				C_PUB.setGameState(C_DEF.STATE_RUNNING);
			break;
			case C_DEF.STATE_EXIT:
				m_isRun = false;
			break;
			}
         //更新画面
			C_OPhoneApp.cLib.WaitBLK();
		}
		C_OPhoneApp.cLib.ViewDark(C_DEF.FadeOutDLY);
	}
   //--------------------------------------------------------------------------------------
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
      //按键侦测
      if ( C_OPhoneApp.cLib.getInput().CHKUpKey(KeyEvent.KEYCODE_BACK) )
      {
         // The back key simulates a press of BTN_BACK, the same id BackBTN uses, so both take
         // one path.
         C_PUB.ExecBTN(C_DEF.BTN_BACK);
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
   //名　　称：BackBTN
   //功    能：BackBTN按键处理
   //传入参数：None
   //工　　作：1.BACK BTN显示
   //　　　　　2.BACK BTN读取
   //回 传 值：无
   //--------------------------------------------------------------------------------------
	private void BackBTN()
	{
			// The button's height is shifted by the global vertical offset so it follows the same
			// layout shift as other sprites; for an offset of 0 it sits at 428.
			if ( C_PUB.BTNFun(C_DEF.BTN_BACK, R.drawable.act_btn02, R.drawable.act_btn03, BACKBTN_X, (C_Global.g_ACTOffset_Y + BACKBTN_Y),
					3) )
				//后退BACKBTN
				ExecBackBTN();
	}
   //--------------------------------------------------------------------------------------
   //名　　称：ExecBackBTN
   //功    能：后退功能
   //传入参数：None
   //工　　作：主迴圈关闭及后退发送讯息
   //回 传 值：无
   //--------------------------------------------------------------------------------------
	private void ExecBackBTN()
	{
		//主迴圈关闭
		m_isRun = false;
		//后退发送讯息
		C_OPhoneApp.cLib.getMessageMgr().SendMessage(0, C_DEF.MSG_MODE, C_DEF.MODE_MENU);
	}
   //--------------------------------------------------------------------------------------
   //名　　称：ScoreList
   //功    能：显示Score列表
   //传入参数：None
   //工　　作：显示Score列表
   //回 传 值：无
   //--------------------------------------------------------------------------------------
	private void ScoreList()
	{
		// Fifteen rows starting at 45 and spaced 24 apart put the last row at 45 + 14 × 24 = 381,
		// above the back button at 428.
		int Y = 45;
		for ( int Idx = 0; Idx < 15; Idx++)
		{
			//对数显示
			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_score0a, 62, Y, 3);
			//记录显示
			C_PUB.ShowNum(Idx + 1, 88, Y, 14, 1, C_DEF.ALIGN_LEFT, ScoreNumTBL, 3);
			//新数据显示
			C_PUB.ShowNum(C_Save.g_ScoreBuff[Idx], 224, Y, 14, 1, C_DEF.ALIGN_RIGHT, ScoreNumTBL, 3);
			//最高分说明
			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_score0b, 252, Y, 3);
			Y += 24;
		}
	}
}
