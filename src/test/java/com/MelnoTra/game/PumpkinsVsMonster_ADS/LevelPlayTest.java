/*
 * Plays stage 0 with GameDriver's automatic player until the pass (state 8). Then it checks that
 * the played-stage count of 1 and the coins in memory match the save at offsets 7 and 11, and that
 * Next at (240, 295) opens stage 1's shop.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5 with job 9: stage 0 played to a pass, the next stage unlocked and saved, then Next. */
@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest
{
	@Test
	public void stageZeroIsPlayedToAPass() throws Exception
	{
		GameDriver game = new GameDriver();
		game.openStage(0);
		// (270, 408) is the shop's Start button, the same point startPlay taps.
		game.tap(270, 408);
		game.playUntil(8);
		game.waitFor("the pass buttons", () -> C_Global.g_Process == 1);
		game.frames(20);
		assertEquals(1, C_Save.g_PlayedStage);
		assertEquals(1, game.savedInt(7));
		assertEquals(C_Save.g_CoinNum, game.savedInt(11));
		game.tap(240, 295);
		game.waitFor("the shop of stage 1", () -> C_Global.g_GameStage == 1 && C_Global.g_GameState == 3);
	}
}
