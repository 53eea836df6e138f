/*
 * Keeps the player's settings, item counts, weapon grades, progress and a 16-entry endless score
 * table in static fields, and stores them as one fixed-size binary record in the file named by
 * FILENAME. LoadData reads the file into a shared byte buffer and decodes it field by field, or
 * has ResetData write defaults when the file can't be opened. UpdataData encodes the fields back
 * and rewrites the whole file. Encoding and decoding walk the same buffer with one shared cursor,
 * so SaveBuff and LoadBuff must keep the same field order. Saves are ignored until LoadData has
 * run, because LoadData is what sets C_Global.g_IsSave.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Data;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTPrise;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Scene.C_SceneShop;

import oms.GameEngine.DataAccess;

public class C_Save
{
	/**
	 * Written as the first int of every record; ResetData restores it, but LoadBuff overwrites
	 * g_GameVersion with whatever the file holds and nothing here compares the two.
	 */
	private static final int GAMEVERSIONNUM		= 1001;
	//------------------------------------------------------------------
	private static final String 	FILENAME		= "Pumpkins01.ini"; //儲存檔名
	//------------------------------------------------------------------
	public static final int GAMEVERSION			= 1;	
	
	public static final int SOUNDSTATUS			= 1;
	public static final int MUSICSTATUS			= 1;
	public static final int SHAKESTATUS			= 1;
	public static final int COINNUM				= 1;
	public static final int MINENUM				= 1;
	public static final int BOMBNUM				= 1;
	public static final int FIXNUM				= 1;
	public static final int WAVECOUNT			= 1;
	public static final int PLAYEDSTAGE			= 1;
	public static final int RATEFLAG			= 1;
	public static final int GRADEARMS1			= 1;
	public static final int GRADEARMS2			= 1;
	public static final int GRADEARMS3			= 1;
	public static final int GRADEARMS4			= 1;
	public static final int GRADEARMS5			= 1;
	public static final int GRADEARMS6			= 1;
	public static final int WAVETOZERO			= 1;
	/**
	 * Sixteen score slots at four bytes each make 64 of the record's 123 bytes: 4 for the version
	 * int, 3 one-byte flags, 13 more ints (52 bytes), then the table.
	 */
	public static final int SCOREBUFFMAX		= 16;
	// 3 個布林 + 14 個整數 + 成績表
	public static final int USER_SIZE			= 3+4*14+SCOREBUFFMAX*4;
	//------------------------------------------------------------------		
	public static final int RATE_WAIT			= 0;	// 尚未接觸過彈跳視窗
	public static final int RATE_RATE			= 1;	// 跳到評論去評價
	public static final int RATE_LATER			= 2;	// 稍後再評價
	public static final int RATE_NOSHOW			= 3;	// 再也不答出現此視窗	
	//------------------------------------------------------------------		
	public static int g_GameVersion		= GAMEVERSIONNUM;
	public static boolean g_SoundStatus	= true;		//設定聲音 開or關
	public static boolean g_MusicStatus	= true;		//設定音樂 開or關
	public static boolean g_ShakeStatus	= true;		//設定震動 開or關
	public static int g_PlayedStage 	= 0;		//設定破關的關卡
	public static int g_CoinNum 		= 0;		//目前現金金額
	public static int g_MineNum			= 0;
	public static int g_BombNum			= 0;
	public static int g_FixNum			= 0;
	public static int g_GradeARMS1		= 0;
	public static int g_GradeARMS2		= 0;
	public static int g_GradeARMS3		= 0;
	public static int g_GradeARMS4		= 0;
	public static int g_GradeARMS5		= 0;
	public static int g_GradeARMS6		= 0;
	public static int g_WaveCount		= 0;
	public static int g_RateFlag		= RATE_WAIT;
	
	/**
	 * Kept in descending order by UpDataScores, so index 0 holds the best entry, which getMaxWave
	 * returns.
	 */
	public static int[] g_ScoreBuff = new int[SCOREBUFFMAX];
		
	/**
	 * Staging area for one encoded record, sized USER_SIZE; adding a saved field without raising
	 * USER_SIZE makes SaveInt write past the end of the array.
	 */
	private static byte[] Buff = new byte[USER_SIZE];
	/**
	 * Shared cursor for both directions; SaveBuff and LoadBuff reset it to 0, each SaveInt or
	 * LoadInt moves it 4 bytes, and each SaveBln or LoadBln moves it 1 byte.
	 */
	private static int BuffIdx = 0;
	
	// 讀取存檔------------------------------------------------------------
	public static void LoadData()
	{
		DataAccess UserData = new DataAccess();

		if (UserData.OpenInputFile(C_OPhoneApp.cLib.getMContext(), FILENAME))
		{
			UserData.read(Buff);
			// Padding has to come after read and before LoadBuff, so a shorter file decodes its
			// absent trailing fields as 0 and its flags as false instead of keeping whatever Buff
			// held.
			checkInputFileSize(UserData.inputFileLen);			
			LoadBuff();			
			UserData.CloseInputFile();
		}
		else
		{
			ResetData();
		}
		
		// Turns on UpdataData; before this call every save request is skipped.
		C_Global.g_IsSave = true;
	}
	
	/**
	 * Zeroes Buff from the file length up to USER_SIZE. Example: a 59-byte file leaves bytes 59 to
	 * 122 at 0, so the score table loads as all zeros. A file of USER_SIZE bytes or more changes
	 * nothing.
	 */
	public static void checkInputFileSize(int CurFileSize)
	{
		if ( CurFileSize!= USER_SIZE)
		{
			for ( ; CurFileSize < USER_SIZE; CurFileSize++)
			{
				Buff[CurFileSize] = 0;				
			}
		}		
	}
	
	// 讀取結束------------------------------------------------------------
	
	// 重置資料------------------------------------------------------------
	public static void ResetData()
	{
		// Defaults for a new player: 100 coins, 3 each of mines, bombs and fixes, wave count 1,
		// all grades and scores 0, and all three toggles on.
		g_GameVersion  = GAMEVERSIONNUM;
		g_SoundStatus  = true;
		g_MusicStatus  = true;		
		g_ShakeStatus  = true;
		g_PlayedStage  = 0;								
		g_CoinNum	   = 100;	
		g_MineNum	   = 3;
		g_BombNum	   = 3;
		g_FixNum	   = 3;
		
		g_GradeARMS1   = 0;								
		g_GradeARMS2   = 0;								
		g_GradeARMS3   = 0;								
		g_GradeARMS4   = 0;								
		g_GradeARMS5   = 0;								
		g_GradeARMS6   = 0;								
		g_WaveCount = 1;
		g_RateFlag  = RATE_WAIT;
		
		for ( int i=0; i< SCOREBUFFMAX; i++)
		{
			g_ScoreBuff[i] = 0;
		}
		
		// Encodes the defaults and then writes the file directly, without checking g_IsSave, so a
		// missing file is created while LoadData is still running.
		SaveBuff();
		
		//------------------------
		DataAccess UserData = new DataAccess();
		
		if 	(UserData.OpenOutFile(C_OPhoneApp.cLib.getMContext(), FILENAME)) 
		{
			UserData.write(Buff);
			UserData.CloseOutputFile();
		}
	}
	// 重置結束------------------------------------------------------------
		
	// 存檔資料------------------------------------------------------------
	public static void UpdataData()
	{	
		// Re-encodes and rewrites the whole record on each call; if the file can't be opened, the
		// save is dropped without any report.
		if ( C_Global.g_IsSave)
		{
			SaveBuff();
			
			DataAccess UserData = new DataAccess();
			
			if (UserData.OpenOutFile(C_OPhoneApp.cLib.getMContext(), FILENAME))
			{
				UserData.write(Buff);
				UserData.CloseOutputFile();
			}
		}
	}
	// 存檔結束------------------------------------------------------------	

	// 串buff---------------------------------------------------------
	private static void SaveBuff()
	{
		// Writes fields in exactly the order LoadBuff reads them; moving one field on either side
		// shifts every later field.
		BuffIdx = 0;		

		SaveInt( g_GameVersion);
		SaveBln( g_SoundStatus);
		SaveBln( g_MusicStatus);	
		SaveBln( g_ShakeStatus);	
		SaveInt( g_PlayedStage);	
		SaveInt( g_CoinNum);
		SaveInt( g_MineNum);
		SaveInt( g_BombNum);
		SaveInt( g_FixNum);		
		SaveInt( g_GradeARMS1);
		SaveInt( g_GradeARMS2);
		SaveInt( g_GradeARMS3);
		SaveInt( g_GradeARMS4);
		SaveInt( g_GradeARMS5);
		SaveInt( g_GradeARMS6);
		SaveInt( g_WaveCount);
		SaveInt( g_RateFlag);		
		
		for ( int i=0; i< SCOREBUFFMAX; i++)
		{
			SaveInt( g_ScoreBuff[i]);
		}		
	}
	
	// 解buff
	private static void LoadBuff()
	{
		BuffIdx = 0;	

		g_GameVersion = LoadInt(); 	
		g_SoundStatus = LoadBln();		
		g_MusicStatus = LoadBln();	
		g_ShakeStatus = LoadBln();		
		// Pushes the loaded toggles into the media manager at once, so sound and music follow the
		// saved choice.
		C_OPhoneApp.cLib.getMediaManager().SetSoundEnable(g_SoundStatus);
		C_OPhoneApp.cLib.getMediaManager().SetMediaEnable(g_MusicStatus);
		g_PlayedStage = LoadInt();
		g_CoinNum = LoadInt();
		g_MineNum = LoadInt();
		g_BombNum = LoadInt();
		g_FixNum = LoadInt();		
		g_GradeARMS1 = LoadInt();
		g_GradeARMS2 = LoadInt();
		g_GradeARMS3 = LoadInt();
		g_GradeARMS4 = LoadInt();		
		g_GradeARMS5 = LoadInt();
		g_GradeARMS6 = LoadInt();
		g_WaveCount = LoadInt();
		g_RateFlag = LoadInt();
		
		for ( int i=0; i< SCOREBUFFMAX; i++)
		{
			g_ScoreBuff[i] = LoadInt();
		}
	}
	
	// 專用存檔方法
	private static void SaveInt(int Data)
	{
		// Little-endian: 1001 (0x3E9) becomes bytes 0xE9, 0x03, 0x00, 0x00. Negative values keep
		// their two's-complement bits.
		byte b0 = (byte)( Data		& 0xff);
		byte b1 = (byte)((Data>> 8)	& 0xff);
		byte b2 = (byte)((Data>>16)	& 0xff);
		byte b3 = (byte)((Data>>24)	& 0xff);
				
		Buff[BuffIdx++] = b0;
		Buff[BuffIdx++] = b1;
		Buff[BuffIdx++] = b2;
		Buff[BuffIdx++] = b3;		
	}

	private static void SaveBln(boolean Data)
	{
		if ( Data)
		{
			Buff[BuffIdx++] = 1;	
		}
		else
		{
			Buff[BuffIdx++] = 0;
		}
	}	
	// 專用讀檔方法
	private static int LoadInt()
	{
		byte b0 = Buff[BuffIdx++];
		byte b1 = Buff[BuffIdx++];
		byte b2 = Buff[BuffIdx++];		
		byte b3 = Buff[BuffIdx++];

		// Masking with 0xff undoes sign extension: byte 0xE9 reads as -23 but contributes 233, so
		// 0xE9, 0x03, 0, 0 rebuilds 1001.
		return (	     b0 & 0xff) |
				   ((int)b1 & 0xff)<< 8 |
				   ((int)b2 & 0xff)<<16 |
				   ((int)b3 & 0xff)<<24;
	}
	
	private static boolean LoadBln()
	{
		Boolean Data;
		
		// Only a byte of exactly 1 counts as true; 0 and any other value read as false.
		if ( Buff[BuffIdx++] == 1)
		{
			Data = true;
		}
		else
		{
			Data = false;
		}
		
		return Data;
	}
	
	//-----------------------------------------------------
	public static void UpDataPlayedStage( int Stage)
	{
		// Keeps the highest stage reached, so replaying an earlier stage never lowers it.
		if ( Stage > g_PlayedStage)
		{
			g_PlayedStage = Stage;
		}
	}
	
	public static void UpDataRateFlag( int RateFlag)
	{
		g_RateFlag = RateFlag;
	}	
	
	public static int getMaxWave()
	{
		return g_ScoreBuff[0];
	}	
	
	// 更新成績
	public static void UpDataScores( int Scores)
	{
		// Scores from any other play mode are ignored.
		if (C_Global.g_PlayMode == C_DEF.PLAY_ENDLESS)
		{
			// The new score replaces the lowest entry in the descending table when it is higher.
			// The pass below re-sorts all 16 entries from high to low, so g_ScoreBuff[0] ends up
			// as the best score.
			g_ScoreBuff[15] = Math.max(g_ScoreBuff[15], Scores);
			
			// Pass i swaps any larger later entry into slot i, so slot i ends as the maximum of
			// slots i to 15. Example: a table whose last entry is 10 and a new score of 30 puts 30
			// in slot 15, then the swaps carry it up past every smaller entry.
			for (int i=0; i < SCOREBUFFMAX; i++)
			{
				for (int j=i; j < SCOREBUFFMAX; j++)
				{
					if (g_ScoreBuff[i] < g_ScoreBuff[j])
					{
						int temp    = g_ScoreBuff[i];
						g_ScoreBuff[i] = g_ScoreBuff[j];
						g_ScoreBuff[j] = temp;
					}
				}
			}
		}
	}	
	//------------------------驚喜結算---------------------------
	public static void CoinPrise( int Type)
	{
		// Adds 20, 10 or 100 coins to both the saved total and C_Global.g_CollectCoin; type 4 and
		// any unlisted type add nothing.
		switch ( Type)
		{
		case C_EVTPrise.TYPE_GOLDCOIN:
			g_CoinNum += 20;
			C_Global.g_CollectCoin+= 20;
			break;
			
		case C_EVTPrise.TYPE_SILVERCOIN:
			g_CoinNum += 10;
			C_Global.g_CollectCoin+= 10;
			break;
			
		case C_EVTPrise.TYPE_DIAMOND:
			g_CoinNum += 100;
			C_Global.g_CollectCoin+= 100;
			break;
			
		case 4:
			break;
		}
		// Set after every type, including those that add no coins.
		C_Global.g_CoinNumZoomDLY = 8;
	}
	// 升級道具參數--------------------------------------------------
	public static void UpGradePropPara( int ID)
	{
		// Each purchase raises one count by 1; an unlisted ID changes nothing, and no upper limit
		// is checked here.
		switch ( ID)
		{
		case C_SceneShop.TYPE_FIX:
			g_FixNum++;
			break;
			
		case C_SceneShop.TYPE_MINE:
			g_MineNum++;
			break;	
			
		case C_SceneShop.TYPE_BOMB:
			g_BombNum++;
			break;			
		
		case C_SceneShop.TYPE_ARMS1:
			g_GradeARMS1++;
			break;
			
		case C_SceneShop.TYPE_ARMS2:
			g_GradeARMS2++;
			break;
			
		case C_SceneShop.TYPE_ARMS3:
			g_GradeARMS3++;
			break;
			
		case C_SceneShop.TYPE_ARMS4:
			g_GradeARMS4++;
			break;
			
		case C_SceneShop.TYPE_ARMS6:
			g_GradeARMS6++;
			break;			
			
		case C_SceneShop.TYPE_ARMS5:
			g_GradeARMS5++;
			break;					
		}
	}
	
	public static int getPropPara( int ID)
	{
		int Data = 0;
		
		// Returns -1 for an unlisted ID, unlike getArmsPara, which falls back to a grade.
		switch ( ID)
		{
		case C_SceneShop.TYPE_FIX:
			Data = g_FixNum;
			break;
			
		case C_SceneShop.TYPE_MINE:
			Data = g_MineNum;
			break;	
			
		case C_SceneShop.TYPE_BOMB:
			Data = g_BombNum;
			break;			
		
		case C_SceneShop.TYPE_ARMS1:
			Data = g_GradeARMS1;
			break;
			
		case C_SceneShop.TYPE_ARMS2:
			Data = g_GradeARMS2;
			break;
			
		case C_SceneShop.TYPE_ARMS3:
			Data = g_GradeARMS3;
			break;
			
		case C_SceneShop.TYPE_ARMS4:
			Data = g_GradeARMS4;
			break;
			
		case C_SceneShop.TYPE_ARMS6:
			Data = g_GradeARMS6;
			break;
			
		case C_SceneShop.TYPE_ARMS5:
			Data = g_GradeARMS5;
			break;							
			
		default:
			Data = -1;
		}
		
		return Data;
	}
	
	// 取得武器參數--------------------------------------------------
	public static int getArmsPara( int ArmsType)
	{
		int Data = 0;
		
		// Any unlisted type falls through default to g_GradeARMS1 rather than to an error value.
		switch ( ArmsType)
		{
		default:
			Data = g_GradeARMS1;
			break;
			
		case C_TBL.T_ARMS2:
			Data = g_GradeARMS2;
			break;
			
		case C_TBL.T_ARMS3:
			Data = g_GradeARMS3;
			break;
			
		case C_TBL.T_ARMS4:
			Data = g_GradeARMS4;
			break;
			
		case C_TBL.T_ARMS5:
			Data = g_GradeARMS5;
			break;
			
		case C_TBL.T_ARMS6:
			Data = g_GradeARMS6;
			break;			
		}
		
		return Data;
	}
}
