/*
 * Queues sprites during a frame and draws them ordered by Y, so sprites lower on screen are drawn
 * later and appear on top. AddAct appends to a fixed buffer of 50 rows. ShowAct sorts the queue,
 * draws each entry with its offsets added, then empties the queue. Sorting reorders only the index
 * column, never the row data.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Function;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;

public class C_SortAct {
	private static final int BUFF_MAX = 50;
	private static final int COL_MAX = 7;
	private static final int COL_SORTID = 0;
	private static final int COL_ACT = 1;
	private static final int COL_X = 2;
	private static final int COL_OFFSETX = 3;
	private static final int COL_Y = 4;
	private static final int COL_OFFSETY = 5;
	private static final int COL_SPD = 6;

	/**
	 * Column 0 of each row is an index into the buffer rather than that row's data; after sorting,
	 * row i's column 0 names the entry to draw in position i.
	 */
	private static int[][] ActBuff = new int[BUFF_MAX][COL_MAX];
	private static int ActIdx = 0;

	/**
	 * アクションタイトルの初期化
	 */
	public static void InitAct() {
		ActIdx = 0;
	}

	/**
	 * アクションデータの添付
	 */
	public static void AddAct(int Act, int X, int setoff_X, int Y, int setoff_Y, int SPD) {
		// Act 0 is skipped, and anything past 50 entries is dropped silently.
		if (Act != 0) {
			if (ActIdx < BUFF_MAX) {
				ActBuff[ActIdx][COL_SORTID] = ActIdx;
				ActBuff[ActIdx][COL_ACT] = Act;
				ActBuff[ActIdx][COL_X] = X;
				ActBuff[ActIdx][COL_OFFSETX] = setoff_X;
				ActBuff[ActIdx][COL_Y] = Y;
				ActBuff[ActIdx][COL_OFFSETY] = setoff_Y;
				ActBuff[ActIdx][COL_SPD] = SPD;
				ActIdx++;
			}
		}
	}

	/**
	 * アクション画像の表示
	 */
	public static void ShowAct() {
		SortAct();
		// Write action view
		for (int i = 0; i < ActIdx; i++) {
			int SortId = ActBuff[i][COL_SORTID];
			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(ActBuff[SortId][COL_ACT], ActBuff[SortId][COL_X] + ActBuff[SortId][COL_OFFSETX], ActBuff[SortId][COL_Y] + ActBuff[SortId][COL_OFFSETY],
					ActBuff[SortId][COL_SPD]);
		}
		InitAct();
	}

	/**
	 * 行動のソート
	 */
	private static void SortAct() {
		int Id1, Id2;
		for (int j = 0; j < ActIdx; j++) {
			// Order by Y so lower actions are drawn later
			for (int i = j + 1; i < ActIdx; i++) {
				Id1 = ActBuff[j][COL_SORTID];
				Id2 = ActBuff[i][COL_SORTID];
				// The strict comparison leaves entries with equal Y unswapped.
				if (ActBuff[Id1][COL_Y] > ActBuff[Id2][COL_Y]) {
					ActBuff[i][COL_SORTID] = Id1;
					ActBuff[j][COL_SORTID] = Id2;
				}
			}
		}
	}
}
