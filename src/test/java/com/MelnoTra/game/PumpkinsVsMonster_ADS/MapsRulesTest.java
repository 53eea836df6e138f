/*
 * Tests C_MapsData's board rules directly on the 4 x 7 grid, with the engine built by
 * GameDriver.engine and no scene running. put sets each cell the way these tests need: type,
 * normal control, centre position and an event id of row * 7 + col, so no two cells share an id.
 * The tests cover which groups get the launch flag, what pushing a flagged group up does, and how
 * a push slides a column but leaves an obstacle in place.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5's board rules (C_MapsData): pushes, unions of three that launch, and the double tap's clear. */
@RunWith(RobolectricTestRunner.class)
public class MapsRulesTest
{
	private static final int A = C_MapsData.T_ARMS1, B = C_MapsData.T_ARMS2;

	@Before
	public void board()
	{
		// The returned C_Lib is not kept; the call is made only to build the engine and media
		// before the map is reset.
		GameDriver.engine();
		C_MapsData.InitMap();
	}

	private static void put(int type, int row, int col)
	{
		C_MapsData.setMapType(type, row, col);
		C_MapsData.setMapCtrl(C_MapsData.CTRL_NOMAL, row, col);
		C_MapsData.UpDataCenter_Pos(row, col);
		C_MapsData.setElementEVTID(row * 7 + col, row, col);
	}

	private static boolean launch(int row, int col)
	{
		return C_MapsData.getBitFlag(C_MapsData.LAUNCH, row, col);
	}

	@Test
	public void threeJoinedFromTheTopRowLaunchAndFewerOrSharesAloneDoNot()
	{
		// Two A pumpkins in column 0 with a B beside them are fewer than three alike, so nothing
		// launches. Adding an A at (1, 1) joins three A from the top row, while the B stays
		// unflagged.
		put(A, 0, 0);
		put(A, 1, 0);
		put(B, 0, 1);
		C_MapsData.ChkLaunchCtrl();
		assertFalse(launch(0, 0));
		put(A, 1, 1);
		C_MapsData.ChkLaunchCtrl();
		assertTrue(launch(0, 0) && launch(1, 0) && launch(1, 1));
		assertFalse(launch(0, 1));
		C_MapsData.InitMap();
		// Three share pumpkins alone do not launch; once a plain B is placed at (0, 3), the shares
		// at columns 1 and 2 are flagged with it.
		for (int col = 0; col < 3; col++) put(C_MapsData.T_SHARE, 0, col);
		C_MapsData.ChkLaunchCtrl();
		assertFalse(launch(0, 0));
		put(B, 0, 3);
		C_MapsData.ChkLaunchCtrl();
		assertTrue(launch(0, 1) && launch(0, 2) && launch(0, 3));
	}

	@Test
	public void pushingAReadyUnionUpLaunchesItsPumpkins()
	{
		put(A, 0, 4);
		put(A, 0, 5);
		put(A, 0, 6);
		put(B, 1, 6);
		C_MapsData.ChkLaunchCtrl();
		// Pushing (0, 5) up with the A row flagged must queue three messages, the first with id
		// 41, and leave only the B at (1, 6) on the board.
		C_MapsData.setElementsMove(C_MapsData.DIRE_U, 0, 5);
		assertEquals(3, C_OPhoneApp.cLib.getMessageMgr().GetMessageQueueLength());
		assertEquals(41, C_OPhoneApp.cLib.getMessageMgr().GetMessageQueue(0).GetMsgMessage());
		assertEquals(1, C_MapsData.getElementCount());
	}

	@Test
	public void aPushCarriesTheColumnToTheEdgeButNotAnObstacle()
	{
		put(A, 3, 2);
		put(B, 2, 2);
		put(C_MapsData.T_OBSTACLE, 3, 3);
		C_MapsData.setElementsMove(C_MapsData.DIRE_U, 3, 2);
		C_MapsData.setElementsMove(C_MapsData.DIRE_U, 3, 3);
		// After 40 steps of ElementsMoveCtrl, B and A have risen from rows 2 and 3 to rows 0 and
		// 1, A rests exactly on row 1's centre and has stopped, and the obstacle has not moved.
		for (int i = 0; i < 40; i++) C_MapsData.ElementsMoveCtrl();
		assertEquals(B, C_MapsData.getMapType(0, 2));
		assertEquals(A, C_MapsData.getMapType(1, 2));
		assertEquals(C_MapsData.getCellCenter_Y(1), C_MapsData.getCell_Y(1, 2));
		assertFalse(C_MapsData.IsMoving(1, 2));
		assertEquals(C_MapsData.T_OBSTACLE, C_MapsData.getMapType(3, 3));
		// Clearing must remove the pumpkin at (1, 2) but leave the obstacle at (3, 3).
		C_MapsData.ClrElementsEVT(3, 3);
		C_MapsData.ClrElementsEVT(1, 2);
		assertTrue(C_MapsData.IsExistElement(3, 3));
		assertFalse(C_MapsData.IsExistElement(1, 2));
	}
}
