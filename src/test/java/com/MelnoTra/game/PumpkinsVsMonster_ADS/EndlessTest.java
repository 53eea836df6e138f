/*
 * Starts Endless from the menu and leaves it with no input until game over (state 13). It checks
 * play mode 2, that the wave reached becomes the first entry of the score table and is saved at
 * offset 59, and that the current wave count goes back to 1.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: Endless from the menu, left alone until game over; the wave reached goes to the score table and the save. */
@RunWith(RobolectricTestRunner.class)
public class EndlessTest
{
	@Test
	public void endlessGameOverRecordsTheWave() throws Exception
	{
		GameDriver game = new GameDriver();
		game.waitForMenu();
		game.tap(248, 240);
		game.waitFor("the shop of endless play", () -> C_Global.g_GameMode == 7 && C_Global.g_GameState == 3);
		game.frames(80);
		game.startPlay();
		assertEquals(2, C_Global.g_PlayMode);
		game.waitFor("the wave prompt", () -> C_Global.g_isPrompt);
		game.waitFor("game over", () -> C_Global.g_GameState == 13);
		// The wave is read at game over, before the buttons appear (process 1); by then the count
		// is back to 1, as the assert below shows.
		int wave = C_Save.g_WaveCount;
		game.waitFor("the game over buttons", () -> C_Global.g_Process == 1);
		game.frames(2);
		assertEquals(wave, C_Save.g_ScoreBuff[0]);
		assertEquals(1, C_Save.g_WaveCount);
		// The tap at (210, 315) leaves game over for the main menu.
		game.tap(210, 315);
		game.waitForMenu();
		assertEquals(wave, game.savedInt(59));
	}
}
