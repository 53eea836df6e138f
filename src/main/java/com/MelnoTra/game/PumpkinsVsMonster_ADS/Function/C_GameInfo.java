/*
 * Draws the in-game info bar each frame in a fixed order: cloud banner, coin count, progress
 * taskbar, then the three prop buttons. A touch-down on a prop button becomes a MSG_MAKEPROP
 * message. GameInfo must compute m_Setoff_Y first, because the coin, prop drawing and hit tests
 * all add it to GAMEINFO_Y. getGameInfo_Y gives other code the same row position. The taskbar
 * length comes from the ratio of spawned NPCs to the maximum and is built from stacked segments of
 * fixed sizes.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Function;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_TBL;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTProp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.main;

public class C_GameInfo {
	
	public final static int GAMEINFO_Y = 22 ;
	
	public final static int COIN_X = 160;
	
	public final static int PROPBOMB_X = 65;
	public final static int PROPFIX_X  = 110;
	public final static int PROPMINE_X = 20;
	/**
	 * Each row holds the prop type, the sprite used for hit-testing, then x and y; row order
	 * decides which button wins in showCtrl.
	 */
	public final static int[][] PROPTBL = {	{C_EVTProp.TYPE_FIX ,R.drawable.act_prop0c,PROPFIX_X,GAMEINFO_Y},
			{C_EVTProp.TYPE_BOMB ,R.drawable.act_prop0b,PROPBOMB_X,GAMEINFO_Y},
			{C_EVTProp.TYPE_MINE,R.drawable.act_prop0a,PROPMINE_X,GAMEINFO_Y}};
	
	public final static int TASKBAR_X = 310;
	public final static int TASKBAR_Y = 148;
	public final static int TASKBAR_LEN = 63;
	/**
	 * Each row holds a segment sprite and its pixel length. The powers of two sum to 63, so any
	 * length up to TASKBAR_LEN is built greedily, e.g. 45 = 32+8+4+1. The 0xFFFF row ends the
	 * table.
	 */
	public final static int[][] TASKBARACTTBL = {{R.drawable.act_taskbar08,32},
			{R.drawable.act_taskbar07,16},
			{R.drawable.act_taskbar06, 8},
			{R.drawable.act_taskbar05, 4},
			{R.drawable.act_taskbar04, 2},
			{R.drawable.act_taskbar03, 1},
			{0xFFFF,0xFFFF}};
	/**
	 * m_TaskLen is the length still to draw and m_Task_Y is where the next segment goes; both are
	 * rewritten every frame.
	 */
	private int m_TaskLen;
	private int m_Task_Y;
	private int m_Setoff_Y;
	
	public void GameInfo(){
		m_Setoff_Y = -C_Global.g_ACTOffset_U;
		// The bar is pushed down by the ad height only when an ad is both enabled and running.
		if (main.isExecAD()&&C_Global.g_isAD)m_Setoff_Y += C_DEF.AD_H;
		SceneCloud();
		GameCoin();
		GameTaskbar();
		GameProp();
	}
	
	
	public static int getGameInfo_Y(){
		if (C_Global.g_isAD&&main.isExecAD()) {
			return GAMEINFO_Y-C_Global.g_ACTOffset_U+C_DEF.AD_H;
		}else {
			return GAMEINFO_Y-C_Global.g_ACTOffset_U;
		}
	}
	
	
	private void SceneCloud(){
		C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_cloud00, 0, -C_Global.g_ACTOffset_U, C_DEF.SPD_INFO);
	}
	
	
	private void GameCoin(){
		C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_coinnum0a, COIN_X, GAMEINFO_Y+m_Setoff_Y, C_DEF.SPD_INFO);
		// While the zoom delay is nonzero, it counts down one per frame and the coin number is
		// drawn at scale 1.3.
		if (C_Global.g_CoinNumZoomDLY != 0) {
			C_Global.g_CoinNumZoomDLY--;
			C_PUB.ShowNumScale(C_Save.g_CoinNum, COIN_X+20, GAMEINFO_Y+m_Setoff_Y, 14, 1, C_DEF.ALIGN_LEFT, C_TBL.COINNUMTBL, C_DEF.SPD_INFO,0f,1.3f);
		}else C_PUB.ShowNum(C_Save.g_CoinNum, COIN_X+20, GAMEINFO_Y+m_Setoff_Y, 14, 1, C_DEF.ALIGN_LEFT, C_TBL.COINNUMTBL, C_DEF.SPD_INFO);
	}
	
	
	private void GameProp(){
		showCtrl();
		showProp();
	}
	
	
	private void showCtrl(){
		if (C_Global.g_GameState==C_DEF.STATE_RUNNING&&C_OPhoneApp.cLib.getInput().CHKTouchDown()) {
			int Touch_X = C_OPhoneApp.cLib.getInput().GetTouchDownX();
			int Touch_Y = C_OPhoneApp.cLib.getInput().GetTouchDownY();
			// The first button hit sends its type and on-screen position, then returns, so one
			// touch sends at most one message.
			for (int i=0;i<3;i++)
				if (C_OPhoneApp.cLib.getGameCanvas().CHKACTTouch(Touch_X, Touch_Y, 2, 2, 2, 2, PROPTBL[i][1], PROPTBL[i][2], PROPTBL[i][3]+m_Setoff_Y)) {
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKEPROP, PROPTBL[i][0], 0,PROPTBL[i][2], PROPTBL[i][3]+m_Setoff_Y);
					return;
				}
		}
	}

	private void showProp(){
		// A count of zero or less draws the same sprite that showCtrl hit-tests; otherwise the
		// alternate sprite is drawn.
		if (C_Save.g_FixNum<=0) C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_prop0c, PROPFIX_X, GAMEINFO_Y+m_Setoff_Y, C_DEF.SPD_INFO);
		else C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_prop0f, PROPFIX_X, GAMEINFO_Y+m_Setoff_Y, C_DEF.SPD_INFO);
		C_PUB.ShowNum(C_Save.g_FixNum, PROPFIX_X+10, GAMEINFO_Y+m_Setoff_Y+8, 10, 1, C_DEF.ALIGN_MID, C_TBL.PROPNUMTBL, C_DEF.SPD_INFO);
		if (C_Save.g_BombNum<=0) C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_prop0b, PROPBOMB_X, GAMEINFO_Y+m_Setoff_Y, C_DEF.SPD_INFO);
		else C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_prop0e, PROPBOMB_X, GAMEINFO_Y+m_Setoff_Y, C_DEF.SPD_INFO);
		C_PUB.ShowNum(C_Save.g_BombNum, PROPBOMB_X+10, GAMEINFO_Y+m_Setoff_Y+8, 10, 1, C_DEF.ALIGN_MID, C_TBL.PROPNUMTBL, C_DEF.SPD_INFO);
		if (C_Save.g_MineNum<=0) C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_prop0a, PROPMINE_X, GAMEINFO_Y+m_Setoff_Y, C_DEF.SPD_INFO);
		else C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_prop0d, PROPMINE_X, GAMEINFO_Y+m_Setoff_Y, C_DEF.SPD_INFO);
		C_PUB.ShowNum(C_Save.g_MineNum, PROPMINE_X+10, GAMEINFO_Y+m_Setoff_Y+8, 10, 1, C_DEF.ALIGN_MID, C_TBL.PROPNUMTBL, C_DEF.SPD_INFO);
	}
	
	private void GameTaskbar(){
		C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_taskbar00, TASKBAR_X, TASKBAR_Y, C_DEF.SPD_INFO);
		// A zero maximum would divide by zero, so it is shown as full. Otherwise the length uses
		// integer math, e.g. 63*5/10 = 31, capped at 63 if spawns exceed the maximum.
		if (C_Global.g_NPCMaxCount==0) m_TaskLen = TASKBAR_LEN;
		else m_TaskLen = TASKBAR_LEN*C_Global.g_MakeNPCCount/C_Global.g_NPCMaxCount;
		if (m_TaskLen>TASKBAR_LEN) m_TaskLen=TASKBAR_LEN;
		m_Task_Y = TASKBAR_Y;
		// The loop stops before the terminator row, so GameTaskbarsub never reads 0xFFFF as a
		// sprite.
		for (int i=0;;i++) {
			GameTaskbarsub(i);
			if (TASKBARACTTBL[i+1][0]==0xFFFF) break;
		}
		// The end piece is drawn where the stacked segments finished.
		C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_taskbar01, TASKBAR_X, m_Task_Y, C_DEF.SPD_INFO);
	}
	
	private void GameTaskbarsub(int Idx){
		int Act = TASKBARACTTBL[Idx][0];
		int Len = TASKBARACTTBL[Idx][1];		
		// Because the length is capped at 63, each segment size fits at most once.
		while (m_TaskLen>=Len) {
			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(Act, TASKBAR_X, m_Task_Y, C_DEF.SPD_INFO);
			m_TaskLen -= Len;
			m_Task_Y += Len;
		}
	}	
	
}
