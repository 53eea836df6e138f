/*
 * Holds the game's mutable runtime state as public static fields that any class can read or write:
 * mode, state, stage, screen size, offsets, timers and counters. Every field starts at zero or
 * false when the class loads. Nothing here guards access or resets values, so callers must set and
 * clear them in the right order.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Data;

import java.util.Random;

public class C_Global {	
	
	/**
	 * A single Random shared by the whole game and created once at class load, so draws from
	 * different callers interleave in one sequence.
	 */
	public static final Random m_random = new Random();  
	
	
	public static boolean g_isRun             = false;
	public static boolean g_isGamePause       = false;
	public static boolean g_BtnIsValid        = false;
	public static boolean g_isRate            = false;
	public static boolean g_isPrompt          = false;
	//////////////////AD/////////////////////////	
	public static boolean g_isAD              = false;
	 
	public static boolean g_IsSave            = false;

	//UI
	public static boolean g_isSCROffset_M = false;
	public static int g_SCROffset_U = 0;
	public static int g_ACTOffset_U = 0;
	public static int g_SCROffset_M = 0;
	public static int g_ACTOffset_M = 0;
	public static int g_ACTOffset_Y = 0;
	public static int g_adButtonCoor = 0; 
	public static int g_scrWidth=0,g_scrHeight=0;
	
	public static int g_GameMode=0,g_GameState =0;	
	public static int g_GameStage =0,g_EndLessStage =0,g_GameLife=0;
	public static int g_SceneIdx=0,g_RunTime=0;
	
	
	public static int g_Process=0;	
	public static int g_PlayMode =0;	
	
	
	public static int g_BTNRuntime=0,g_BTNFlag =0;
	
	public static int g_NULL_R=0,g_NULL_C = 0;
	
	//万圣节,南瓜,炸弹,敌人
	public static int g_MakeArmsMaxDly=0,g_MakeArmsMaxNum=0,g_MakeArmsCurDly=0,g_AttackTimeDly=0;
	public static int g_NPCMaxCount=0,g_MakeNPCCount=0,g_ComboPriseNum = 0,g_ComboPriseType =0;
	public static int g_CollectCoin = 0 ,g_MakeBossType=0;
	
	public static int g_SceneDash_X=0,g_SceneDash_Y = 0,g_SceneDash_Idx =0;
	
	public static int g_WallWarningDLY=0,g_CoinNumZoomDLY = 0,g_NextWaveDLY=0 ;
	
    public static int g_PalyerCount = 0;
    
	public static int g_Test1 = 0,g_Test2=0;
	
}
