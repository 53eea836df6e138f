/*
 * Holds the game's fixed balance data for pumpkin arms, NPCs, bosses and stages, plus small
 * readers that turn a type code into a table index and then look a value up. Arms codes are single
 * bits from 2 to 64, plus the combined share code 126, and NPC codes run 1 to 8. getArmsTypeIdx
 * and getNPCTypeIdx fold both kinds into dense row and column numbers, and every per-type getter
 * here goes through them. The arms spawn readers first check the shared C_Global.g_MakeBossType
 * and use the boss rows whenever one of the four boss types is set. NPC wave rows for stages 39
 * and up come from C_TBL1, and ReadNPCLevelTBL is the one reader that hides that split. The larger
 * arrays are assigned once in the static initializer, and MakeNPCLoop_Boss sends NPC wave messages
 * on a fixed tick interval while boss C or boss D is set.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Data;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTBoss;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

/**
 * Every member is static, so the tables are reached as C_TBL.X and no instance is needed. The
 * public arrays are final references, which stops a field from being re-pointed but not its
 * elements from being written. A write to an element would change the value seen by every reader
 * for the rest of the run.
 */
public class C_TBL {
	
	//OFFSET
	final public static int OFFSET_TRUE		= 1;
	/**
	 * OFFSET_TRUE and OFFSET_FALSE give 1 and 0 as named int values, for places that keep a flag
	 * in an int.
	 */
	final public static int OFFSET_FALSE	= 0;
	
	/**
	 * Both fixed damage values are 30, three times the plain arms hit of 10 and above ARMS6ATTACK
	 * at 25.
	 */
	final public static int MINEATTACK = 30;
	final public static int BOMBATTACK = 30;
	
	//T_をつけた構造体になっている...その時にpuplicなデータとユニットの戦闘能力
	final public static int T_OBST		=0x80;
	/**
	 * Each arms code is one bit, from bit 1 (2) up to bit 6 (64). Bit 0 is left out, so no arms
	 * code equals 1. InitLevelArmsTBL, MakeArmsLoop_LevelTBL and MakeArmsBoss_LevelTBL hold these
	 * codes as raw numbers, so changing a code here without editing those tables leaves the tables
	 * holding the old values.
	 */
	final public static int T_ARMS1		=0x02;
	final public static int T_ARMS2		=0x04;
	final public static int T_ARMS3		=0x08;
	final public static int T_ARMS4		=0x10;
	final public static int T_ARMS5		=0x20;
	final public static int T_ARMS6		=0x40;
	/**
	 * NPC codes are plain counts from 1 to 8, not bits. They reuse values that arms codes also
	 * use: T_NPC2 and T_ARMS1 are both 2, and T_NPC4 and T_ARMS2 are both 4. A bare int cannot
	 * show which family it belongs to, so a caller must know what it holds before choosing
	 * getArmsTypeIdx or getNPCTypeIdx.
	 */
	final public static int T_NPC1		=0x01;
	final public static int T_NPC2		=0x02;
	final public static int T_NPC3		=0x03;
	final public static int T_NPC4		=0x04;
	final public static int T_NPC5		=0x05;
	final public static int T_NPC6		=0x06;
	final public static int T_NPC7		=0x07;
	final public static int T_NPC8		=0x08;
	/**
	 * NPCLevelTBL writes 10 into an NPC column in place of an NPC type. getNPCTypeIdx has no case
	 * for 10 and returns 0, so the NPC getters would hand back the first NPC's numbers for this
	 * code.
	 */
	final public static int T_BOSS		=   10;
	
	/**
	 * This evaluates to 2, the code of the second NPC type. Like every static final int here set
	 * from a constant expression, it is inlined into any class compiled against it, so changing
	 * its value means rebuilding those users as well.
	 */
	final public static int T_NPCBEG = T_NPC2;
	
	
	/**
	 * The empty marker is 0xfffe = 65534. NPCLevelTBL writes it as the literal 65534 rather than
	 * naming T_NULL, so the two have to be kept equal by hand.
	 */
	final public static int T_NULL =0xfffe;
	/**
	 * 0x7e = 0x02|0x04|0x08|0x10|0x20|0x40 = 126, every arms bit at once, so code & T_ARMSn is
	 * non-zero both for the share code and for arms code n itself. getArmsTypeIdx maps 126 to 6,
	 * the last row of ARMSATTACKTBL and ArmsVSNpcTBL, and both rows give 0.
	 */
	final public static int T_SHARE=0x007e;
	
	
	/**
	 * This is the first stage whose NPC waves come from C_TBL1, and it equals the number of stage
	 * blocks in NPCLevelTBL here (stages 0 to 38). Growing NPCLevelTBL without raising this value
	 * leaves the new blocks unread. Raising it past the block count makes ReadNPCLevelTBL index
	 * beyond the end of the array.
	 */
	final private static int OTHERSECTIONBEG = 39;
	final public static int SUBATTACK		=	2;
	final public static int ADDEATTACK		=	10;
	
	/**
	 * MAKE_END is Integer.MAX_VALUE, 2147483647, and it is the tick of the last row in every stage
	 * block of NPCLevelTBL. It is larger than any real tick above it, so each block's ticks stay
	 * in rising order up to the end row.
	 */
	public static final int MAKE_END	=	Integer.MAX_VALUE;
	
	/**
	 * This matches the 12 slots in every row of MakeArmsLoop_LevelTBL and MakeArmsBoss_LevelTBL,
	 * so the Idx given to getMakeArmsArea runs from 0 to 11. Resizing those rows without changing
	 * this constant, or the other way round, puts the two out of step.
	 */
	final public static int MAKEARMSAREA	=	12;
	
	
	//　強化アイテム取得でアーム力アップ
	final public static float ARMSUPGRADE1	=	0.0f;
	/**
	 * All three are 0.0f, the same factor written as a literal into each upgrade case of
	 * getArmsAttack and getArmsVSNpcAttack.
	 */
	final public static float ARMSUPGRADE2	=	0.0f;
	final public static float ARMSUPGRADE3	=	0.0f;
	
	
	//つぎの表はもっと多次元にしてトータルで表にしたほうがイイ !!!!!!!!!
	public final static int ARMS1ATTACK	=		10;
	/**
	 * ARMSnATTACK fills slot n-1 of ARMSATTACKTBL, the slot that getArmsTypeIdx gives for the n-th
	 * arms code. Slot 0 also answers any code that getArmsTypeIdx does not list, so ARMS1ATTACK is
	 * what an unknown code reads.
	 */
	public final static int ARMS2ATTACK	=		10;
	public final static int ARMS3ATTACK	=		10;
	public final static int ARMS4ATTACK	=		10;
	public final static int ARMS5ATTACK	=		10;
	public final static int ARMS6ATTACK	=		25;
	/**
	 * ARMS6ATTACK (25) and ARMS7ATTACK (0) fill the last two slots of ARMSATTACKTBL. Slot 6
	 * belongs to the share code 126, which therefore deals 0 here and also in row 6 of
	 * ArmsVSNpcTBL.
	 */
	public final static int ARMS7ATTACK	=		0;
	/**
	 * This blank final is filled in the static block from the seven constants above, so those
	 * constants are where a flat attack value is edited. Within this class only getArmsAttack
	 * reads it. Hits on a given NPC use ArmsVSNpcTBL instead, whose numbers are separate literals
	 * that do not follow these constants.
	 */
	public static final int	[]	ARMSATTACKTBL;
	
	
	//アームとNPCの相性
	public static final int [][] ArmsVSNpcTBL;
	
	
	//NPCの種類
	final  public static int	NPC1HEALTH	=	10;
	/**
	 * Each NPCnHEALTH / NPCnATTACK pair repeats entry n-1 of NPCHEALTHTBL and NPCATTACKTBL. The
	 * tables are written as literals and do not read these constants, so an edit has to be made in
	 * both places.
	 */
	final  public static int	NPC1ATTACK	=	5;
	final  public static int	NPC2HEALTH	=	20;
	final  public static int	NPC2ATTACK	=	17;
	final  public static int	NPC3HEALTH	=	30;
	final  public static int	NPC3ATTACK	=	25;
	final  public static int	NPC4HEALTH	=	20;
	final  public static int	NPC4ATTACK	=	20;
	final  public static int	NPC5HEALTH	=	30;
	final  public static int	NPC5ATTACK	=	15;
	final  public static int	NPC6HEALTH	=	20;
	final  public static int	NPC6ATTACK	=	25;
	final  public static int	NPC7HEALTH	=	40;
	final  public static int	NPC7ATTACK	=	35;
	final  public static int	NPC8HEALTH	=	80;
	/**
	 * NPC8 tops both lists with 80 health and 50 attack, eight times NPC1's health and ten times
	 * its attack.
	 */
	final  public static int	NPC8ATTACK	=	50;
	/**
	 * The index comes from getNPCTypeIdx, so entry k belongs to NPC code k+1. getNPCHeadlth is the
	 * reader in this class. For example, T_NPC5 gives index 4 and a base health of 30; T_NPC1,
	 * T_BOSS and any unknown code all read index 0, a health of 10.
	 */
	public static final int NPCHEALTHTBL[] = {
			10,		//NPCTYPE_MOUSE		= 1,			//マウス
			20,		//NPCTYPE_SQUIRREL	= 2,			//ＲＯＢＯ犬
			30,		//NPCTYPE_RABBIT	= 3,			//ＲＯＢＯウサギ
			20,		//NPCTYPE_CAT		= 4,			//ＲＯＢＯ猫
			30,		//NPCTYPE_DOG		= 5,			//犬
			20,		//NPCTYPE_CROW		= 6,			//カラス
			40,		//NPCTYPE_MUSHROOM	= 7,			//ＲＯＢＯ茸
			80,		//NPCTYPE_DEMON 	= 8,			//魔王
	};
	
	/**
	 * The layout is the same as NPCHEALTHTBL, and getNPCAttack reads it. T_NPC8 maps to index 7,
	 * an attack of 50, while any code without a case, T_BOSS included, reads index 0, an attack of
	 * 5.
	 */
	public static final int NPCATTACKTBL[] = {
			5,	//= 1,			//マウス
			17,	//= 2,			//ＲＯＢＯ犬
			25,	//= 3,			//ＲＯＢＯウサギ
			20,	//= 4,			//ＲＯＢＯ猫
			15,	//= 5,			//犬
			25,	//= 6,			//カラス
			35,	//= 7,			//ＲＯＢＯ茸
			50,	//= 8,			//魔王
	};

	
	//最大体力で割るとyが出る、これで段階を見てる。半分以下と１／４以下でY座標を変化させる
	final  public static int	BOSSYHHITSPEED1	=	0x4000;
	final  public static int	BOSSYHHITSPEED2	=	0x8000;
	final  public static int	BOSSYHHITSPEED3	=	0x10000;	
	/**
	 * The three steps are 0x4000 (16384), 0x8000 (32768) and 0x10000 (65536), each double the one
	 * before. This table is built from the BOSSYHHITSPEED constants, so editing them changes it
	 * too. Valid indexes are 0 to 2.
	 */
	public static final int	[]	BOSSYHHITSPEEDTBL	=	{
		BOSSYHHITSPEED1,		BOSSYHHITSPEED2,		BOSSYHHITSPEED3		};

	
	//各複数の種類の移動速度
	final  public static int NPC1SPEED =		0x8000;
	final  public static int NPC2SPEED =		0x6000;
	final  public static int NPC3SPEED =		0x6000;
	final  public static int NPC4SPEED =		0xa000;
	final  public static int NPC5SPEED =		0xa000;
	final  public static int NPC6SPEED =		0xa000;
	final  public static int NPC7SPEED =		0xc000;
	final  public static int NPC8SPEED =		0x8000;

        /**
         * This holds decimal copies of NPC1SPEED to NPC8SPEED: 32768 = 0x8000, 24576 = 0x6000,
         * 40960 = 0xa000 and 49152 = 0xc000. Unlike BOSSYHHITSPEEDTBL it does not name the
         * constants, so changing one without the other splits them. getNPCMoveSpeed reads it
         * through getNPCTypeIdx; for example, T_NPC7 gives index 6 and 49152, the largest entry.
         */
        public static final int NPCMOVESPEEDTBL[] = {
			32768,		//NPCTYPE_MOUSE		= 1,			//マウス
			24576,		//NPCTYPE_SQUIRREL	= 2,			//ＲＯＢＯ犬
			24576,		//NPCTYPE_RABBIT	= 3,			//ＲＯＢＯウサギ
			40960,		//NPCTYPE_CAT		= 4,			//ＲＯＢＯ猫
			40960,		//NPCTYPE_DOG		= 5,			//犬
			40960,		//NPCTYPE_CROW		= 6,			//カラス
			49152,		//NPCTYPE_MUSHROOM	= 7,			//ＲＯＢＯ茸
			32768,		//NPCTYPE_DEMON 	= 8,			//魔王
	};
	
	
	final  public static int NPCBYHHITSPEED1 =	0x4000;
	final  public static int NPCBYHHITSPEED2 =	0x18000;
	final  public static int NPCBYHHITSPEED3 =	0x30000;
	
