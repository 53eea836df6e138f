package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5's rate prompt: a stage past 25 opens with it; Rate opens the store page and the choice is saved. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest
{
	@Test
	public void rateOpensTheStorePage() throws Exception
	{
		GameDriver game = new GameDriver();
		game.waitForMenu();
		// The save reaches stage 26, past 25, so the rate prompt comes before play.
		C_Save.g_PlayedStage = 26;
		game.openStage(26);
		game.startPlay();
		// State 14 is the rate prompt.
		assertEquals(14, C_Global.g_GameState);
		game.frames(10);
		// (80, 316) is Rate; (160, 316) is Later, as VibrationTest taps it.
		game.tap(80, 316);
		game.waitFor("play after the prompt", () -> C_Global.g_GameState == 7);
		Intent store = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.MelnoTra.game.PumpkinsVsMonster_ADS", store.getDataString());
		assertEquals(1, C_Save.g_RateFlag);
		// Leaving play writes the choice to the save.
		game.tap(300, 22);
		game.waitFor("the pause menu", () -> C_Global.g_GameState == 11);
		game.tap(160, 274);
		game.waitFor("level select", () -> C_Global.g_GameMode == 9 && C_Global.g_GameState == 16);
		assertEquals(1, game.savedInt(55));
	}
}
