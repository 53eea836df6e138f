package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the scores scene shows the waves of C_Save's table; its back button returns to the menu. */
@RunWith(RobolectricTestRunner.class)
public class ScoresTest
{
	@Test
	public void scoresShowTheTableAndBackReturns()
	{
		GameDriver game = new GameDriver();
		game.waitForMenu();
		C_Save.g_ScoreBuff[0] = 37;
		C_Save.g_ScoreBuff[1] = 12;
		C_Save.g_ScoreBuff[2] = 9;
		// (248, 310) is the menu's scores button.
		game.tap(248, 310);
		game.waitFor("the scores", () -> C_Global.g_GameMode == 8 && C_Global.g_GameState == 7);
		game.frames(2);
		// Row r lies at y = 45 + 24 r, its wave right-aligned to x 224 in digits 14 apart.
		assertTrue(game.shows(R.drawable.act_score03, 210, 45));
		assertTrue(game.shows(R.drawable.act_score07, 224, 45));
		assertTrue(game.shows(R.drawable.act_score01, 210, 69));
		assertTrue(game.shows(R.drawable.act_score02, 224, 69));
		assertTrue(game.shows(R.drawable.act_score09, 224, 93));
		assertFalse("9 has no tens digit", game.shows(R.drawable.act_score00, 210, 93));
		assertTrue("an empty row shows 0", game.shows(R.drawable.act_score00, 224, 117));
		// (270, 408) is the back button.
		game.tap(270, 408);
		game.waitForMenu();
	}
}
