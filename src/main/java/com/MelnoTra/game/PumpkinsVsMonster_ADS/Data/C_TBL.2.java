package com.MelnoTra.game.PumpkinsVsMonster_ADS.Data;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;

/*
 * Lookup tables and helpers that map arms and NPC types to table indexes and read attack,
 * health, speed and spawn values, plus the boss spawn loop.
 */
public class C_TBL
{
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
	
	public static final int ARMSATTACKTBL[];
	
	public static final int ArmsVSNpcTBL[][];

		
	/**
	 * Only these six arms types have their own rows. Any other value, including zero, falls back
	 * to row 0, so row 0 of every arms table is the default entry.
	 */
	public static int getArmsTypeIdx(int ArmsType)
	{
		switch(ArmsType)
		{
			case 4:
				return 1;
			case 8:
				return 2;
			case 16:
				return 3;
			case 32:
				return 4;
			case 64:
				return 5;
			case 126:
				return 6;
		}
		return 0;		
	}
	
	/**
	 * NPC type N maps to index N-1 (for example, 8 gives 7, the last entry). Type 1 and any
	 * unknown type share index 0. The NPC tables must therefore stay in type order with type 1
	 * first.
	 */
	public static int getNPCTypeIdx(int NPCType)
	{
		switch(NPCType)
		{
			case 2:
				return 1;
			case 3:
				return 2;
			case 4:
				return 3;
			case 5:
				return 4;
			case 6:
				return 5;
			case 7:
				return 6;
			case 8:
				return 7;
		}
		return 0;
	}
	
	public static int getNPCAttack(int NPCType){
		return NPCATTACKTBL[getNPCTypeIdx(NPCType)];
	}
	
	public static int getNPCMoveSpeed(int NPCType){
		return NPCMOVESPEEDTBL[getNPCTypeIdx(NPCType)];
	}
	
	public static int getNPCHeadlth(int NPCType){
		int Headlth = NPCHEALTHTBL[getNPCTypeIdx(NPCType)];
		
		switch(C_Global.g_SceneIdx)
		{
			case 1:
				Headlth += (Headlth * 0.0f);
				break;
			case 2:
				Headlth += (Headlth * 0.0f);
				break;
			case 3:
				Headlth += (Headlth * 0.0f);
				break;
		}
		return (int)Headlth;
	}
	
	/**
	 * The upgrade level is read with the raw arms type, not the table index.
	 */
	public static int getArmsAttack(int ArmsType){
		int Attack = ARMSATTACKTBL[getArmsTypeIdx(ArmsType)];
		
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
		
		return (int)Attack;
	}
	
	public static int getArmsVSNpcAttack(int ArmsType,int NPCType){
		int Attack = ArmsVSNpcTBL[getArmsTypeIdx(ArmsType)][getNPCTypeIdx(NPCType)];
		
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
		
		return (int)Attack;
	}
	
	/* NPCの出現テーブル */
	public static final int NPCLevelTBL[][][];
	
	private static final int LevelMakeArmsMAXTBL[];
	private static final int BossMakeArmsDlyTBL[];
	private static final int LevelMakeArmsDlyTBL[];
	private static final int MakeArmsBoss_LevelTBL[][];
	
	private static final int MakeArmsLoop_LevelTBL[][];
	
	public static int getMakeArmsMAX(int Stage){return LevelMakeArmsMAXTBL[Stage];}
	
	/**
	 * Boss types 1 to 4 replace the per-stage delay with BossMakeArmsDlyTBL[type-1]. Any other
	 * boss type uses the stage row.
	 */
	public static int getMakeArmsDly(int Stage){
		switch(C_Global.g_MakeBossType)
		{
			case 1:
				return BossMakeArmsDlyTBL[0];
			case 2:
				return BossMakeArmsDlyTBL[1];
			case 3:
				return BossMakeArmsDlyTBL[2];
			case 4:
				return BossMakeArmsDlyTBL[3];
	  }
			return LevelMakeArmsDlyTBL[Stage];
	}
	
	/**
	 * Boss types 1 to 4 use MakeArmsBoss_LevelTBL[type-1] and ignore Stage. Any other boss type
	 * indexes MakeArmsLoop_LevelTBL by stage.
	 */
	public static int getMakeArmsArea(int Stage,int Idx)
	{
		switch(C_Global.g_MakeBossType)
		{
			case 1:
				return MakeArmsBoss_LevelTBL[0][Idx];
			case 2:
				return MakeArmsBoss_LevelTBL[1][Idx];
			case 3:
				return MakeArmsBoss_LevelTBL[2][Idx];
			case 4:
				return MakeArmsBoss_LevelTBL[3][Idx];
		}
			return MakeArmsLoop_LevelTBL[Stage][Idx];
	}
	/**
	 * This returns true only for boss types 3 and 4, which means a boss spawn loop handled this
	 * frame. Every other type returns false.
	 */
	public static boolean MakeNPCLoop_Boss(){
		
		switch(C_Global.g_MakeBossType)
		{
		case 3:

		// This fires once every 192 VBL counts, when the count is a multiple of 64*3.
		if(C_OPhoneApp.cLib.getVBLCount()%(64*3) == 0)
		{
			int Rate;
			int Num;

			// Rate is 0 to 3 and Num is 1 to 3. Rates 2 and 3 send the same message, so that
			// message is picked half the time.
			Rate = C_PUB.Random(4);
			Num = C_PUB.Random(3)+1;
 
			switch(Rate)
			{
				case 0:
					// For boss type 3 this message is sent only on a further 1-in-2 roll, a
					// quarter of the time overall. Boss type 4 sends it on every rate-0 roll.
					if(C_PUB.Random(2)==0){C_OPhoneApp.cLib.getMessageMgr().SendMessage(40, 54, 7, 	1, 0, 0);}
					break;
				case 1:
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(40, 54, 3, 1, 0, 0);
					break;
				case 2:
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(40, 54, 1, 	Num, 0, 0);
					break;
				case 3:
					C_OPhoneApp.cLib.getMessageMgr().SendMessage(40, 54, 1, 	Num, 0, 0);
					break;
			}
		}

		return true;

		case 4:	
			
			if(C_OPhoneApp.cLib.getVBLCount()%(64*3) == 0)
			{
				int Rate;
				int Num;

				Rate = C_PUB.Random(4);
				Num = C_PUB.Random(3)+1;
	 
				switch(Rate)
				{
					case 0:
						C_OPhoneApp.cLib.getMessageMgr().SendMessage(40, 54, 7, 	1, 0, 0);
						break;
					case 1:
						C_OPhoneApp.cLib.getMessageMgr().SendMessage(40, 54, 3, 1, 0, 0);
						break;
					case 2:
						C_OPhoneApp.cLib.getMessageMgr().SendMessage(40, 54, 1, 	Num, 0, 0);
						break;
					case 3:
						C_OPhoneApp.cLib.getMessageMgr().SendMessage(40, 54, 1, 	Num, 0, 0);
						break;
				}
			}

			return true;	
	}
	
			return false;
	}

	/**
	 * Stage 39 and later read C_TBL1 with the stage shifted down by 39, so stage 41 reads index 2
	 * there.
	 */
	public static int ReadNPCLevelTBL(int Stage ,int AttackWave,int Idx)
	{		
		// stages from 39 on are kept in C_TBL1
		if(Stage < 39)
		{
			return NPCLevelTBL[Stage][AttackWave][Idx];
		}
		
		return C_TBL1.NPCLevelTBL[Stage-39][AttackWave][Idx];
	}

}