	/**
	 * The three steps are 0x4000 (16384), 0x18000 (98304) and 0x30000 (196608). The second is six
	 * times the first and the third is twice the second. The table is built from the named
	 * constants, and valid indexes are 0 to 2.
	 */
	public static final int [] NPCBYHHITSPEEDTBL	={
		NPCBYHHITSPEED1,	NPCBYHHITSPEED2,	NPCBYHHITSPEED3	};

	
	//パーセント
	final  public static float NPCHEALTHUPGRADE1  =		0.0f;
	/**
	 * All three are 0.0f, the same factor written as a literal into each scene case of
	 * getNPCHeadlth.
	 */
	final  public static float NPCHEALTHUPGRADE2  =		0.0f;
	final  public static float NPCHEALTHUPGRADE3  =		0.0f;
	
	
	//各ボスごとの移動速度
	final  public static int BOSSASPEED =		0x4000;
	final  public static int BOSSBSPEED =		0x4000;
	final  public static int BOSSCSPEED =		0x4000;
	/**
	 * Boss D's 0x3000 (12288) is three quarters of the 0x4000 (16384) shared by bosses A to C.
	 */
	final  public static int BOSSDSPEED =		0x3000;
	
	
	//ボスの体力
	final public static int BOSSAHEALTH =		350;
	final public static int BOSSBHEALTH =		450;
	final public static int BOSSCHEALTH =		1200;
	/**
	 * Boss health rises from 350 to 450, then 1200 and 1500, so boss D has a little over four
	 * times boss A's health.
	 */
	final public static int BOSSDHEALTH =		1500;
	
	//ボスの攻撃力
	final public static int BOSSA_B  =				35;
	final public static int BOSSC_B  =				35;
	final public static int BOSSD_B1 =				35;
	/**
	 * Every boss attack value here is 35 except BOSSD_B2, which is 100, the same number as
	 * WALLHEALTH.
	 */
	final public static int BOSSD_B2 =				100;
	
	final public static int BOSSCATTACK  =				35;
	final public static int BOSSDATTACK = 				35;
	
	
	//たぶんゲームオーバーとかそこらへんあたりの各プレイヤーに対してのステ
	final  public static int	WALLHEALTH	=	100;
	
	
	//データテーブル群
	public final static int	[]	SCRTBL;
	
	/**
	 * This holds seventeen int resource IDs from the Android R.drawable class, set in the static
	 * block. A hex digit d reads entry d, so 0xf reads entry 15.
	 */
	public final static int	[]	TESTNUMTBL;
	
	/**
	 * There are ten entries, indexed by one decimal digit from 0 to 9. A digit value of 10 or more
	 * would run past the end.
	 */
	public final static int	[]	COINNUMTBL;
	
	/**
	 * This is laid out like COINNUMTBL: ten IDs indexed by a decimal digit from 0 to 9.
	 */
	public final static int	[]	PROPNUMTBL;
	
	
	//イベントテーブル群
	final private static int[] EVTNULL00ACT;
	/**
	 * The seven rows are all the same EVTNULL00ACT array object, not copies, so a write into any
	 * one row would show in every row.
	 */
	public final static int	[][]	EVTNULLACT;
	
	
	/**
	 * This is read only through getMakeArmsMAX. It has 60 entries, one for each stage from 0 to
	 * 59, rising from 16 to 20.
	 */
	final private static int	[]	LevelMakeArmsMAXTBL;
	/**
	 * The entries run in the order boss A, B, C, D. getMakeArmsDly matches them to
	 * C_EVTBoss.TYPE_BOSSA to TYPE_BOSSD by case position, not by the type values, so adding a
	 * boss means adding both a case and an entry.
	 */
	final private static int	[]	BossMakeArmsDlyTBL;
	/**
	 * The delay falls by 2 every five stages, from 48 at stage 0 down to 26 at stage 59, so there
	 * are twelve steps of five stages each.
	 */
	final private static int	[]	LevelMakeArmsDlyTBL;
	
	
	/**
	 * The table is indexed [stage][row][column]: 60 stages, 4 rows and 7 columns, the same width
	 * as the seven NPC columns of an NPCLevelTBL row. Cells hold raw codes: 0, T_ARMS1 to T_ARMS6,
	 * T_SHARE (126) and T_OBST (128). There is no getter here, so callers index it directly and
	 * must keep stage in 0 to 59, row in 0 to 3 and column in 0 to 6.
	 */
	public final static int[][][]	InitLevelArmsTBL;
	
	/**
	 * The rows run in boss order A to D and are chosen in getMakeArmsArea by case position, as in
	 * BossMakeArmsDlyTBL. Boss A's row holds only 2, 4 and 8, while the rows for B, C and D each
	 * end with 126 in slot 11.
	 */
	private static final int[][]	MakeArmsBoss_LevelTBL;
	/**
	 * There is one row per stage from 0 to 59. Slot 11 becomes 126 from stage 20 on, and 64 first
	 * appears at stage 24. How many slots a code fills is its share of the row: at stage 2, eight
	 * of the twelve slots are 2 and four are 4.
	 */
	private static final int[][]	MakeArmsLoop_LevelTBL;
	
	
	/**
	 * This is zero, the same value as an empty cell in InitLevelArmsTBL.
	 */
	public static final int	NULL	=	0;
	
	
	//各レベルのNPCの体力・攻撃力・速度
	/* NPCの出現テーブル */
	public static final int	[][][]	NPCLevelTBL;

/*
 * Lookup tables and helpers that map arms and NPC types to table indexes and read attack,
 * health, speed and spawn values, plus the boss spawn loop.
 */
		
	public static int getArmsTypeIdx(int ArmsType)
	{
		// The switch turns an arms code into the row for ARMSATTACKTBL and ArmsVSNpcTBL: 4→1, 8→2,
		// 16→3, 32→4, 64→5 and 126→6. T_ARMS1 (2) has no case and reaches the final return 0, as
		// does every other value, including 0, T_OBST and mixed bits such as 6. The result is
		// therefore always a row from 0 to 6, so the row index of the lookups below stays in
		// range.
		switch(ArmsType)
		{
			case T_ARMS2:
				return 1;
			case T_ARMS3:
				return 2;
			case T_ARMS4:
				return 3;
			case T_ARMS5:
				return 4;
			case T_ARMS6:
				return 5;
			case T_SHARE:
				return 6;
		}
		// This default serves both T_ARMS1 and every unknown code, so an unexpected code reads the
		// first arms type's numbers instead of failing.
		return 0;		
	}
	
	/**
	 * Maps NPC codes 2 to 8 to indexes 1 to 7, which is code minus 1, so T_NPC6 gives 5. T_NPC1,
	 * T_BOSS and any other value give 0. The result always fits the 8 entries of NPCHEALTHTBL,
	 * NPCATTACKTBL and NPCMOVESPEEDTBL and the 8 columns of ArmsVSNpcTBL.
	 */
	public static int getNPCTypeIdx(int NPCType)
	{
		switch(NPCType)
		{
			case T_NPC2:
				return 1;
			case T_NPC3:
				return 2;
			case T_NPC4:
				return 3;
			case T_NPC5:
				return 4;
			case T_NPC6:
				return 5;
			case T_NPC7:
				return 6;
			case T_NPC8:
				return 7;
		}
		// T_NPC1 arrives here with no case of its own, so it shares index 0 with every unknown
		// code.
		return 0;
	}
	
	/**
	 * No scene or upgrade step is applied here, unlike getNPCHeadlth and getArmsAttack; the value
	 * comes straight from NPCATTACKTBL. For example, T_NPC3 gives index 2 and an attack of 25.
	 */
	public static int getNPCAttack(int NPCType){
		return NPCATTACKTBL[getNPCTypeIdx(NPCType)];
	}
	
	/**
	 * This is a plain lookup in NPCMOVESPEEDTBL. T_NPC4 gives index 3 and 40960, while T_NPC1 or
	 * an unknown code gives index 0 and 32768.
	 */
	public static int getNPCMoveSpeed(int NPCType){
		return NPCMOVESPEEDTBL[getNPCTypeIdx(NPCType)];
	}
	
	/**
	 * Base health comes from NPCHEALTHTBL, and then the scene number in C_Global.g_SceneIdx picks
	 * an extra share to add. Each of scenes 1 to 3 adds Headlth * 0.0f, so the result equals the
	 * base health. Scene 0, or any value outside 1 to 3, skips the switch.
	 */
	public static int getNPCHeadlth(int NPCType){
		int Headlth = NPCHEALTHTBL[getNPCTypeIdx(NPCType)];
		
		// g_SceneIdx is shared state that is read at call time, so the same NPC type can return
		// different health if the scene changes between calls.
		switch(C_Global.g_SceneIdx)
		{
			case 1:
				// int += float compiles to Headlth = (int)(Headlth + Headlth * 0.0f): the sum is
				// worked out in float and then cut toward zero. With 0.0f, 20 stays 20. With a
				// factor of 0.25f, 10 would become (int)12.5 = 12, so fractions are dropped.
				Headlth += (Headlth * 0.0f);
				break;
			case 2:
				Headlth += (Headlth * 0.0f);
				break;
			case 3:
				Headlth += (Headlth * 0.0f);
				break;
		}
		return Headlth;
	}
	
	/**
	 * Gives the flat attack of an arms code, with no target NPC: ARMSATTACKTBL is read at
	 * getArmsTypeIdx's row, and then a saved upgrade tier is applied. For example, T_ARMS6 gives
	 * index 5 and 25, while T_SHARE gives index 6 and 0.
	 */
	public static int getArmsAttack(int ArmsType){
		int Attack = ARMSATTACKTBL[getArmsTypeIdx(ArmsType)];
		
		// C_Save.getArmsPara is given the raw arms code, not the table index. Only tiers 1 to 3
		// have cases; 0 or any other value keeps the base attack.
		int Upgrade = C_Save.getArmsPara(ArmsType);
		switch(Upgrade)
		{
			case 1:
				// This uses the same int-plus-float truncation as getNPCHeadlth. With the factor
				// at 0.0f, each tier returns the table value unchanged, so 10 stays 10.
				Attack += (Attack * 0.0f);
				break;
			case 2:
				Attack += (Attack * 0.0f);
				break;
			case 3:
				Attack += (Attack * 0.0f);
				break;
		}
		
		return Attack;
	}
	
	/**
	 * Gives the damage of one arms code on one NPC code, with the row from getArmsTypeIdx and the
	 * column from getNPCTypeIdx, then applies the same upgrade tiers as getArmsAttack. For
	 * example, T_ARMS4 (16) on T_NPC4 reads [3][3] = 20 and on T_NPC5 reads [3][4] = 5, while
	 * T_ARMS3 (8) on the same two gives 5 and 20. Unknown codes fall to index 0, so the read stays
	 * inside the 7 by 8 table.
	 */
	public static int getArmsVSNpcAttack(int ArmsType,int NPCType){
		int Attack = ArmsVSNpcTBL[getArmsTypeIdx(ArmsType)][getNPCTypeIdx(NPCType)];
		
		// The tier is looked up by the arms code alone, so it is the same for every NPC. Tiers 1
		// to 3 add Attack * 0.0f and leave the table value as it is.
		int Upgrade = C_Save.getArmsPara(ArmsType);
		switch(Upgrade)
		{
			case 1:
				Attack += (Attack * 0.0f);
				break;
			case 2:
				Attack += (Attack * 0.0f);
				break;
			case 3:
				Attack += (Attack * 0.0f);
				break;
		}
		
		return Attack;
	}
	
	
	/**
	 * Stage must be 0 to 59, or the read throws ArrayIndexOutOfBoundsException. There is no boss
	 * check here, so the stage's cap still applies during a boss; for example, stage 14 gives 17.
	 */
	public static int getMakeArmsMAX(int Stage){return LevelMakeArmsMAXTBL[Stage];}
	
	/**
	 * While C_Global.g_MakeBossType matches one of the four boss types, the stage is ignored and
	 * BossMakeArmsDlyTBL gives 40, 36, 32 or 30 for bosses A to D. Otherwise the stage's entry is
	 * used; for example, stage 32 gives 36 and stage 59 gives 26.
	 */
	public static int getMakeArmsDly(int Stage){
		// Case labels must be compile-time constants, so the values of C_EVTBoss.TYPE_BOSSA to
		// TYPE_BOSSD are built into this class. Changing them requires recompiling it.
		switch(C_Global.g_MakeBossType)
		{
			case C_EVTBoss.TYPE_BOSSA:
				return BossMakeArmsDlyTBL[0];
			case C_EVTBoss.TYPE_BOSSB:
				return BossMakeArmsDlyTBL[1];
			case C_EVTBoss.TYPE_BOSSC:
				return BossMakeArmsDlyTBL[2];
			case C_EVTBoss.TYPE_BOSSD:
				return BossMakeArmsDlyTBL[3];
	  }
			// Only this path reads Stage, so a bad stage index fails only when no listed boss type
			// is set.
			return LevelMakeArmsDlyTBL[Stage];
	}
	
