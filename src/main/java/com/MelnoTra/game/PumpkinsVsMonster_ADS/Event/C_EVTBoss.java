/*
 * Runs the boss enemy of each stage as a per-tick state machine on top of the GameEvent record
 * EVT. CreateBoss picks one of four boss types, fills health and sprite tables, and publishes the
 * type in C_Global. Each tick EVTRUN snapshots the fixed-point position and dispatches on EVT.Flag
 * to that type's run method. The run method draws the health bar and then the handler for
 * EVT.Ctrl. Handlers move the boss, roll for attacks, and send effects, NPCs and wall damage out
 * through the message manager, C_SafeWall and C_SortAct. Every action returns to walking through
 * setBossCtrl, and the dead state finally clears the event.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Event;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_TBL;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_CtrlMain;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_SafeWall;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_SortAct;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

import oms.GameEngine.GameEvent;

/**
 * All motion and animation state lives in the inherited EVT record. EVT.XVal and EVT.YVal are
 * 16.16 fixed-point values, so a shift of 16 gives whole pixels.
 */
public class C_EVTBoss extends GameEvent
{	
	//基本屬性
	public static final int TYPE_BOSSA = 1;
	public static final int TYPE_BOSSB = 2;
	public static final int TYPE_BOSSC = 3;
	public static final int TYPE_BOSSD = 4;
	
	//血條顯示
	public static final int BLOOD_LEN = 49;
	/**
	 * Bar pieces as {sprite, width} rows, widest first, ending with a 0xffff sentinel row that
	 * stops the loop in ShowBossBlood. Because the widths are descending powers of two, taking
	 * each piece as often as it fits spells out any length from 0 to 63; the full length of 49 is
	 * 32 + 16 + 1.
	 */
	public static final int 	BLOODBARACTTBL[][] = 
	{
		{R.drawable.act_bloodb06, 32},
		{R.drawable.act_bloodb05, 16},
		{R.drawable.act_bloodb04, 8},
		{R.drawable.act_bloodb03, 4},
		{R.drawable.act_bloodb02, 2},
		{R.drawable.act_bloodb01, 1},
		{0xffff, 0xffff}
	};
	
	//A-BOSS的選單
	public static final int BOSSA_WALK	= 0; //走路
	public static final int BOSSA_BYHIT	= 1; //受傷
	public static final int BOSSA_ATTACK = 2; //攻擊
	public static final int BOSSA_DEAD	= 3; //死亡
	
	private static final int 	BossASprite00[] = {R.drawable.act_bossa00, R.drawable.act_bossa01, R.drawable.act_bossa02, R.drawable.act_bossa03, R.drawable.act_bossa04, R.drawable.act_bossa05};
	/**
	 * The walk frames appear twice, so this row is twice as long as the walk row above it.
	 */
	private static final int 	BossASprite01[] = {R.drawable.act_bossa00, R.drawable.act_bossa01, R.drawable.act_bossa02, R.drawable.act_bossa03, R.drawable.act_bossa04, R.drawable.act_bossa05, R.drawable.act_bossa00, R.drawable.act_bossa01, R.drawable.act_bossa02, R.drawable.act_bossa03, R.drawable.act_bossa04, R.drawable.act_bossa05};
	private static final int 	BossASprite02[] = {R.drawable.act_bossa06, R.drawable.act_bossa06, R.drawable.act_bossa06, R.drawable.act_bossa06, R.drawable.act_bossa06, R.drawable.act_bossa06, R.drawable.act_bossa07, R.drawable.act_bossa08, R.drawable.act_bossa09};
	private static final int 	BossASprite03[] =
	{
		R.drawable.act_bossa0a, R.drawable.act_bossa0b, R.drawable.act_bossa0c, R.drawable.act_bossa0d,
		R.drawable.act_bossa0d, 0, R.drawable.act_bossa0d, 0, R.drawable.act_bossa0d, 0,
		R.drawable.act_bossa0d, 0
	};
	
	/**
	 * Indexed by EVT.CurFRM while the attack row is playing, so it needs at least as many entries
	 * as that row has frames (9 here).
	 */
	private static final int 	BossAEffACT[] = 
	{
		R.drawable.act_bossaeff00, R.drawable.act_bossaeff01, R.drawable.act_bossaeff02, R.drawable.act_bossaeff03, R.drawable.act_bossaeff04, R.drawable.act_bossaeff05, 
		0, 0, 0,
	};
	
	/**
	 * Rows follow the BOSSA_* control values in order: walk, hit, attack, dead.
	 */
	private static final int [][]BossASprite =
	{
		BossASprite00, BossASprite01, BossASprite02, BossASprite03
	};
	/**
	 * One row per BOSSA_* control value, in the same order as BossASprite. It is installed
	 * together with that table as EVT.EVTPtr.
	 */
	public static final int[][] BossASpriteEVT =
    {
    	{//----Walk
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 4, 6,
    	},
    	{//----By Hit
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 4, 6,
    	},
    	{//----Attack
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 4, 9,
    	},
    	{//----Dead
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 5, 12,
    	}
    };
	
	//B-BOSS的選單
	public static final int BOSSB_WALK	= 0; //走路
	public static final int BOSSB_BYHIT	= 1; //受傷
	public static final int BOSSB_ATTACK = 2; //攻擊
	public static final int BOSSB_ADDBLOOD= 3; //加血
	public static final int BOSSB_TELEPROT= 4; //換位
	public static final int BOSSB_DEAD	= 5; //死亡
	
