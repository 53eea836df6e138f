/*
 * Drives the real activity through the menu, play and the pause menu, checking the ad strip each
 * time. In the menu it must be pinned to the bottom, in play it must be GONE, and when paused
 * (state 11) it must be visible again and pinned to the top.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.RelativeLayout;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: the ad strip is shown at the bottom in the menu, hidden in play and shown at the top when paused. */
@RunWith(RobolectricTestRunner.class)
public class AdStripTest
{
	/**
	 * getRules()[verb] is RelativeLayout.TRUE when a rule is set and 0 when it has been removed,
	 * which SetAdViewLayout does for the opposite edge.
	 */
	private static int rule(int verb)
	{
		return ((RelativeLayout.LayoutParams) main.m_AdView.getLayoutParams()).getRules()[verb];
	}

	@Test
	public void adStripFollowsTheScenes()
	{
		GameDriver game = new GameDriver();
		game.waitForMenu();
		assertEquals(View.VISIBLE, main.m_AdView.getVisibility());
		assertEquals(RelativeLayout.TRUE, rule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		assertEquals(0, rule(RelativeLayout.ALIGN_PARENT_TOP));

		game.openStage(0);
		game.startPlay();
		game.waitFor("the strip hidden in play", () -> main.m_AdView.getVisibility() == View.GONE);

		// The tap at (300, 22), near the top right of the 320 x 480 screen, must open the pause
		// menu.
		game.tap(300, 22);
		game.waitFor("the pause menu", () -> C_Global.g_GameState == 11);
		game.waitFor("the strip shown when paused", () -> main.m_AdView.getVisibility() == View.VISIBLE);
		assertEquals(RelativeLayout.TRUE, rule(RelativeLayout.ALIGN_PARENT_TOP));
		assertEquals(0, rule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		// onCreate resets this flag, so false shows adViewGeneric was not called during the run.
		assertFalse(main.isExecAD());
	}
}
