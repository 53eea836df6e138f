package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: the boss of stage 44 strikes the ground and the phone vibrates. */
@RunWith(RobolectricTestRunner.class)
public class VibrationTest
{
	@Test
	public void bossStrikeVibrates()
	{
		GameDriver game = new GameDriver();
		game.waitForMenu();
		// A save that has reached stage 44, the third scene's boss, with the most bombs the shop sells.
		C_Save.g_PlayedStage = 44;
		C_Save.g_BombNum = 15;
		game.openStage(44);
		game.startPlay();
		// Past stage 25 the rate prompt comes first: Later.
		game.frames(10);
		game.tap(160, 316);
		game.waitFor("play", () -> C_Global.g_GameState == 7);
		Vibrator vibrator = (Vibrator) game.activity.getSystemService(Context.VIBRATOR_SERVICE);
		// seen holds, per column, the frame a walker was first seen at the wall (-1 for none);
		// calm the frame before which that column gets no bomb.
		int[] seen = { -1, -1, -1, -1, -1, -1, -1 }, calm = new int[7];
		// g_MakeBossType 3 is boss C, as the assertion below names it.
		game.playUntil("the boss", () -> bombWalkers(game, seen, calm) && C_Global.g_MakeBossType == 3);
		// The player stops shooting (a boss kept under fire stays in its hit state) and waits.
		game.waitFor("the boss to strike", () -> bombWalkers(game, seen, calm) && shadowOf(vibrator).getMilliseconds() > 0);
		assertEquals("boss C is on the field", 3, C_Global.g_MakeBossType);
		// The strike vibrates for 500 ms.
		assertEquals(500, shadowOf(vibrator).getMilliseconds());
	}

	/** Drops a bomb on each walker that has stood at the wall for 20 frames (not on a pumpkin
	 * flying by), in a column at most once in 120 frames, and checks that the stage has not
	 * failed. */
	private static boolean bombWalkers(GameDriver game, int[] seen, int[] calm)
	{
		// The pixel at (2, 200) is taken as bare ground; a column whose pixel at y 262 differs has
		// a walker there.
		int ground = game.pixel(2, 200), now = C_OPhoneApp.cLib.getVBLCount();
		for (int c = 0; c < 7; c++) {
			int x = C_MapsData.getCellCenter_X(c);
			if (game.pixel(x, 262) == ground) {
				seen[c] = -1;
			} else if (seen[c] < 0) {
				seen[c] = now;
			} else if (now - seen[c] >= 20 && now > calm[c] && C_Save.g_BombNum > 0) {
				// The bomb is dragged from its icon at (65, 22) to the column.
				game.drag(65, 22, x, 298);
				// Counted from after the drag, so one walker is not bombed twice in 120 frames.
				calm[c] = C_OPhoneApp.cLib.getVBLCount() + 120;
			}
		}
		assertNotEquals("the stage failed", 9, C_Global.g_GameState);
		// Always true, so the check can sit inside a wait condition.
		return true;
	}
}
