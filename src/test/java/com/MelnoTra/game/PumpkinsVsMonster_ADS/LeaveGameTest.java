/*
 * Checks that the back key in the main menu writes the save and finishes the activity. The save is
 * deleted and the coin count set to 777. After the back key, the mode must be 11, the file must be
 * rewritten at C_Save.USER_SIZE bytes, and reloading it must give 777.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2's back key and job 9: leaving from the menu saves Pumpkins01.ini and closes the activity. */
@RunWith(RobolectricTestRunner.class)
public class LeaveGameTest
{
	@Test
	public void backKeyInTheMenuSavesAndFinishes()
	{
		GameDriver game = new GameDriver();
		game.waitForMenu();
		File save = new File(game.activity.getFilesDir(), "Pumpkins01.ini");
		assertTrue("a missing save is replaced by a fresh one at start", save.exists());
		// Deleting the file first proves that the file found afterwards was written on leaving,
		// not left over from start-up.
		save.delete();
		C_Save.g_CoinNum = 777;
		game.key(KeyEvent.KEYCODE_BACK);
		game.waitFor("the activity to finish", () -> game.activity.isFinishing());
		assertEquals(11, C_Global.g_GameMode);
		assertEquals(C_Save.USER_SIZE, save.length());
		// Zeroing the count before LoadData means the 777 can only come from the file.
		C_Save.g_CoinNum = 0;
		C_Save.LoadData();
		assertEquals(777, C_Save.g_CoinNum);
	}
}
