package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** Job 1 with job 9's reading: main opens, reads the save, the logo fades in and out and the main menu comes up with its music. */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startReachesTheMainMenu() throws Exception
	{
		// A save left by an earlier play: sound and music on, 1234 coins (little-endian at byte 11).
		byte[] save = new byte[C_Save.USER_SIZE];
		save[4] = save[5] = 1;
		save[11] = (byte) 0xd2;
		// 4 · 256 + 0xd2 (210) = 1234.
		save[12] = 4;
		Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Pumpkins01.ini").toPath(), save);
		GameDriver game = new GameDriver();
		game.waitForMenu();
		assertEquals("the save is read at start", 1234, C_Save.g_CoinNum);
		game.frames(20);
		// The screenshot path can be set with the system property screenshot.
		game.saveScreen(new File(System.getProperty("screenshot", "target/screen-menu.png")));
		// The Story button is drawn where the menu puts it, over the background.
		assertNotEquals(game.pixel(10, 240), game.pixel(248, 170));
		assertTrue(C_OPhoneApp.cLib.getMediaManager().CH_MediaIsPlaying(0));
	}
}