	private static final int BossBSprite00[] = {R.drawable.act_bossb00, R.drawable.act_bossb01, R.drawable.act_bossb02, R.drawable.act_bossb03, R.drawable.act_bossb04, R.drawable.act_bossb05};
	private static final int BossBSprite01[] = {R.drawable.act_bossb00, R.drawable.act_bossb01, R.drawable.act_bossb02, R.drawable.act_bossb03, R.drawable.act_bossb04, R.drawable.act_bossb05};	
	private static final int BossBSprite02[] = {R.drawable.act_bossb06, R.drawable.act_bossb07, R.drawable.act_bossb08, R.drawable.act_bossb09, R.drawable.act_bossb0a, R.drawable.act_bossb0b, R.drawable.act_bossb0c, R.drawable.act_bossb0d, R.drawable.act_bossb0e};
	private static final int BossBSprite03[] = {R.drawable.act_bossb0e, R.drawable.act_bossb0f, R.drawable.act_bossb10, R.drawable.act_bossb11, R.drawable.act_bossb12, R.drawable.act_bossb11, R.drawable.act_bossb10, R.drawable.act_bossb0f, R.drawable.act_bossb0e};	
	private static final int BossBSprite04[] = 
	{
		R.drawable.act_bossb0e, R.drawable.act_bossb13, R.drawable.act_bossb14, R.drawable.act_bossb15, R.drawable.act_bossb16,
		0, 0, 0, 0, R.drawable.act_bossb16, R.drawable.act_bossb15, R.drawable.act_bossb14, R.drawable.act_bossb13, R.drawable.act_bossb0e
	};
	private static final int BossBSprite05[] = 
	{
		R.drawable.act_bossb17, R.drawable.act_bossb18, R.drawable.act_bossb19, R.drawable.act_bossb1a, R.drawable.act_bossb1b, R.drawable.act_bossb1c,
		R.drawable.act_bossb1c, 0, R.drawable.act_bossb1c, 0, R.drawable.act_bossb1c, 0,
		R.drawable.act_bossb1c, 0
	};
	/**
	 * Rows follow the BOSSB_* control values, from walk through dead.
	 */
	private static final int [][]BossBSprite =
	{
		BossBSprite00, BossBSprite01, BossBSprite02, BossBSprite03, BossBSprite04, BossBSprite05
	};
	public static final int[][] BossBSpriteEVT =
    {
    	{//----Walk
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 4, 6,
    	},
    	{//----By Hit
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 4, 6,
    	},
    	{//----Attack
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 4, 9,
    	},
    	{//----Add Blood
       	 0, 0,
       	 0, 0,
       	 0, 0,
       	 4, 9,
    	},
    	{//----Teleport
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 3, 14,
    	},
    	{//----Dead
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 5, 14,
    	},
    };
	
	//C-BOSS的選單
	public static final int BOSSC_WALK	= 0; //走路
	public static final int BOSSC_BYHIT	= 1; //受傷
	public static final int BOSSC_SHOCK	= 2; //震撼
	public static final int BOSSC_MISSILE= 3; //飛彈
	public static final int BOSSC_DEAD	= 4; //死亡
	/**
	 * Row at which boss C is held while any of walls 2, 3 and 4 still stands; 55 rows further down
	 * is an absolute limit.
	 */
	public static final int BOSSC_SIDE_D	= 265; //C老闆不得超過的地方
	private static final int BossCSprite00[] = {R.drawable.act_bossc00, R.drawable.act_bossc01, R.drawable.act_bossc02, R.drawable.act_bossc03, R.drawable.act_bossc04, R.drawable.act_bossc05};
	private static final int BossCSprite01[] = {R.drawable.act_bossc00, R.drawable.act_bossc01, R.drawable.act_bossc02, R.drawable.act_bossc03, R.drawable.act_bossc04, R.drawable.act_bossc05};	
	private static final int BossCSprite02[] = {R.drawable.act_bossc06, R.drawable.act_bossc07, R.drawable.act_bossc08, R.drawable.act_bossc09, R.drawable.act_bossc09, R.drawable.act_bossc09, R.drawable.act_bossc09, R.drawable.act_bossc0a, R.drawable.act_bossc0b};
	private static final int BossCSprite03[] = {R.drawable.act_bossc0c, R.drawable.act_bossc0d, R.drawable.act_bossc0e, R.drawable.act_bossc0e, R.drawable.act_bossc0e, R.drawable.act_bossc0e, R.drawable.act_bossc0f, R.drawable.act_bossc10, R.drawable.act_bossc0f, R.drawable.act_bossc0e};	
	private static final int BossCSprite04[] = 
	{
		R.drawable.act_bossc11, R.drawable.act_bossc11, R.drawable.act_bossc11, R.drawable.act_bossc11, R.drawable.act_bossc11, R.drawable.act_bossc11,
		R.drawable.act_bossc11, R.drawable.act_bossc11, R.drawable.act_bossc11, R.drawable.act_bossc11, R.drawable.act_bossc11, R.drawable.act_bossc11,
		R.drawable.act_bossc11, R.drawable.act_bossc12, R.drawable.act_bossc13, R.drawable.act_bossc14, R.drawable.act_bossc14, 0, R.drawable.act_bossc14, 0,
		R.drawable.act_bossc14, 0, R.drawable.act_bossc14, 0,
	};
	
	private static final int [][]BossCSprite =
	{
		BossCSprite00, BossCSprite01, BossCSprite02, BossCSprite03, BossCSprite04
	};
	public static final int[][] BossCSpriteEVT =
    {
    	{//----Walk
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 3, 6,
    	},
    	{//----By Hit
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 4, 6,
    	},
    	{//----Shock
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 4, 9,
    	},
    	{//----Missile
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 5, 10,
    	},
    	{//----Dead
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 5, 24,
    	},
    };
	
	/**
	 * Missile overlay, indexed by EVT.CurFRM during BOSSC_MISSILE. Its 10 entries match that row's
	 * frame count in BossCSpriteEVT.
	 */
	private static final int[] BossCMissileEff =
	{
		0, R.drawable.act_bossceff00, R.drawable.act_bossceff01, R.drawable.act_bossceff02, R.drawable.act_bossceff03,  R.drawable.act_bossceff04,  R.drawable.act_bossceff05,
		0, 0, 0,
	};
	
	//C-Boss Dead Bomb Tbl
	private static final int BossCBombEffTBL[][] = 
	{
		{5, -32, 32},{6, 32, -32}, 
		{5, 16,  16},{6, -16, -16},
		{5, 24,  -24},{6, -24,  24},
	};
	
