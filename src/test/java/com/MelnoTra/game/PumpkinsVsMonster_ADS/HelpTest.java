package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertTrue;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8: help opens from the menu, a swipe turns to the next card, its back button returns to the menu. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest
{
	@Test
	public void helpSwipesToTheNextCardAndBackReturns()
	{
		GameDriver game = new GameDriver();
		game.waitForMenu();
		// Help's button, at the bottom left of the menu.
		game.tap(85, 408);
		// The page dots lie at x = 70 + 18 i, y = 340; the shown card's dot is lit.
		game.waitFor("help's first card", () -> C_Global.g_GameMode == 12 && game.shows(R.drawable.act_helpa05, 70, 340));
		assertTrue("the first card's text", game.shows(R.drawable.act_helpb00, 160, 282));
		// A right-to-left swipe turns to the next card.
		game.drag(280, 240, 40, 240);
		// The second card is known by its lit dot at x 88 and the lock sprite it shows.
		game.waitFor("the second card", () -> game.shows(R.drawable.act_helpa05, 88, 340) && game.shows(R.drawable.act_lock00, 230, 279));
		assertTrue("the first card's dot is no longer lit", game.shows(R.drawable.act_helpa06, 70, 340));
		// Back sits at (270, 408), where the shop's Start is.
		game.tap(270, 408);
		game.waitForMenu();
	}
}
