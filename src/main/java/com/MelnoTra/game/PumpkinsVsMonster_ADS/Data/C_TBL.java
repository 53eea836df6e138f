package com.MelnoTra.game.PumpkinsVsMonster_ADS.Data;

/**
 * Holds only static final constants and tables. The array fields declared without an initializer
 * must each be assigned exactly once in a static initializer, or the class will not compile.
 */
public class C_TBL {
	
	//OFFSET
	final public static int OFFSET_TRUE		= 1;
	final public static int OFFSET_FALSE	= 0;
	
	final public static int MINEATTACK = 30;
	final public static int BOMBATTACK = 30;
	
	//T_をつけた構造体になっている...その時にpuplicなデータとユニットの戦闘能力
	final public static int T_OBST		=0x80;
	final public static int T_ARMS1		=0x02;
	final public static int T_ARMS2		=0x04;
	final public static int T_ARMS3		=0x08;
	final public static int T_ARMS4		=0x10;
	final public static int T_ARMS5		=0x20;
	final public static int T_ARMS6		=0x40;
	final public static int T_NPC1		=0x01;
	final public static int T_NPC2		=0x02;
	final public static int T_NPC3		=0x03;
	final public static int T_NPC4		=0x04;
	final public static int T_NPC5		=0x05;
	final public static int T_NPC6		=0x06;
	final public static int T_NPC7		=0x07;
	final public static int T_NPC8		=0x08;
	final public static int T_BOSS		=   10;
	
	/**
	 * Takes its value from T_NPC2, so changing T_NPC2 moves this start value with it.
	 */
	final public static int T_NPCBEG = T_NPC2;
	
	
	/**
	 * 0x007e is T_ARMS1 through T_ARMS6 OR-ed together (0x02+0x04+...+0x40). T_NULL sets every low
	 * bit except bit 0, so it also overlaps T_SHARE.
	 */
	final public static int T_NULL =0xfffe;
	final public static int T_SHARE=0x007e;
	
	
	final private static int OTHERSECTIONBEG = 39;
	final public static int SUBATTACK		=	2;
	final public static int ADDEATTACK		=	10;
	
	/**
	 * Integer.MAX_VALUE cannot collide with any real table value, so it can serve as a terminator.
	 */
	public static final int MAKE_END	=	Integer.MAX_VALUE;
	
	final public static int MAKEARMSAREA	=	12;
	
	
	//　強化アイテム取得でアーム力アップ
	final public static float ARMSUPGRADE1	=	0.0f;
	final public static float ARMSUPGRADE2	=	0.0f;
	final public static float ARMSUPGRADE3	=	0.0f;
	
	
	//つぎの表はもっと多次元にしてトータルで表にしたほうがイイ !!!!!!!!!
	public final static int ARMS1ATTACK	=		10;
	public final static int ARMS2ATTACK	=		10;
	public final static int ARMS3ATTACK	=		10;
	public final static int ARMS4ATTACK	=		10;
	public final static int ARMS5ATTACK	=		10;
	public final static int ARMS6ATTACK	=		25;
	public final static int ARMS7ATTACK	=		0;
	public static final int	[]	ARMSATTACKTBL;
	
	
	//アームとNPCの相性
	public static final int [][] ArmsVSNpcTBL;
	
	
	//NPCの種類
	final  public static int	NPC1HEALTH	=	10;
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
	final  public static int	NPC8ATTACK	=	50;
	/**
	 * Indexed by NPC kind minus one: T_NPC1 maps to index 0 and T_NPC8 to index 7. NPCATTACKTBL
	 * and NPCMOVESPEEDTBL follow the same order, so all three must keep eight entries in step.
	 */
	public static final int	[]	NPCHEALTHTBL	=	{
		NPC1HEALTH,		NPC2HEALTH,		NPC3HEALTH,		NPC4HEALTH,
		NPC5HEALTH,		NPC6HEALTH,		NPC7HEALTH,		NPC8HEALTH	};
	
	public static final int	[]	NPCATTACKTBL	=	{
		NPC1ATTACK,		NPC2ATTACK,		NPC3ATTACK,		NPC4ATTACK,
		NPC5ATTACK,		NPC6ATTACK,		NPC7ATTACK,		NPC8ATTACK	};

	
	//最大体力で割るとyが出る、これで段階を見てる。半分以下と１／４以下でY座標を変化させる
	final  public static int	BOSSYHHITSPEED1	=	0x4000;
	final  public static int	BOSSYHHITSPEED2	=	0x8000;
	final  public static int	BOSSYHHITSPEED3	=	0x10000;	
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

	public static final int [] NPCMOVESPEEDTBL =	{
		NPC1SPEED,			NPC2SPEED,			NPC3SPEED,			NPC4SPEED,
		NPC5SPEED,			NPC6SPEED,			NPC7SPEED,			NPC8SPEED	};
	
	
	final  public static int NPCBYHHITSPEED1 =	0x4000;
	/**
	 * 0x18000 is 1.5 and 0x30000 is 3.0 in the same scale.
	 */
	final  public static int NPCBYHHITSPEED2 =	0x18000;
	final  public static int NPCBYHHITSPEED3 =	0x30000;
	
	public static final int [] NPCBYHHITSPEEDTBL	={
		NPCBYHHITSPEED1,	NPCBYHHITSPEED2,	NPCBYHHITSPEED3	};

	
	//パーセント
	final  public static float NPCHEALTHUPGRADE1  =		0.0f;
	final  public static float NPCHEALTHUPGRADE2  =		0.0f;
	final  public static float NPCHEALTHUPGRADE3  =		0.0f;
	
	
	//各ボスごとの移動速度
	final  public static int BOSSASPEED =		0x4000;
	final  public static int BOSSBSPEED =		0x4000;
	final  public static int BOSSCSPEED =		0x4000;
	final  public static int BOSSDSPEED =		0x3000;
	
	
	//ボスの体力
	final public static int BOSSAHEALTH =		350;
	final public static int BOSSBHEALTH =		450;
	final public static int BOSSCHEALTH =		1200;
	final public static int BOSSDHEALTH =		1500;
	
	//ボスの攻撃力
	final public static int BOSSA_B  =				35;
	final public static int BOSSC_B  =				35;
	final public static int BOSSD_B1 =				35;
	final public static int BOSSD_B2 =				100;
	
	final public static int BOSSCATTACK  =				35;
	final public static int BOSSDATTACK = 				35;
	
	
	//たぶんゲームオーバーとかそこらへんあたりの各プレイヤーに対してのステ
	final  public static int	WALLHEALTH	=	100;
	
	
	//データテーブル群
	public final static int	[]	SCRTBL;
	
	public final static int	[]	TESTNUMTBL;
	
	public final static int	[]	COINNUMTBL;
	
	public final static int	[]	PROPNUMTBL;
	
	
	//イベントテーブル群
	final private static int[] EVTNULL00ACT;
	public final static int	[][]	EVTNULLACT;
	
	
	final private static int	[]	LevelMakeArmsMAXTBL;
	final private static int	[]	BossMakeArmsDlyTBL;
	final private static int	[]	LevelMakeArmsDlyTBL;
	
	
	public final static int[][][]	InitLevelArmsTBL;
	
	private static final int[][]	MakeArmsBoss_LevelTBL;
	private static final int[][]	MakeArmsLoop_LevelTBL;
	
	
	public static final int	NULL	=	0;
	
	
	//各レベルのNPCの体力・攻撃力・速度
	public static final int	[][][]	NPCLevelTBL;

}
