/*
 * Tracks one health value per column for a row of defensive walls and draws the walls each frame.
 * ByAttack lowers a column's health and arms a warning timer, Repair and Initialize restore full
 * health, and isPass reports when a column has fallen to zero. ProtectiveWallMain draws the walls,
 * then the launch arrows on early stages, then a blinking warning and sound for weak columns. All
 * of these sprites follow the screen shake offsets in C_Global.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Function;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

public class C_SafeWall {
	public static final int SAFELINE = 320; // 防御ラインの位置
	public static final int SAFEWALL = SAFELINE - 40; // 防御ウォールの表示位置

	public static final int MAXUNIT = 7; // 最大単位
	public static final int WALLHEALTH = 100; // 単位体力（最大）
	private static final int WARNINGLDY = 24; // 警告点滅周期
	public static final int WALLACTFRM = 5; // 写真フレーム数

	/**
	 * Health per column, from 0 to WALLHEALTH; at 0 the wall is no longer drawn or damaged.
	 */
	private static int[] ProtectiveUnit = new int[MAXUNIT]; // 保護単位
	private static final int[] ArrowTBL = { R.drawable.act_walleff01, R.drawable.act_walleff02 };
	/**
	 * One row per g_SceneIdx, with six frames per row so that full health (100 / 20 = 5) still has
	 * an entry.
	 */
	public static final int[][] WallACTTBL = { { R.drawable.act_wall04, R.drawable.act_wall03, R.drawable.act_wall02, R.drawable.act_wall01, R.drawable.act_wall00, R.drawable.act_wall00 }, { R.drawable.act_wall09, R.drawable.act_wall08,
			R.drawable.act_wall07, R.drawable.act_wall06, R.drawable.act_wall05, R.drawable.act_wall05 }, { R.drawable.act_wall0e, R.drawable.act_wall0d, R.drawable.act_wall0c, R.drawable.act_wall0b, R.drawable.act_wall0a,
			R.drawable.act_wall0a }, { R.drawable.act_wall13, R.drawable.act_wall12, R.drawable.act_wall11, R.drawable.act_wall10,
			R.drawable.act_wall0f, R.drawable.act_wall0f }, };

	/**
	 * 初期化
	 */
	public static void Initialize() {
		for (int i = 0; i < MAXUNIT; i++) {
			Repair(i);
		}
	}

	/**
	 * 防御ウォールのメイン
	 */
	public static void ProtectiveWallMain() {
		ShowWall();
		ShowArrow();

		Warning();
	}

	private static void ShowArrow() {
		// Arrows show only on stages up to 2, above each column flagged in row 0 of the LAUNCH
		// map, switching between the two frames every 8 VBL counts.
		if (C_Global.g_GameStage <= 2) {
			for (int col = 0; col < MAXUNIT; col++) {
				if (C_MapsData.getBitFlag(C_MapsData.LAUNCH, 0, col)) {
					int FRM = (C_OPhoneApp.cLib.getVBLCount() / 8) % ArrowTBL.length;
					C_OPhoneApp.cLib.getGameCanvas().WriteSprite(ArrowTBL[FRM], C_MapsData.getCellCenter_X(col) + C_Global.g_SceneDash_X, SAFEWALL + C_Global.g_SceneDash_Y - 26, 2);
				}
			}
		}
	}

	private static void Warning() {
		// プレイ中のみ警告
		if (C_Global.g_GameState == C_DEF.STATE_RUNNING) {
			boolean Result = false;
			for (int col = 0; col < MAXUNIT; col++) {
				// Destroyed columns count too, since 0 is below the threshold of 30.
				if (ProtectiveUnit[col] <= getHealthVal()) {
					// Visible when the remainder is 9 to 23, which is 15 of every 24 frames.
					if ((C_OPhoneApp.cLib.getVBLCount() % WARNINGLDY) > (WARNINGLDY / 3)) {
						C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_walleff00, C_MapsData.getCellCenter_X(col) + C_Global.g_SceneDash_X, SAFEWALL + C_Global.g_SceneDash_Y, 2);
					}
					Result = true;
				}
			}
			// The timer counts down whether or not any column is weak; the sound plays once every
			// 24 frames while the timer runs and a weak column exists.
			if (C_Global.g_WallWarningDLY != 0) {
				C_Global.g_WallWarningDLY--;
				if (Result) {
					if ((C_OPhoneApp.cLib.getVBLCount() % WARNINGLDY) == 0) {
						C_Media.PlaySound(C_Media.SFX_WARNING);
					}
				}
			}
		}
	}

	/**
	 * 指定した列のウォールが破壊されたかどうか
	 */
	public static boolean isPass(int col) {
		return (ProtectiveUnit[col] <= 0) ? true : false;
	}

	/**
	 * 指定した単位のウォール
	 */
	public static boolean Repair(int col) {
		boolean Result = false;
		// Returns true only when the health actually changed, so a wall already at full health
		// reports false.
		if (ProtectiveUnit[col] != WALLHEALTH) {
			ProtectiveUnit[col] = WALLHEALTH;
			Result = true;
		}
		return Result;
	}

	private static int getHealthVal() {
		// 30 with the current constants.
		return WALLHEALTH * 3 / 10;
	}

	/**
	 * 指定した列のウォールにダメージを与える
	 */
	public static void ByAttack(int col, int Attack) {
		if (ProtectiveUnit[col] == 0) {
			return;
		}
		ProtectiveUnit[col] -= Attack;
		if (ProtectiveUnit[col] < 0) {
			ProtectiveUnit[col] = 0;
		}
		if (ProtectiveUnit[col] <= getHealthVal()) { // 体力が低い場合は警告
			// Re-arms the warning for 72 frames on every hit that leaves the column at 30 or less.
			C_Global.g_WallWarningDLY = WARNINGLDY * 3;
		}
	}

	public static void ShowWall() {
		for (int col = 0; col < MAXUNIT; col++) {
			if (ProtectiveUnit[col] != 0) {
				// Health 100 gives frame 5, 45 gives 2 and 19 gives 0.
				int Idx = ProtectiveUnit[col] / (WALLHEALTH / WALLACTFRM);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(WallACTTBL[C_Global.g_SceneIdx][Idx], C_MapsData.getCellCenter_X(col) + C_Global.g_SceneDash_X, SAFEWALL + C_Global.g_SceneDash_Y, C_DEF.SPD_Wall);
			}
		}
	}
}
