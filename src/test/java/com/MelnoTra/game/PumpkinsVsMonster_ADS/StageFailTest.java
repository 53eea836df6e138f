/*
 * Starts stage 0 and does nothing until play reaches fail state 9 and its buttons come up with
 * g_Process 1. It then taps Restart, which leads back to stage 0's shop.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5's fail: stage 0 left alone until a walker passes the fallen wall, then Restart. */
@RunWith(RobolectricTestRunner.class)
public class StageFailTest
{
	@Test
	public void aStageLeftAloneFailsAndRestarts()
	{
		GameDriver game = new GameDriver();
		game.openStage(0);
		game.startPlay();
		game.waitFor("the fail state", () -> C_Global.g_GameState == 9);
		game.waitFor("the fail buttons", () -> C_Global.g_Process == 1);
		// A failed stage leaves the played stage at 0.
		assertEquals(0, C_Save.g_PlayedStage);
		game.tap(110, 295);
		game.waitFor("the shop of stage 0 again", () -> C_Global.g_GameMode == 6 && C_Global.g_GameState == 3);
		assertEquals(0, C_Global.g_GameStage);
	}
}
