/*
 * Checks C_Save against Pumpkins01.ini in the app's files folder: defaults are written when the
 * file is missing, fields sit at fixed little-endian offsets and read back, a short file reads as
 * zeros, and no write happens before a load. The score table's ordering and the played-stage rules
 * are also covered.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9's rules: Pumpkins01.ini's layout, reading it back, short files, and the score table. */
@RunWith(RobolectricTestRunner.class)
public class SaveRulesTest
{
	private File file;

	@Before
	public void engine()
	{
		file = new File(GameDriver.engine().GetActivity().getFilesDir(), "Pumpkins01.ini");
	}

	@Test
	public void aMissingFileIsReplacedByDefaultsAndValuesComeBackFromTheLayout() throws Exception
	{
		// With no file, LoadData writes a default save of USER_SIZE bytes holding 100 coins.
		C_Save.LoadData();
		assertTrue(C_Global.g_IsSave);
		assertEquals(C_Save.USER_SIZE, file.length());
		assertEquals(100, C_Save.g_CoinNum);
		C_Save.g_MusicStatus = false;
		C_Save.g_PlayedStage = 17;
		C_Save.g_CoinNum = 0x01020304;
		C_Save.g_ScoreBuff[15] = 9;
		C_Save.UpdataData();
		ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
		// Layout: int 1001 at byte 0, single-byte switches at 4 to 6, played stage at 7 and coins
		// at 11. Score entry 15 lies at 3 + 56 + 60 = 119, so the table starts at byte 59.
		assertEquals(1001, b.getInt(0));
		assertArrayEquals(new byte[] {1, 0, 1}, new byte[] {b.get(4), b.get(5), b.get(6)});
		assertEquals(17, b.getInt(7));
		assertEquals(0x01020304, b.getInt(11));
		assertEquals(9, b.getInt(3 + 4 * 14 + 15 * 4));
		C_Save.g_CoinNum = 0;
		C_Save.g_MusicStatus = true;
		C_Save.LoadData();
		assertEquals(0x01020304, C_Save.g_CoinNum);
		assertFalse(C_Save.g_MusicStatus);
		assertFalse("the music switch read back goes to the media manager", C_OPhoneApp.cLib.getMediaManager().GetMediaStatus());
	}

	@Test
	public void aShortFileLoadsZerosPastItsEnd() throws Exception
	{
		// An 11-byte file stops right after the played stage. Coins read as 0 and overwrite 50,
		// byte 4 gives sound on, and byte 5 gives music off.
		byte[] head = new byte[11];
		head[4] = 1;
		head[7] = 3;
		Files.write(file.toPath(), head);
		C_Save.g_CoinNum = 50;
		C_Save.g_MusicStatus = true;
		C_Save.LoadData();
		assertTrue(C_Save.g_SoundStatus);
		assertFalse(C_Save.g_MusicStatus);
		assertEquals(3, C_Save.g_PlayedStage);
		assertEquals(0, C_Save.g_CoinNum);
	}

	@Test
	public void nothingIsWrittenBeforeTheSaveIsLoaded()
	{
		// With g_IsSave false, UpdataData creates no file.
		C_Global.g_IsSave = false;
		C_Save.UpdataData();
		assertFalse(file.exists());
	}

	@Test
	public void endlessWavesEnterTheTableInOrderAndStagesOnlyMoveForward()
	{
		// In play mode 2, waves 4, 9 and 6 enter the table from highest to lowest. A mode 1 score
		// of 20 leaves the top wave at 9, and the played stage stays at 5 when 2 is offered.
		C_Global.g_PlayMode = 2;
		C_Save.UpDataScores(4);
		C_Save.UpDataScores(9);
		C_Save.UpDataScores(6);
		assertEquals(9, C_Save.getMaxWave());
		assertArrayEquals(new int[] {9, 6, 4, 0}, java.util.Arrays.copyOf(C_Save.g_ScoreBuff, 4));
		C_Global.g_PlayMode = 1;
		C_Save.UpDataScores(20);
		assertEquals(9, C_Save.getMaxWave());
		C_Save.UpDataPlayedStage(5);
		C_Save.UpDataPlayedStage(2);
		assertEquals(5, C_Save.g_PlayedStage);
	}
}
