/*
 * Sets a saved wave of 5 and opens the Endless choice three times to test each button. Back (248,
 * 310) must return to the menu. Continue (248, 240) must enter the endless shop with wave 5 kept,
 * and still show 5 at offset 51 of the save after leaving by the back key. New game (248, 170)
 * must enter the shop with the wave reset to 1.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: with a saved wave above 1, Endless offers New game, Continue and Back, and each does what it says. */
@RunWith(RobolectricTestRunner.class)
public class EndlessContinueTest
{
	private static void openEndlessChoice(GameDriver game)
	{
		game.tap(248, 240);
		// The wait also needs the Back sprite drawn in full, so the taps that follow land on
		// buttons that are in place, not just on state 17.
		game.waitFor("New game, Continue and Back", () -> C_Global.g_GameState == 17 && game.shows(R.drawable.act_menua0a, 248, 310));
		assertTrue(game.shows(R.drawable.act_menua08, 248, 170));
		assertTrue(game.shows(R.drawable.act_menua09, 248, 240));
	}

	@Test
	public void savedWaveOffersNewGameContinueAndBack() throws Exception
	{
		GameDriver game = new GameDriver();
		game.waitForMenu();
		C_Save.g_WaveCount = 5;

		openEndlessChoice(game);
		game.tap(248, 310);
		game.waitForMenu();

		openEndlessChoice(game);
		game.tap(248, 240);
		game.waitFor("endless play's shop", () -> C_Global.g_GameMode == 7 && C_Global.g_GameState == 3);
		assertEquals(5, C_Save.g_WaveCount);
		// The shop is given 80 frames to settle before the back key, as openStage does.
		game.frames(80);
		game.key(KeyEvent.KEYCODE_BACK);
		game.waitForMenu();
		assertEquals("the wave kept in Pumpkins01.ini", 5, game.savedInt(51));

		openEndlessChoice(game);
		game.tap(248, 170);
		game.waitFor("endless play's shop", () -> C_Global.g_GameMode == 7 && C_Global.g_GameState == 3);
		assertEquals(1, C_Save.g_WaveCount);
	}
}
