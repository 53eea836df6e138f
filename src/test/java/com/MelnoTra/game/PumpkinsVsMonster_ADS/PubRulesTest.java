/*
 * Checks C_PUB.BTNFun frame by frame and C_PUB.ShowNum by the pictures it draws, on an engine that
 * engine() resets before each test. A touch is latched with SetTouchDown and ReadTouch before the
 * call under test, and the button state shared through g_BTNFlag and g_BTNRuntime is read
 * afterwards.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_TBL;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;

import oms.GameEngine.C_Lib;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules under every scene's buttons and numbers: C_PUB.BTNFun and C_PUB.ShowNum. */
@RunWith(RobolectricTestRunner.class)
public class PubRulesTest
{
	private static final int BTN = R.drawable.act_menua00, FLASH = R.drawable.act_menua01;
	private C_Lib lib;

	@Before
	public void engine()
	{
		lib = GameDriver.engine();
		C_Global.g_BTNRuntime = 0;
		C_Global.g_BTNFlag = -1;
		C_Global.g_isAD = false;
	}

	/** One frame of a button: the touch (if any) is latched, then the button is drawn and tested. */
	private boolean frame(int flag, int x, int y, int touchX, int touchY)
	{
		if (touchX >= 0) lib.getInput().SetTouchDown(touchX, touchY);
		lib.getInput().ReadTouch();
		return C_PUB.BTNFun(flag, BTN, FLASH, x, y, 5);
	}

	@Test
	public void aPressedButtonFiresOnceWhenItsFlashEndsAndHoldsOtherButtonsMeanwhile()
	{
		// A touch at (10, 10) misses the button at (160, 200), while one at (200, 210) hits it and
		// takes the flag.
		assertFalse(frame(3, 160, 200, 10, 10));
		assertEquals(0, C_Global.g_BTNRuntime);
		assertFalse(frame(3, 160, 200, 200, 210));
		assertEquals(3, C_Global.g_BTNFlag);
		// For 7 frames button 3 returns false; button 4 is touched but does not get the flag. The
		// 8th frame fires, frees the flag to -1, and the next frame returns false again.
		for (int i = 0; i < 7; i++) {
			assertFalse(frame(3, 160, 200, -1, -1));
			assertFalse(frame(4, 160, 300, 160, 300));
			assertEquals("another button is held while one flashes", 3, C_Global.g_BTNFlag);
		}
		assertTrue(frame(3, 160, 200, -1, -1));
		assertEquals(-1, C_Global.g_BTNFlag);
		assertFalse(frame(3, 160, 200, -1, -1));
	}

	@Test
	public void withAnAdShownAButtonBelowTheAdLineIsDrawnAndTouchedAboveIt()
	{
		C_Global.g_isAD = true;
		C_Global.g_adButtonCoor = 408;
		// With the ad line at 408, a touch at the drawn y 460 is ignored, while one at y 400 takes
		// the button.
		frame(5, 160, 460, 160, 460);
		assertEquals(0, C_Global.g_BTNRuntime);
		frame(5, 160, 460, 160, 400);
		assertEquals(5, C_Global.g_BTNFlag);
	}

	private boolean shows(int id, int x, int y)
	{
		return GameDriver.shows(lib, id, x, y);
	}

	private void number(int n, int length, int align)
	{
		lib.ClearACT();
		C_PUB.ShowNum(n, 100, 50, 30, length, align, C_TBL.COINNUMTBL, 5);
		lib.WaitBLK();
	}

	@Test
	public void numbersArePaddedToTheirLengthAndPlacedByTheirAlignment()
	{
		int[] digit = C_TBL.COINNUMTBL;
		// Digits sit 30 px apart. With length 3 and alignment 1, 7 is drawn as 0, 0, 7 from x 100.
		// With alignment 2, -42 ends at x 100 with no digit at 40. With alignment 5, 123 is
		// centred on 100. With alignment 3, nothing is drawn at 100.
		number(7, 3, 1);
		assertTrue(shows(digit[0], 100, 50) && shows(digit[0], 130, 50) && shows(digit[7], 160, 50));
		assertFalse(shows(digit[0], 160, 50));
		number(-42, 1, 2);
		assertTrue(shows(digit[2], 100, 50) && shows(digit[4], 70, 50));
		assertFalse(shows(digit[4], 40, 50));
		number(123, 1, 5);
		assertTrue(shows(digit[1], 70, 50) && shows(digit[2], 100, 50) && shows(digit[3], 130, 50));
		number(5, 1, 3);
		assertFalse(shows(digit[5], 100, 50));
	}
}
