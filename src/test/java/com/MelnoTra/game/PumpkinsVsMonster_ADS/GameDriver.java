package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import oms.GameEngine.C_Lib;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the real main activity and plays it as a person would: taps, drags and keys. */
public class GameDriver
{
	public final ActivityController<main> controller;
	public final main activity;
	public final C_OPhoneApp view;

	public GameDriver()
	{
		// setup() runs create, start and resume, so the game view and its thread exist when it
		// returns.
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		// Content's child 0 is main's RelativeLayout. Its child 0 is the game view, added before
		// the strip.
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		view = (C_OPhoneApp) layout.getChildAt(0);
		idle();
	}

	/** The engine and the game's sound on a plain activity, with no scene running, for the rule tests. */
	public static C_Lib engine()
	{
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		// The engine here draws for a bare View, and no game thread is started.
		C_Lib lib = new C_Lib(a, new View(a));
		new C_Media(lib);
		return lib;
	}

	public void idle()
	{
		// Runs what is posted to the UI thread, such as the strip's visibility and layout changes.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits, running the UI thread, until the condition holds; fails after a generous bound. */
	public void waitFor(String what, BooleanSupplier condition)
	{
		// A wall-clock bound of 60 s, since the game thread runs in real time.
		long end = System.currentTimeMillis() + 60000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting for " + what + " in mode " + C_Global.g_GameMode + " state " + C_Global.g_GameState, System.currentTimeMillis() < end);
			idle();
			try {
				// The short sleep leaves the game thread time to run frames.
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		idle();
	}

	/** Lets the game run the given number of frames. */
	public void frames(int n)
	{
		int start = C_OPhoneApp.cLib.getVBLCount();
		// Counts frames by the engine's VBL count, so waits follow the game's own pace.
		waitFor(n + " frames", () -> C_OPhoneApp.cLib.getVBLCount() >= start + n);
	}

	void touch(int action, int x, int y)
	{
		long now = SystemClock.uptimeMillis();
		// The inverse of the scaling in C_OPhoneApp.onTouchEvent, so the game gets (x, y) back.
		MotionEvent e = MotionEvent.obtain(now, now, action, x * view.getWidth() / 320f, y * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	/** Touches the game point (x, y) in 320 x 480 game pixels and lets go a few frames later. */
	public void tap(int x, int y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		// The frames between down and up let the game see the press in a frame of its own.
		frames(2);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(2);
	}

	/** Drags from one game point to another, a frame a step. */
	public void drag(int x0, int y0, int x1, int y1)
	{
		touch(MotionEvent.ACTION_DOWN, x0, y0);
		frames(2);
		for (int i = 1; i <= 4; i++) {
			// Four even steps. From x 260 to 60 they land at 210, 160, 110 and 60.
			touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4);
			frames(2);
		}
		touch(MotionEvent.ACTION_UP, x1, y1);
		frames(2);
	}

	public void key(int keyCode)
	{
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frames(2);
	}

	/** The colour of the game pixel (x, y) on the screen last shown. */
	public int pixel(int x, int y)
	{
		Bitmap screen = C_OPhoneApp.cLib.getScreen();
		synchronized (screen) {
			return screen.getPixel(x, y);
		}
	}

	/** Does the last frame show the drawable whole, with its centre at the game point (x, y), at full light? */
	public boolean shows(int drawableId, int x, int y)
	{
		return shows(C_OPhoneApp.cLib, drawableId, x, y);
	}

	/** Does the engine's last frame show the drawable whole, centred at (x, y)? */
	public static boolean shows(C_Lib lib, int drawableId, int x, int y)
	{
		BitmapFactory.Options o = new BitmapFactory.Options();
		// Decoded at its own size, not scaled for screen density, so it lines up pixel for pixel
		// with the screen.
		o.inScaled = false;
		Bitmap sprite = BitmapFactory.decodeResource(lib.GetActivity().getResources(), drawableId, o);
		int w = sprite.getWidth(), h = sprite.getHeight();
		int[] want = new int[w * h], got = new int[w * h];
		sprite.getPixels(want, 0, w, 0, 0, w, h);
		Bitmap screen = lib.getScreen();
		synchronized (screen) {
			// The sprite's box must lie inside the screen, or getPixels throws.
			screen.getPixels(got, 0, w, x - w / 2, y - h / 2, w, h);
		}
		for (int i = 0; i < want.length; i++) {
			// Only fully opaque sprite pixels are compared, so a sprite that is drawn dimmed or
			// partly covered fails.
			if (Color.alpha(want[i]) == 255 && got[i] != want[i]) return false;
		}
		return true;
	}

	/** Waits for the main menu, its Story, Endless and Scores buttons slid in and ready for a tap. */
	public void waitForMenu()
	{
		waitFor("the main menu", () -> C_Global.g_GameMode == 5 && C_Global.g_GameState == 16
				&& shows(R.drawable.act_menua03, 248, 310));
	}

	/** The little-endian int at the given byte of Pumpkins01.ini. */
	public int savedInt(int offset) throws Exception
	{
		byte[] b = java.nio.file.Files.readAllBytes(new File(activity.getFilesDir(), "Pumpkins01.ini").toPath());
		// Throws when the file is shorter than offset + 4 bytes. Bytes 05 00 00 00 read as 5.
		return java.nio.ByteBuffer.wrap(b, offset, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt();
	}

	/** Goes from the main menu through level select to the shop of the given stage: stages of
	 * scene n (15 a scene) are reached by swiping left n times to the scene's page. */
	public void openStage(int stage)
	{
		waitForMenu();
		tap(248, 170);
		waitFor("level select", () -> C_Global.g_GameMode == 9 && C_Global.g_GameState == 16);
		// One swipe per 15 stages: stage 16 needs one, stage 0 needs none.
		for (int page = 1; page <= stage / 15; page++) {
			int scene = page;
			drag(260, 240, 60, 240);
			waitFor("the page of scene " + scene, () -> C_Global.g_SceneIdx == scene);
		}
		tap(160, 240);
		waitFor("the stage page", () -> C_Global.g_GameState == 17);
		int s = stage % 15;
		// A grid of three columns 88 apart, with rows 57 apart. Stage 16 (s = 1) is at (158, 130)
		// and stage 17 (s = 2) at (246, 130).
		tap(70 + 88 * (s % 3), 130 + 57 * (s / 3));
		waitFor("the shop", () -> C_Global.g_GameMode == 6 && C_Global.g_GameState == 3);
		// Gives the shop 80 frames before any tap or key.
		frames(80);
	}

	/** Taps the shop's Start and waits for play (state 7, or 14 for the rate prompt); a help card
	 * shown once the shop has closed (the ad strip moved to the top) is tapped away. */
	public void startPlay()
	{
		tap(270, 408);
		waitFor("play", () -> {
			// 480 means the strip has moved to the top. A card in state 3 from then on is help,
			// not the shop.
			if (C_Global.g_GameState == 3 && C_Global.g_adButtonCoor == 480) tap(160, 240);
			return C_Global.g_GameState == 7 || C_Global.g_GameState == 14;
		});
	}

	/** Plays until the state is reached: help cards (states 3 and 15) are tapped away, and in
	 * play the pumpkins are pushed as playMove says. */
	public void playUntil(int state)
	{
		playUntil("state " + state, () -> C_Global.g_GameState == state);
	}

	/** Plays as playUntil(state) does until the condition holds. */
	public void playUntil(String what, BooleanSupplier condition)
	{
		waitFor(what, () -> {
			if (C_Global.g_GameState == 7) {
				playMove();
			} else if (C_Global.g_GameState == 3 || C_Global.g_GameState == 15) {
				tap(160, 240);
			}
			frames(4);
			return condition.getAsBoolean();
		});
	}

	private static final int[][] PUSH = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };

	/** One move of a player who watches the lanes above the wall. A ready group (three or more of
	 * a kind joined to the top row) under a walker is launched; else the push is made that makes
	 * a group of five, or a group under a walker, at once or with a second push next; else each
	 * column is pushed up to the top row. */
	private void playMove()
	{
		// Rows 0 to 3 from the top and columns 0 to 6; 0 marks an empty cell.
		int[][] board = new int[4][7];
		for (int r = 0; r < 4; r++)
			for (int c = 0; c < 7; c++)
				board[r][c] = C_MapsData.IsExistElement(r, c) ? C_MapsData.getMapType(r, c) : 0;
		boolean[] lanes = walkers();
		int[] ready = group(board, lanes);
		// A score of 10 or more comes from a pumpkin under a walker, or from a group of ten. Only
		// a cell already flagged LAUNCH is pushed up.
		if (ready[0] >= 10 && (C_MapsData.getMapData(ready[1], ready[2]) & C_MapsData.LAUNCH) != 0) {
			push(ready[1], ready[2], 0);
			return;
		}
		int best = 0, bestR = -1, bestC = -1, bestD = -1;
		for (int r = 0; r < 4; r++)
			for (int c = 0; c < 7; c++)
				for (int d = 0; d < 4; d++) {
					int[][] b = pushed(board, r, c, d);
					if (b == null) continue;
					int n = group(b, lanes)[0];
					// A second push is looked at only when the first alone scores under 10. Its
					// score is halved so that a two-push plan counts less: 12 counts as 6.
					if (n < 10) {
						for (int r2 = 0; r2 < 4; r2++)
							for (int c2 = 0; c2 < 7; c2++)
								for (int d2 = 0; d2 < 4; d2++) {
									int[][] b2 = pushed(b, r2, c2, d2);
									if (b2 != null) n = Math.max(n, group(b2, lanes)[0] / 2);
								}
					}
					if (n > best) {
						best = n;
						bestR = r;
						bestC = c;
						bestD = d;
					}
				}
		// A best of 5 or more means a group of five made at once, or a two-push plan worth 10 or
		// more before halving.
		if (best >= 5) {
			push(bestR, bestC, bestD);
			return;
		}
		// Fallback: in each column, a top pumpkin with empty cells above it goes up. The board is
		// not read again between these pushes.
		for (int c = 0; c < 7; c++) {
			int r = 0;
			while (r < 4 && board[r][c] == 0) r++;
			if (r > 0 && r < 4) push(r, c, 0);
		}
	}

	/** The columns where the screen shows something above the wall. */
	private boolean[] walkers()
	{
		boolean[] lanes = new boolean[7];
		// The ground colour is sampled at (2, 200). Any other colour at y 60 to 265 on a column's
		// centre marks a walker.
		int ground = pixel(2, 200);
		for (int c = 0; c < 7; c++)
			for (int y = 60; y < 270; y += 5)
				lanes[c] |= pixel(C_MapsData.getCellCenter_X(c), y) != ground;
		return lanes;
	}

	/** Drags the pumpkin at (row, col) up, down, left or right. */
	private void push(int row, int col, int d)
	{
		int x = C_MapsData.getCellCenter_X(col), y = C_MapsData.getCellCenter_Y(row);
		// Pushes are 40-pixel drags. x is kept within 1 to 319 so that drags at the edge stay on
		// the screen.
		drag(x, y, Math.max(1, Math.min(319, x + 40 * PUSH[d][1])), y + 40 * PUSH[d][0]);
	}

	/** The board after a push, as the game slides it: the run from the cell to the edge moves on
	 * into the free cells before it; null when nothing moves. */
	private static int[][] pushed(int[][] board, int row, int col, int d)
	{
		int dr = PUSH[d][0], dc = PUSH[d][1];
		int r = row, c = col, n = 0;
		// The run stops at an empty cell, an obstacle or the edge, so an obstacle never moves.
		while (r >= 0 && r < 4 && c >= 0 && c < 7 && board[r][c] != 0 && board[r][c] != C_MapsData.T_OBSTACLE) {
			r += dr;
			c += dc;
			n++;
		}
		int k = 0;
		while (r >= 0 && r < 4 && c >= 0 && c < 7 && board[r][c] == 0) {
			r += dr;
			c += dc;
			k++;
		}
		// Null when the cell is empty or an obstacle, or when no free cell lies ahead.
		if (n == 0 || k == 0) return null;
		int[][] b = new int[4][];
		for (int i = 0; i < 4; i++) b[i] = board[i].clone();
		for (int i = 0; i < n; i++) b[row + dr * i][col + dc * i] = 0;
		// The run moves on by k cells. A column with pumpkins in rows 3 and 2, pushed up from row
		// 3 (n = 2, k = 2), ends in rows 1 and 0.
		for (int i = 0; i < n; i++) b[row + dr * (i + k)][col + dc * (i + k)] = board[row + dr * i][col + dc * i];
		return b;
	}

	/** The best group of one kind joined to the top row (the share pumpkin joins any kind, but a
	 * group needs a plain one): {score, row, col of a plain pumpkin of it under a full column};
	 * the score is the group's size, plus 10 for each of its pumpkins under a walker. */
	private static int[] group(int[][] board, boolean[] lanes)
	{
		int[] best = { 0, -1, -1 };
		for (int c = 0; c < 7; c++) {
			// Kinds are the bits 2 to 64. A cell matches when it has all of t's bits, and every
			// group starts from the top row at (0, c).
			for (int t = 2; t <= 64; t <<= 1) {
				if ((board[0][c] & t) != t) continue;
				boolean[][] in = new boolean[4][7];
				int n = fill(board, in, 0, c, t);
				int score = n, row = -1, col = -1;
				for (int r = 0; r < 4; r++)
					for (int k = 0; k < 7; k++) {
						if (!in[r][k]) continue;
						if (lanes[k]) score += 10;
						if (board[r][k] != C_MapsData.T_SHARE && (r == 0 || board[r - 1][k] != 0)) {
							row = r;
							col = k;
						}
					}
				// A group needs three cells and a plain pumpkin to push; on a tie the first one
				// found is kept.
				if (n >= 3 && row >= 0 && score > best[0]) best = new int[] { score, row, col };
			}
		}
		return best;
	}

	private static int fill(int[][] board, boolean[][] in, int r, int c, int t)
	{
		// The recursion goes at most 28 deep, the board's size.
		if (r < 0 || r >= 4 || c < 0 || c >= 7 || in[r][c] || (board[r][c] & t) != t) return 0;
		in[r][c] = true;
		return 1 + fill(board, in, r - 1, c, t) + fill(board, in, r + 1, c, t) + fill(board, in, r, c - 1, t) + fill(board, in, r, c + 1, t);
	}

	public void saveScreen(File file) throws Exception
	{
		Bitmap screen = C_OPhoneApp.cLib.getScreen();
		// The path must have a parent directory; the folders are made when missing.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			synchronized (screen) {
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}
}
