/*
 * Walks the main menu's buttons in one run. More games at (30, 408) must start a VIEW intent for
 * the store search. Scores (248, 310) must open mode 8 and Help (85, 408) mode 12, each left by
 * the back key. Endless (248, 240) with no saved wave must go straight to its shop in play mode 2.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 2: the main menu's More games, Scores and Help (left by the back key) and Endless with no saved wave. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	@Test
	public void menuButtonsLeadWhereTheySay()
	{
		GameDriver game = new GameDriver();
		ShadowActivity activity = shadowOf(game.activity);
		game.waitForMenu();

		game.tap(30, 408);
		// The store intent may start some frames after the tap, so the test polls for it instead
		// of checking once.
		game.waitFor("the store", () -> activity.peekNextStartedActivity() != null);
		Intent store = activity.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=pub:MelnoTra", store.getDataString());

		game.tap(248, 310);
		game.waitFor("the scores", () -> C_Global.g_GameMode == 8 && C_Global.g_GameState == 7);
		game.key(KeyEvent.KEYCODE_BACK);
		game.waitForMenu();

		game.tap(85, 408);
		game.waitFor("help", () -> C_Global.g_GameMode == 12);
		game.key(KeyEvent.KEYCODE_BACK);
		game.waitForMenu();

		// With no saved wave, Endless goes straight to the shop without the New game and Continue
		// choice that EndlessContinueTest opens.
		game.tap(248, 240);
		game.waitFor("endless play's shop", () -> C_Global.g_GameMode == 7 && C_Global.g_GameState == 3);
		assertEquals(2, C_Global.g_PlayMode);
	}
}
