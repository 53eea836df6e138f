/*
 * Runs the per-frame battle flow on top of shared state in C_Global and C_Save: it spawns NPC
 * waves from stage tables, drops arms onto free map cells, syncs arm events to the map grid and
 * decides pass, fail or over. MakeMain drives spawning while running, and chkGameResult turns the
 * NPC and boss events' positions and validity into a state change. The PromptFun, PassFun, FailFun
 * and OverFun step machines then advance through C_Global.g_Process and g_RunTime each frame and
 * draw overlays. Level and endless modes share the spawning code but differ in how stages are
 * chosen and results recorded. InitCtrlMainOBJ must run first because almost every method
 * dereferences the event objects it stores.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Function;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_TBL;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTArms;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTBoss;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTNPC;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

public class C_CtrlMain {
	//***** define *****
	public static final int PASSBOX_X = 45;
	public static final int PASSBOX_Y = 145;
	public static final int OVERBOX_X = 32;
	public static final int OVERBOX_Y = 145;

	private static final int PAUSETITAL_Y = 80;
	public static final int RATEBOX_X = 160;
	public static final int RATEBOX_Y = 232;
	public static final int PPROMPT_Y = 120;

	/**
	 * Endless mode picks stages from a sliding window: g_EndLessStage is clamped to 3..57 and the
	 * chosen stage is g_EndLessStage-3 plus a random offset below 6.
	 */
	private static final int STAGEAREABEG = 3;
	private static final int RANSTAGEAREA = 6;
	private static final int STAGEAREAEND = 57;

	//***** Table *****
	public static final int[] PropNumTBL = {	R.drawable.act_wave00,
												R.drawable.act_wave01,
												R.drawable.act_wave02,
												R.drawable.act_wave03,
												R.drawable.act_wave04,
												R.drawable.act_wave05,
												R.drawable.act_wave06,
												R.drawable.act_wave07,
												R.drawable.act_wave08,
												R.drawable.act_wave09};

	private static final int[] PausessNumTBL = {R.drawable.act_pausebtn02,
												R.drawable.act_pausebtn03,
												R.drawable.act_pausebtn04,
												R.drawable.act_pausebtn05,
												R.drawable.act_pausebtn06,
												R.drawable.act_pausebtn07,
												R.drawable.act_pausebtn08,
												R.drawable.act_pausebtn09,
												R.drawable.act_pausebtn0a,
												R.drawable.act_pausebtn0b};

	private static final int[] PassNum1TBL = {  R.drawable.act_result04,
												R.drawable.act_result05,
												R.drawable.act_result06,
												R.drawable.act_result07,
												R.drawable.act_result08,
												R.drawable.act_result09,
												R.drawable.act_result0a,
												R.drawable.act_result0b,
												R.drawable.act_result0c,
												R.drawable.act_result0d};

	private static final int[] PassNum2TBL = {  R.drawable.act_result0f,
												R.drawable.act_result10,
												R.drawable.act_result11,
												R.drawable.act_result12,
												R.drawable.act_result13,
												R.drawable.act_result14,
												R.drawable.act_result15,
												R.drawable.act_result16,
												R.drawable.act_result17,
												R.drawable.act_result18};

	private static final int[] PassNum3TBL = {  R.drawable.act_result19,
												R.drawable.act_result1a,
												R.drawable.act_result1b,
												R.drawable.act_result1c,
												R.drawable.act_result1d,
												R.drawable.act_result1e,
												R.drawable.act_result1f,
												R.drawable.act_result20,
												R.drawable.act_result21,
												R.drawable.act_result22};

	public static final int[] MakeArmsRanTBL = {	3, 2, 2, 2, 2, 2, 2, 1, 1, 1, 1, 1, 1,
													1, 1, 1 };

	/**
	 * getMakeArmsRanNum_Level indexes this with C_PUB.Random(7), so the batch size of arms dropped
	 * at once is 1, 2 or 3, with 1 appearing in four of the seven slots.
	 */
	public static final int[] MakeArmsRanTBL_LEVEL = {	1, 1, 1, 1, 2, 2, 3};

	//***** Vars *****
	private float m_scale;
	/**
	 * Holds the wave reached in endless mode, because OverFun resets C_Save.g_WaveCount to 1
	 * before its result screen is drawn.
	 */
	private int m_CurWave;

	//***** EVT *****
	private C_EVTArms c_Arms = null;
	private C_EVTNPC c_NPC = null;
	private C_EVTArms[] c_EVTArms = null;
	private C_EVTNPC[] c_EVTNPC = null;
	private C_EVTBoss c_EVTBoss = null;

	public C_CtrlMain(){
	}

	/**
	 * Stores the single arms and NPC objects, used as factories, together with the event arrays
	 * they fill; every spawn, sync and result check below reads these.
	 */
	public void InitCtrlMainOBJ(C_EVTArms arms_Array[], C_EVTArms arms, C_EVTNPC npc_Array[], C_EVTNPC npc, C_EVTBoss boss){

		c_Arms = arms;
		c_NPC = npc;
		c_EVTArms = arms_Array;
		c_EVTNPC = npc_Array;
		c_EVTBoss = boss;
	}

	/**
	 * Only acts while running and no wave prompt is showing. Any live NPC or boss blocks a pass,
	 * and one whose YVal exceeds Tar_Y fails the game.
	 */
	public void chkGameResult(){

		if(!C_Global.g_isPrompt &&
			C_Global.g_GameState == C_DEF.STATE_RUNNING){

			boolean m_IsPass = true;

			// Compared directly against EVT.YVal, which is kept in the same scaled units as the
			// values UpDataArms shifts left by 16.
			int Tar_Y=14750080+3600000;

			// The break stops at the first NPC past the line; m_IsPass is already false by then,
			// so the level-pass check below cannot override the failure.
			for(int i=0;i<C_DEF.EVT_MAXNPC;i++){
				if(c_EVTNPC[i].EVT.Valid){
					m_IsPass = false;
					if(c_EVTNPC[i].EVT.YVal>Tar_Y){
						//GameOver
						C_PUB.setGameState(C_DEF.STATE_FAIL);
						break;
					}
				}
			}

			if(c_EVTBoss.EVT.Valid){
				m_IsPass = false;
				if(c_EVTBoss.EVT.YVal>Tar_Y){
					//GameOver
					C_PUB.setGameState(C_DEF.STATE_FAIL);
				}
			}

			// A level is passed only when no NPC or boss is valid and the spawn schedule has
			// reached MAKE_END, so an empty field between timed rows does not count.
			if(C_Global.g_PlayMode == C_DEF.PLAY_LEVEL &&
				m_IsPass && chkMakeNPCFinish()){
				C_PUB.setGameState(C_DEF.STATE_PASS);
			}

			// Endless mode never shows the plain game-over screen; a game over set just above is
			// turned into STATE_OVER within the same call.
			if(C_Global.g_PlayMode == C_DEF.PLAY_ENDLESS &&
				C_Global.g_GameState == C_DEF.STATE_FAIL){
				//Rate Fun
				C_PUB.setGameState(C_DEF.STATE_OVER);
			}
		}
	}

	/**
	 * Pauses and draws the rate box on the dimmed pause screen; it keeps no state of its own.
	 */
	public void RateFun(){
		C_Global.g_isGamePause = true;
		C_PUB.showPauseSCR();
		C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
				R.drawable.act_rate00,RATEBOX_X,RATEBOX_Y,
				6);
	}

	/**
	 * Animates the wave banner in four phases driven by g_Process: grow, hold, shrink, then
	 * finish. It draws every frame while g_isPrompt is set.
	 */
	public void PromptFun(){
		if(C_Global.g_isPrompt){
			switch(C_Global.g_Process){
			// Case 0 falls through into case 1, so the first frame already shows scale 0.15.
			case 0:
				m_scale = 0.0f;
				C_Global.g_Process++;
			case 1:
				// After n frames the scale is 0.15n; at n=9 it reaches 1.35, is clamped to 1.3 and
				// the hold phase starts.
				m_scale+=0.15f;
				if(m_scale>1.3f){
					m_scale = 1.3f;
					C_Global.g_Process++;
				}
				break;
			case 2:
				// Post-increment: the test first passes when g_RunTime was 65, so from zero the
				// banner holds for 66 frames.
				if(C_Global.g_RunTime++>64){
					C_Global.g_RunTime = 0;
					C_Global.g_Process++;
				}
				break;
			case 3:
				// Shrinks at the same rate; 1.3 minus nine steps gives -0.05, clamped to 0.
				m_scale-=0.15f;
				if(m_scale<0.0f){
					m_scale = 0.0f;
					C_Global.g_Process++;
				}
				break;
			// Finishing a level prompt spawns the boss; clearing g_isPrompt also re-enables
			// chkGameResult.
			case 4:
			default:
				//Prompt End
				if(C_Global.g_PlayMode == C_DEF.PLAY_LEVEL)
					c_EVTBoss.CreateBoss(c_EVTBoss, -1);
				C_Global.g_isPrompt = false;
				break;
			}

			// Drawing still runs on the finishing frame, at scale 0.
			if(C_Global.g_PlayMode == C_DEF.PLAY_LEVEL){
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
						R.drawable.act_wave0a, 160, PPROMPT_Y,
						6,0.0f,m_scale);
			}else{

				int X = 164;

				// A single-digit wave count shifts the group right. Wave 7 puts the label at 139
				// and the digit at 214; wave 12 puts them at 124 and 199.
				if(C_Save.g_WaveCount<10){
					X=179;
					C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
							R.drawable.act_wave0b, X-40, PPROMPT_Y,
							6,0.0f,m_scale);

					C_PUB.ShowNumScale(C_Save.g_WaveCount,X+35,
							PPROMPT_Y,30,1,C_DEF.ALIGN_LEFT,
							PropNumTBL,6,
							0.0f,m_scale);
				}else{
					C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
							R.drawable.act_wave0b, X-40, PPROMPT_Y,
							6,0.0f,m_scale);

					C_PUB.ShowNumScale(C_Save.g_WaveCount,X+35,
							PPROMPT_Y,30,1,C_DEF.ALIGN_LEFT,
							PropNumTBL,6,
							0.0f,m_scale);
				}
			}
		}
	}

	/**
	 * Draws the pause header each frame: scene and stage in level mode, or the current wave count
	 * in endless mode.
	 */
	public void PauseFun(){

		C_Global.g_isGamePause = true;
		C_PUB.showPauseSCR();

		if(C_Global.g_PlayMode == C_DEF.PLAY_LEVEL){

			//Stage No
			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
					R.drawable.act_pausebtn00, 100, PAUSETITAL_Y,
					6);

			C_PUB.ShowNum(C_Global.g_SceneIdx+1,170,PAUSETITAL_Y,
					20,1,C_DEF.ALIGN_MID,PausessNumTBL,
					6);

			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
					R.drawable.act_pausebtn01, 197, PAUSETITAL_Y,
					6);

			// Stage numbers restart every 15: g_GameStage 17 shows as 17%15+1 = 3.
			C_PUB.ShowNum(C_Global.g_GameStage%15+1,236,PAUSETITAL_Y,
					26,2,C_DEF.ALIGN_MID,PausessNumTBL,
					6);

		}else{

			//EndLess
			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
					R.drawable.act_pausebtn10, 140, PAUSETITAL_Y,
					6);

			C_PUB.ShowNum(C_Save.g_WaveCount,220,PAUSETITAL_Y,
					26,2,C_DEF.ALIGN_MID,PausessNumTBL,
					6);
		}
	}

	/**
	 * Level-win sequence: phase 0 waits, then phase 1 keeps redrawing the result panel under pause
	 * until something outside changes g_Process.
	 */
	public void PassFun(){

		switch(C_Global.g_Process){
		case 0:

			// Runs only on the first frame of the phase, so the win sound plays and stage progress
			// is saved once.
			if(C_Global.g_RunTime==0){
				C_Media.PlaySound(C_Media.SFX_WIN);
				C_Save.UpDataPlayedStage(C_Global.g_GameStage+1);
			}

			// The post-increment makes the wait 130 frames before the pass buttons are requested
			// and data is saved.
			if(C_Global.g_RunTime++>128){
				C_Global.g_Process++;
				C_Global.g_RunTime = 0;
				C_OPhoneApp.cLib.getMessageMgr().
						SendMessage(C_DEF.MSG_OPERATE,
								C_DEF.MSG_MAKEPASSBTN, 0);
				//Record
				C_Save.UpdataData();
			}
			break;
		// Redrawn every frame because showPauseSCR is called again each time.
		case 1:
			C_Global.g_isGamePause = true;
			C_PUB.showPauseSCR();

			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
					R.drawable.act_result00,
					PASSBOX_X,PASSBOX_Y,
					6);

			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
					R.drawable.act_result01,
					93,125,
					6);

			int X = 155;
			int Y = 200;
			//Stage No
			C_PUB.ShowNum(C_Global.g_SceneIdx+1,X-24,Y,
					20,1,C_DEF.ALIGN_MID,
					PassNum1TBL,
					7);

			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
					R.drawable.act_result0e,
					X,Y,
					7);

			C_PUB.ShowNum(C_Global.g_GameStage%15+1,X+32,Y,
					20,2,C_DEF.ALIGN_MID,
					PassNum1TBL,
					7);

			//Score
			C_PUB.ShowNum(C_Global.g_CollectCoin,227,229,
					16,1,C_DEF.ALIGN_RIGHT,PassNum2TBL,
					7);

			C_PUB.ShowNum(C_Save.g_CoinNum,230,259,
					12,1,C_DEF.ALIGN_RIGHT,PassNum3TBL,
					7);

			break;
		default:
			break;
		}
	}

	/**
	 * Level-failure sequence: every 8th frame one arm is removed, and the failure panel appears
	 * once none are left and more than 128 frames have passed.
	 */
	public void FailFun(){
		switch(C_Global.g_Process){
		case 0:
			C_Global.g_RunTime++;
			if(C_Global.g_RunTime%8==0){
				// RanClrArms is the first operand, so it runs on every 8th frame even before 128;
				// the phase ends at the first multiple of 8 above 128 where nothing was left to
				// clear.
				if(!RanClrArms() && C_Global.g_RunTime>128){
					//Fin
					C_Global.g_Process++;
					C_Global.g_RunTime = 0;

					C_OPhoneApp.cLib.getMessageMgr().
							SendMessage(C_DEF.MSG_OPERATE,
									C_DEF.MSG_MAKEFAILBTN, 0);

					C_Media.PlaySound(C_Media.SFX_FAIL);
				}
			}
			break;
		case 1:
			C_Global.g_isGamePause = true;
			C_PUB.showPauseSCR();

			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
					R.drawable.act_result02,
					PASSBOX_X,PASSBOX_Y,6);

			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
					R.drawable.act_result03,
					105,PASSBOX_Y,6);

			int X = 155;
			int Y = 200;
			//Stage No
			C_PUB.ShowNum(C_Global.g_SceneIdx+1,X-24,Y,
					20,1,C_DEF.ALIGN_MID,
					PassNum1TBL,
					7);

			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
					R.drawable.act_result0e,
					X,Y,
					7);

			C_PUB.ShowNum(C_Global.g_GameStage%15+1,X+32,Y,
					20,2,C_DEF.ALIGN_MID,
					PassNum1TBL,
					7);

			//Score
			C_PUB.ShowNum(C_Global.g_CollectCoin,227,229,
					16,1,C_DEF.ALIGN_RIGHT,PassNum2TBL,
					7);

			C_PUB.ShowNum(C_Save.g_CoinNum,230,259,
					12,1,C_DEF.ALIGN_RIGHT,PassNum3TBL,
					7);

			break;
		default:
			break;
		}
	}

	/**
	 * Endless-mode game over: it clears arms the same way as FailFun, then records the wave as a
	 * score and shows reached wave, best wave and coins.
	 */
	public void OverFun(){
		switch(C_Global.g_Process){
		case 0:
			C_Global.g_RunTime++;
			if(C_Global.g_RunTime%8==0){
				if(!RanClrArms() && C_Global.g_RunTime>128){
					//Fin
					C_Global.g_Process++;
					C_Global.g_RunTime = 0;

					C_OPhoneApp.cLib.getMessageMgr().
							SendMessage(C_DEF.MSG_OPERATE,
									C_DEF.MSG_MAKEOVERBTN, 0);

					//Record
					C_Save.UpDataScores(C_Save.g_WaveCount);

					// The reached wave is copied before the count is reset, since phase 1 draws
					// m_CurWave rather than g_WaveCount.
					m_CurWave = C_Save.g_WaveCount;
					C_Save.g_WaveCount = 1;

					C_Media.PlaySound(C_Media.SFX_FAIL);
				}
			}
			break;
		case 1:
			C_Global.g_isGamePause = true;
			C_PUB.showPauseSCR();

			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
					R.drawable.act_result25,
					OVERBOX_X,OVERBOX_Y,
					6);

			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(
					R.drawable.act_result03,
					92,PASSBOX_Y,
					6);

			//Max Wave
			C_PUB.ShowNum(m_CurWave,237,211,
					16,1,C_DEF.ALIGN_RIGHT,PassNum2TBL,
					7);

			C_PUB.ShowNum(C_Save.getMaxWave(),237,239,
					12,1,C_DEF.ALIGN_RIGHT,PassNum3TBL,
					7);

			//Echo Coin
			C_PUB.ShowNum(C_Global.g_CollectCoin,234,263,
					16,1,C_DEF.ALIGN_RIGHT,PassNum2TBL,
					7);

			C_PUB.ShowNum(C_Save.g_CoinNum,237,285,
					12,1,C_DEF.ALIGN_RIGHT,PassNum3TBL,
					7);

			break;
		default:
			break;
		}
	}

	/**
	 * Order matters: spawning adds map elements first, MapMain updates the map, then UpDataArms
	 * copies the result into the arm events for this frame.
	 */
	public void MakeMain(){

		if(C_Global.g_GameState == C_DEF.STATE_RUNNING){
			if(C_Global.g_PlayMode == C_DEF.PLAY_ENDLESS){
				MakeNPCLoop_EndLess();
				MakeArmsLoop_EndLess();
			}else{
				MakeNPCLoop_Level();
				MakeArmsLoop_Level();
			}

			C_MapsData.MapMain();
			UpDataArms();
		}
	}

	/**
	 * Starts an endless wave: it picks a new stage from the window, replaces obstacles, resets
	 * spawn timers and limits, and requests the wave prompt.
	 */
	public void InitEndLessInfo(){
		if(C_Global.g_EndLessStage<STAGEAREABEG)
			C_Global.g_EndLessStage = STAGEAREABEG;;

		if(C_Global.g_EndLessStage>STAGEAREAEND)
			C_Global.g_EndLessStage = STAGEAREAEND;

		int Stage;
		// Repeats until the pick differs from the current stage, so two waves in a row never use
		// the same table. With g_EndLessStage at 3, the candidates start at stage 0.
		do{
			Stage = C_Global.g_EndLessStage-STAGEAREABEG+
					C_PUB.Random(RANSTAGEAREA);
		}while(C_Global.g_GameStage == Stage);

		// Moving the window up one each wave makes later waves draw from higher stages until the
		// clamp at 57 holds it.
		C_Global.g_EndLessStage++;
		C_Global.g_GameStage = Stage;

		ClearAllObstacle();

		for(int row=0;row<C_MapsData.MAP_R;row++){
			for(int col=0;col<C_MapsData.MAP_C;col++){
				int Type = C_TBL.InitLevelArmsTBL[C_Global.g_GameStage][row][col];
				// Only T_OBST cells (obstacles) are placed for endless waves. Obstacles left
				// from the previous wave were cleared just above.
				if(Type == C_TBL.T_OBST)
					MakeSpecArms(Type,true);
			}
		}

		C_Global.g_AttackTimeDly = 0;
		C_Global.g_MakeNPCCount = 0;

		C_Global.g_NPCMaxCount = getMakeNPCSum();
		C_Global.g_MakeArmsMaxNum = C_TBL.
				getMakeArmsMAX(C_Global.g_GameStage);
		// Endless arms drop 16 frames sooner between batches than the same stage does in level
		// mode.
		C_Global.g_MakeArmsMaxDly = C_TBL.
				getMakeArmsDly(C_Global.g_GameStage)-16;

		//Prompt
		C_OPhoneApp.cLib.getMessageMgr().
				SendMessage(C_DEF.MSG_OPERATE,
						C_DEF.MSG_PROMPT, 0);
	}

	/**
	 * Removes every obstacle cell from the map grid; other arms stay.
	 */
	public static void ClearAllObstacle(){
		for(int row=0;row<C_MapsData.MAP_R;row++){
			for(int col=0;col<C_MapsData.MAP_C;col++){
				if(C_MapsData.getMapType(row, col) == C_TBL.T_OBST)
					C_MapsData.ClrObstacleEVT(row, col);
			}
		}
	}

	/**
	 * Endless spawning either counts down between waves or walks the current stage's NPC schedule
	 * one tick per frame.
	 */
	private void MakeNPCLoop_EndLess(){

		if(C_Global.g_NextWaveDLY!=-1){
			if(!isNPCExist()){
				//NextWave
				if(C_Global.g_NextWaveDLY==0){
					C_Save.g_WaveCount++;

					//Prompt
					InitEndLessInfo();
				}
				C_Global.g_NextWaveDLY--;
			}
			return;
		}

		boolean m_IsMakeNPCEnd = true;

		// The tick is read before it is incremented, so schedule rows with time 0 fire on the
		// first frame.
		int CurAttackTimeDly = C_Global.g_AttackTimeDly;
		if(C_Global.g_AttackTimeDly==C_TBL.MAKE_END){
			return;
		}

		C_Global.g_AttackTimeDly++;

		for(int i=0;i<Integer.MAX_VALUE;i++){

			int AttackTimeDly = C_TBL.ReadNPCLevelTBL(C_Global.g_GameStage,
					i, 0);

			// Schedule rows are read until MAKE_END. Column 0 is the spawn tick, column 1 the
			// position-offset flag and columns from 2 on hold one NPC type per map column.
			if(AttackTimeDly==C_TBL.MAKE_END){
				break;
			}else if(AttackTimeDly>=CurAttackTimeDly){
				m_IsMakeNPCEnd = false;
			}

			// Only the first row whose tick matches is used; any later row with the same tick
			// never fires.
			if(AttackTimeDly==CurAttackTimeDly){

				for(int col=0;col<C_MapsData.MAP_C;col++){
					int Type = C_TBL.ReadNPCLevelTBL(
							C_Global.g_GameStage, i, col+2);

					// T_NULL marks an empty column; T_BOSS marks a prompt row, which makes no NPC.
					if(Type==C_TBL.T_NULL)
						continue;

					if(Type!=C_TBL.T_BOSS){

						int PosOffSet = C_TBL.ReadNPCLevelTBL(
								C_Global.g_GameStage, i, 1);

						// Flag 1 staggers each NPC up by a random amount below 20 so a row does
						// not enter perfectly aligned.
						if(PosOffSet==1){
							c_NPC.CreateNPC(c_EVTNPC,Type,
									C_MapsData.getCellCenter_X(col),
									C_EVTNPC.MAKENPC_Y-C_PUB.Random(20),
									C_EVTNPC.CTRL_RUN);
						}else{
							c_NPC.CreateNPC(c_EVTNPC,Type,
									C_MapsData.getCellCenter_X(col),
									C_EVTNPC.MAKENPC_Y,
									C_EVTNPC.CTRL_RUN);
						}
					}
				}
				break;
			}
		}

		// Set only when no row has a tick at or after the current one, which holds whatever order
		// the rows are in; this also starts the 64-frame gap before the next wave.
		if(m_IsMakeNPCEnd){
			C_Global.g_AttackTimeDly = C_TBL.MAKE_END;

			//NextWave
			C_Global.g_NextWaveDLY = 64;
		}
	}

	private void MakeArmsLoop_EndLess(){
		MakeArmsLoop_Level();
	}

	/**
	 * Places the stage's preset arms in their exact cells, then loads the NPC total and arms
	 * limits for this stage.
	 */
	public void InitLevelInfo(){

		for(int row=0;row<C_MapsData.MAP_R;row++){
			for(int col=0;col<C_MapsData.MAP_C;col++){
				int Type = C_TBL.InitLevelArmsTBL[C_Global.g_GameStage][row][col];
				if(Type!=C_TBL.NULL)
					MakeArms(Type,row,col,C_EVTArms.CTRL_WAIT);
			}
		}

		C_Global.g_NPCMaxCount = getMakeNPCSum();

		C_Global.g_MakeArmsMaxNum = C_TBL.getMakeArmsMAX(C_Global.g_GameStage);
		C_Global.g_MakeArmsMaxDly = C_TBL.getMakeArmsDly(C_Global.g_GameStage);
	}

	/**
	 * Same schedule walk as endless mode, but a T_BOSS entry requests the prompt, whose end
	 * creates the boss. No next-wave countdown follows.
	 */
	private void MakeNPCLoop_Level(){

		boolean m_IsMakeNPCEnd = true;

		// While this returns true, the schedule tick does not advance that frame.
		if(!C_TBL.MakeNPCLoop_Boss()){

			int CurAttackTimeDly = C_Global.g_AttackTimeDly;
			if(C_Global.g_AttackTimeDly==C_TBL.MAKE_END){
				return;
			}

			C_Global.g_AttackTimeDly++;

			for(int i=0;i<Integer.MAX_VALUE;i++){

				int AttackTimeDly = C_TBL.ReadNPCLevelTBL(C_Global.g_GameStage,
						i, 0);

				if(AttackTimeDly==C_TBL.MAKE_END){
					break;
				}else if(AttackTimeDly>=CurAttackTimeDly){
					m_IsMakeNPCEnd = false;
				}

				if(AttackTimeDly==CurAttackTimeDly){

					for(int col=0;col<C_MapsData.MAP_C;col++){
						int Type = C_TBL.ReadNPCLevelTBL(
								C_Global.g_GameStage, i, col+2);

						if(Type==C_TBL.T_NULL)
							continue;

						if(Type!=C_TBL.T_BOSS){

							int PosOffSet = C_TBL.ReadNPCLevelTBL(
									C_Global.g_GameStage, i, 1);

							if(PosOffSet==1){
								c_NPC.CreateNPC(c_EVTNPC,Type,
										C_MapsData.getCellCenter_X(col),
										C_EVTNPC.MAKENPC_Y-C_PUB.Random(20),
										C_EVTNPC.CTRL_RUN);
							}else{
								c_NPC.CreateNPC(c_EVTNPC,Type,
										C_MapsData.getCellCenter_X(col),
										C_EVTNPC.MAKENPC_Y,
										C_EVTNPC.CTRL_RUN);
							}
						}else{
							//Prompt
							C_OPhoneApp.cLib.getMessageMgr().
							SendMessage(C_DEF.MSG_OPERATE,
									C_DEF.MSG_PROMPT, 0);
						}
					}
					break;
				}
			}

			if(m_IsMakeNPCEnd){
				C_Global.g_AttackTimeDly = C_TBL.MAKE_END;
			}
		}
	}

	/**
	 * Drops a batch of arms every g_MakeArmsMaxDly+1 frames. The delay is reloaded before the
	 * element-count check, so a full map still waits a whole period.
	 */
	private void MakeArmsLoop_Level(){

		if(C_Global.g_MakeArmsCurDly!=0){
			C_Global.g_MakeArmsCurDly--;
			return;
		}
		C_Global.g_MakeArmsCurDly = C_Global.g_MakeArmsMaxDly;

		// The batch is skipped only when the count already exceeds the stage maximum.
		if(C_MapsData.getElementCount()>
		C_Global.g_MakeArmsMaxNum){
			return;
		}

		// Each arm draws a random empty cell, then a type from the stage's arms area table.
		int MakeArmsNum = getMakeArmsRanNum_Level(
				C_Global.g_GameStage);
		int row;
		int col;
		while(MakeArmsNum>0){
			do{
				row = C_PUB.Random(C_MapsData.MAP_R);
				col = C_PUB.Random(C_MapsData.MAP_C);
			}while(C_MapsData.IsExistElement(row, col));

			int Type = C_TBL.getMakeArmsArea(
					C_Global.g_GameStage,
					C_PUB.Random(C_TBL.MAKEARMSAREA));

			MakeArms(Type,row,col,C_EVTArms.CTRL_LOGO);
			MakeArmsNum--;
		}
	}

	/**
	 * Flag true bypasses the element limit. The arm goes to a random empty cell, not to a chosen
	 * position.
	 */
	public void MakeSpecArms(int Type,boolean Flag){

		if(!Flag&&C_MapsData.getElementCount()>
			C_Global.g_MakeArmsMaxNum){
			return;
		}

		if(getEmptyPos()){
			MakeArms(Type,
					C_Global.g_NULL_R,
					C_Global.g_NULL_C,
					C_EVTArms.CTRL_LOGO);
		}
	}

	/**
	 * Starts at a random cell index and walks forward with wraparound, testing each cell once. For
	 * example, with 5 columns index 12 is row 2, col 2. The result goes to g_NULL_R and g_NULL_C,
	 * which stay -1 when the grid is full.
	 */
	public boolean getEmptyPos(){

		int Area = C_MapsData.MAP_R*C_MapsData.MAP_C;
		int Idx = C_PUB.Random(Area);
		int Count = 0;
		C_Global.g_NULL_R = -1;
		C_Global.g_NULL_C = -1;
		int row;
		int col;
		do{
			row = Idx/C_MapsData.MAP_C;
			col = Idx%C_MapsData.MAP_C;

			if(!C_MapsData.IsExistElement(row, col)){
				C_Global.g_NULL_R = row;
				C_Global.g_NULL_C = col;
				return true;
			}

			Idx++;
			Idx%=Area;
			Count++;
		}while(Count<Area);

		return false;
	}

	/**
	 * Spawns MakeNum NPCs in distinct random columns; MakeNum must not exceed MAP_C because it
	 * indexes ColBuff.
	 */
	public void MakeNPCControl(boolean Flag,int Type,int MakeNum){
		boolean[] ColBuff = new boolean[C_MapsData.MAP_C];
		for(int i=0;i<MakeNum;i++)
			ColBuff[i] = true;

		// The pre-decrement makes six random swaps, scattering the leading true entries across the
		// columns.
		int Count =7;
		while(--Count!=0){
			int id1 = C_PUB.Random(C_MapsData.MAP_C);
			int id2 = C_PUB.Random(C_MapsData.MAP_C);
			boolean Temp =ColBuff[id1];
			ColBuff[id1] =ColBuff[id2];
			ColBuff[id2]= Temp;
		}

		if(Flag){
			for(int col=0;col<C_MapsData.MAP_C;col++){
				if(ColBuff[col]){
					c_NPC.CreateNPC(c_EVTNPC,Type,
							C_MapsData.getCellCenter_X(col),
							C_EVTNPC.MAKENPC_Y,
							C_EVTNPC.CTRL_RUN);
				}
			}
		}else{
			// With Flag false, Type is treated as a count and each NPC is drawn from the first
			// Type entries of NPCTYPETBL.
			for(int col=0;col<C_MapsData.MAP_C;col++){
				if(ColBuff[col]){
					c_NPC.CreateNPC(c_EVTNPC,
							C_EVTNPC.NPCTYPETBL[C_PUB.Random
							                 (Type)],
							C_MapsData.getCellCenter_X(col),
							C_EVTNPC.MAKENPC_Y,
							C_EVTNPC.CTRL_RUN);
				}
			}
		}
	}

	/**
	 * Uses the same wrapped walk as getEmptyPos but removes the first occupied non-obstacle cell.
	 * It returns false once only obstacles or empty cells remain.
	 */
	public static boolean RanClrArms(){

		int Area = C_MapsData.MAP_R*C_MapsData.MAP_C;
		int Idx = C_PUB.Random(Area);
		int Count = 0;
		int row;
		int col;
		do{
			row = Idx/C_MapsData.MAP_C;
			col = Idx%C_MapsData.MAP_C;

			if(C_MapsData.IsExistElement(row, col)
			&&C_MapsData.getMapType(row, col)!=C_TBL.T_OBST){
				C_MapsData.ClrElementsEVT(row, col);
				return true;
			}

			Idx++;
			Idx%=Area;
			Count++;
		}while(Count<Area);

		return false;
	}

	/**
	 * Scans the NPC event array and reports whether any entry is valid.
	 */
	public boolean isNPCExist(){
		boolean Result = false;
		for(int i=0;i<C_DEF.EVT_MAXNPC;i++){
			if(c_EVTNPC[i].EVT.Valid){
				Result = true;
				break;
			}
		}
		return Result;
	}

	/**
	 * True once the schedule walk has marked the stage finished.
	 */
	public boolean chkMakeNPCFinish(){
		return C_Global.g_AttackTimeDly==C_TBL.MAKE_END;
	}

	/**
	 * Totals the non-empty spawn entries across all schedule rows, so T_BOSS prompt entries are
	 * included even though they make no NPC.
	 */
	public int getMakeNPCSum(){
		int Count = 0;
		for(int i=0;i<Integer.MAX_VALUE;i++){
			int AttackTimeDly = C_TBL.ReadNPCLevelTBL(
					C_Global.g_GameStage,
					i, 0);

			if(AttackTimeDly==C_TBL.MAKE_END){
				break;
			}

			for(int col=0;col<C_MapsData.MAP_C;col++){
				int Type = C_TBL.ReadNPCLevelTBL(
						C_Global.g_GameStage, i, col+2);

				// Counts every non-empty column, including T_BOSS prompt entries, even though
				// those make no NPC.
				if(Type!=C_TBL.T_NULL)
					Count++;
			}
		}
		return Count;
	}

	//***** inside *****

	private int getMakeArmsRanNum_Level(int Stage){
		// The Stage argument is unused.
		return MakeArmsRanTBL_LEVEL[C_PUB.Random(7)];
	}

	/**
	 * Does nothing on an occupied cell. Otherwise it sets the cell's type, control and center
	 * before creating the arm event at that center.
	 */
	private void MakeArms(int Type,int row,int col,int Ctrl){
		if(!C_MapsData.IsExistElement(row, col)){
			C_MapsData.setMapType(Type, row, col);
			C_MapsData.setMapCtrl(C_MapsData.CTRL_NOMAL, row, col);
			C_MapsData.UpDataCenter_Pos(row, col);

			int id = c_Arms.CreateArms(c_EVTArms, Type,
					C_MapsData.getCellCenter_X(col),
					C_MapsData.getCellCenter_Y(row),Ctrl);
			// The event id is stored only on success; UpDataArms later indexes c_EVTArms with this
			// stored id.
			if(id!=-1){
				C_MapsData.setElementEVTID(id, row, col);
			}
		}
	}

	/**
	 * Called each running frame to keep every occupied cell's arm event in step with the map.
	 */
	private void UpDataArms(){
		for(int row=0;row<C_MapsData.MAP_R;row++){
			for(int col=0;col<C_MapsData.MAP_C;col++){
				if(C_MapsData.IsExistElement(row, col)){
					int id = C_MapsData.getElementEVTID(row, col);
					c_EVTArms[id].m_MapData = C_MapsData.getMapData(row, col);
					// Cell coordinates are shifted left 16 bits into the scaled units used by
					// EVT.XVal and EVT.YVal.
					c_EVTArms[id].EVT.XVal = C_MapsData.getCell_X(row, col)<<16;
					c_EVTArms[id].EVT.YVal = C_MapsData.getCell_Y(row, col)<<16;
				}
			}
		}
	}

}
