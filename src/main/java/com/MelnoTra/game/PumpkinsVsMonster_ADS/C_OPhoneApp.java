/*
 * Sets up the engine, the media and the saved data, then runs the game loop on a thread named
 * GameMain; when GameMain returns, the game frees its resources and the hosting activity finishes.
 * onDraw stretches the engine's screen bitmap over the whole view. Touches are converted to 320 x
 * 480 game pixels before the game sees them, and the activity forwards key presses here.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Scene.C_PumpkinsVsMonster;

import oms.GameEngine.C_Input;
import oms.GameEngine.C_Lib;

/**
 * The game's view: it builds the engine, loads the save, runs the game loop on its own thread
 * until the player leaves, shows each frame the engine paints and hands touches and keys on.
 */
public class C_OPhoneApp extends View
{
	public static C_Lib cLib = null;
	public static C_Input cTouch = null;

	private final Activity m_Activity;
	private final C_PumpkinsVsMonster m_Game;
	private final Rect m_Dst = new Rect();

	public C_OPhoneApp(Activity activity)
	{
		super(activity);
		m_Activity = activity;
		new C_Media(new C_Lib(activity, this));
		// cTouch is taken from cLib right after the engine is built, so these steps must keep this
		// order.
		cTouch = cLib.getInput();
		C_Save.LoadData();
		m_Game = new C_PumpkinsVsMonster();
		// The loop runs off the UI thread so drawing and touch events keep flowing; freeResouce
		// and finish run only after GameMain returns.
		new Thread(new Runnable() {
			public void run() {
				m_Game.GameMain();
				m_Game.freeResouce();
				m_Activity.finish();
			}
		}, "GameMain").start();
	}

	/** Shows or hides the ad strip. */
	public static void setAdVisibility(final boolean visible)
	{
		// The flag is set at once on the caller's thread, while the visibility change is posted to
		// the view's own thread.
		C_Global.g_isAD = visible;
		final View ad = main.m_AdView;
		ad.post(new Runnable() {
			public void run() {
				ad.setVisibility(visible ? View.VISIBLE : View.GONE);
			}
		});
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		Bitmap screen = cLib.getScreen();
		// One Rect is reused for every frame and reset to the view's current size, so the bitmap
		// always fills the view.
		m_Dst.set(0, 0, getWidth(), getHeight());
		// Locking on the bitmap stops a frame from being drawn while another holder of the same
		// monitor, such as GameDriver reading pixels, is using it.
		synchronized (screen) {
			canvas.drawBitmap(screen, null, m_Dst, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent evt)
	{
		// For example, a touch at x 540 on a view 1080 wide gives 540 * 320 / 1080 = 160.
		int x = (int) (evt.getX() * 320 / getWidth());
		int y = (int) (evt.getY() * 480 / getHeight());
		return m_Game.onTouchEvent(evt, x, y);
	}

	public boolean onKeyDown(int keyCode)
	{
		return m_Game.onKeyDown(keyCode);
	}

	public boolean onKeyUp(int keyCode)
	{
		return m_Game.onKeyUp(keyCode);
	}
}
