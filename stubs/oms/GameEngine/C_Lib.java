// Stand-in for the oms.GameEngine library, which is outside code and not here: a small working
// replacement with only the members that the game calls.
package oms.GameEngine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * The engine the game's thread runs on: it hands out the screen, input, message queue and media,
 * and WaitBLK ends each frame: it paints the frame onto the screen bitmap that the view shows,
 * waits for the frame's time (the system property oms.frameMillis, 33 by default) and counts it.
 */
public class C_Lib
{
	public int nVBLCount = 0;

	private final Activity activity;
	private final View view;
	private final C_GameCanvas canvas;
	private final C_Input input = new C_Input();
	private final C_MessageMgr messages = new C_MessageMgr();
	private final C_MediaManager media;
	private final Bitmap screen = Bitmap.createBitmap(C_GameCanvas.WIDTH, C_GameCanvas.HEIGHT, Bitmap.Config.ARGB_8888);
	private final long frameMillis = Long.getLong("oms.frameMillis", 33);
	private long nextFrame = 0;
	private int light = 255;
	private boolean shown = true;

	public C_Lib(Activity activity, View view)
	{
		this.activity = activity;
		this.view = view;
		canvas = new C_GameCanvas(this, activity.getResources());
		media = new C_MediaManager(activity);
	}

	public C_GameCanvas getGameCanvas() { return canvas; }
	public C_Input getInput() { return input; }
	public C_MessageMgr getMessageMgr() { return messages; }
	public C_MediaManager getMediaManager() { return media; }
	public Context getMContext() { return activity; }
	public Activity GetActivity() { return activity; }
	public int getVBLCount() { return nVBLCount; }

	/** The last frame painted; the view draws it, holding its lock. */
	public Bitmap getScreen() { return screen; }

	public void ClearACT() { canvas.ClearACT(); }

	public void WaitBLK()
	{
		synchronized (screen) {
			Canvas c = new Canvas(screen);
			canvas.render(c);
			if (light < 255) c.drawColor((255 - light) << 24);
		}
		synchronized (this) {
			if (shown) {
				shown = false;
				view.post(new Runnable() {
					public void run() {
						synchronized (C_Lib.this) { shown = true; }
						view.invalidate();
					}
				});
			}
		}
		long now = System.currentTimeMillis();
		if (nextFrame > now) {
			try {
				Thread.sleep(nextFrame - now);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		nextFrame = Math.max(now, nextFrame) + frameMillis;
		nVBLCount++;
	}

	/** Fades the screen in over the given number of frames. */
	public void ViewOpen(int steps) { fade(steps, 255); }

	/** Fades the screen out over the given number of frames; it stays dark until the next ViewOpen. */
	public void ViewDark(int steps) { fade(steps, 0); }

	private void fade(int steps, int target)
	{
		int from = light;
		for (int i = 1; i <= steps; i++) {
			light = from + (target - from) * i / steps;
			WaitBLK();
		}
		light = target;
	}
}
