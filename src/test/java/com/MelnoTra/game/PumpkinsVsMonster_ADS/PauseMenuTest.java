/*
 * Plays stage 0 through GameDriver and uses each pause-menu button in turn, reading the result
 * from C_Global's shared state. The three sections have to run in this order, since each starts
 * from the play the one before it left running: Resume goes back to play, Restart goes to the same
 * stage's shop before play starts again, and Quit ends at level select.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5's pause menu: the pause button stops play; Resume goes on, Restart restarts, Quit leaves. */
@RunWith(RobolectricTestRunner.class)
public class PauseMenuTest
{
	@Test
	public void pauseResumesRestartsAndQuits()
	{
		GameDriver game = new GameDriver();
		game.openStage(0);
		game.startPlay();
		game.frames(60);
		game.tap(300, 22);
		game.waitFor("the pause menu", () -> C_Global.g_GameState == 11);
		// Paused, the stage's clock stands still; resumed, it runs on from there.
		int tick = C_Global.g_AttackTimeDly;
		game.frames(30);
		assertEquals(tick, C_Global.g_AttackTimeDly);
		game.tap(160, 154);
		game.waitFor("play again", () -> C_Global.g_GameState == 7);
		game.waitFor("the clock to run on", () -> C_Global.g_AttackTimeDly > tick + 10);

		game.tap(300, 22);
		game.waitFor("the pause menu", () -> C_Global.g_GameState == 11);
		game.tap(160, 214);
		game.waitFor("the shop of the same stage", () -> C_Global.g_GameMode == 6 && C_Global.g_GameState == 3);
		assertEquals(0, C_Global.g_GameStage);
		game.frames(80);
		game.startPlay();
		// The clock is read straight after startPlay, so a value under the first pause's value
		// shows the clock was reset and not carried over.
		assertTrue("the stage starts over", C_Global.g_AttackTimeDly < tick);

		game.tap(300, 22);
		game.waitFor("the pause menu", () -> C_Global.g_GameState == 11);
		game.tap(160, 274);
		game.waitFor("level select", () -> C_Global.g_GameMode == 9 && C_Global.g_GameState == 16);
	}
}