	//D-BOSS的選單
	public static final int BOSSD_WALK	= 0; //走路
	public static final int BOSSD_BYHIT	= 1; //受傷
	public static final int BOSSD_GRAVE	= 2; //墓碑
	public static final int BOSSD_STONE1= 3; //泥巴1
	public static final int BOSSD_STONE2= 4; //泥巴2
	public static final int BOSSD_TELEPORT= 5; //換位
	public static final int BOSSD_DEAD	= 6; //死亡
	/**
	 * Same holding row for boss D, used with the same walls 2 to 4 test in BossD_Walk.
	 */
	public static final int BOSSD_SIDE_D = 265; //D老闆不得超過的地方
	private static final int BossDSprite00[] = {R.drawable.act_bossd00, R.drawable.act_bossd01, R.drawable.act_bossd02, R.drawable.act_bossd03, R.drawable.act_bossd04, R.drawable.act_bossd05};
	private static final int BossDSprite01[] = {R.drawable.act_bossd11, R.drawable.act_bossd11, R.drawable.act_bossd11, R.drawable.act_bossd11, R.drawable.act_bossd11, R.drawable.act_bossd11};	
	private static final int BossDSprite02[] = {R.drawable.act_bossd06, R.drawable.act_bossd06, R.drawable.act_bossd06, R.drawable.act_bossd06,R.drawable.act_bossd07,R.drawable.act_bossd08, R.drawable.act_bossd0a,  
		R.drawable.act_bossd0b, R.drawable.act_bossd0b, R.drawable.act_bossd0b, R.drawable.act_bossd0b, R.drawable.act_bossd0b,R.drawable.act_bossd0b};
	private static final int BossDSprite03[] = {R.drawable.act_bossd06, R.drawable.act_bossd06, R.drawable.act_bossd06, R.drawable.act_bossd06,R.drawable.act_bossd07,R.drawable.act_bossd08, R.drawable.act_bossd0a,  
		R.drawable.act_bossd0b, R.drawable.act_bossd0b, R.drawable.act_bossd0b, R.drawable.act_bossd0b, R.drawable.act_bossd0b,R.drawable.act_bossd0b};
	private static final int BossDSprite04[] = {R.drawable.act_bossd06, R.drawable.act_bossd06, R.drawable.act_bossd06, R.drawable.act_bossd06, R.drawable.act_bossd06, R.drawable.act_bossd06,
		R.drawable.act_bossd06, R.drawable.act_bossd06, R.drawable.act_bossd07, R.drawable.act_bossd08, R.drawable.act_bossd0a,  R.drawable.act_bossd0b, R.drawable.act_bossd0b, R.drawable.act_bossd0b, 
		R.drawable.act_bossd0b, R.drawable.act_bossd0b, R.drawable.act_bossd0b};
	private static final int BossDSprite05[] = 
	{
		R.drawable.act_bossd0c, R.drawable.act_bossd0d, R.drawable.act_bossd0e, R.drawable.act_bossd0f,R.drawable.act_bossd10,
		0, R.drawable.act_bossd10, R.drawable.act_bossd0f, R.drawable.act_bossd0e, R.drawable.act_bossd0d, R.drawable.act_bossd0c
	};
	private static final int BossDSprite06[] = 
	{
		R.drawable.act_bossd12, R.drawable.act_bossd13, R.drawable.act_bossd14, R.drawable.act_bossd15, R.drawable.act_bossd15,
		R.drawable.act_bossd15, R.drawable.act_bossd15, R.drawable.act_bossd15, 0, R.drawable.act_bossd15, 0, R.drawable.act_bossd15,
		0, R.drawable.act_bossd15, 0
	};
	
	private static final int [][]BossDSprite =
	{
		BossDSprite00, BossDSprite01, BossDSprite02, BossDSprite03, BossDSprite04, BossDSprite05, BossDSprite06,
	};
	public static final  int[][] BossDSpriteEVT =
    {
    	{//----Walk
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 8, 6,
    	},
    	{//----By Hit
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 4, 6,
    	},
    	{//----Grave
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 4, 12,
    	},
    	{//----Stone1
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 4, 12,
    	},
    	{//----Stone2
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 4, 15,
    	},
    	{//----Teleport
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 3, 11,
    	},
    	{//----Dead
    	 0, 0,
    	 0, 0,
    	 0, 0,
    	 6, 15,
    	},
    };
	
	/**
	 * Paired overlay for BOSSD_STONE2, indexed by EVT.CurFRM. It has 17 entries, one per frame of
	 * BossDSprite04.
	 */
	private static final int []BossDSprite04TBL =
	{
		R.drawable.act_bossdeff03, R.drawable.act_bossdeff03, 
		R.drawable.act_bossdeff04, R.drawable.act_bossdeff04, 
		R.drawable.act_bossdeff05, R.drawable.act_bossdeff06, R.drawable.act_bossdeff07, R.drawable.act_bossdeff08,
		0, 0, 0, 0, 0, 0, 0, 0, 0,
	};
	
	/**
	 * Column offsets for BossD_Stone2. A random pick lands the strike on the boss's column or on
	 * one of its two neighbours.
	 */
	private static final int RanAreaCol[] = {-1, 0, 1};
	/**
	 * Overlay drawn by BossDeadEff during boss D's death, indexed by EVT.CurFRM.
	 */
	private static final int BossDDeadEffTBL[] = 
	{
		0, 0, 0, R.drawable.act_bossdeff09, R.drawable.act_bossdeff0a, R.drawable.act_bossdeff0b, R.drawable.act_bossdeff0c,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	};
	
	//單位區NPC的路線
	private static final int NPCAREA	 = 44;
	/**
	 * BossB_Teleprot lands the boss at a Y from 80 up to, but not including, 200, using the
	 * difference of these bounds as the random range.
	 */
	private static final int BOSSBAREA_U = 80;
	private static final int BOSSBAREA_D = 200;
	
	//各項參數
	public int m_EffACT = 0; //受傷時的特效編號
	/**
	 * Current health, compared against the C_TBL maximum for the active type when drawing the bar.
	 * It is decreased outside this file and raised only by BossB_AddBlood.
	 */
	public int m_Health = 0; //老闆血量
	/**
	 * Index into C_TBL.BOSSYHHITSPEEDTBL that sets how far a hit pushes the boss back up. It is
	 * stored from the Para argument of setBossCtrl.
	 */
	public int m_ByHitPower = 0;
	/**
	 * Scratch state shared by ShowBossBlood and ShowBossBloodsub. It holds the length left to draw
	 * and the pen position of the next piece.
	 */
	private int m_BloodLen;
	private int m_Blood_X;
	private int m_Blood_Y;
	
	/**
	 * Tick counter for the current state. setBossCtrl resets it on every state change.
	 */
	private int m_RunTime = 0; //目前狀態的計數
	/**
	 * Counts up only in walk and hit states and drives the attack rhythm. It is cleared when a B,
	 * C or D attack roll is taken; boss A never clears it.
	 */
	private int m_AttackTime = 0; //攻擊間隔的計數
	
	//個別數據
	private int m_XVal = 0;
	/**
	 * Whole-pixel copies of the position, refreshed at the start of every EVTRUN. They still hold
	 * the old values after a handler moves EVT.YVal within the same tick.
	 */
	private int m_YVal = 0;
	