	/**
	 * Returns the arms code in slot Idx of a spawn row: the boss row for the current
	 * g_MakeBossType, or the stage's row when no boss is set. Idx is expected to be 0 to
	 * MAKEARMSAREA - 1. For example, with boss C set, Idx 9 gives 64; with no boss at stage 5, Idx
	 * 9 gives 8.
	 */
	public static int getMakeArmsArea(int Stage,int Idx)
	{
		switch(C_Global.g_MakeBossType)
		{
			case C_EVTBoss.TYPE_BOSSA:
				return MakeArmsBoss_LevelTBL[0][Idx];
			case C_EVTBoss.TYPE_BOSSB:
				return MakeArmsBoss_LevelTBL[1][Idx];
			case C_EVTBoss.TYPE_BOSSC:
				return MakeArmsBoss_LevelTBL[2][Idx];
			case C_EVTBoss.TYPE_BOSSD:
				return MakeArmsBoss_LevelTBL[3][Idx];
		}
			// As in getMakeArmsDly, only this path reads Stage, so during a boss any Stage value
			// is accepted.
			return MakeArmsLoop_LevelTBL[Stage][Idx];
	}
	/**
	 * Sends extra NPC waves while boss C or boss D is the current g_MakeBossType. It returns true
	 * for those two types whether or not a wave went out on this call. For any other type it
	 * returns false and sends nothing. Waves go out only when getVBLCount() is a multiple of 192
	 * (64 * 3), so a count of 384 fires but 385 or 400 do not.
	 */
	public static boolean MakeNPCLoop_Boss(){
		
		switch(C_Global.g_MakeBossType)
		{
		case C_EVTBoss.TYPE_BOSSC:

		// The test is exact equality with 0, not a passed threshold, so a call on any other count
		// sends nothing.
		if(C_OPhoneApp.cLib.getVBLCount()%(64*3) == 0)
		{
			int Rate;
			int Num;

			// Both random values are drawn on every firing tick, even when the chosen case does
			// not use Num. Num is one more than C_PUB.Random(3) and is passed only on the NPC1
			// sends.
			Rate = C_PUB.Random(4);
			Num = C_PUB.Random(3)+1;
 
			// Rates 2 and 3 both send T_NPC1, so of the four handled values, two go to NPC1, one
			// to NPC3 and one to NPC7. A value outside 0 to 3 matches no case and sends nothing.
			switch(Rate)
			{
				case 0:
					// For boss C, the NPC7 wave also needs C_PUB.Random(2) to be 0. Boss D's
					// branch has no such second draw, so from the same Rate, boss C sends NPC7
					// less often.
					if(C_PUB.Random(2)==0){C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKENPCWAVES, T_NPC7, 	1, 0, 0);}
					break;
				case 1:
					// The third and fourth arguments are the NPC code and 1, and the NPC1 sends
					// below pass Num in the fourth slot instead. Only those two values change
					// between the sends; the message kinds and the two trailing zeros stay the
					// same.
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKENPCWAVES, T_NPC3, 1, 0, 0);
					break;
				case 2:
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKENPCWAVES, T_NPC1, 	Num, 0, 0);
					break;
				case 3:
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKENPCWAVES, T_NPC1, 	Num, 0, 0);
					break;
			}
		}

		// Returning here keeps boss C from running on into the boss D code below it.
		return true;

		// This follows the same 192-tick schedule and Rate split as boss C, except that Rate 0
		// sends NPC7 without the extra Random(2) check.
		case C_EVTBoss.TYPE_BOSSD:	
			
			if(C_OPhoneApp.cLib.getVBLCount()%(64*3) == 0)
			{
				int Rate;
				int Num;

				Rate = C_PUB.Random(4);
				Num = C_PUB.Random(3)+1;
	 
				switch(Rate)
				{
					case 0:
						C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKENPCWAVES, T_NPC7, 	1, 0, 0);
						break;
					case 1:
						C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKENPCWAVES, T_NPC3, 1, 0, 0);
						break;
					case 2:
						C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKENPCWAVES, T_NPC1, 	Num, 0, 0);
						break;
					case 3:
						C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_MAKENPCWAVES, T_NPC1, 	Num, 0, 0);
						break;
				}
			}

			return true;	
	}
	
			// Any other g_MakeBossType, bosses A and B included, ends here with no message sent.
			return false;
	}

	/**
	 * Reads one int from a stage's NPC wave rows: AttackWave picks the row and Idx the field (0 is
	 * the tick, 1 the stagger flag, 2 to 8 the seven columns). Stage 38 reads block 38 here, and
	 * stage 45 reads C_TBL1 block 45 - 39 = 6. A negative Stage, or a row past the stage's
	 * MAKE_END row, throws ArrayIndexOutOfBoundsException.
	 */
	public static int ReadNPCLevelTBL(int Stage ,int AttackWave,int Idx)
	{		
		// stages from 39 on are kept in C_TBL1
		if(Stage < OTHERSECTIONBEG)
		{
			// Blocks here hold between 9 and 23 rows, so AttackWave has to stay inside the current
			// stage's block. The MAKE_END row is the last valid row.
			return NPCLevelTBL[Stage][AttackWave][Idx];
		}
		
		// Subtracting OTHERSECTIONBEG rebases the stage so that C_TBL1's blocks start at index 0.
		return C_TBL1.NPCLevelTBL[Stage-OTHERSECTIONBEG][AttackWave][Idx];
	}

	static {
		//Arms attack, in getArmsTypeIdx order (2, 4, 8, 16, 32, 64, 126)
		ARMSATTACKTBL = new int[] {
			ARMS1ATTACK,	ARMS2ATTACK,	ARMS3ATTACK,	ARMS4ATTACK,
			ARMS5ATTACK,	ARMS6ATTACK,	ARMS7ATTACK	};

		//Arms vs NPC damage: row = getArmsTypeIdx(arms), column = getNPCTypeIdx(NPC) (NPC1..NPC8).
		//Arms 16 is strong against NPC 4 and weak against NPC 5, arms 8 the other way round,
		//arms 32 is strong against NPC 6 and 7. The share pumpkin (126)
		//never flies as itself: it is launched as the type of the chain it joins.
		ArmsVSNpcTBL = new int[][] {
			{  10,  10,  10,  10,  10,  10,  10,  10 },	//ARMS1 (2)
			{  10,  10,  10,  10,  10,  10,  10,  10 },	//ARMS2 (4)
			{  10,  10,  10,   5,  20,  10,  10,  10 },	//ARMS3 (8)
			{  10,  10,  10,  20,   5,  10,  10,  10 },	//ARMS4 (16)
			{  10,  10,  10,  10,  10,  20,  20,  10 },	//ARMS5 (32)
			{  25,  25,  25,  25,  25,  25,  25,  25 },	//ARMS6 (64)
			{   0,   0,   0,   0,   0,   0,   0,   0 },	//ARMS7 (126, share)
		};

		//Scene backgrounds, by g_SceneIdx 0..3
		SCRTBL = new int[] {
			R.drawable.scr_scene00,	R.drawable.scr_scene01,	R.drawable.scr_scene02,	R.drawable.scr_scene03	};

		//0..F and the minus sign (index 16) for ShowNum_Dec / ShowNum_Hex
		TESTNUMTBL = new int[] {
			R.drawable.act_num_t00,	R.drawable.act_num_t01,	R.drawable.act_num_t02,	R.drawable.act_num_t03,
			R.drawable.act_num_t04,	R.drawable.act_num_t05,	R.drawable.act_num_t06,	R.drawable.act_num_t07,
			R.drawable.act_num_t08,	R.drawable.act_num_t09,	R.drawable.act_num_t0a,	R.drawable.act_num_t0b,
			R.drawable.act_num_t0c,	R.drawable.act_num_t0d,	R.drawable.act_num_t0e,	R.drawable.act_num_t0f,
			R.drawable.act_num_t10	};

		//digits 0..9 (act_coinnum0a is the coin icon drawn beside them)
		COINNUMTBL = new int[] {
			R.drawable.act_coinnum00,	R.drawable.act_coinnum01,	R.drawable.act_coinnum02,	R.drawable.act_coinnum03,	R.drawable.act_coinnum04,
			R.drawable.act_coinnum05,	R.drawable.act_coinnum06,	R.drawable.act_coinnum07,	R.drawable.act_coinnum08,	R.drawable.act_coinnum09	};

		//digits 0..9 (act_prop0a and later are the prop icons)
		PROPNUMTBL = new int[] {
			R.drawable.act_prop00,	R.drawable.act_prop01,	R.drawable.act_prop02,	R.drawable.act_prop03,	R.drawable.act_prop04,
			R.drawable.act_prop05,	R.drawable.act_prop06,	R.drawable.act_prop07,	R.drawable.act_prop08,	R.drawable.act_prop09	};

		//Blank sprite table: drawable 0 draws nothing. The engine reads ACTPtr[Ctrl][CurFRM]
		//with the event's own Ctrl and frame, so it needs a row for every boss control
		//(0..6, boss D) and a frame for the longest boss animation (24, boss C dead).
		EVTNULL00ACT = new int[] {
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0	};
		// Each of the seven rows is EVTNULL00ACT itself, so any row from 0 to 6 and any frame from
		// 0 to 23 reads drawable 0.
		EVTNULLACT = new int[][] {
			EVTNULL00ACT,	EVTNULL00ACT,	EVTNULL00ACT,	EVTNULL00ACT,
			EVTNULL00ACT,	EVTNULL00ACT,	EVTNULL00ACT	};

		//No new arms while the board holds more than this many, by stage (15 a scene)
		LevelMakeArmsMAXTBL = new int[] {
			16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 17, 17, 17,	//Scene 1
			17, 17, 17, 17, 17, 17, 17, 17, 17, 18, 18, 18, 18, 18, 18,	//Scene 2
			18, 18, 18, 18, 18, 18, 19, 19, 19, 19, 19, 19, 19, 19, 19,	//Scene 3
			19, 19, 19, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20	//Scene 4
		};

		//Ticks between arms spawns, by stage (endless mode uses it minus 16, so keep it above 16)
		LevelMakeArmsDlyTBL = new int[] {
			48, 48, 48, 48, 48, 46, 46, 46, 46, 46, 44, 44, 44, 44, 44,	//Scene 1
			42, 42, 42, 42, 42, 40, 40, 40, 40, 40, 38, 38, 38, 38, 38,	//Scene 2
			36, 36, 36, 36, 36, 34, 34, 34, 34, 34, 32, 32, 32, 32, 32,	//Scene 3
			30, 30, 30, 30, 30, 28, 28, 28, 28, 28, 26, 26, 26, 26, 26	//Scene 4
		};

		//Ticks between arms spawns while boss type 1..4 is alive
		BossMakeArmsDlyTBL = new int[] {
			40, 36, 32, 30	};

		//First board of each stage [stage][row][col]: 0 = empty, 128 = candle (obstacle).
		//Row 0 is the top row, next to the wall.
		InitLevelArmsTBL = new int[][][] {
			{	//Stage 0 (1-1)
				{   0,   0,   2,   2,   2,   0,   0 },
				{   0,   0,   0,   0,   0,   0,   0 },
				{   0,   2,   0,   0,   0,   2,   0 },
				{   2,   0,   0,   0,   0,   0,   2 },
			},
			{	//Stage 1 (1-2)
				{   0,   2,   2,   0,   0,   2,   0 },
				{   0,   0,   0,   2,   0,   2,   0 },
				{   2,   0,   0,   0,   0,   0,   2 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 2 (1-3)
				{   0,   2,   2,   0,   4,   4,   0 },
				{   0,   0,   2,   0,   0,   2,   0 },
				{   0,   4,   0,   0,   0,   2,   0 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 3 (1-4)
				{   2,   0,   4,   0,   4,   0,   2 },
				{   2,   0,   0,   2,   0,   0,   0 },
				{   0,   0,   2,   0,   0,   0,   4 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 4 (1-5)
				{   0,   4,   4,   0,   2,   2,   0 },
				{   2,   0,   0,   0,   0,   0,   2 },
				{   0,   2,   0,   2,   0,   4,   0 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 5 (1-6)
				{   2,   2,   0,   0,   0,   4,   4 },
				{   0,   0,   8,   0,   8,   0,   0 },
				{   4,   0,   0,   0,   0,   0,   2 },
				{   0,   0,   2,   0,   2,   0,   0 },
			},
			{	//Stage 6 (1-7)
				{   0,   0,   2,   2,   0,   0,   0 },
				{   4,   0,   0,   0,   0,   8,   8 },
				{   4,   0,   2,   0,   0,   2,   0 },
				{   0,   0,   0,   2,   0,   0,   0 },
			},
			{	//Stage 7 (1-8)
				{   0,   2,   2,   0,   4,   4,   0 },
				{   0,   0,   8,   0,   0,   8,   0 },
				{   0,   4,   0,   0,   0,   2,   0 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 8 (1-9)
				{   2,   0,   4,   0,   4,   0,   2 },
				{   2,   0,   0,   8,   0,   0,   0 },
				{   0,   0,   8,   0,   0,   0,   4 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 9 (1-10)
				{   0,   4,   4,   0,   2,   2,   0 },
				{   8,   0,   0,   0,   0,   0,   8 },
				{   0,   2,   0,   8,   0,   4,   0 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 10 (1-11)
				{   2,   2,   0,   0,   0,   4,   4 },
				{   0,   0,   8,   0,   8,   0,   0 },
				{   4,   0,   0,   0,   0,   0,   2 },
				{   0,   0,  16,   0,  16,   0,   0 },
			},
			{	//Stage 11 (1-12)
				{   0,   0,   2,   2,   0,   0,   0 },
				{   4,   0,   0,   0,   0,   8,   8 },
				{   4,   0,  16,   0,   0,   2,   0 },
				{   0,   0,   0,  16,   0,   0,   0 },
			},
			{	//Stage 12 (1-13)
				{   0,   2,   2,   0,   4,   4,   0 },
				{   0,   0,   8,   0,   0,   8,   0 },
				{   0,   4,   0,   0,   0,   2,   0 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 13 (1-14)
				{   2,   0,   4,   0,   4,   0,   2 },
				{   2,   0,   0,   8,   0,   0,   0 },
				{   0,   0,   8,   0,   0,   0,   4 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 14 (1-15)
				{   0,   4,   4,   0,   2,   2,   0 },
				{   8,   0,   0,   0,   0,   0,   8 },
				{   0,   2,   0,   8,   0,   4,   0 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 15 (2-1)
				{  16,  16,   0,   0,   0,   2,   2 },
				{   0,   0,   4,   0,   4,   0,   0 },
				{   2,   0,   0,   0,   0,   0,  16 },
				{   0,   0,   8,   0,   8,   0,   0 },
			},
			{	//Stage 16 (2-2)
				{   0,   0,  16,  16,   0,   0,   0 },
				{   2,   0,   0,   0,   0,   4,   4 },
				{   2,   0,   8,   0,   0,  16,   0 },
				{   0,   0,   0,   8,   0,   0,   0 },
			},
			{	//Stage 17 (2-3)
				{   0,   4,   4,   0,  16,  16,   0 },
				{   0,   0,   2,   0,   0,   2,   0 },
				{   0,  16,   0,   0,   0,   4,   0 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 18 (2-4)
				{   4,   0,  16,   0,  16,   0,   4 },
				{   4,   0,   0,   2,   0,   0,   0 },
				{   0,   0,   2,   0,   0,   0,  16 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 19 (2-5)
				{   0,  16,  16,   0,   4,   4,   0 },
				{   2,   0,   0,   0,   0,   0,   2 },
				{   0,   4,   0,   2,   0,  16,   0 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 20 (2-6)
				{  16,  16,   0,   0,   0,   2,   2 },
				{   0,   0,   4,   0,   4,   0,   0 },
				{   2,   0,   0, 126,   0,   0,  16 },
				{   0,   0,   8,   0,   8,   0,   0 },
			},
			{	//Stage 21 (2-7)
				{   0,   0,  16,  16,   0,   0,   0 },
				{   2,   0,   0,   0,   0,   4,   4 },
				{   2,   0,   8,   0,   0,  16,   0 },
				{   0,   0,   0,   8,   0, 126,   0 },
			},
			{	//Stage 22 (2-8)
				{   0,   8,   8,   0,   2,   2,   0 },
				{   0,   0,   4,   0,   0,   4,   0 },
				{   0,   2,   0,   0,   0,   8,   0 },
				{   0,   0,   0, 126,   0,   0,   0 },
			},
			{	//Stage 23 (2-9)
				{   8,   0,   2,   0,   2,   0,   8 },
				{   8,   0,   0,   4,   0,   0,   0 },
				{   0,   0,   4,   0, 126,   0,   2 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 24 (2-10)
				{   0,  16,  16,   0,   8,   8,   0 },
				{   4,   0,   0,   0,   0,   0,   4 },
				{   0,   8,   0,   4,   0,  16,   0 },
				{   0,   0,   0, 126,   0,   0,   0 },
			},
			{	//Stage 25 (2-11)
				{   8,   8,   0,   0,   0,  16,  16 },
				{   0,   0,   4,   0,   4,   0,   0 },
				{  16,   0,   0, 126,   0,   0,   8 },
				{   0,   0,  64,   0,  64,   0,   0 },
			},
			{	//Stage 26 (2-12)
				{   0,   0,   8,   8,   0,   0,   0 },
				{  16,   0,   0,   0,   0,   4,   4 },
				{  16,   0,  64,   0,   0,   8,   0 },
				{   0,   0,   0,  64,   0, 126,   0 },
			},
			{	//Stage 27 (2-13)
				{   0,   8,   8,   0,  16,  16,   0 },
				{   0,   0,   4,   0,   0,   4,   0 },
				{   0,  16,   0,   0,   0,   8,   0 },
				{   0,   0,   0, 126,   0,   0,   0 },
			},
			{	//Stage 28 (2-14)
				{   8,   0,  16,   0,  16,   0,   8 },
				{   8,   0,   0,   4,   0,   0,   0 },
				{   0,   0,   4,   0, 126,   0,  16 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 29 (2-15)
				{   0,  16,  16,   0,   8,   8,   0 },
				{   4,   0,   0,   0,   0,   0,   4 },
				{   0,   8,   0,   4,   0,  16,   0 },
				{   0,   0,   0, 126,   0,   0,   0 },
			},
			{	//Stage 30 (3-1)
				{  32,  32,   0,   0,   0,   4,   4 },
				{   0,   0,   8,   0,   8,   0,   0 },
				{   4,   0,   0, 126,   0,   0,  32 },
				{   0,   0,  16,   0,  16,   0,   0 },
			},
			{	//Stage 31 (3-2)
				{   0,   0,  32,  32,   0,   0,   0 },
				{   4,   0,   0,   0,   0,   8,   8 },
				{   4,   0,  16,   0,   0,  32,   0 },
				{   0,   0,   0,  16,   0, 126,   0 },
			},
			{	//Stage 32 (3-3)
				{   0,  32,  32,   0,   4,   4,   0 },
				{   0,   0,   8,   0,   0,   8,   0 },
				{   0,   4,   0,   0,   0,  32,   0 },
				{   0,   0,   0, 126,   0,   0,   0 },
			},
			{	//Stage 33 (3-4)
				{  32,   0,   4,   0,   4,   0,  32 },
				{  32,   0,   0,   8,   0,   0,   0 },
				{   0,   0,   8,   0, 126,   0,   4 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 34 (3-5)
				{   0,   4,   4,   0,  32,  32,   0 },
				{   8,   0,   0,   0,   0,   0,   8 },
				{   0,  32,   0,   8,   0,   4,   0 },
				{   0,   0,   0, 126,   0,   0,   0 },
			},
			{	//Stage 35 (3-6)
				{  32,  32,   0,   0,   0,   4,   4 },
				{   0,   0,   8,   0,   8,   0,   0 },
				{   4,   0,   0, 126,   0,   0,  32 },
				{   0,   0,  16,   0,  16,   0,   0 },
			},
			{	//Stage 36 (3-7)
				{   0,   0,  32,  32,   0,   0,   0 },
				{   4,   0,   0,   0,   0,   8,   8 },
				{   4,   0,  16,   0,   0,  32,   0 },
				{   0,   0,   0,  16,   0, 126,   0 },
			},
			{	//Stage 37 (3-8)
				{   0,  32,  32,   0,   4,   4,   0 },
				{   0,   0,   8,   0,   0,   8,   0 },
				{   0,   4,   0,   0,   0,  32,   0 },
				{   0,   0,   0, 126,   0,   0,   0 },
			},
			{	//Stage 38 (3-9)
				{  32,   0,   4,   0,   4,   0,  32 },
				{  32,   0,   0,   8,   0,   0,   0 },
				{   0,   0,   8,   0, 126,   0,   4 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 39 (3-10)
				{   0,   4,   4,   0,  32,  32,   0 },
				{   8,   0,   0,   0,   0,   0,   8 },
				{   0,  32,   0,   8,   0,   4,   0 },
				{   0,   0,   0, 126,   0,   0,   0 },
			},
			{	//Stage 40 (3-11)
				{  32,  32,   0,   0,   0,   4,   4 },
				{   0,   0,   8,   0,   8,   0,   0 },
				{   4,   0,   0, 126,   0,   0,  32 },
				{   0,   0,  16,   0,  16,   0,   0 },
			},
			{	//Stage 41 (3-12)
				{   0,   0,  32,  32,   0,   0,   0 },
				{   4,   0,   0,   0,   0,   8,   8 },
				{   4,   0,  16,   0,   0,  32,   0 },
				{   0,   0,   0,  16,   0, 126,   0 },
			},
			{	//Stage 42 (3-13)
				{   0,  32,  32,   0,   4,   4,   0 },
				{   0,   0,   8,   0,   0,   8,   0 },
				{   0,   4,   0,   0,   0,  32,   0 },
				{   0,   0,   0, 126,   0,   0,   0 },
			},
			{	//Stage 43 (3-14)
				{  32,   0,   4,   0,   4,   0,  32 },
				{  32,   0,   0,   8,   0,   0,   0 },
				{   0,   0,   8,   0, 126,   0,   4 },
				{   0,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 44 (3-15)
				{   0,   4,   4,   0,  32,  32,   0 },
				{   8,   0,   0,   0,   0,   0,   8 },
				{   0,  32,   0,   8,   0,   4,   0 },
				{   0,   0,   0, 126,   0,   0,   0 },
			},
			{	//Stage 45 (4-1)
				{  32,  32,   0,   0,   0,   2,   2 },
				{   0,   0,   8,   0,   8,   0,   0 },
				{   2,   0,   0, 126,   0,   0,  32 },
				{ 128,   0,  16,   0,  16,   0,   0 },
			},
			{	//Stage 46 (4-2)
				{   0,   0,  32,  32,   0,   0,   0 },
				{   2,   0,   0,   0,   0,   8,   8 },
				{   2,   0,  16,   0,   0,  32,   0 },
				{ 128,   0,   0,  16,   0, 126,   0 },
			},
			{	//Stage 47 (4-3)
				{   0,  32,  32,   0,   2,   2,   0 },
				{   0,   0,   8,   0,   0,   8,   0 },
				{   0,   2,   0,   0,   0,  32,   0 },
				{ 128,   0,   0, 126,   0,   0,   0 },
			},
			{	//Stage 48 (4-4)
				{  32,   0,   2,   0,   2,   0,  32 },
				{  32,   0,   0,   8,   0,   0,   0 },
				{   0,   0,   8,   0, 126,   0,   2 },
				{ 128,   0,   0,   0,   0,   0,   0 },
			},
			{	//Stage 49 (4-5)
				{   0,   2,   2,   0,  32,  32,   0 },
				{   8,   0,   0,   0,   0,   0,   8 },
				{   0,  32,   0,   8,   0,   2,   0 },
				{   0,   0, 128, 126,   0,   0,   0 },
			},
			{	//Stage 50 (4-6)
				{  32,  32,   0,   0,   0,   2,   2 },
				{   0,   0,   8,   0,   8,   0,   0 },
				{   2,   0,   0, 126,   0,   0,  32 },
				{ 128,   0,  16,   0,  16,   0,   0 },
			},
			{	//Stage 51 (4-7)
				{   0,   0,  32,  32,   0,   0,   0 },
				{   2,   0,   0,   0,   0,   8,   8 },
				{   2,   0,  16,   0,   0,  32,   0 },
				{ 128,   0,   0,  16,   0, 126,   0 },
			},
			{	//Stage 52 (4-8)
				{   0,  32,  32,   0,   2,   2,   0 },
				{   0,   0,   8,   0,   0,   8,   0 },
				{   0,   2,   0,   0,   0,  32,   0 },
				{ 128,   0,   0, 126,   0,   0, 128 },
			},
			{	//Stage 53 (4-9)
				{  32,   0,   2,   0,   2,   0,  32 },
				{  32,   0,   0,   8,   0,   0,   0 },
				{   0,   0,   8,   0, 126,   0,   2 },
				{ 128,   0,   0,   0,   0,   0, 128 },
			},
			{	//Stage 54 (4-10)
				{   0,   2,   2,   0,  32,  32,   0 },
				{   8,   0,   0,   0,   0,   0,   8 },
				{   0,  32,   0,   8,   0,   2,   0 },
				{   0,   0, 128, 126, 128,   0,   0 },
			},
			{	//Stage 55 (4-11)
				{  32,  32,   0,   0,   0,   2,   2 },
				{   0,   0,   8,   0,   8,   0,   0 },
				{   2,   0,   0, 126,   0,   0,  32 },
				{ 128,   0,  16,   0,  16,   0, 128 },
			},
			{	//Stage 56 (4-12)
				{   0,   0,  32,  32,   0,   0,   0 },
				{   2,   0,   0,   0,   0,   8,   8 },
				{   2,   0,  16,   0,   0,  32,   0 },
				{ 128,   0,   0,  16,   0, 126, 128 },
			},
			{	//Stage 57 (4-13)
				{   0,  32,  32,   0,   2,   2,   0 },
				{   0,   0,   8,   0,   0,   8,   0 },
				{   0,   2,   0,   0,   0,  32,   0 },
				{ 128,   0,   0, 126,   0,   0, 128 },
			},
			{	//Stage 58 (4-14)
				{  32,   0,   2,   0,   2,   0,  32 },
				{  32,   0,   0,   8,   0,   0,   0 },
				{   0,   0,   8,   0, 126,   0,   2 },
				{ 128,   0,   0,   0,   0,   0, 128 },
			},
			{	//Stage 59 (4-15)
				{   0,   2,   2,   0,  32,  32,   0 },
				{   8,   0,   0,   0,   0,   0,   8 },
				{   0,  32,   0,   8,   0,   2,   0 },
				{   0,   0, 128, 126, 128,   0,   0 },
			},
		};

		//Arms types spawned while boss type 1..4 is alive (12 slots, one picked at random)
		MakeArmsBoss_LevelTBL = new int[][] {
			{   2,   2,   2,   2,   4,   4,   4,   4,   8,   8,   8,   8 },	//Boss A
			{   4,   4,   4,   8,   8,   8,  16,  16,  16,  64,  64, 126 },	//Boss B
			{   8,   8,   8,  16,  16,  16,  32,  32,  32,  64,  64, 126 },	//Boss C
			{   2,   2,   2,  16,  16,  16,  32,  32,  32,  64,  64, 126 },	//Boss D
		};

		//Arms types spawned, by stage (12 slots, one picked at random)
		MakeArmsLoop_LevelTBL = new int[][] {
			{   2,   2,   2,   2,   2,   2,   2,   2,   2,   2,   2,   2 },	//Stage 0
			{   2,   2,   2,   2,   2,   2,   2,   2,   2,   2,   2,   2 },	//Stage 1
			{   2,   2,   2,   2,   2,   2,   2,   2,   4,   4,   4,   4 },	//Stage 2
			{   2,   2,   2,   2,   2,   2,   2,   4,   4,   4,   4,   4 },	//Stage 3
			{   2,   2,   2,   2,   2,   2,   4,   4,   4,   4,   4,   4 },	//Stage 4
			{   2,   2,   2,   2,   2,   4,   4,   4,   4,   8,   8,   8 },	//Stage 5
			{   2,   2,   2,   2,   4,   4,   4,   4,   8,   8,   8,   8 },	//Stage 6
			{   2,   2,   2,   2,   4,   4,   4,   4,   8,   8,   8,   8 },	//Stage 7
			{   2,   2,   2,   2,   4,   4,   4,   4,   8,   8,   8,   8 },	//Stage 8
			{   2,   2,   2,   2,   4,   4,   4,   4,   8,   8,   8,   8 },	//Stage 9
			{   2,   2,   2,   4,   4,   4,   8,   8,   8,  16,  16,  16 },	//Stage 10
			{   2,   2,   2,   4,   4,   4,   8,   8,   8,  16,  16,  16 },	//Stage 11
			{   2,   2,   2,   4,   4,   4,   8,   8,   8,  16,  16,  16 },	//Stage 12
			{   2,   2,   2,   4,   4,   4,   8,   8,   8,  16,  16,  16 },	//Stage 13
			{   2,   2,   2,   4,   4,   4,   8,   8,   8,  16,  16,  16 },	//Stage 14
			{   2,   2,   2,   4,   4,   4,   8,   8,  16,  16,  16,  16 },	//Stage 15
			{   2,   2,   2,   4,   4,   4,   8,   8,  16,  16,  16,  16 },	//Stage 16
			{   2,   2,   4,   4,   4,   8,   8,  16,  16,  16,  32,  32 },	//Stage 17
			{   2,   2,   4,   4,   4,   8,   8,  16,  16,  16,  32,  32 },	//Stage 18
			{   2,   2,   4,   4,   4,   8,   8,  16,  16,  16,  32,  32 },	//Stage 19
			{   2,   2,   4,   4,   8,   8,  16,  16,  16,  32,  32, 126 },	//Stage 20
			{   2,   2,   4,   4,   8,   8,  16,  16,  16,  32,  32, 126 },	//Stage 21
			{   2,   2,   4,   4,   8,   8,   8,  16,  16,  32,  32, 126 },	//Stage 22
			{   2,   2,   4,   4,   8,   8,   8,  16,  16,  32,  32, 126 },	//Stage 23
			{   4,   4,   8,   8,   8,  16,  16,  16,  32,  64,  64, 126 },	//Stage 24
			{   4,   4,   8,   8,   8,  16,  16,  16,  32,  64,  64, 126 },	//Stage 25
			{   4,   4,   8,   8,   8,  16,  16,  16,  32,  64,  64, 126 },	//Stage 26
			{   4,   4,   8,   8,   8,  16,  16,  16,  32,  64,  64, 126 },	//Stage 27
			{   4,   4,   8,   8,   8,  16,  16,  16,  32,  64,  64, 126 },	//Stage 28
			{   4,   4,   8,   8,   8,  16,  16,  16,  32,  64,  64, 126 },	//Stage 29
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 30
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 31
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 32
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 33
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 34
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 35
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 36
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 37
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 38
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 39
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 40
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 41
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 42
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 43
			{   4,   4,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 44
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 45
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 46
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 47
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 48
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 49
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 50
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 51
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 52
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 53
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 54
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 55
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 56
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 57
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 58
			{   2,   2,   8,   8,  16,  16,  32,  32,  32,  64,  64, 126 },	//Stage 59
		};

		//NPC spawn rows, stages 0..38 (39 and later are in C_TBL1).
		//Row: { tick, 1 = stagger the start y, NPC type of column 0..6 },
		//65534 = no NPC in that column, 10 = boss prompt; a MAKE_END tick ends the stage.
		NPCLevelTBL = new int[][][] {
			{	// Stage 0 (1-1): the first walkers come down the middle columns, above the ready pumpkins
				{   100, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{   300, 0, 65534, 65534, 65534, 65534,     1, 65534, 65534 },
				{   500, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{   700, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{  1300, 0, 65534, 65534, 65534, 65534,     1, 65534, 65534 },
				{  1500, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  1700, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{  1900, 0, 65534, 65534, 65534, 65534,     1, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 1 (1-2)
				{   100, 0, 65534,     1, 65534, 65534, 65534, 65534, 65534 },
				{   300, 0, 65534, 65534, 65534, 65534,     2, 65534, 65534 },
				{   500, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{   700, 0, 65534,     2, 65534, 65534, 65534, 65534, 65534 },
				{  1300, 0, 65534,     1, 65534, 65534, 65534, 65534, 65534 },
				{  1500, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  1700, 0, 65534, 65534, 65534, 65534, 65534, 65534,     1 },
				{  1900, 0, 65534, 65534,     2, 65534, 65534, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 2 (1-3)
				{   100, 0, 65534, 65534,     2, 65534, 65534, 65534, 65534 },
				{   300, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{   500, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{   700, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{  1300, 0, 65534, 65534, 65534, 65534,     1, 65534, 65534 },
				{  1500, 0, 65534, 65534, 65534, 65534, 65534, 65534,     1 },
				{  1700, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  1900, 0, 65534, 65534, 65534,     2, 65534, 65534, 65534 },
				{  2500, 1, 65534, 65534, 65534,     2,     1, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 3 (1-4)
				{   100, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{   300, 0, 65534, 65534,     2, 65534, 65534, 65534, 65534 },
				{   500, 0, 65534, 65534, 65534,     2, 65534, 65534, 65534 },
				{   700, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  1300, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  1500, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  1700, 0, 65534, 65534, 65534, 65534,     1, 65534, 65534 },
				{  1900, 0, 65534,     1, 65534, 65534, 65534, 65534, 65534 },
				{  2500, 1, 65534, 65534, 65534,     1,     1, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 4 (1-5)
				{   100, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   290, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   480, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{   670, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{  1240, 1, 65534,     1, 65534, 65534, 65534,     1, 65534 },
				{  1430, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  1620, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{  1810, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  2380, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  2570, 1, 65534, 65534,     1,     1, 65534, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 5 (1-6)
				{   100, 0, 65534,     2, 65534, 65534, 65534, 65534, 65534 },
				{   290, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   480, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{   670, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  1240, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  1430, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  1620, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  1810, 0, 65534, 65534, 65534, 65534, 65534, 65534,     2 },
				{  2380, 0, 65534,     2, 65534, 65534, 65534, 65534, 65534 },
				{  2570, 1,     1,     1, 65534, 65534, 65534, 65534,     1 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 6 (1-7)
				{   100, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   290, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{   480, 0, 65534,     2, 65534, 65534, 65534, 65534, 65534 },
				{   670, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  1240, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  1430, 0, 65534, 65534,     2, 65534, 65534, 65534, 65534 },
				{  1620, 0, 65534,     1, 65534, 65534, 65534, 65534, 65534 },
				{  1810, 0, 65534, 65534, 65534,     2, 65534, 65534, 65534 },
				{  2380, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  2570, 1,     2, 65534,     2, 65534, 65534, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 7 (1-8)
				{   100, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   290, 0, 65534, 65534, 65534, 65534, 65534, 65534,     2 },
				{   480, 0, 65534, 65534, 65534, 65534, 65534, 65534,     1 },
				{   670, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{  1240, 1, 65534, 65534,     1,     1, 65534, 65534, 65534 },
				{  1430, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  1620, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  1810, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  2380, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  2570, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  2760, 1, 65534, 65534, 65534,     2, 65534,     1,     2 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 8 (1-9)
				{   100, 0, 65534, 65534,     2, 65534, 65534, 65534, 65534 },
				{   290, 0, 65534, 65534, 65534, 65534,     3, 65534, 65534 },
				{   480, 0, 65534, 65534, 65534, 65534,     1, 65534, 65534 },
				{   670, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  1240, 0, 65534, 65534, 65534, 65534,     3, 65534, 65534 },
				{  1430, 0, 65534, 65534,     2, 65534, 65534, 65534, 65534 },
				{  1620, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{  1810, 0, 65534, 65534, 65534,     3, 65534, 65534, 65534 },
				{  2380, 0, 65534, 65534, 65534, 65534,     1, 65534, 65534 },
				{  2570, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  2760, 0, 65534, 65534,     3, 65534, 65534, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 9 (1-10)
				{   100, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   290, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{   480, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{   670, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{  1240, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{  1430, 0, 65534, 65534,     2, 65534, 65534, 65534, 65534 },
				{  1620, 1, 65534, 65534, 65534, 65534, 65534,     2,     2 },
				{  1810, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  2380, 1,     1, 65534, 65534, 65534,     2, 65534, 65534 },
				{  2570, 0, 65534, 65534,     3, 65534, 65534, 65534, 65534 },
				{  2760, 1,     2, 65534, 65534, 65534, 65534,     1, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 10 (1-11)
				{   100, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   280, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{   460, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   640, 0, 65534,     1, 65534, 65534, 65534, 65534, 65534 },
				{  1180, 0, 65534,     3, 65534, 65534, 65534, 65534, 65534 },
				{  1360, 0, 65534, 65534, 65534,     3, 65534, 65534, 65534 },
				{  1540, 0, 65534, 65534, 65534,     2, 65534, 65534, 65534 },
				{  1720, 1, 65534, 65534,     2, 65534, 65534,     1, 65534 },
				{  2260, 0, 65534,     1, 65534, 65534, 65534, 65534, 65534 },
				{  2440, 0, 65534, 65534, 65534, 65534,     2, 65534, 65534 },
				{  2620, 0, 65534, 65534,     2, 65534, 65534, 65534, 65534 },
				{  2800, 1, 65534,     1,     2, 65534, 65534, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 11 (1-12)
				{   100, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{   280, 0, 65534, 65534, 65534,     2, 65534, 65534, 65534 },
				{   460, 1,     3,     1, 65534, 65534, 65534, 65534, 65534 },
				{   640, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  1180, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{  1360, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{  1540, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{  1720, 0, 65534, 65534, 65534, 65534,     3, 65534, 65534 },
				{  2260, 1,     2, 65534, 65534, 65534, 65534,     1, 65534 },
				{  2440, 0,     3, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  2620, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  2800, 1,     3, 65534, 65534, 65534, 65534, 65534,     1 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 12 (1-13)
				{   100, 1, 65534, 65534,     1, 65534,     1, 65534, 65534 },
				{   280, 1, 65534, 65534, 65534, 65534,     1, 65534,     1 },
				{   460, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{   640, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  1180, 0, 65534, 65534, 65534, 65534, 65534, 65534,     1 },
				{  1360, 0, 65534, 65534, 65534, 65534, 65534, 65534,     2 },
				{  1540, 1, 65534,     1,     1, 65534, 65534, 65534, 65534 },
				{  1720, 0, 65534, 65534, 65534, 65534, 65534,     3, 65534 },
				{  2260, 1, 65534, 65534, 65534, 65534,     2,     2, 65534 },
				{  2440, 0, 65534, 65534, 65534, 65534, 65534,     3, 65534 },
				{  2620, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  2800, 0, 65534, 65534, 65534, 65534, 65534,     3, 65534 },
				{  3340, 1, 65534,     3, 65534, 65534,     2, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 13 (1-14)
				{   100, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{   280, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{   460, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{   640, 0, 65534, 65534, 65534,     3, 65534, 65534, 65534 },
				{  1180, 1,     2, 65534,     1, 65534, 65534, 65534, 65534 },
				{  1360, 1,     1, 65534, 65534,     3, 65534, 65534, 65534 },
				{  1540, 0, 65534, 65534,     2, 65534, 65534, 65534, 65534 },
				{  1720, 0, 65534, 65534, 65534, 65534,     2, 65534, 65534 },
				{  2260, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{  2440, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{  2620, 1, 65534, 65534, 65534,     3, 65534, 65534,     3 },
				{  2800, 0, 65534,     2, 65534, 65534, 65534, 65534, 65534 },
				{  3340, 1,     3, 65534,     1,     2, 65534, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 14 (1-15), boss
				{   100, 0, 65534, 65534, 65534, 65534, 65534, 65534,     1 },
				{   280, 0, 65534, 65534, 65534, 65534, 65534, 65534,     2 },
				{   460, 0, 65534, 65534, 65534, 65534, 65534, 65534,     2 },
				{   640, 0, 65534, 65534, 65534, 65534, 65534, 65534,     1 },
				{  1180, 0, 65534, 65534,     3, 65534, 65534, 65534, 65534 },
				{  1360, 1, 65534,     2, 65534, 65534,     2, 65534, 65534 },
				{  1540, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{  2080, 0, 65534, 65534, 65534,    10, 65534, 65534, 65534 },
				{  2680, 0, 65534,     3, 65534, 65534, 65534, 65534, 65534 },
				{  2860, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  3040, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 15 (2-1)
				{   100, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   280, 0, 65534, 65534, 65534, 65534, 65534,     4, 65534 },
				{   460, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   640, 1,     3, 65534, 65534, 65534, 65534, 65534,     2 },
				{   820, 1,     2, 65534, 65534,     1, 65534, 65534, 65534 },
				{  1360, 0,     4, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  1540, 1,     3, 65534, 65534, 65534, 65534,     1, 65534 },
				{  1720, 0, 65534,     2, 65534, 65534, 65534, 65534, 65534 },
				{  1900, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{  2080, 0,     4, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  2620, 1,     3,     1, 65534, 65534, 65534, 65534, 65534 },
				{  2800, 0, 65534,     1, 65534, 65534, 65534, 65534, 65534 },
				{  2980, 1, 65534,     2,     1, 65534, 65534, 65534, 65534 },
				{  3160, 0, 65534, 65534,     4, 65534, 65534, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 16 (2-2)
				{   100, 0, 65534, 65534, 65534, 65534, 65534, 65534,     3 },
				{   270, 0, 65534, 65534, 65534, 65534, 65534, 65534,     1 },
				{   440, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{   610, 1,     3, 65534, 65534, 65534, 65534,     3, 65534 },
				{   780, 1, 65534, 65534, 65534, 65534,     2,     4, 65534 },
				{  1290, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{  1460, 0, 65534,     2, 65534, 65534, 65534, 65534, 65534 },
				{  1630, 1, 65534, 65534, 65534, 65534, 65534,     4,     1 },
				{  1800, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  1970, 1,     4, 65534, 65534,     1, 65534, 65534, 65534 },
				{  2480, 1, 65534,     2,     1, 65534, 65534, 65534, 65534 },
				{  2650, 0, 65534, 65534, 65534,     2, 65534, 65534, 65534 },
				{  2820, 0, 65534, 65534, 65534,     4, 65534, 65534, 65534 },
				{  2990, 1, 65534, 65534,     1,     2, 65534, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 17 (2-3)
				{   100, 0, 65534, 65534, 65534, 65534, 65534, 65534,     1 },
				{   270, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{   440, 0, 65534, 65534,     3, 65534, 65534, 65534, 65534 },
				{   610, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{   780, 1, 65534, 65534, 65534, 65534,     2,     4, 65534 },
				{  1290, 0, 65534, 65534, 65534, 65534,     4, 65534, 65534 },
				{  1460, 0,     3, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  1630, 1, 65534,     1, 65534,     4, 65534, 65534, 65534 },
				{  1800, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{  1970, 0, 65534, 65534, 65534, 65534, 65534,     4, 65534 },
				{  2480, 0, 65534, 65534, 65534,     3, 65534, 65534, 65534 },
				{  2650, 1,     4, 65534, 65534,     2, 65534, 65534, 65534 },
				{  2820, 0, 65534, 65534, 65534, 65534,     2, 65534, 65534 },
				{  2990, 1, 65534,     3, 65534,     2,     2, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 18 (2-4)
				{   100, 0, 65534, 65534, 65534, 65534, 65534, 65534,     2 },
				{   270, 1, 65534,     2,     1, 65534, 65534, 65534, 65534 },
				{   440, 0, 65534, 65534, 65534, 65534, 65534,     4, 65534 },
				{   610, 1, 65534,     1,     2, 65534, 65534, 65534, 65534 },
				{   780, 1,     3, 65534,     1, 65534, 65534, 65534, 65534 },
				{  1290, 1, 65534,     2, 65534, 65534,     2, 65534, 65534 },
				{  1460, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  1630, 1,     1,     2, 65534, 65534, 65534, 65534, 65534 },
				{  1800, 0, 65534, 65534, 65534, 65534,     1, 65534, 65534 },
				{  1970, 1, 65534, 65534, 65534, 65534, 65534,     1,     2 },
				{  2480, 0, 65534, 65534,     3, 65534, 65534, 65534, 65534 },
				{  2650, 1, 65534, 65534, 65534,     2, 65534, 65534,     2 },
				{  2820, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{  2990, 1,     4, 65534, 65534, 65534,     4, 65534, 65534 },
				{  3160, 1, 65534, 65534, 65534, 65534,     1,     1, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 19 (2-5)
				{   100, 0, 65534, 65534, 65534, 65534,     2, 65534, 65534 },
				{   270, 0, 65534, 65534,     2, 65534, 65534, 65534, 65534 },
				{   440, 1, 65534, 65534, 65534,     2, 65534, 65534,     1 },
				{   610, 1, 65534, 65534,     3, 65534, 65534,     2, 65534 },
				{   780, 0, 65534, 65534,     3, 65534, 65534, 65534, 65534 },
				{  1290, 0, 65534, 65534, 65534, 65534, 65534,     3, 65534 },
				{  1460, 0, 65534, 65534, 65534, 65534, 65534, 65534,     3 },
				{  1630, 0, 65534,     1, 65534, 65534, 65534, 65534, 65534 },
				{  1800, 0, 65534, 65534, 65534, 65534,     3, 65534, 65534 },
				{  1970, 1, 65534, 65534, 65534, 65534,     4,     1, 65534 },
				{  2480, 1,     2, 65534, 65534, 65534,     1, 65534, 65534 },
				{  2650, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  2820, 0, 65534,     4, 65534, 65534, 65534, 65534, 65534 },
				{  2990, 1, 65534, 65534, 65534,     3,     2, 65534, 65534 },
				{  3160, 1, 65534, 65534,     1, 65534,     1, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 20 (2-6)
				{   100, 1, 65534, 65534,     1, 65534,     4, 65534, 65534 },
				{   270, 1, 65534, 65534, 65534,     1,     1, 65534, 65534 },
				{   440, 1, 65534, 65534,     4,     3, 65534, 65534, 65534 },
				{   610, 1,     4, 65534, 65534, 65534, 65534, 65534,     4 },
				{   780, 0, 65534, 65534, 65534,     2, 65534, 65534, 65534 },
				{  1290, 0, 65534, 65534,     3, 65534, 65534, 65534, 65534 },
				{  1460, 0, 65534, 65534, 65534, 65534, 65534, 65534,     4 },
				{  1630, 0, 65534, 65534, 65534,     4, 65534, 65534, 65534 },
				{  1800, 1,     3, 65534, 65534, 65534, 65534, 65534,     2 },
				{  1970, 0, 65534, 65534, 65534,     2, 65534, 65534, 65534 },
				{  2480, 0, 65534,     2, 65534, 65534, 65534, 65534, 65534 },
				{  2650, 1, 65534, 65534, 65534,     2, 65534,     2, 65534 },
				{  2820, 1,     1, 65534, 65534, 65534,     3, 65534, 65534 },
				{  2990, 0, 65534,     3, 65534, 65534, 65534, 65534, 65534 },
				{  3160, 0, 65534, 65534, 65534, 65534, 65534, 65534,     2 },
				{  3670, 1, 65534, 65534,     4,     2, 65534, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 21 (2-7)
				{   100, 1,     2, 65534, 65534, 65534, 65534, 65534,     3 },
				{   270, 1,     2,     1, 65534, 65534, 65534, 65534, 65534 },
				{   440, 1,     3, 65534, 65534, 65534,     3, 65534, 65534 },
				{   610, 1, 65534, 65534,     2, 65534, 65534,     2, 65534 },
				{   780, 1, 65534,     2, 65534, 65534, 65534,     3, 65534 },
				{  1290, 1, 65534,     2, 65534, 65534, 65534, 65534,     1 },
				{  1460, 0, 65534,     1, 65534, 65534, 65534, 65534, 65534 },
				{  1630, 1,     1, 65534, 65534, 65534, 65534,     2, 65534 },
				{  1800, 1, 65534, 65534,     1, 65534, 65534, 65534,     3 },
				{  1970, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  2480, 0, 65534, 65534, 65534, 65534,     2, 65534, 65534 },
				{  2650, 1, 65534, 65534, 65534, 65534,     1, 65534,     1 },
				{  2820, 0, 65534, 65534, 65534, 65534,     1, 65534, 65534 },
				{  2990, 1,     2,     4, 65534, 65534, 65534, 65534, 65534 },
				{  3160, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  3670, 1,     1, 65534, 65534, 65534, 65534, 65534,     3 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 22 (2-8)
				{   100, 0, 65534, 65534, 65534, 65534, 65534,     3, 65534 },
				{   260, 0, 65534, 65534,     5, 65534, 65534, 65534, 65534 },
				{   420, 0, 65534, 65534, 65534, 65534,     1, 65534, 65534 },
				{   580, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   740, 0, 65534,     2, 65534, 65534, 65534, 65534, 65534 },
				{  1220, 1, 65534, 65534, 65534,     1,     5, 65534, 65534 },
				{  1380, 0, 65534, 65534, 65534, 65534, 65534,     3, 65534 },
				{  1540, 1,     1, 65534, 65534, 65534, 65534, 65534,     3 },
				{  1700, 0, 65534, 65534, 65534, 65534, 65534,     4, 65534 },
				{  1860, 1, 65534, 65534, 65534, 65534, 65534,     5,     1 },
				{  2340, 0, 65534, 65534, 65534, 65534, 65534, 65534,     2 },
				{  2500, 1, 65534, 65534,     3, 65534, 65534,     2, 65534 },
				{  2660, 0, 65534,     3, 65534, 65534, 65534, 65534, 65534 },
				{  2820, 0, 65534, 65534, 65534, 65534, 65534,     5, 65534 },
				{  2980, 0,     3, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  3460, 1,     4, 65534, 65534, 65534,     2, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 23 (2-9)
				{   100, 1, 65534, 65534, 65534,     2, 65534, 65534,     1 },
				{   260, 0, 65534, 65534, 65534,     2, 65534, 65534, 65534 },
				{   420, 0, 65534,     5, 65534, 65534, 65534, 65534, 65534 },
				{   580, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   740, 0, 65534, 65534,     2, 65534, 65534, 65534, 65534 },
				{  1220, 1, 65534, 65534,     1, 65534, 65534, 65534,     1 },
				{  1380, 1, 65534, 65534,     5, 65534,     4, 65534, 65534 },
				{  1540, 1, 65534, 65534, 65534, 65534,     3, 65534,     3 },
				{  1700, 1, 65534, 65534, 65534,     5, 65534, 65534,     2 },
				{  1860, 1, 65534,     4, 65534, 65534, 65534, 65534,     5 },
				{  2340, 1, 65534, 65534,     1, 65534,     2, 65534, 65534 },
				{  2500, 1, 65534, 65534, 65534,     1, 65534, 65534,     4 },
				{  2660, 0,     3, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  2820, 0, 65534, 65534, 65534, 65534, 65534, 65534,     4 },
				{  2980, 0, 65534, 65534, 65534, 65534,     3, 65534, 65534 },
				{  3460, 0, 65534, 65534, 65534, 65534, 65534, 65534,     1 },
				{  3620, 1, 65534, 65534,     1, 65534, 65534, 65534,     3 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 24 (2-10)
				{   100, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   260, 0, 65534,     4, 65534, 65534, 65534, 65534, 65534 },
				{   420, 0, 65534, 65534, 65534, 65534,     1, 65534, 65534 },
				{   580, 1,     3, 65534, 65534,     2, 65534, 65534, 65534 },
				{   740, 0, 65534,     4, 65534, 65534, 65534, 65534, 65534 },
				{  1220, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  1380, 0, 65534, 65534, 65534, 65534,     2, 65534, 65534 },
				{  1540, 1, 65534,     1, 65534, 65534,     3, 65534, 65534 },
				{  1700, 0, 65534, 65534, 65534,     4, 65534, 65534, 65534 },
				{  1860, 1, 65534,     4,     2, 65534, 65534, 65534, 65534 },
				{  2340, 0, 65534,     2, 65534, 65534, 65534, 65534, 65534 },
				{  2500, 1,     1, 65534, 65534, 65534, 65534,     1, 65534 },
				{  2660, 1, 65534, 65534,     2, 65534, 65534,     4, 65534 },
				{  2820, 1,     5, 65534, 65534, 65534, 65534, 65534,     3 },
				{  2980, 0, 65534,     4, 65534, 65534, 65534, 65534, 65534 },
				{  3460, 1,     2, 65534, 65534,     5, 65534, 65534, 65534 },
				{  3620, 1, 65534, 65534,     4,     3, 65534,     5, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 25 (2-11)
				{   100, 1, 65534, 65534,     5, 65534, 65534, 65534,     3 },
				{   260, 1, 65534, 65534,     1,     4, 65534, 65534, 65534 },
				{   420, 0, 65534,     5, 65534, 65534, 65534, 65534, 65534 },
				{   580, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{   740, 0, 65534, 65534,     3, 65534, 65534, 65534, 65534 },
				{  1220, 0, 65534, 65534, 65534, 65534, 65534,     4, 65534 },
				{  1380, 1, 65534, 65534, 65534, 65534,     1, 65534,     2 },
				{  1540, 0, 65534, 65534, 65534, 65534, 65534, 65534,     5 },
				{  1700, 0, 65534, 65534, 65534, 65534,     3, 65534, 65534 },
				{  1860, 1, 65534,     1, 65534,     5, 65534, 65534, 65534 },
				{  2340, 0, 65534, 65534, 65534, 65534, 65534, 65534,     2 },
				{  2500, 1,     3, 65534, 65534,     4, 65534, 65534, 65534 },
				{  2660, 0,     5, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  2820, 1,     2,     1, 65534, 65534, 65534, 65534, 65534 },
				{  2980, 1, 65534, 65534,     2,     2, 65534, 65534, 65534 },
				{  3460, 0, 65534, 65534, 65534, 65534, 65534, 65534,     4 },
				{  3620, 1, 65534,     4, 65534, 65534, 65534,     2, 65534 },
				{  3780, 1,     2, 65534, 65534, 65534, 65534,     4,     1 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 26 (2-12)
				{   100, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{   260, 1, 65534,     2, 65534,     1, 65534, 65534, 65534 },
				{   420, 1, 65534,     4,     3, 65534, 65534, 65534, 65534 },
				{   580, 1, 65534,     3, 65534, 65534, 65534,     4,     2 },
				{   740, 1, 65534, 65534, 65534, 65534, 65534,     4,     1 },
				{  1220, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  1380, 0, 65534,     1, 65534, 65534, 65534, 65534, 65534 },
				{  1540, 1, 65534,     1, 65534, 65534, 65534,     1, 65534 },
				{  1700, 0, 65534, 65534,     3, 65534, 65534, 65534, 65534 },
				{  1860, 1, 65534,     5, 65534,     4, 65534, 65534, 65534 },
				{  2340, 0, 65534, 65534, 65534,     2, 65534, 65534, 65534 },
				{  2500, 0, 65534, 65534, 65534, 65534, 65534, 65534,     2 },
				{  2660, 1,     1, 65534,     3, 65534, 65534, 65534, 65534 },
				{  2820, 1,     1,     3, 65534, 65534, 65534, 65534, 65534 },
				{  2980, 0, 65534, 65534, 65534, 65534,     5, 65534, 65534 },
				{  3460, 1, 65534, 65534, 65534,     3, 65534,     5, 65534 },
				{  3620, 0, 65534, 65534,     3, 65534, 65534, 65534, 65534 },
				{  3780, 1, 65534, 65534, 65534, 65534,     2, 65534,     3 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 27 (2-13)
				{   100, 0, 65534, 65534, 65534,     2, 65534, 65534, 65534 },
				{   260, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{   420, 1,     3, 65534, 65534, 65534, 65534, 65534,     3 },
				{   580, 0, 65534, 65534,     3, 65534, 65534, 65534, 65534 },
				{   740, 1,     3,     2, 65534, 65534, 65534, 65534, 65534 },
				{  1220, 0, 65534,     2, 65534, 65534, 65534, 65534, 65534 },
				{  1380, 1,     3, 65534, 65534, 65534, 65534, 65534,     1 },
				{  1540, 1, 65534, 65534, 65534, 65534,     2, 65534,     3 },
				{  1700, 1,     4, 65534,     5, 65534, 65534, 65534, 65534 },
				{  1860, 0,     3, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  2340, 1,     4, 65534, 65534, 65534, 65534,     2, 65534 },
				{  2500, 0,     3, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  2660, 0, 65534,     3, 65534, 65534, 65534, 65534, 65534 },
				{  2820, 1, 65534, 65534,     1, 65534, 65534, 65534,     2 },
				{  2980, 1, 65534, 65534,     3, 65534, 65534, 65534,     4 },
				{  3460, 0, 65534, 65534, 65534, 65534,     1, 65534, 65534 },
				{  3620, 1, 65534, 65534, 65534, 65534, 65534,     2,     3 },
				{  3780, 1, 65534, 65534, 65534,     1, 65534,     1, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 28 (2-14)
				{   100, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   260, 0, 65534, 65534, 65534, 65534, 65534, 65534,     4 },
				{   420, 1,     2, 65534, 65534,     5, 65534, 65534, 65534 },
				{   580, 0, 65534,     4, 65534, 65534, 65534, 65534, 65534 },
				{   740, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{  1220, 1, 65534, 65534,     1, 65534, 65534,     2, 65534 },
				{  1380, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  1540, 1, 65534, 65534, 65534,     3, 65534,     3, 65534 },
				{  1700, 1,     5,     1, 65534, 65534, 65534, 65534, 65534 },
				{  1860, 0, 65534, 65534, 65534, 65534,     4, 65534, 65534 },
				{  2340, 1, 65534,     1, 65534, 65534, 65534, 65534,     4 },
				{  2500, 1, 65534, 65534, 65534, 65534,     3, 65534,     2 },
				{  2660, 1, 65534,     4, 65534, 65534, 65534,     2, 65534 },
				{  2820, 1,     2,     3, 65534, 65534, 65534, 65534, 65534 },
				{  2980, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  3460, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{  3620, 1, 65534,     3, 65534,     2, 65534, 65534, 65534 },
				{  3780, 1, 65534, 65534,     4, 65534, 65534,     5, 65534 },
				{  3940, 1,     2, 65534, 65534, 65534,     3, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 29 (2-15), boss
				{   100, 0, 65534, 65534, 65534, 65534, 65534,     3, 65534 },
				{   250, 0, 65534, 65534,     2, 65534, 65534, 65534, 65534 },
				{   400, 1, 65534, 65534, 65534, 65534,     5,     2, 65534 },
				{   550, 1, 65534, 65534,     1, 65534, 65534, 65534,     2 },
				{   700, 0,     5, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  1150, 1, 65534, 65534,     2, 65534, 65534, 65534,     2 },
				{  1300, 0, 65534, 65534,     2, 65534, 65534, 65534, 65534 },
				{  1450, 1, 65534, 65534, 65534,     1,     5, 65534, 65534 },
				{  1600, 0, 65534, 65534, 65534,     4, 65534, 65534, 65534 },
				{  1750, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{  2200, 0, 65534, 65534, 65534,    10, 65534, 65534, 65534 },
				{  2800, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  2950, 0, 65534,     1, 65534, 65534, 65534, 65534, 65534 },
				{  3100, 0, 65534, 65534, 65534,     3, 65534, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 30 (3-1)
				{   100, 1, 65534, 65534,     3, 65534, 65534,     2, 65534 },
				{   250, 0,     6, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   400, 1,     2, 65534,     1, 65534, 65534, 65534, 65534 },
				{   550, 0, 65534, 65534, 65534, 65534, 65534,     3, 65534 },
				{   700, 0, 65534,     2, 65534, 65534, 65534, 65534, 65534 },
				{   850, 0, 65534, 65534, 65534, 65534, 65534,     6, 65534 },
				{  1300, 0, 65534, 65534,     5, 65534, 65534, 65534, 65534 },
				{  1450, 0,     5, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  1600, 1,     5, 65534,     5, 65534, 65534, 65534, 65534 },
				{  1750, 1,     2, 65534, 65534, 65534, 65534, 65534,     6 },
				{  1900, 1, 65534,     1,     1, 65534, 65534, 65534, 65534 },
				{  2050, 1,     2,     5,     2, 65534, 65534, 65534, 65534 },
				{  2500, 0, 65534, 65534, 65534,     3, 65534, 65534, 65534 },
				{  2650, 0, 65534, 65534, 65534, 65534, 65534, 65534,     6 },
				{  2800, 1, 65534, 65534,     1, 65534, 65534, 65534,     2 },
				{  2950, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{  3100, 0,     3, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  3250, 0, 65534, 65534,     6, 65534, 65534, 65534, 65534 },
				{  3700, 1, 65534,     5, 65534, 65534,     3, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 31 (3-2)
				{   100, 0,     3, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   250, 1, 65534, 65534,     5,     3, 65534, 65534, 65534 },
				{   400, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{   550, 1, 65534, 65534, 65534,     3,     6, 65534, 65534 },
				{   700, 1, 65534, 65534, 65534,     5,     4, 65534, 65534 },
				{   850, 1, 65534,     3, 65534, 65534,     4, 65534, 65534 },
				{  1300, 1, 65534,     2,     1, 65534, 65534, 65534, 65534 },
				{  1450, 1, 65534, 65534,     1, 65534,     3, 65534, 65534 },
				{  1600, 0, 65534, 65534, 65534, 65534, 65534, 65534,     5 },
				{  1750, 1, 65534, 65534,     6, 65534, 65534,     1, 65534 },
				{  1900, 1, 65534, 65534, 65534, 65534,     3, 65534,     1 },
				{  2050, 0, 65534, 65534, 65534, 65534,     6, 65534, 65534 },
				{  2500, 1, 65534,     6, 65534, 65534, 65534, 65534,     2 },
				{  2650, 0,     4, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  2800, 1, 65534,     4, 65534, 65534, 65534,     2, 65534 },
				{  2950, 0,     2, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  3100, 1, 65534, 65534, 65534,     4, 65534,     1, 65534 },
				{  3250, 0, 65534, 65534, 65534, 65534,     1, 65534, 65534 },
				{  3700, 0,     6, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  3850, 1, 65534,     3,     2, 65534,     2, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 32 (3-3)
				{   100, 1, 65534,     6, 65534, 65534,     6, 65534, 65534 },
				{   250, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{   400, 1, 65534, 65534, 65534, 65534, 65534,     4,     5 },
				{   550, 1, 65534, 65534, 65534,     3, 65534,     5, 65534 },
				{   700, 0, 65534, 65534,     6, 65534, 65534, 65534, 65534 },
				{   850, 1, 65534,     5, 65534,     1, 65534, 65534, 65534 },
				{  1300, 1,     2,     3, 65534, 65534, 65534, 65534, 65534 },
				{  1450, 1,     5, 65534,     2, 65534, 65534, 65534, 65534 },
				{  1600, 0, 65534, 65534, 65534,     6, 65534, 65534, 65534 },
				{  1750, 1,     4,     3, 65534, 65534, 65534,     4, 65534 },
				{  1900, 1,     1, 65534, 65534,     3, 65534, 65534, 65534 },
				{  2050, 0, 65534, 65534, 65534,     6, 65534, 65534, 65534 },
				{  2500, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  2650, 0, 65534,     4, 65534, 65534, 65534, 65534, 65534 },
				{  2800, 0, 65534, 65534, 65534,     4, 65534, 65534, 65534 },
				{  2950, 0, 65534, 65534, 65534,     4, 65534, 65534, 65534 },
				{  3100, 1,     2, 65534, 65534, 65534, 65534, 65534,     3 },
				{  3250, 1,     1, 65534,     5, 65534, 65534, 65534,     3 },
				{  3700, 0, 65534, 65534, 65534, 65534, 65534, 65534,     1 },
				{  3850, 1, 65534, 65534, 65534,     6, 65534, 65534,     2 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 33 (3-4)
				{   100, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{   250, 1, 65534,     5, 65534, 65534, 65534, 65534,     1 },
				{   400, 0, 65534, 65534, 65534, 65534, 65534, 65534,     5 },
				{   550, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{   700, 1,     1,     3, 65534, 65534, 65534, 65534, 65534 },
				{   850, 1, 65534,     2, 65534, 65534,     2, 65534, 65534 },
				{  1300, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  1450, 1, 65534, 65534, 65534, 65534,     2,     4, 65534 },
				{  1600, 1, 65534, 65534, 65534, 65534,     1, 65534,     6 },
				{  1750, 1, 65534, 65534, 65534,     6, 65534,     2, 65534 },
				{  1900, 1, 65534, 65534, 65534,     5, 65534, 65534,     5 },
				{  2050, 0, 65534, 65534, 65534, 65534,     3, 65534, 65534 },
				{  2500, 1, 65534,     3, 65534,     1, 65534, 65534, 65534 },
				{  2650, 1, 65534, 65534, 65534,     5,     2, 65534, 65534 },
				{  2800, 1, 65534, 65534, 65534, 65534, 65534,     2,     4 },
				{  2950, 0, 65534, 65534, 65534, 65534, 65534,     3, 65534 },
				{  3100, 1, 65534,     1, 65534,     4, 65534, 65534, 65534 },
				{  3250, 0, 65534, 65534, 65534, 65534, 65534, 65534,     3 },
				{  3700, 0, 65534, 65534, 65534, 65534,     1, 65534, 65534 },
				{  3850, 1, 65534, 65534, 65534, 65534,     1,     3, 65534 },
				{  4000, 1, 65534, 65534,     5,     4, 65534, 65534,     3 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 34 (3-5)
				{   100, 1, 65534, 65534,     4, 65534,     4, 65534, 65534 },
				{   250, 0, 65534, 65534, 65534, 65534, 65534,     6, 65534 },
				{   400, 0, 65534, 65534, 65534, 65534, 65534, 65534,     2 },
				{   550, 1, 65534,     4, 65534,     3, 65534, 65534, 65534 },
				{   700, 1, 65534,     4, 65534, 65534, 65534,     5, 65534 },
				{   850, 1, 65534,     2, 65534, 65534,     6, 65534, 65534 },
				{  1300, 1, 65534, 65534,     3, 65534, 65534,     2, 65534 },
				{  1450, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{  1600, 0, 65534, 65534,     6, 65534, 65534, 65534, 65534 },
				{  1750, 1,     2, 65534, 65534,     5, 65534, 65534, 65534 },
				{  1900, 0, 65534, 65534, 65534,     5, 65534, 65534, 65534 },
				{  2050, 1, 65534, 65534, 65534, 65534,     5, 65534,     6 },
				{  2500, 1, 65534, 65534, 65534,     2, 65534, 65534,     1 },
				{  2650, 0, 65534,     2, 65534, 65534, 65534, 65534, 65534 },
				{  2800, 0, 65534,     6, 65534, 65534, 65534, 65534, 65534 },
				{  2950, 1, 65534, 65534, 65534,     4, 65534,     6, 65534 },
				{  3100, 1, 65534,     6,     2, 65534, 65534, 65534, 65534 },
				{  3250, 1, 65534,     3, 65534, 65534, 65534,     1, 65534 },
				{  3700, 1, 65534,     2, 65534, 65534,     6,     5, 65534 },
				{  3850, 0, 65534, 65534,     2, 65534, 65534, 65534, 65534 },
				{  4000, 1, 65534, 65534, 65534,     3, 65534,     2, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 35 (3-6)
				{   100, 0, 65534, 65534,     4, 65534, 65534, 65534, 65534 },
				{   240, 1, 65534, 65534, 65534,     7, 65534, 65534,     2 },
				{   380, 0, 65534, 65534, 65534, 65534, 65534,     3, 65534 },
				{   520, 1,     2,     2, 65534, 65534, 65534, 65534, 65534 },
				{   660, 1,     3,     1, 65534, 65534, 65534, 65534, 65534 },
				{   800, 0,     7, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  1220, 0, 65534,     6, 65534, 65534, 65534, 65534, 65534 },
				{  1360, 0, 65534, 65534, 65534, 65534, 65534, 65534,     1 },
				{  1500, 1, 65534, 65534,     6,     5, 65534, 65534, 65534 },
				{  1640, 0, 65534, 65534, 65534,     7, 65534, 65534, 65534 },
				{  1780, 1, 65534,     3,     1, 65534, 65534, 65534, 65534 },
				{  1920, 0, 65534, 65534, 65534, 65534, 65534,     6, 65534 },
				{  2340, 1, 65534, 65534, 65534, 65534, 65534,     4,     4 },
				{  2480, 0, 65534,     7, 65534, 65534, 65534, 65534, 65534 },
				{  2620, 0,     5, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  2760, 1, 65534, 65534, 65534,     1, 65534,     1,     5 },
				{  2900, 0, 65534,     6, 65534, 65534, 65534, 65534, 65534 },
				{  3040, 0, 65534, 65534, 65534, 65534, 65534,     7, 65534 },
				{  3460, 0, 65534, 65534, 65534, 65534, 65534,     3, 65534 },
				{  3600, 0, 65534, 65534, 65534,     6, 65534, 65534, 65534 },
				{  3740, 1,     2, 65534,     4, 65534, 65534,     5, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 36 (3-7)
				{   100, 1, 65534, 65534, 65534, 65534,     1, 65534,     2 },
				{   240, 1,     3, 65534, 65534,     2, 65534, 65534, 65534 },
				{   380, 1, 65534,     7, 65534, 65534, 65534,     4, 65534 },
				{   520, 1, 65534,     2, 65534, 65534, 65534, 65534,     4 },
				{   660, 1, 65534, 65534,     5, 65534,     4, 65534, 65534 },
				{   800, 0, 65534, 65534, 65534, 65534, 65534,     4, 65534 },
				{  1220, 1,     4, 65534, 65534,     2, 65534, 65534, 65534 },
				{  1360, 0, 65534,     1, 65534, 65534, 65534, 65534, 65534 },
				{  1500, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  1640, 0, 65534, 65534, 65534, 65534, 65534,     2, 65534 },
				{  1780, 0, 65534,     6, 65534, 65534, 65534, 65534, 65534 },
				{  1920, 1, 65534, 65534, 65534, 65534,     5, 65534,     6 },
				{  2340, 1,     1, 65534, 65534, 65534, 65534,     5, 65534 },
				{  2480, 0, 65534,     6, 65534, 65534, 65534, 65534, 65534 },
				{  2620, 1, 65534,     1, 65534,     6, 65534, 65534, 65534 },
				{  2760, 0, 65534, 65534, 65534,     6, 65534, 65534, 65534 },
				{  2900, 1,     5, 65534,     2, 65534, 65534, 65534, 65534 },
				{  3040, 1,     6, 65534, 65534, 65534, 65534,     2, 65534 },
				{  3460, 1,     1, 65534, 65534, 65534, 65534, 65534,     5 },
				{  3600, 1,     2, 65534,     1, 65534, 65534, 65534, 65534 },
				{  3740, 1,     5, 65534, 65534, 65534, 65534, 65534,     1 },
				{  3880, 1,     2, 65534, 65534,     4, 65534, 65534, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 37 (3-8)
				{   100, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{   240, 1,     3, 65534, 65534, 65534, 65534,     1, 65534 },
				{   380, 0, 65534, 65534, 65534, 65534, 65534,     1, 65534 },
				{   520, 1, 65534, 65534, 65534,     5, 65534,     2, 65534 },
				{   660, 1,     4, 65534, 65534, 65534, 65534,     3, 65534 },
				{   800, 1,     3, 65534, 65534, 65534,     1, 65534, 65534 },
				{  1220, 1,     2, 65534, 65534,     5, 65534, 65534, 65534 },
				{  1360, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  1500, 1, 65534, 65534,     4, 65534,     6, 65534,     5 },
				{  1640, 1,     1, 65534, 65534,     4, 65534, 65534, 65534 },
				{  1780, 1, 65534, 65534, 65534, 65534, 65534,     4,     4 },
				{  1920, 1, 65534,     1, 65534, 65534, 65534, 65534,     4 },
				{  2340, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{  2480, 1, 65534, 65534, 65534, 65534,     5, 65534,     2 },
				{  2620, 1, 65534, 65534,     6, 65534, 65534,     6, 65534 },
				{  2760, 0, 65534, 65534, 65534, 65534, 65534,     4, 65534 },
				{  2900, 0, 65534, 65534, 65534,     6, 65534, 65534, 65534 },
				{  3040, 1, 65534, 65534,     4, 65534, 65534,     3, 65534 },
				{  3460, 1, 65534, 65534,     3, 65534,     5, 65534, 65534 },
				{  3600, 0, 65534, 65534,     4, 65534, 65534, 65534, 65534 },
				{  3740, 0, 65534, 65534, 65534, 65534, 65534, 65534,     3 },
				{  3880, 1, 65534, 65534,     7, 65534, 65534,     2, 65534 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
			{	// Stage 38 (3-9)
				{   100, 1, 65534, 65534,     1,     4, 65534, 65534, 65534 },
				{   240, 0,     5, 65534, 65534, 65534, 65534, 65534, 65534 },
				{   380, 1, 65534, 65534,     5, 65534,     4,     4, 65534 },
				{   520, 1,     5, 65534, 65534, 65534,     6, 65534, 65534 },
				{   660, 0, 65534, 65534, 65534, 65534, 65534, 65534,     4 },
				{   800, 1, 65534,     3, 65534, 65534, 65534, 65534,     6 },
				{  1220, 0, 65534, 65534, 65534, 65534, 65534, 65534,     1 },
				{  1360, 0, 65534, 65534,     1, 65534, 65534, 65534, 65534 },
				{  1500, 0,     1, 65534, 65534, 65534, 65534, 65534, 65534 },
				{  1640, 0, 65534, 65534, 65534, 65534, 65534,     4, 65534 },
				{  1780, 1, 65534, 65534,     6, 65534, 65534, 65534,     3 },
				{  1920, 1,     3,     4, 65534, 65534,     3, 65534, 65534 },
				{  2340, 0, 65534, 65534, 65534,     5, 65534, 65534, 65534 },
				{  2480, 1,     1, 65534,     1, 65534, 65534, 65534, 65534 },
				{  2620, 1,     7, 65534, 65534,     4, 65534, 65534, 65534 },
				{  2760, 0, 65534, 65534,     5, 65534, 65534, 65534, 65534 },
				{  2900, 0, 65534, 65534,     6, 65534, 65534, 65534, 65534 },
				{  3040, 1, 65534, 65534, 65534,     2,     7, 65534, 65534 },
				{  3460, 0, 65534, 65534, 65534,     1, 65534, 65534, 65534 },
				{  3600, 1, 65534, 65534,     4, 65534,     6, 65534, 65534 },
				{  3740, 0, 65534, 65534, 65534, 65534, 65534, 65534,     4 },
				{  3880, 1, 65534, 65534,     5,     2, 65534, 65534,     5 },
				{ MAKE_END, 0, 65534, 65534, 65534, 65534, 65534, 65534, 65534 },
			},
		};
	}

}
