/*
 * Spawns, animates and collects the pickups a player taps during play: gold and silver coins,
 * diamonds and seven pumpkin kinds. EVT.Flag picks the kind, and EVTRUN routes each frame to a
 * state machine for that kind, driven by EVT.Ctrl. The sprite tables (ACTPtr) and EVTPtr tables
 * have one row per Ctrl state. Each kind appears, then waits while m_ShowDly counts down and taps
 * are checked, then collects: coins and diamonds are credited through C_Save, and pumpkins send a
 * make-pumpkin message with a weapon type. CreatePrise and CreateComboPrise fill the first free
 * slot of a pool the caller owns, and setComboPrisePara queues combo items in C_Global for
 * CreateComboPrise to release.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Event;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_TBL;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

import oms.GameEngine.GameEvent;

public class C_EVTPrise extends GameEvent{
	
	
	/**
	 * Values stored in EVT.Flag; EVTRUN, setPriseType and chkTouch all switch on them, and
	 * changeType maps weapon types onto 4..10.
	 */
	public static final int TYPE_GOLDCOIN = 1;		// 金幣
	public static final int TYPE_SILVERCOIN = 2;	// 銀幣
	public static final int TYPE_DIAMOND = 3;		// 寶石
	public static final int TYPE_PUMPKINA = 4;		// 南瓜-A
	public static final int TYPE_PUMPKINB = 5;		// 南瓜-B
	public static final int TYPE_PUMPKINC = 6;		// 南瓜-C
	public static final int TYPE_PUMPKIND = 7;		// 南瓜-D
	public static final int TYPE_PUMPKINE = 8;		// 南瓜-E
	public static final int TYPE_PUMPKINF = 9;		// 南瓜-F
	public static final int TYPE_PUMPKING = 10;		// 南瓜-G
	
	/**
	 * Pumpkin EVT.Ctrl states, in the same order as the rows of each PumpKin?Sprite table and of
	 * PUMPKINEVT.
	 */
	public static final int PUMPKIN_LOGO = 0;		// 南瓜出現效果
	public static final int PUMPKIN_WAIT = 1;		// 南瓜等待時間
	public static final int PUMPKIN_CLEAR = 2;		// 南瓜消失
	
	/**
	 * Coin states; in this class COIN_COMBO is entered only from CreateComboPrise, and it hands
	 * over to COIN_WAIT.
	 */
	public static final int COIN_LOGO = 0;			// 金幣/銀幣出現效果
	public static final int COIN_WAIT = 1;			// 金幣/銀幣等待時間
	public static final int COIN_MOVE = 2;			// 金幣/銀幣移動到背景
	public static final int COIN_COMBO = 3;			// 金幣/銀幣Combo移動
	
	/**
	 * Diamond states, in the row order of DiamondSprite and DIAMONDEVT.
	 */
	public static final int DIAMOND_LOGO = 0;		// 寶石出現效果
	public static final int DIAMOND_WAIT = 1;		// 寶石等待時間
	public static final int DIAMOND_CLEAR = 2;		// 寶石收集效果
	
	/**
	 * Frames a prize spends in its wait state before showDly clears it; CoinCombo also reloads it
	 * when a combo item lands.
	 */
	public static final int SHOWDLY = 256;
	
	/**
	 * Positions and increments are 16.16 fixed point, as the >> 16 in chkTouch shows, so 1572864
	 * is 24 pixels per step.
	 */
	private static final int COIN_SPEED = 1572864;	// 金幣/銀幣飛翔速度
	/**
	 * With COIN_TARY this is the fly target in fixed point, pixel (160, 20).
	 */
	private static final int COIN_TARX = 10485760;	// 金幣/銀幣飛翔坐標(目標)
	private static final int COIN_TARY = 1310720;	// 金幣/銀幣飛翔坐標(目標)
	
	// 南瓜出現效果 : A
	private static final int[] PumpKinASprite00 = {
		R.drawable.act_prise0c,R.drawable.act_prise0c,
		R.drawable.act_prise0d,R.drawable.act_prise0d,
		R.drawable.act_prise0e,R.drawable.act_prise0e 
	};
	
	// 南瓜出現效果 : B
	private static final int[] PumpKinBSprite00 = {
		R.drawable.act_prise0f,R.drawable.act_prise0f,
		R.drawable.act_prise10,R.drawable.act_prise10,
		R.drawable.act_prise11,R.drawable.act_prise11 
	};
	
	// 南瓜出現效果 : C
	private static final int[] PumpKinCSprite00 = {
		R.drawable.act_prise12,R.drawable.act_prise12,
		R.drawable.act_prise13,R.drawable.act_prise13,
		R.drawable.act_prise14,R.drawable.act_prise14 
	};
	
	// 南瓜出現效果 : D
	private static final int[] PumpKinDSprite00 = {
		R.drawable.act_prise15,R.drawable.act_prise15,
		R.drawable.act_prise16,R.drawable.act_prise16,
		R.drawable.act_prise17,R.drawable.act_prise17 
	};
	
	// 南瓜出現效果 : E
	private static final int[] PumpKinESprite00 = {
		R.drawable.act_prise18,R.drawable.act_prise18,
		R.drawable.act_prise19,R.drawable.act_prise19,
		R.drawable.act_prise1a,R.drawable.act_prise1a 
	};
	
	// 南瓜出現效果 : F
	private static final int[] PumpKinFSprite00 = {
		R.drawable.act_prise1b,R.drawable.act_prise1b,
		R.drawable.act_prise1c,R.drawable.act_prise1c,
		R.drawable.act_prise1d,R.drawable.act_prise1d 
	};
	
	// 南瓜出現效果 : G
	private static final int[] PumpKinGSprite00 = {
		R.drawable.act_prise1e,R.drawable.act_prise1e,
		R.drawable.act_prise1f,R.drawable.act_prise1f,
		R.drawable.act_prise20,R.drawable.act_prise20 
	};
	
	// 南瓜等待時間 : A
	private static final int[] PumpKinASprite01 = {
		R.drawable.act_prise0e,
		
	};
	
	// 南瓜等待時間 : B
	private static final int[] PumpKinBSprite01 = {
		R.drawable.act_prise11,
		
	};
	
	// 南瓜等待時間 : C
	private static final int[] PumpKinCSprite01 = {
		R.drawable.act_prise14,
		
	};
	
	// 南瓜等待時間 : D
	private static final int[] PumpKinDSprite01 = {
		R.drawable.act_prise17,
		
	};
	
	// 南瓜等待時間 : E
	private static final int[] PumpKinESprite01 = {
		R.drawable.act_prise1a,
		
	};
	
	// 南瓜等待時間 : F
	private static final int[] PumpKinFSprite01 = {
		R.drawable.act_prise1d,
		
	};
	
	// 南瓜等待時間 : G
	private static final int[] PumpKinGSprite01 = {
		R.drawable.act_prise20,
		
	};
	
	// 南瓜收集效果 : A~G
	private static final int[] PumpKinASprite02 = {
		R.drawable.act_armsclr00,R.drawable.act_armsclr01,
		R.drawable.act_armsclr02,R.drawable.act_armsclr03,
		R.drawable.act_armsclr04,R.drawable.act_armsclr05 
	};
	
	/**
	 * Same six-frame clear animation as A; every pumpkin kind shares it.
	 */
	private static final int[] PumpKinBSprite02 = {
		R.drawable.act_armsclr00,R.drawable.act_armsclr01,
		R.drawable.act_armsclr02,R.drawable.act_armsclr03,
		R.drawable.act_armsclr04,R.drawable.act_armsclr05 
	};
	
	private static final int[] PumpKinCSprite02 = {
		R.drawable.act_armsclr00,R.drawable.act_armsclr01,
		R.drawable.act_armsclr02,R.drawable.act_armsclr03,
		R.drawable.act_armsclr04,R.drawable.act_armsclr05 
	};
	
	private static final int[] PumpKinDSprite02 = {
		R.drawable.act_armsclr00,R.drawable.act_armsclr01,
		R.drawable.act_armsclr02,R.drawable.act_armsclr03,
		R.drawable.act_armsclr04,R.drawable.act_armsclr05 
	};
	
	private static final int[] PumpKinESprite02 = {
		R.drawable.act_armsclr00,R.drawable.act_armsclr01,
		R.drawable.act_armsclr02,R.drawable.act_armsclr03,
		R.drawable.act_armsclr04,R.drawable.act_armsclr05 
	};
	
	private static final int[] PumpKinFSprite02 = {
		R.drawable.act_armsclr00,R.drawable.act_armsclr01,
		R.drawable.act_armsclr02,R.drawable.act_armsclr03,
		R.drawable.act_armsclr04,R.drawable.act_armsclr05 
	};
	
	private static final int[] PumpKinGSprite02 = {
		R.drawable.act_armsclr00,R.drawable.act_armsclr01,
		R.drawable.act_armsclr02,R.drawable.act_armsclr03,
		R.drawable.act_armsclr04,R.drawable.act_armsclr05 
	};
	
	// 總表
	private static final int[][] PumpKinASprite = {
		PumpKinASprite00,
		PumpKinASprite01,
		PumpKinASprite02
	};
	
	/**
	 * One master table per kind, one row per PUMPKIN_ state, so setPriseType can switch the whole
	 * kind by changing one pointer.
	 */
	private static final int[][] PumpKinBSprite = {
		PumpKinBSprite00,
		PumpKinBSprite01,
		PumpKinBSprite02
	};
	
	private static final int[][] PumpKinCSprite = {
		PumpKinCSprite00,
		PumpKinCSprite01,
		PumpKinCSprite02
	};
	
	private static final int[][] PumpKinDSprite = {
		PumpKinDSprite00,
		PumpKinDSprite01,
		PumpKinDSprite02
	};
	
	private static final int[][] PumpKinESprite = {
		PumpKinESprite00,
		PumpKinESprite01,
		PumpKinESprite02
	};
	
	private static final int[][] PumpKinFSprite = {
		PumpKinFSprite00,
		PumpKinFSprite01,
		PumpKinFSprite02
	};
	
	private static final int[][] PumpKinGSprite = {
		PumpKinGSprite00,
		PumpKinGSprite01,
		PumpKinGSprite02
	};
	
	/**
	 * Shared by all seven pumpkin kinds; the last value of each row equals the frame count of the
	 * matching sprite row (6, 1, 6).
	 */
	public static final int[][] PUMPKINEVT = {
		{0,0,0,0,0,0,2,6},
		{0,0,0,0,0,0,2,1},
		{0,0,0,0,0,0,2,6}
		
	};
	
	// 銀幣出現效果
	private static final int[] SilverCoinSprite00 = {
		R.drawable.act_prise04,R.drawable.act_prise04,R.drawable.act_prise04,R.drawable.act_prise04,
		R.drawable.act_prise04,R.drawable.act_prise04,R.drawable.act_prise04,R.drawable.act_prise04,
		R.drawable.act_prise04,R.drawable.act_prise04,R.drawable.act_prise04,R.drawable.act_prise04,
		R.drawable.act_prise04,R.drawable.act_prise04,R.drawable.act_prise04,R.drawable.act_prise04
	};
	
	// 銀幣等待時間
	private static final int[] SilverCoinSprite01 = {
		R.drawable.act_prise04,R.drawable.act_prise05,R.drawable.act_prise06,R.drawable.act_prise07
	};
	
	// 銀幣飛翔效果
	private static final int[] SilverCoinSprite02 = {
		R.drawable.act_prise04
	};
	
	// 銀幣Combo移動效果
	private static final int[] SilverCoinSprite03 = {
		R.drawable.act_prise04
	};
	
	// 金幣出現效果
	private static final int[] GoldCoinSprite00 = {
		R.drawable.act_prise00,R.drawable.act_prise00,R.drawable.act_prise00,R.drawable.act_prise00,
		R.drawable.act_prise00,R.drawable.act_prise00,R.drawable.act_prise00,R.drawable.act_prise00,
		R.drawable.act_prise00,R.drawable.act_prise00,R.drawable.act_prise00,R.drawable.act_prise00,
		R.drawable.act_prise00,R.drawable.act_prise00,R.drawable.act_prise00,R.drawable.act_prise00
	};
	
	// 金幣等待時間
	private static final int[] GoldCoinSprite01 = {
		R.drawable.act_prise00,R.drawable.act_prise01,R.drawable.act_prise02,R.drawable.act_prise03
	};
	
	// 金幣飛翔效果
	private static final int[] GoldCoinSprite02 = {
		R.drawable.act_prise00
	};
	
	// 金幣Combo移動效果
	private static final int[] GoldCoinSprite03 = {
		R.drawable.act_prise00
	};
	
	// 總表
	private static final int[][] SilverCoinSprite = {
		SilverCoinSprite00,
		SilverCoinSprite01,
		SilverCoinSprite02,
		SilverCoinSprite03
	};
	
	/**
	 * Both coin masters share COINEVT, so gold and silver differ only in their images.
	 */
	private static final int[][] GoldCoinSprite = {
		GoldCoinSprite00,
		GoldCoinSprite01,
		GoldCoinSprite02,
		GoldCoinSprite03
	};
	
	/**
	 * Rows follow COIN_LOGO..COIN_COMBO; the wait, move and combo rows end in 4, 1, 1, the lengths
	 * of those sprite rows.
	 */
	public static final int[][] COINEVT = {
		{0,0,0,0,0,0,2,14},
		{0,0,0,0,0,0,2,4},
		{0,0,0,0,0,0,2,1},
		{0,0,0,0,0,0,2,1}
	};
	
	// 出現時的上下彈跳位移
	private static final int[] SHOCKYTBL = {
		-31,-29,-25,-17,0,-8,-12,-15,-12,-8,0,-4,-6,-4,0,0,0,0,0,0,0
	};
	
	// 寶石出現效果
	private static final int[] DiamondSprite00 = {
		R.drawable.act_prise08
	};
	
	// 寶石等待動畫
	private static final int[] DiamondSprite01 = {
		R.drawable.act_prise08,R.drawable.act_prise09,R.drawable.act_prise0a,R.drawable.act_prise0b
	};
	
	// 寶石收集效果
	private static final int[] DiamondSprite02 = {
		R.drawable.act_armsclr00,R.drawable.act_armsclr01,R.drawable.act_armsclr02,
		R.drawable.act_armsclr03,R.drawable.act_armsclr04,R.drawable.act_armsclr05
	};
	
	// 總表
	private static final int[][] DiamondSprite = {
		DiamondSprite00,
		DiamondSprite01,
		DiamondSprite02
	};
	
	/**
	 * Rows follow DIAMOND_LOGO..DIAMOND_CLEAR and end in 1, 4, 6, the lengths of the matching
	 * DiamondSprite rows.
	 */
	public static final int[][] DIAMONDEVT = {
		{0,0,0,0,0,0,2,1},
		{0,0,0,0,0,0,2,4},
		{0,0,0,0,0,0,2,6}
	};
	
	/**
	 * Horizontal launch speeds for combo items in 16.16 units: 4, 3, 2, 1 and 0.5 pixels each way,
	 * picked at random so items fan out left and right.
	 */
	private static final int[] ComboPriseXInc = {
		262144,196608,131072,65536,32768,-32768,-65536,-131072,-196608,-262144
	};
	
	/**
	 * Upward launch speeds from 10 to 14.5 pixels in 0.5-pixel steps, drawn with an index
	 * independent of the horizontal one.
	 */
	private static final int[] ComboPriseYInc = {
		-655360,-688128,-720896,-753664,-786432,-819200,-851968,-884736,-917504,-950272
	};
	
	/**
	 * Every entry is 49152, 0.75 pixel, so the random pick from this table always yields the same
	 * value.
	 */
	private static final int[] ComboPriseYAdc = {
		49152,49152,49152,49152,49152,49152,49152,49152,49152,49152
	};
	
	/**
	 * Per-frame draw offsets, zeroed at the start of each EVTRUN; only the coin appear state sets
	 * m_Offset_Y.
	 */
	public int m_Offset_X = 0;
	public int m_Offset_Y = 0;
	/**
	 * Frame countdown for the wait state and for the combo flight; showDly and CoinCombo act when
	 * their pre-decrement reaches 0.
	 */
	public int m_ShowDly = 0;
	
	public C_EVTPrise(){
		// Points at the pumpkin A tables so a fresh pooled event has valid tables before
		// setPriseType picks the real kind.
		EVT.ACTPtr = PumpKinASprite;
		EVT.EVTPtr = PUMPKINEVT;
	}
	
	@Override
	public void EVTRUN() {
		
		// Reset every frame so a value from the coin bounce does not carry into later states.
		m_Offset_X = 0;
		m_Offset_Y = 0;
		
		// A Flag outside 1..10 runs no state machine.
		switch(EVT.Flag){
		case TYPE_GOLDCOIN:
		case TYPE_SILVERCOIN:
			CoinRun();
			break;
			
		case TYPE_DIAMOND:
			DiamondRun();
			break;
			
		case TYPE_PUMPKINA:
		case TYPE_PUMPKINB:
		case TYPE_PUMPKINC:
		case TYPE_PUMPKIND:
		case TYPE_PUMPKINE:
		case TYPE_PUMPKINF:
		case TYPE_PUMPKING:
			PumpKinRun();
			break;
		}
	}
	
	
	// 南瓜獲得效果
	private void PumpKinRun(){

		m_Offset_X = 0;
		m_Offset_Y = 0;
		
		switch(EVT.Ctrl){
			
		case PUMPKIN_LOGO:
			PumpKinLogoExe();
			break;
			
		case PUMPKIN_WAIT:
			PumpKinWaitExe();
			break;
			
		case PUMPKIN_CLEAR:
			PumpKinClearExe();
			break;
		}
		
	}
	
	//// 以下為南瓜獲得效果動作
	
	// 南瓜控制:出現效果
	private void PumpKinLogoExe(){
		
		// Switches to waiting once the appear animation reports its end; chkTouch runs only in
		// wait states, so a pumpkin cannot be tapped before this.
		if(CHKEVTACTEnd()){
			SetEVTCtrl(PUMPKIN_WAIT, 0);
		}
		
	}
	// 南瓜控制:等待時間(秒數表現仍可以吃道具)
	private void PumpKinWaitExe(){
		
		// The countdown is ticked before the tap test, and the tap is still checked on every wait
		// frame, including blinking ones.
		showDly();
		chkTouch();
		
	}
	// 南瓜控制:收集效果
	private void PumpKinClearExe(){
		
		// Pumpkins grant nothing here, because their reward was already sent as a message in
		// chkTouch; this step only waits out the clear animation.
		if(CHKEVTACTEnd()){
			EVTCLR();
		}
		
	}
	
	// 金幣/銀幣
	private void CoinRun(){
		// Reapplied every frame because the move and combo states overwrite Attrib with 2, so logo
		// and wait run with SPD_PRISE.
		EVT.Attrib = C_DEF.SPD_PRISE;
		
		switch(EVT.Ctrl){
		case COIN_LOGO:
			CoinLogoExe();
			break;
			
		case COIN_WAIT:
			CoinWaitExe();
			break;
			
		case COIN_MOVE:
			CoinMoveExe();
			break;
			
		case COIN_COMBO:
			CoinCombo();
			break;
			
		}
	}
	
	//// 以下為金幣/銀幣動作
	
	// 金幣/銀幣控制:出現效果
	private void CoinLogoExe(){
		
		// Y bounce from SHOCKYTBL indexed by the current frame: frame 0 gives -31, frame 4 lands
		// at 0, frame 7 is the second peak at -15, and from frame 14 on the offset is 0.
		m_Offset_Y = SHOCKYTBL[EVT.CurFRM];
		
		if(CHKEVTACTEnd()){
			SetEVTCtrl(COIN_WAIT, 0);
		}
		
	}
	// 金幣/銀幣控制:等待時間(秒數表現仍可以吃道具)
	private void CoinWaitExe(){
		
		showDly();
		chkTouch();
		
	}
	// 金幣/銀幣控制:移動到背景
	private void CoinMoveExe(){
		
		// Set after CoinRun has reset Attrib to SPD_PRISE, so this value wins for the whole
		// flight.
		EVT.Attrib = 2;
		
		// Arrival is judged on Y alone: once YVal is above pixel row 20, the coin is credited by
		// its Flag and cleared, whatever its X. A coin tapped while already above that row is
		// credited on its first move frame.
		if(EVT.YVal < COIN_TARY){
			// 計算取得的累積數
			C_Save.CoinPrise(EVT.Flag);
			
			EVTCLR();
		}
		
	}
	// 金幣/銀幣控制:Combo移動到背景
	private void CoinCombo(){
		
		EVT.Attrib = 2;
		
		// Combo items fly for the 30 frames set in CreateComboPrise, then get a full SHOWDLY and
		// become ordinary waiting coins that must still be tapped to collect.
		if(--m_ShowDly == 0){
			m_ShowDly = SHOWDLY;
			SetEVTCtrl(COIN_WAIT, 0);
		}
	}
	
	// 寶石
	private void DiamondRun(){
		
		switch(EVT.Ctrl){
		case DIAMOND_LOGO:
			DiamondLogoExe();
			break;
			
		case DIAMOND_WAIT:
			DiamondWaitExe();
			break;
			
		case DIAMOND_CLEAR:
			DiamondClearExe();
			break;
			
		}
	}
	
	//// 以下為寶石動作
	
	// 寶石獲得效果
	private void DiamondLogoExe(){
		
		// The diamond appear row has a single frame, so this advances to waiting as soon as that
		// frame ends.
		if(CHKEVTACTEnd()){
			SetEVTCtrl(DIAMOND_WAIT, 0);
		}
		
	}
	// 寶石等待時間(秒數表現仍可以吃道具)
	private void DiamondWaitExe(){
		
		showDly();
		chkTouch();
		
	}

	// 寶石收集效果
	private void DiamondClearExe(){
		
		// Unlike coins, a diamond is credited only after its six-frame collect animation, where it
		// was tapped, without flying anywhere.
		if(CHKEVTACTEnd()){
			// 計算取得的累積數
			C_Save.CoinPrise(EVT.Flag);
			EVTCLR();
		}
		
	}
	
	// 碰觸效果
	private void chkTouch(){
		
		if(C_OPhoneApp.cLib.getInput().CHKTouchDown()){
			
			int ACTName = EVT.ACTIdx;
			// Converts the fixed-point position to pixels for the hit test; >> 16 drops the
			// fraction, so 2621440 becomes pixel 40.
			int XVal = EVT.XVal >> 16;
			int YVal = EVT.YVal >> 16;
			int Touch_X = C_OPhoneApp.cLib.getInput().GetTouchDownX();
			int Touch_Y = C_OPhoneApp.cLib.getInput().GetTouchDownY();
			if(C_OPhoneApp.cLib.getGameCanvas().CHKACTTouch(
				Touch_X, Touch_Y,
				2, 2, 2, 2,
				ACTName, XVal, YVal)){
				
				// Every kind leaves its wait state here, so a tap is acted on only once.
				switch(EVT.Flag){
				case TYPE_GOLDCOIN:	// 金幣
					SetEVTCtrl(COIN_MOVE, 1024);	// 飛翔效果
					
					// 計算方向
					// 利用反正切與sin,cos計算出量值
					double Radian = Math.atan2(COIN_TARY-EVT.YVal, COIN_TARX-EVT.XVal);
					// Direction is found in fixed-point units, where only the ratio matters. For
					// example, a coin at pixel (40, 200) aiming at (160, 20) has dx 120 and dy
					// -180, giving XInc about 872468 (13.3 px) and YInc about -1308702 (-20.0 px)
					// per step.
					EVT.XInc = (int) (COIN_SPEED * Math.cos(Radian));
					EVT.YInc = (int) (COIN_SPEED * Math.sin(Radian));
					
					break;
					
				case TYPE_SILVERCOIN:	// 銀幣
					SetEVTCtrl(COIN_MOVE, 1024);	// 飛翔效果
					
					// 計算方向
					// 利用反正切與sin,cos計算出量值
					double Radian2 = Math.atan2(COIN_TARY-EVT.YVal, COIN_TARX-EVT.XVal);
					// Same aiming as gold; both coin kinds fly at COIN_SPEED to the same target.
					EVT.XInc = (int) (COIN_SPEED * Math.cos(Radian2));
					EVT.YInc = (int) (COIN_SPEED * Math.sin(Radian2));
					
					break;
					
				case TYPE_DIAMOND:	// 寶石
					SetEVTCtrl(DIAMOND_CLEAR, 0);	// 不是飛翔效果
					break;
					
				// 傳送南瓜對應的武器種類
				case TYPE_PUMPKINA:	// 南瓜A
					// Pumpkins A..F send weapons T_ARMS1..T_ARMS6 and G sends T_SHARE, the reverse
					// of the mapping in changeType.
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKEPUMPKIN, C_TBL.T_ARMS1);
					SetEVTCtrl(PUMPKIN_CLEAR, 0);	// 不是飛翔效果
					break;
				case TYPE_PUMPKINB:	// 南瓜B
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKEPUMPKIN, C_TBL.T_ARMS2);
					SetEVTCtrl(PUMPKIN_CLEAR, 0);
					break;
				case TYPE_PUMPKINC:	// 南瓜C
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKEPUMPKIN, C_TBL.T_ARMS3);
					SetEVTCtrl(PUMPKIN_CLEAR, 0);
					break;
				case TYPE_PUMPKIND:	// 南瓜D
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKEPUMPKIN, C_TBL.T_ARMS4);
					SetEVTCtrl(PUMPKIN_CLEAR, 0);
					break;
				case TYPE_PUMPKINE:	// 南瓜E
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKEPUMPKIN, C_TBL.T_ARMS5);
					SetEVTCtrl(PUMPKIN_CLEAR, 0);
					break;
				case TYPE_PUMPKINF:	// 南瓜F
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKEPUMPKIN, C_TBL.T_ARMS6);
					SetEVTCtrl(PUMPKIN_CLEAR, 0);
					break;
				case TYPE_PUMPKING:	// 南瓜G
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKEPUMPKIN, C_TBL.T_SHARE);
					SetEVTCtrl(PUMPKIN_CLEAR, 0);
					break;
					
				}
				
				// One pickup sound for every kind, played only when the tap hits.
				C_Media.PlaySound(C_Media.SFX_GETPRISE);
			}
		}
	}
	
	// 秒數
	private void showDly(){
		
		// Pre-decrement, so with SHOWDLY 256 the event clears on its 256th wait frame.
		if(--m_ShowDly == 0){
			EVTCLR(); // 如果死了清掉
		}
		
		// Restores the real sprite table every frame, undoing the blank table that the blink step
		// may have set on the previous frame.
		setPriseType(EVT.Flag);
		
		// 快結束時閃爍
		if(m_ShowDly < 90 && m_ShowDly % 16 > 8){
			// In the last 89 frames the prize is blanked when m_ShowDly % 16 is 9..15 (89 hidden,
			// 80 shown), so it is hidden for seven of every sixteen frames.
			EVT.ACTPtr = C_TBL.EVTNULLACT;
		}
	}
	
	/**
	 * Sets both table pointers for the given kind; an unknown Type leaves them as they were. It is
	 * called at spawn and on every wait frame.
	 */
	public void setPriseType(int Type){
		
		// 各個樣式
		switch(Type){
		case TYPE_GOLDCOIN:
			EVT.ACTPtr = GoldCoinSprite;
			EVT.EVTPtr = COINEVT;
			break;
		case TYPE_SILVERCOIN:
			EVT.ACTPtr = SilverCoinSprite;
			EVT.EVTPtr = COINEVT;
			break;
		case TYPE_DIAMOND:
			EVT.ACTPtr = DiamondSprite;
			EVT.EVTPtr = DIAMONDEVT;
			break;
		case TYPE_PUMPKINA:
			EVT.ACTPtr = PumpKinASprite;
			EVT.EVTPtr = PUMPKINEVT;
			break;
		case TYPE_PUMPKINB:
			EVT.ACTPtr = PumpKinBSprite;
			EVT.EVTPtr = PUMPKINEVT;
			break;
		case TYPE_PUMPKINC:
			EVT.ACTPtr = PumpKinCSprite;
			EVT.EVTPtr = PUMPKINEVT;
			break;
		case TYPE_PUMPKIND:
			EVT.ACTPtr = PumpKinDSprite;
			EVT.EVTPtr = PUMPKINEVT;
			break;
		case TYPE_PUMPKINE:
			EVT.ACTPtr = PumpKinESprite;
			EVT.EVTPtr = PUMPKINEVT;
			break;
		case TYPE_PUMPKINF:
			EVT.ACTPtr = PumpKinFSprite;
			EVT.EVTPtr = PUMPKINEVT;
			break;
		case TYPE_PUMPKING:
			EVT.ACTPtr = PumpKinGSprite;
			EVT.EVTPtr = PUMPKINEVT;
			break;
		}
	}
	
	// 將武器的type轉換成南瓜的type
	public int changeType(int Type){
		
		// Inverse of the weapon mapping in chkTouch; any other type returns 0, which matches no
		// TYPE_ constant.
		switch(Type){
		
			case C_TBL.T_ARMS1:
				Type = TYPE_PUMPKINA;
				break;
			case C_TBL.T_ARMS2:
				Type = TYPE_PUMPKINB;
				break;
			case C_TBL.T_ARMS3:
				Type = TYPE_PUMPKINC;
				break;
			case C_TBL.T_ARMS4:
				Type = TYPE_PUMPKIND;
				break;
			case C_TBL.T_ARMS5:
				Type = TYPE_PUMPKINE;
				break;
			case C_TBL.T_ARMS6:
				Type = TYPE_PUMPKINF;
				break;
			case C_TBL.T_SHARE:
				Type = TYPE_PUMPKING;
				break;
			default:
				Type = 0;
				break;
		}
		
		return Type;
	}
	
	/**
	 * Weight of gold over silver for the seven monster kinds, rising from 2 to 8; any other NPC
	 * type gets 0.
	 */
	private int getMakeCoinRate(int NPCType){
		
		int rate = 0;
		
		switch(NPCType){
		
			// 怪物A~G的掉金幣率
			case C_TBL.T_NPC1:
				rate = 2;
				break;
			case C_TBL.T_NPC2:
				rate = 3;
				break;
			case C_TBL.T_NPC3:
				rate = 4;
				break;
			case C_TBL.T_NPC4:
				rate = 5;
				break;
			case C_TBL.T_NPC5:
				rate = 6;
				break;
			case C_TBL.T_NPC6:
				rate = 7;
				break;
			case C_TBL.T_NPC7:
				rate = 8;
				break;
		}
		
		return rate;
	}
	
	// 製造出現道具
	public void CreatePrise(
			C_EVTPrise[] PriseEVT,
			int XVal, int YVal,
			int PriseType,	// 金幣、寶石、南瓜...
			int NPCType)	// 怪物種類
	{
		// When PriseType is -1 the drop is rolled below; any other value is spawned as given at
		// XVal, YVal.
		int i;
		
		if(PriseType == -1){
			// 製造取得點或經驗點
			if(C_PUB.Random(2) == 1){ // 一半的機率新增區域
				// Half of the rolls become a pumpkin from the current stage's weapon table, placed
				// at the centre of a random map column with Y at 80 plus a Random(160) draw. This
				// replaces the caller's position.
				PriseType = C_TBL.getMakeArmsArea(C_Global.g_GameStage, C_PUB.Random(C_TBL.MAKEARMSAREA));
				PriseType = changeType(PriseType);
				XVal = C_MapsData.getCellCenter_X(C_PUB.Random(C_MapsData.MAP_C));
				YVal = C_PUB.Random(160) + 80;
			}
			else if(C_PUB.Random(4) != 1){
				// Each branch makes a fresh draw; gold needs this draw to be no more than the
				// monster's rate, so for T_NPC1 with rate 2, draws up to 2 give gold and higher
				// ones give silver.
				if(C_PUB.Random(10) > getMakeCoinRate(NPCType)){
					PriseType = TYPE_SILVERCOIN;
				}
				else{
					PriseType = TYPE_GOLDCOIN;
				}
			}
			else{
				// On this path a diamond appears only when the draw is 1; otherwise PriseType
				// stays -1 and nothing spawns.
				if(C_PUB.Random(20) == 1){
					PriseType = TYPE_DIAMOND;
				}
			}
		}
		
		if(PriseType != -1){// 有掉落模式
			// Takes the first slot whose event is not valid; if all EVT_MAXPRISE slots are busy,
			// the drop is lost.
			for(i = 0 ; i < C_DEF.EVT_MAXPRISE ; i++){
				if(!PriseEVT[i].EVT.Valid){
					
					PriseEVT[i].MakeEVENT(XVal,YVal,0);
					PriseEVT[i].EVT.Flag = PriseType;
					PriseEVT[i].EVT.Attrib = C_DEF.SPD_PRISE;
					
					PriseEVT[i].EVT.Status |= 0x2000;
					
					// 時間
					PriseEVT[i].m_ShowDly = SHOWDLY;
					
					// 各個樣式
					PriseEVT[i].setPriseType(PriseType);
					
					// 出現音效(必須在玩遊戲才會作音效)
					if(C_Global.g_GameState == C_DEF.STATE_RUNNING){
						C_Media.PlaySound(C_Media.SFX_APPEAR);
					}
					// Returns after filling one slot, so a drop uses exactly one event.
					return;
				}
			}
		}
	}
	
	// 製造吃取得Combo所顯示的行進軌道
	public void CreateComboPrise(C_EVTPrise[] PriseEVT){
		
		int i;
		
		// Releases at most one combo item every three VBL counts while items are pending.
		if(C_OPhoneApp.cLib.getVBLCount() % 3 == 0 && C_Global.g_ComboPriseNum != 0){
			
			// The pending count is reduced and the sound played before a slot is sought, so when
			// no slot is free the item is used up without appearing.
			C_Media.PlaySound(C_Media.SFX_GETPRISE);
			
			// 每個獲得道具相隔三偵顯示
			C_Global.g_ComboPriseNum--;
			// 顯示的類型
			int Type = C_Global.g_ComboPriseType;
			
			for(i = 0 ; i < C_DEF.EVT_MAXPRISE ; i++){
				if(!PriseEVT[i].EVT.Valid){
					PriseEVT[i].MakeEVENT(C_DEF.POS_COMBO_X,C_DEF.POS_COMBO_Y,0);
					PriseEVT[i].EVT.Flag = Type;
					PriseEVT[i].EVT.Attrib = C_DEF.SPD_PRISE;
					
					PriseEVT[i].EVT.Status |= 0x2000;
					// 30 frames of COIN_COMBO flight before CoinCombo turns the item into a
					// waiting coin.
					PriseEVT[i].m_ShowDly = 30;
					PriseEVT[i].setPriseType(Type);
					
					// 速度
					PriseEVT[i].SetEVTCtrl(COIN_COMBO, 1536);
					// Three independent draws pick the horizontal, upward and YAdc values, so the
					// launch angle varies from item to item.
					PriseEVT[i].EVT.XInc = ComboPriseXInc[C_PUB.Random(10)];
					PriseEVT[i].EVT.YInc = ComboPriseYInc[C_PUB.Random(10)];
					PriseEVT[i].EVT.YAdc = ComboPriseYAdc[C_PUB.Random(10)];
					break;// 同一時間只產生一個
				}
			}
		}
	}
	
	// 儲存要顯示的個數與類型
	public static void setComboPrisePara(int PriseNum, int PriseType){
		
		// Counts add up across calls, but the type is overwritten, so a later call changes the
		// kind of every item still pending.
		C_Global.g_ComboPriseNum += PriseNum;
		C_Global.g_ComboPriseType = PriseType;
	}
}
