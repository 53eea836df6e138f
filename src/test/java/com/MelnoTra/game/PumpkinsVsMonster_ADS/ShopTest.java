package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the shop sells an item within the coins and the limit, refuses beyond them, and Start begins play. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest
{
	@Test
	public void buysWithinCoinsAndLimitThenStarts()
	{
		GameDriver game = new GameDriver();
		C_Save.g_CoinNum = 100;
		C_Save.g_FixNum = 20;
		C_Save.g_MineNum = 3;
		C_Save.g_BombNum = 3;
		game.openStage(0);

		// Fix, selected first, is at its limit of 20: no sale.
		game.tap(225, 180);
		// Twelve frames outlast the press's flash, so a sale would have shown by now.
		game.frames(12);
		assertEquals(20, C_Save.g_FixNum);
		assertEquals(100, C_Save.g_CoinNum);

		// A mine costs 60.
		game.tap(160, 250);
		game.tap(225, 180);
		game.waitFor("the mine bought", () -> C_Save.g_MineNum == 4);
		game.frames(2);
		assertEquals(40, C_Save.g_CoinNum);

		// 40 coins do not buy another.
		game.tap(225, 180);
		game.frames(12);
		assertEquals(4, C_Save.g_MineNum);
		assertEquals(40, C_Save.g_CoinNum);

		// The press buys the item selected when it was pressed, though the bomb is tapped before
		// the press has finished blinking.
		C_Save.g_CoinNum = 200;
		game.touch(MotionEvent.ACTION_DOWN, 225, 180);
		game.frames(2);
		game.touch(MotionEvent.ACTION_UP, 225, 180);
		game.tap(270, 250);
		game.frames(12);
		// The mine bought: 4 + 1 = 5 mines and 200 − 60 = 140 coins; bombs untouched.
		assertEquals(5, C_Save.g_MineNum);
		assertEquals(3, C_Save.g_BombNum);
		assertEquals(140, C_Save.g_CoinNum);

		game.startPlay();
		assertEquals(6, C_Global.g_GameMode);
		assertEquals(5, C_Save.g_MineNum);
	}
}
