package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.KeyEvent;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: level select swipes between scenes, locks scenes and stages by the stages played, starts an open stage and goes back to the menu. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest
{
	@Test
	public void swipesLocksStartsAndGoesBack()
	{
		GameDriver game = new GameDriver();
		game.waitForMenu();
		// Stages 0 to 16 played: scene 1 (stages 15 to 29) is open up to stage 16, scene 2 is locked.
		C_Save.g_PlayedStage = 16;
		game.tap(248, 170);
		game.waitFor("level select", () -> C_Global.g_GameMode == 9 && C_Global.g_GameState == 16);
		game.frames(2);
		// The page dots at y 360: the first is drawn as the current one.
		int current = game.pixel(120, 360), other = game.pixel(140, 360);
		assertNotEquals(current, other);

		game.drag(260, 240, 40, 240);
		game.waitFor("scene 1", () -> C_Global.g_SceneIdx == 1);
		game.frames(2);
		assertEquals(current, game.pixel(140, 360));
		assertEquals(other, game.pixel(120, 360));

		game.drag(260, 240, 40, 240);
		game.waitFor("scene 2", () -> C_Global.g_SceneIdx == 2);
		game.tap(160, 240);
		game.frames(20);
		// A tap on the locked scene leaves the state at 16.
		assertEquals("the locked scene 2 does not open", 16, C_Global.g_GameState);

		// A left-to-right swipe goes back a page.
		game.drag(40, 240, 260, 240);
		game.waitFor("scene 1 again", () -> C_Global.g_SceneIdx == 1);
		game.frames(10);
		game.tap(160, 240);
		game.waitFor("the stages of scene 1", () -> C_Global.g_GameState == 17);
		// Stage 17 (third in the row, s = 2) lies past the 16 played and stays locked.
		game.tap(246, 130);
		game.frames(20);
		assertEquals("the locked stage 17 does not start", 9, C_Global.g_GameMode);
		assertEquals(17, C_Global.g_GameState);
		// Stage 16 (s = 1) is open.
		game.tap(158, 130);
		game.waitFor("the shop of stage 16", () -> C_Global.g_GameMode == 6 && C_Global.g_GameState == 3);
		assertEquals(16, C_Global.g_GameStage);

		// The shop gets its 80 frames before the back key, as in openStage.
		game.frames(80);
		game.key(KeyEvent.KEYCODE_BACK);
		game.waitFor("level select again", () -> C_Global.g_GameMode == 9 && C_Global.g_GameState == 16);
		game.frames(10);
		// Back at (270, 408) returns to the menu.
		game.tap(270, 408);
		game.waitForMenu();
	}
}
