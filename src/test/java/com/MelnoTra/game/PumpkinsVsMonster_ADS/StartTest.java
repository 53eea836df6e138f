package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: main opens, the logo fades in and out and the main menu comes up with its music. */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startReachesTheMainMenu() throws Exception
	{
		GameDriver game = new GameDriver();
		game.waitFor("the main menu", () -> C_Global.g_GameMode == 5 && C_Global.g_GameState == 16);
		game.frames(20);
		game.saveScreen(new File(System.getProperty("screenshot", "target/screen-menu.png")));
		// The Story button is drawn where the menu puts it, over the background.
		assertNotEquals(game.pixel(10, 240), game.pixel(248, 170));
		assertTrue(C_OPhoneApp.cLib.getMediaManager().CH_MediaIsPlaying(0));
	}
}