	/**
	 * Installs boss A tables so the pointers are never empty before CreateBoss chooses the real
	 * type.
	 */
	public C_EVTBoss() //BOSS
	{
		EVT.ACTPtr = BossASprite;
		EVT.EVTPtr = BossASpriteEVT;
	}
	@Override
	public void EVTRUN()
	{
		// The shift turns 16.16 fixed point into pixels, so 0x00A08000 gives 160.
		m_XVal = EVT.XVal>>16;
		m_YVal = EVT.YVal>>16;
		// A Flag outside 1 to 4 runs nothing this tick.
		switch(EVT.Flag)
		{
			case TYPE_BOSSA: BossARun(); break;
			case TYPE_BOSSB: BossBRun(); break;
			case TYPE_BOSSC: BossCRun(); break;
			case TYPE_BOSSD: BossDRun(); break;
		}
	}
	
	/**
	 * Every state change must go through here so that m_RunTime restarts at zero. Mode is passed
	 * straight to SetEVTCtrl, and Para is kept only for the hit state.
	 */
	public void setBossCtrl(int Ctrl, int Mode, int Para)
	{
		m_RunTime = 0;
		SetEVTCtrl(Ctrl, Mode);
		
		// The hit value is 1 in every boss menu, so the BOSSB_BYHIT label also matches the hit
		// state of bosses C and D. Likewise, the BOSSA_WALK used by later handlers is 0, the walk
		// value of every boss.
		switch(EVT.Flag)
		{
			case TYPE_BOSSA:
			{
				switch(Ctrl)
				{
					case BOSSA_BYHIT: m_ByHitPower = Para; break;
				}
				break;
			}
			case TYPE_BOSSB:
			{
				switch(Ctrl)
				{
					case BOSSB_BYHIT: m_ByHitPower = Para; break;
				}
				break;
			}
			case TYPE_BOSSC:
			{
				switch(Ctrl)
				{
					case BOSSB_BYHIT: m_ByHitPower = Para; break;
				}
				break;
			}
			case TYPE_BOSSD:
			{
				switch(Ctrl)
				{
					case BOSSB_BYHIT: m_ByHitPower = Para; break;
				}
				break;
			}
		}
	}
	
	/**
	 * Acts on Obj rather than on this. Passing -1 for Variable picks the type from the scene
	 * index: scene 2 gives TYPE_BOSSC.
	 */
	public void CreateBoss(C_EVTBoss Obj, int Variable)
	{
		int 	Mode = Variable;
		
		// A scene index outside 0 to 3 leaves Mode at -1, so setBossType matches no case and
		// leaves health and tables as they were.
		if(Variable == -1)
		{
			switch(C_Global.g_SceneIdx)
			{
				case 0: Mode = TYPE_BOSSA; break;
				case 1: Mode = TYPE_BOSSB; break;
				case 2: Mode = TYPE_BOSSC; break;
				case 3: Mode = TYPE_BOSSD; break;
			}
		}
		
		// Nothing happens while Obj is still valid, so a second call cannot replace a live boss.
		if(!Obj.EVT.Valid)
		{
			Obj.MakeEVENT(160, 40, 0);
			Obj.EVT.Flag = Mode;
			Obj.EVT.Attrib = C_DEF.SPD_BOSS;
			Obj.EVT.Status |= 0x2000;
			
			// Counters and health are zeroed explicitly because the object may be reused after an
			// earlier boss.
			Obj.m_RunTime = 0;
			Obj.m_AttackTime = 0;
			Obj.m_XVal = 0;
			Obj.m_YVal = 0;
			Obj.m_EffACT = 0; //受傷時的特效編號
			Obj.m_Health = 0; //老闆血量
			Obj.m_ByHitPower = 0;
			
			// Must follow the zeroing above, since it writes the real starting health.
			Obj.setBossType(Mode);
			
			// Publishes the active type, which BossDeadCtrl resets to -1 once the boss dies.
			C_Global.g_MakeBossType = Mode;
			C_Global.g_MakeArmsMaxDly = C_TBL.getMakeArmsDly(C_Global.g_GameStage);
		}
	}
	
	//-----BOSS狀態設置
	private void setBossType(int Mode)
	{
		switch(Mode)
		{
			case TYPE_BOSSA: 
				m_Health = C_TBL.BOSSAHEALTH; //老闆血量
				EVT.ACTPtr = BossASprite;
				EVT.EVTPtr = BossASpriteEVT;
				break;
			case TYPE_BOSSB: 
				m_Health = C_TBL.BOSSBHEALTH; //老闆血量
				EVT.ACTPtr = BossBSprite;
				EVT.EVTPtr = BossBSpriteEVT;
				break;
			case TYPE_BOSSC: 
				m_Health = C_TBL.BOSSCHEALTH;
				EVT.ACTPtr = BossCSprite;
				EVT.EVTPtr = BossCSpriteEVT;
				break;
			case TYPE_BOSSD: 
				m_Health = C_TBL.BOSSDHEALTH;
				EVT.ACTPtr = BossDSprite;
				EVT.EVTPtr = BossDSpriteEVT;
				break;
		}
	}
	
	//------------------------------------------------------------------------------------------------------
	//	Name    	 : ShowBossBlood
	//	Description      : 顯示老闆血條
	//
	// ----------------------------------------------------------------------------------------------------
	//	Input 	         :	Cur_Healh	: 目前血量
	//						   Max_Healh : 最大血量
	//						   XVal: X座標
	//					    YVal: Y座標
	//	Return         	     :	無
	//----------------------------------------------------------------------------------------------------
	private void ShowBossBlood(int Cur_Healh, int Max_Healh, int XVal, int YVal)
	{
		int i = 0;
		
		C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_bloodb00, XVal, YVal, 4);
		// Scales health to the 49-unit bar with integer division. For example, 150 of 300 gives
		// 7350 / 300 = 24, drawn as a 16 piece followed by an 8 piece.
		m_BloodLen = (Cur_Healh * BLOOD_LEN / Max_Healh);
		m_Blood_X = XVal;
		m_Blood_Y = YVal;
		
