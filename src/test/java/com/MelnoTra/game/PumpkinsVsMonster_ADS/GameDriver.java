package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;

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
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		view = (C_OPhoneApp) layout.getChildAt(0);
		idle();
	}

	public void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits, running the UI thread, until the condition holds; fails after a generous bound. */
	public void waitFor(String what, BooleanSupplier condition)
	{
		long end = System.currentTimeMillis() + 60000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting for " + what + " in mode " + C_Global.g_GameMode + " state " + C_Global.g_GameState, System.currentTimeMillis() < end);
			idle();
			try {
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
		waitFor(n + " frames", () -> C_OPhoneApp.cLib.getVBLCount() >= start + n);
	}

	private void touch(int action, int x, int y)
	{
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x * view.getWidth() / 320f, y * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	/** Touches the game point (x, y) in 320 x 480 game pixels and lets go a few frames later. */
	public void tap(int x, int y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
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
		o.inScaled = false;
		Bitmap sprite = BitmapFactory.decodeResource(lib.GetActivity().getResources(), drawableId, o);
		int w = sprite.getWidth(), h = sprite.getHeight();
		int[] want = new int[w * h], got = new int[w * h];
		sprite.getPixels(want, 0, w, 0, 0, w, h);
		Bitmap screen = lib.getScreen();
		synchronized (screen) {
			screen.getPixels(got, 0, w, x - w / 2, y - h / 2, w, h);
		}
		for (int i = 0; i < want.length; i++) {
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
		return java.nio.ByteBuffer.wrap(b, offset, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt();
	}

	/** Goes from the main menu through level select to the shop of the given stage of scene 0. */
	public void openStage(int stage)
	{
		waitFor("the main menu", () -> C_Global.g_GameMode == 5 && C_Global.g_GameState == 16);
		frames(40);
		tap(248, 170);
		waitFor("level select", () -> C_Global.g_GameMode == 9 && C_Global.g_GameState == 16);
		tap(160, 240);
		waitFor("the stage page", () -> C_Global.g_GameState == 17);
		tap(70 + 88 * (stage % 3), 130 + 57 * (stage / 3));
		waitFor("the shop", () -> C_Global.g_GameMode == 6 && C_Global.g_GameState == 3);
		frames(80);
	}

	/** Plays until the state is reached: help cards (states 3 and 15) are tapped away,
	 * ready groups launched and each column's pumpkins pushed up to the top row. */
	public void playUntil(int state)
	{
		waitFor("state " + state, () -> {
			if (C_Global.g_GameState == 7) {
				for (int col = 0; col < 7; col++) {
					int row = 0;
					while (row < 4 && !C_MapsData.IsExistElement(row, col)) row++;
					if (row == 4 || (row == 0 && (C_MapsData.getMapData(0, col) & C_MapsData.LAUNCH) == 0)) continue;
					int x = C_MapsData.getCellCenter_X(col), y = C_MapsData.getCellCenter_Y(row);
					drag(x, y, x, y - 40);
				}
			} else if (C_Global.g_GameState == 3 || C_Global.g_GameState == 15) {
				tap(160, 240);
			}
			frames(4);
			return C_Global.g_GameState == state;
		});
	}

	public void saveScreen(File file) throws Exception
	{
		Bitmap screen = C_OPhoneApp.cLib.getScreen();
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			synchronized (screen) {
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}
}
