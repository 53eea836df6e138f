package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_Finger;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_SafeWall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: in play a double tap clears a pumpkin, and the bomb, mine and fix props of the top bar are dragged onto the lane. */
@RunWith(RobolectricTestRunner.class)
public class PropsTest
{
	@Test
	public void doubleTapAndPropsDoTheirWork()
	{
		GameDriver game = new GameDriver();
		game.waitForMenu();
		// One of each prop, so each use shows as its count falling to 0.
		C_Save.g_MineNum = 1;
		C_Save.g_BombNum = 1;
		C_Save.g_FixNum = 1;
		game.openStage(0);
		game.startPlay();
		// Row (0 to 3) and column (0 to 6) of the pumpkin the wait below finds.
		int[] cell = new int[2];
		game.waitFor("a pumpkin", () -> {
			for (int r = 0; r < 4; r++)
				for (int c = 0; c < 7; c++)
					if (C_MapsData.IsExistElement(r, c) && C_MapsData.getMapType(r, c) != C_MapsData.T_OBSTACLE && !C_MapsData.getBitFlag(128, r, c)) {
						cell[0] = r;
						cell[1] = c;
						return true;
					}
			return false;
		});
		// No new pumpkin is made to fill the cell once it is cleared.
		C_Global.g_MakeArmsMaxNum = 0;
		int x = C_MapsData.getCellCenter_X(cell[1]), y = C_MapsData.getCellCenter_Y(cell[0]);
		// The second tap counts within C_Finger.DOUBLEDLY frames of the first; where a busy machine
		// lets more frames pass, the pair is tapped again once the window has closed.
		for (int tries = 1; ; tries++) {
			int first = C_OPhoneApp.cLib.getVBLCount();
			game.tap(x, y);
			assertTrue("one tap keeps the pumpkin", C_MapsData.IsExistElement(cell[0], cell[1]));
			// Frames the first tap took, plus one for the second; a first tap spanning 2 frames
			// gives 3.
			boolean inTime = C_OPhoneApp.cLib.getVBLCount() + 1 - first <= C_Finger.DOUBLEDLY;
			game.tap(x, y);
			// Stops after five tries or once the pumpkin is gone, so the assertion below reports a
			// failure.
			if (inTime || tries == 5 || !C_MapsData.IsExistElement(cell[0], cell[1]))
				break;
			game.frames(C_Finger.DOUBLEDLY);
		}
		assertFalse("a double tap clears it", C_MapsData.IsExistElement(cell[0], cell[1]));
		// Each prop is dragged from its icon to the lane of column 3 (drawn 48 px above the finger).
		game.drag(65, 22, 160, 298);
		assertEquals("the bomb is used", 0, C_Save.g_BombNum);
		game.drag(20, 22, 160, 298);
		assertEquals("the mine is laid", 0, C_Save.g_MineNum);
		game.drag(110, 22, 160, 298);
		assertEquals("a whole wall needs no fix", 1, C_Save.g_FixNum);
		// Full WALLHEALTH damage breaks wall 3, the lane the props are dragged to.
		C_SafeWall.ByAttack(3, C_SafeWall.WALLHEALTH);
		assertTrue(C_SafeWall.isPass(3));
		game.drag(110, 22, 160, 298);
		assertFalse("the broken wall is repaired", C_SafeWall.isPass(3));
		assertEquals("the fix is used", 0, C_Save.g_FixNum);
	}
}