		// Starts at row 0 and stops when the next row is the sentinel, so each real row is visited
		// exactly once.
		do
		{
			ShowBossBloodsub(i);
		}while(BLOODBARACTTBL[++i][0] != 0xffff);
	}
	
	/**
	 * Len is a row index into BLOODBARACTTBL, not a length.
	 */
	private void ShowBossBloodsub(int Len)
	{
		int i = BLOODBARACTTBL[Len][0];
		int j = BLOODBARACTTBL[Len][1];
		
		// Draws this piece as many times as it still fits. Each draw moves the pen right by the
		// piece width, so the pieces sit side by side.
		while(m_BloodLen >= j)
		{
			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(i, m_Blood_X, m_Blood_Y, 4);
			m_BloodLen -= j;
			m_Blood_X += j;
		}
	}
	
	private void BossClrPrise()
	{
		// BossDeadCtrl calls this every tick of the death animation. The double zero test lets the
		// combo and diamond drop fire only on the tick where both the frame counter and the frame
		// index are zero.
		if(EVT.CurCNT == 0)
		{
			if(EVT.CurFRM == 0)
			{
				int XVal = EVT.XVal>>16;
				int YVal = EVT.YVal>>16;
				
				C_EVTPrise.setComboPrisePara(5, 1);
				C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_COMBO, 10, 0, 0, 0);
				C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_GETPRISE, C_EVTPrise.TYPE_DIAMOND, -1, XVal, YVal);
			}
		}
	}
	
	private void BossDeadCtrl()
	{
		// Cleared on every dead tick so the global no longer reports an active boss type.
		C_Global.g_MakeBossType = -1;
		BossClrPrise();
		
		// The event is released only after the death animation has played to its end.
		if(CHKEVTACTEnd() == true)
		{
			EVTCLR();
		}
	}
	
	//------------------------------------------------------------------------------------------------------
	//	Name    	 : BossARun()
	//	Description      : A老闆的動作執行
	// ----------------------------------------------------------------------------------------------------
	//	Input 	         : 無
	//	Return         	 : 無
	//----------------------------------------------------------------------------------------------------
	private void BossARun()
	{
		// Reset every tick to -1.
		m_EffACT = -1;
		
		// Reinstalled every tick because the hit blink swaps ACTPtr for an empty animation.
		// Without this the sprite would stay hidden.
		EVT.ACTPtr = BossASprite;
		EVT.Attrib = C_DEF.SPD_BOSS;
		ShowBossBlood(m_Health, C_TBL.BOSSAHEALTH, m_XVal-30, m_YVal-150);
		
		switch(EVT.Ctrl)
		{
			case BOSSA_WALK: //Walk
			{
				// Entry phase: 32768 per tick is half a pixel in 16.16, so the boss walks in
				// slowly until row 150.
				if(m_YVal < 150)
				{
					EVT.YVal += 32768;
				}else
				{
					m_AttackTime++;
					// Remainders 65 to 127 move the boss and the rest pause it, so it advances in
					// bursts of 63 ticks out of every 128.
					if(m_AttackTime%128 > 64)
					{
						EVT.YVal += C_TBL.BOSSASPEED;
					}
					
					// Past row 280, wall 3 decides: while it stands the boss is pinned at 280,
					// otherwise its Attrib becomes 2. Row 320 is a hard stop either way.
					if(m_YVal > 280)
					{
						if(C_SafeWall.isPass(3) == false)
						{
							EVT.YVal = 280<<16;
						}	
						else
						{
							EVT.Attrib = 2;
						}
					}	
					if(m_YVal > 320)
					{
						EVT.YVal = 320<<16;	
					}
					
					// Attacks happen only at or above row 280: one every 128 ticks, plus an extra
					// one whenever the tick count is a multiple of 144 and Random(5) returns 1.
					if(m_YVal <= 280)
					{
						if((m_AttackTime%128) == 0)
						{
							setBossCtrl(BOSSA_ATTACK, 0, 0);	
						}
						
						if((m_AttackTime%144) == 0)
						{
							int Roll = C_PUB.Random(5);
							
							if(Roll == 1)
							{
								setBossCtrl(BOSSA_ATTACK, 0, 0);	
							}
						}
					}
				}
				break;
			}
			case BOSSA_BYHIT: //ByHit
			{
				// The pushback is applied only while EVT.CurCNT is below 3.
				if(EVT.CurCNT < 3)
				{
					EVT.YVal -= C_TBL.BOSSYHHITSPEEDTBL[m_ByHitPower];
				}
				
				// m_RunTime goes up twice per tick, here and in the test below, so this check sees
				// 1, 3, 5 and so on. The values 9, 11, 13 and 15 hide the sprite, so it blinks 4
				// ticks on and 4 off.
				if((++m_RunTime%16) > 8)
				{
					EVT.ACTPtr = C_TBL.EVTNULLACT;
				}
				// This test sees 1, 3, 5 and so on before the second increment, so it first passes
				// at 161, on tick 81, and the boss walks again.
				if(m_RunTime++ > 160)
				{
					setBossCtrl(BOSSA_WALK, 0, 0);
				}
				break;
			}
			case BOSSA_ATTACK: //Attack
			{
				// The effect is drawn one layer above the boss and follows the attack animation's
				// current frame.
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(BossAEffACT[EVT.CurFRM], m_XVal-68, m_YVal-110, EVT.Attrib+1);
				
				// Control returns to walking before the attack message goes out, and the message
				// carries the boss position snapshotted for this tick.
				if(CHKEVTACTEnd() == true)
				{
					setBossCtrl(BOSSA_WALK, 0, 0);
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_BOSSA_B, 0, 0, m_XVal, m_YVal);
				}
				break;
			}
			case BOSSA_DEAD: //Dead
			{
				BossDeadCtrl();
				break;
			}
		}
	}
	
	//------------------------------------------------------------------------------------------------------
	//	Name    	 : BossBRun()
	//	Description      : B老闆的動作執行
	// ----------------------------------------------------------------------------------------------------
	//	Input 	         : 無
	//	Return         	 : 無
	//----------------------------------------------------------------------------------------------------
	private void BossBRun()
	{
		m_EffACT = -1;
		
		EVT.ACTPtr = BossBSprite;
		EVT.Attrib = C_DEF.SPD_BOSS;
		ShowBossBlood(m_Health, C_TBL.BOSSBHEALTH, m_XVal-30, m_YVal-120);
		
		switch(EVT.Ctrl)
		{
			// Only walk and hit advance m_AttackTime, so the attack timer pauses during any
			// action.
			case BOSSB_WALK:
			{
				m_AttackTime++;
				BossB_Walk();
				break;
			}
			case BOSSB_BYHIT:
			{
				m_AttackTime++;
				BossB_ByHit();
				break;
			}
			case BOSSB_ATTACK: BossB_Attack(); break;
			case BOSSB_ADDBLOOD: BossB_AddBlood(); break;
			case BOSSB_TELEPROT: BossB_Teleprot(); break;
			case BOSSB_DEAD: BossB_Dead(); break;
		}
	}
	
	//---------------	BossB Run
	private void BossB_Walk()
	{
		int YPos = (EVT.YVal>>16);
		
		// Same half-pixel walk-in as boss A, here up to row 150.
		if(YPos < 150)
		{
			EVT.YVal += 32768;
		}else
		{
			// For the first 32 ticks of each 128 it advances, but only while above row 200.
			if((m_AttackTime%128) < 32)
			{
				if(YPos < 200)
				{
					EVT.YVal += C_TBL.BOSSBSPEED;
				}
			}
			
			// Once m_AttackTime passes 128 it is cleared and Random(6) chooses the action: 0
			// heals, 1 to 2 attack, 3 to 5 teleport.
			if(YPos <= 280)
			{
				if(m_AttackTime > 128)
				{
					m_AttackTime = 0;
					int Roll = C_PUB.Random(6);
					
					switch(Roll)
					{
						case 0: //加血
						{
							// The heal is only chosen below 315 health. Otherwise that roll does
							// nothing and the timer still starts over.
							if(m_Health < 315)
							{
								C_Media.PlaySound(C_Media.SFX_SUMMON);
								setBossCtrl(BOSSB_ADDBLOOD, 0, 0);
							}
							break;
						}
						case 1: 
						case 2: //攻擊
						{
							C_Media.PlaySound(C_Media.SFX_SUMMON);
							setBossCtrl(BOSSB_ATTACK, 0, 0);
							break; 
						}
						case 3:
						case 4:
						case 5:
						{
							setBossCtrl(BOSSB_TELEPROT, 0, 0);
							break; //換位置
						}
					}
				}
			}
		}
	}
	
	private void BossB_ByHit()
	{
		if(EVT.CurCNT < 3)
		{
			EVT.YVal -= C_TBL.BOSSYHHITSPEEDTBL[m_ByHitPower];
		}
		
		// Same double-increment blink and 81-tick timeout as boss A's hit state.
		if((++m_RunTime%16) > 8)
		{
			EVT.ACTPtr = C_TBL.EVTNULLACT;
		}
		if(m_RunTime++ > 160)
		{
			setBossCtrl(BOSSA_WALK, 0, 0);
		}
	}
	
	private void BossB_Attack()
	{
		if(CHKEVTACTEnd() == true)
		{
			int Count, Col, XPos, YPos;
			
			// Spawns Random(4) + 3 NPCs, each at a random column centre within 44 rows of the
			// boss. The last one is T_NPC3 and the rest are T_NPC1, so a roll of 1 gives three
			// T_NPC1 and one T_NPC3.
			Count = C_PUB.Random(4) + 3;
			while(Count-- != 0)
			{
				Col = C_PUB.Random(7);
				XPos = C_MapsData.getCellCenter_X(Col);
				YPos = (EVT.YVal>>16);
				YPos += C_PUB.Random(88)-44;
				if(Count == 0)
				{
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKENPCFLASH, C_TBL.T_NPC3, C_EVTNPC.CTRL_FLASH, XPos, YPos);
				}else
				{
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKENPCFLASH, C_TBL.T_NPC1, C_EVTNPC.CTRL_FLASH, XPos, YPos);
				}
			}
			
			setBossCtrl(BOSSA_WALK, 0, 0);
		}
	}
	
	private void BossB_AddBlood()
	{
		// Heals one point per tick for the length of the animation, capped at the type's maximum.
		m_Health++;
		if(m_Health > C_TBL.BOSSBHEALTH) m_Health = C_TBL.BOSSBHEALTH;
		
		if(CHKEVTACTEnd() == true)
		{
			setBossCtrl(BOSSA_WALK, 0, 0);
		}
	}
	
	private void BossB_Teleprot()
	{
		if(EVT.CurCNT == 0)
		{
			// The jump happens at frame 5, partway through the teleport row, and moves both X and
			// Y.
			if(EVT.CurFRM == 5)
			{
				C_Media.PlaySound(C_Media.SFX_TELEPROT);
				
				int Col = C_PUB.Random(7);
				int XPos = C_MapsData.getCellCenter_X(Col);
				int YPos = BOSSBAREA_U + C_PUB.Random(BOSSBAREA_D-BOSSBAREA_U);
				
				EVT.XVal = XPos<<16;
				EVT.YVal = YPos<<16;
			}
		}
		if(CHKEVTACTEnd() == true)
		{
			setBossCtrl(BOSSA_WALK, 0, 0);
		}
	}
	
	private void BossB_Dead()
	{
		BossDeadCtrl();
	}
	
	//------------------------------------------------------------------------------------------------------
	//	Name    	 : BossCRun()
	//	Description      : C老闆的動作執行
	// ----------------------------------------------------------------------------------------------------
	//	Input 	         : 無
	//	Return         	 : 無
	//----------------------------------------------------------------------------------------------------
	private void BossCRun()
	{
		// Reinstalled every tick for the same blink reason as boss A.
		m_EffACT = -1;
		
		EVT.ACTPtr = BossCSprite;
		EVT.Attrib = C_DEF.SPD_BOSS;
		ShowBossBlood(m_Health, C_TBL.BOSSCHEALTH, m_XVal-25, m_YVal-90);
		
		switch(EVT.Ctrl)
		{
			case BOSSC_WALK:
			{
				m_AttackTime++;
				BossC_Walk();
				break;
			}
			case BOSSC_BYHIT:
			{
				m_AttackTime++;
				BossC_ByHit();
				break;
			}
			case BOSSC_SHOCK: BossC_Shock(); break;
			case BOSSC_MISSILE: BossC_Missile(); break;
			case BOSSC_DEAD: BossC_Dead(); break;
		}
	}
	
	//---------------	BossC Run
	private void BossC_Walk()
	{
		int YPos = (EVT.YVal>>16);
		
		// Boss C walks in at half a pixel per tick until row 110.
		if(YPos < 110)
		{
			EVT.YVal += 32768;
		}else
		{
			if((m_AttackTime%128) > 64)
			{
				EVT.YVal += C_TBL.BOSSCSPEED;
			}
			
			// While any of walls 2, 3 or 4 stands, the boss is held at BOSSC_SIDE_D. Once all
			// three have fallen, nothing holds it and STATE_FAIL is sent on each tick it stays
			// below that row.
			if(YPos > BOSSC_SIDE_D)
			{
				if(C_SafeWall.isPass(2) == false || C_SafeWall.isPass(3) == false || C_SafeWall.isPass(4) == false)
				{
					EVT.YVal = BOSSC_SIDE_D<<16;
				}else
				{
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_STATE, C_DEF.STATE_FAIL, 0);
				}
			}
			// Row 320, the absolute floor whether or not the walls stand.
			if(YPos > BOSSC_SIDE_D+55)
			{
				EVT.YVal = (BOSSC_SIDE_D+55)<<16;
			}
			
			if(YPos <= 280)
			{
				int Roll = 0;
				boolean Flag = false;
				
				// Below 360 health, every 32 ticks a Random(3) of 0 can start an attack before the
				// usual 128 ticks.
				if(m_Health < 360)
				{
					if((m_AttackTime%32) == 0)
					{
						Roll = C_PUB.Random(3);
						if(Roll == 0) Flag = true;
					}
				}
				
				if((m_AttackTime > 128) || (Flag == true))
				{
					m_AttackTime = 0;
					// Attacks are split evenly between shock (0 to 1) and missile (2 to 3).
					Roll = C_PUB.Random(4);
					
					switch(Roll)
					{
						case 0: 
						case 1: setBossCtrl(BOSSC_SHOCK, 0, 0); break;
						case 2: 
						case 3: setBossCtrl(BOSSC_MISSILE, 0, 0); break;
					}
				}
			}
		}
	}
	
	private void BossC_ByHit()
	{
		if(EVT.CurCNT < 3)
		{
			EVT.YVal -= C_TBL.BOSSYHHITSPEEDTBL[m_ByHitPower];
		}
		
		// Same double-increment blink and 81-tick timeout as boss A.
		if((++m_RunTime%16) > 8)
		{
			EVT.ACTPtr = C_TBL.EVTNULLACT;
		}
		if(m_RunTime++ > 160)
		{
			setBossCtrl(BOSSA_WALK, 0, 0);
		}
	}
	
	private void BossC_Shock()
	{
		if(EVT.CurCNT == 0)
		{
			// Acts once, at frame 2: it shakes the scene, vibrates and removes Random(3) + 1 arms
			// via RanClrArms.
			if(EVT.CurFRM == 2)
			{
				C_PUB.setSceneDash();
				C_Media.PlaySound(C_Media.SFX_BOMBCLR);
				C_PUB.setVibratorTime();
				int Count = C_PUB.Random(3)+1;
				while(Count-- != 0)
				{
					C_CtrlMain.RanClrArms();
				}
				
				// Walls 2, 3 and 4 are damaged only when the boss is below row 255.
				if(m_YVal > 255)
				{
					C_SafeWall.ByAttack(2, C_TBL.BOSSCATTACK);
					C_SafeWall.ByAttack(3, C_TBL.BOSSCATTACK);
					C_SafeWall.ByAttack(4, C_TBL.BOSSCATTACK);
				}
			}
		}
		
		if(CHKEVTACTEnd() == true)
		{
			setBossCtrl(BOSSA_WALK, 0, 0);
		}
	}
	
	private void BossC_Missile()
	{
		// Draws the missile overlay for the current frame through the sorted draw list, at the
		// boss position shifted by the scene shake.
		C_SortAct.AddAct(BossCMissileEff[EVT.CurFRM],m_XVal, C_Global.g_SceneDash_X, m_YVal+1, C_Global.g_SceneDash_Y-15, EVT.Attrib);
		
		if(EVT.CurCNT == 0)
		{
			// At frame 6 two missile messages are sent, 20 pixels left and right of the boss and 2
			// rows below it.
			if(EVT.CurFRM == 6)
			{
				C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_BOSSC_B, 0, 0, m_XVal-20, m_YVal+2);
				C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_BOSSC_B, 0, 0, m_XVal+20, m_YVal+2);
			}
		}	
		
		if(CHKEVTACTEnd() == true)
		{
			setBossCtrl(BOSSA_WALK, 0, 0);
		}
	}
	
	private void BossC_Dead()
	{
		if(EVT.CurCNT == 0)
		{
			// Frames 0 to 11 each trigger a blast. The row from BossCBombEffTBL is {effect type,
			// dx, dy}, cycled by CurFRM % 6. Frame 7 uses row 1, giving type 6 at (x + 32, y - 30
			// - 32).
			if(EVT.CurFRM < 12)
			{
				int Pol = EVT.CurFRM%6;
				C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_BOMBEFF, BossCBombEffTBL[Pol][0], 0, m_XVal+BossCBombEffTBL[Pol][1], m_YVal-30+BossCBombEffTBL[Pol][2]);
			}
		}
		
		BossDeadCtrl();
	}
	
	//------------------------------------------------------------------------------------------------------
	//	Name    	 : BossDRun()
	//	Description      : D老闆的動作執行
	// ----------------------------------------------------------------------------------------------------
	//	Input 	         : 無
	//	Return         	 : 無
	//----------------------------------------------------------------------------------------------------
	private void BossDRun()
	{
		m_EffACT = -1;
		
		// Reinstalled every tick for the same blink reason as boss A.
		EVT.ACTPtr = BossDSprite;
		EVT.Attrib = C_DEF.SPD_BOSS;
		ShowBossBlood(m_Health, C_TBL.BOSSDHEALTH, m_XVal-25, m_YVal-110);
		
		switch(EVT.Ctrl)
		{
		case BOSSD_WALK:
		{
			m_AttackTime++;
			BossD_Walk();
			break;
		}
		case BOSSD_BYHIT:
		{
			m_AttackTime++;
			BossD_ByHit();
			break;
		}
		case BOSSD_GRAVE: BossD_Grave(); break;
		case BOSSD_STONE1: BossD_Stone1(); break;
		case BOSSD_STONE2: BossD_Stone2(); break;
		case BOSSD_TELEPORT: BossD_Teleport(); break;
		case BOSSD_DEAD:
		{
			// The death overlay is drawn before BossDeadCtrl, which may clear the event at the
			// last frame.
			BossDeadEff();
			BossDeadCtrl();
			break;
		}
		}
	}
	
	//---------------	BossD Run
	private void BossD_Walk()
	{
		int YPos = (EVT.YVal>>16);
		
		if(YPos < 110)
		{
			// Slower walk-in than the other bosses: 24576 per tick is 0.375 pixel, until row 110.
			EVT.YVal += 24576;
		}else
		{
			if((m_AttackTime%128) > 64)
			{
				EVT.YVal += C_TBL.BOSSDSPEED;
			}
			
			// Same wall hold, floor and failure message as BossC_Walk, using BOSSD_SIDE_D.
			if(YPos > BOSSD_SIDE_D)
			{
				if(C_SafeWall.isPass(2) == false || C_SafeWall.isPass(3) == false || C_SafeWall.isPass(4) == false)
				{
					EVT.YVal = BOSSD_SIDE_D<<16;
				}else
				{
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_STATE, C_DEF.STATE_FAIL, 0);
				}
			}
			if(YPos > BOSSD_SIDE_D+55)
			{
				EVT.YVal = (BOSSD_SIDE_D+55)<<16;
			}
			
			if(YPos <= 280)
			{
				if(m_AttackTime > 128)
				{
					m_AttackTime = 0;
					// Random(5) chooses the action: 0 grave, 1 to 2 teleport, 3 to 4 STONE2.
					int Roll = C_PUB.Random(5);
					
					switch(Roll)
					{
						case 0: setBossCtrl(BOSSD_GRAVE, 0, 0); break;
						case 1: 
						case 2: setBossCtrl(BOSSD_TELEPORT, 0, 0); break;
						case 3: 
						case 4: setBossCtrl(BOSSD_STONE2, 0, 0); break;
					}
				}
			}
		}
	}
	
	private void BossD_ByHit()
	{
		if(EVT.CurCNT < 3)
		{
			// Pushed back three times as far as the other bosses.
			EVT.YVal -= C_TBL.BOSSYHHITSPEEDTBL[m_ByHitPower]*3;
		}
		
		// m_RunTime goes up once per tick here, so the blink runs 7 ticks visible and 9 hidden of
		// every 16.
		if((++m_RunTime%16) > 8)
		{
			EVT.ACTPtr = C_TBL.EVTNULLACT;
		}
		// Unlike the other bosses, this hit state ends with its animation rather than after a tick
		// count.
		if(CHKEVTACTEnd() == true)
		{
			setBossCtrl(BOSSA_WALK, 0, 0);
		}
	}
	
	private void BossD_Grave()
	{
		if(EVT.CurCNT == 0)
		{
			if(EVT.CurFRM == 4)
			{
				C_PUB.setSceneDash(); 
				C_Media.PlaySound(C_Media.SFX_BOMBCLR);
				C_PUB.setVibratorTime();
				
				// The pre-decrement sends Count - 1 messages. Count is Random(4) + 2, so a roll of
				// 2 gives Count 4 and three obstacle messages.
				int Count = C_PUB.Random(4) + 2;
				
				while(--Count != 0)
				{
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKEOBSTACLE, 0);
				}
				// Scans all 4 rows and 7 columns and sends one message per cell whose map type is
				// T_OBST, with column then row as the arguments.
				for(int i = 0;i < C_MapsData.MAP_R; ++i)
				{
					for(int j = 0; j < C_MapsData.MAP_C; ++j)
					{
						if(C_MapsData.getMapType(i, j) == C_TBL.T_OBST)
						{
							C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_CLROBSTACLE, 0, 0, j, i);
						}
					}
				}
				// The wall hit comes after the obstacle messages on the same frame.
				BossD_HitWall();
			}
		}
		
		if(CHKEVTACTEnd() == true)
		{
			setBossCtrl(BOSSA_WALK, 0, 0);
		}
	}
	
	private void BossD_Stone1()
	{
		if(EVT.CurCNT == 0)
		{
			// At frame 4 the boss strikes the walls and sends one BOSSD_B1 message 20 rows above
			// itself.
			if(EVT.CurFRM == 4)
			{
				BossD_HitWall();
				C_Media.PlaySound(C_Media.SFX_BOMBCLR);
				C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_BOSSD_B1, 0, 0, m_XVal, m_YVal-20);
			}
		}
		
		if(CHKEVTACTEnd() == true)
		{
			setBossCtrl(BOSSA_WALK, 0, 0);
		}
	}
	
	private void BossD_Stone2()
	{
		// Two mirrored overlays, 26 pixels either side of the boss, follow the current frame.
		C_SortAct.AddAct(BossDSprite04TBL[EVT.CurFRM], m_XVal-26, C_Global.g_SceneDash_X, m_YVal+1, C_Global.g_SceneDash_Y-100, EVT.Attrib);
		C_SortAct.AddAct(BossDSprite04TBL[EVT.CurFRM], m_XVal+26, C_Global.g_SceneDash_X, m_YVal+1, C_Global.g_SceneDash_Y-100, EVT.Attrib);
		
		if(EVT.CurCNT == 0)
		{
			// The strike lands at frame 8.
			if(EVT.CurFRM == 8)
			{
				BossD_HitWall();
				C_Media.PlaySound(C_Media.SFX_BOMBCLR);
				
				// Picks the boss column or a neighbour and clamps it to 0 to 6. For column 6 with
				// offset +1 the result stays 6.
				int Col = C_MapsData.getElement_Col(m_XVal);
				Col += RanAreaCol[C_PUB.Random(3)];
				if(Col < 0) Col = 0;
				if(Col > 6) Col = 6;
				C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_BOSSD_B2,
					0, 0, C_MapsData.getCellCenter_X(Col), m_YVal);
			}
		}
		
		if(CHKEVTACTEnd() == true)
		{
			setBossCtrl(BOSSA_WALK, 0, 0);
		}
	}
	
	private void BossD_Teleport()
	{
		if(EVT.CurCNT == 0)
		{
			// Only X changes, to a random column centre, so the boss keeps its row. m_XVal is
			// updated too so it agrees with EVT.XVal for the rest of the tick.
			if(EVT.CurFRM == 5)
			{
				C_Media.PlaySound(C_Media.SFX_TELEPROT);
				
				int Col = C_PUB.Random(7);
				m_XVal = C_MapsData.getCellCenter_X(Col);
				EVT.XVal = m_XVal<<16;
			}
		}
		
		if(CHKEVTACTEnd() == true)
		{
			setBossCtrl(BOSSA_WALK, 0, 0);
		}
	}
	
	private void BossDeadEff()
	{
		// Draws the death overlay for the current frame, 48 rows above the scene-shake Y.
		C_SortAct.AddAct(BossDDeadEffTBL[EVT.CurFRM], m_XVal, C_Global.g_SceneDash_X, m_YVal+1, C_Global.g_SceneDash_Y-48, EVT.Attrib);
	}
	
	//------------	BossD攻擊所在及相鄰的城牆
	private void BossD_HitWall()
	{
		// Damages the wall under the boss and its neighbours, but only below row 255. The bounds
		// keep neighbours in 0 to 6: column 0 hits walls 0 and 1, column 3 hits walls 2, 3 and 4.
		int Col = C_MapsData.getElement_Col(m_XVal);
		if(m_YVal > 255)
		{
			if(Col >= 1) C_SafeWall.ByAttack(Col-1, C_TBL.BOSSDATTACK);
			if(Col <= 5) C_SafeWall.ByAttack(Col+1, C_TBL.BOSSDATTACK);
			
			C_SafeWall.ByAttack(Col, C_TBL.BOSSDATTACK);
		}
	}

}
