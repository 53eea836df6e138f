package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.selrorio.AdViewLayout;

/**
 * The launcher activity: the game's view fills the screen and the ad strip lies over it, at the
 * top or the bottom as the scenes ask.
 */
public class main extends Activity implements AdViewLayout.AdViewInterface
{
	/**
	 * Static, so the game thread can reach the strip through setAdVisibility and SetAdViewLayout.
	 */
	static AdViewLayout m_AdView = null;
	private static boolean m_isExecAD = false;
	private C_OPhoneApp m_GameView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The flag is static and outlives the activity, so each new activity starts with no ad
		// shown.
		m_isExecAD = false;
		RelativeLayout layout = new RelativeLayout(this);
		m_AdView = new AdViewLayout(this, "YOUR_ADVIEW_SDK_KEY");
		m_AdView.setAdViewInterface(this);
		m_GameView = new C_OPhoneApp(this);
		// The game view is added first and is child 0. The strip, added after it, draws over it.
		layout.addView(m_GameView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		layout.addView(m_AdView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setContentView(layout);
	}

	/** Called by the ad SDK when an ad has arrived and shows. */
	public void adViewGeneric()
	{
		m_isExecAD = true;
	}

	public static boolean isExecAD()
	{
		return m_isExecAD;
	}

	/**
	 * Puts the ad strip at the bottom (RelativeLayout.ALIGN_PARENT_BOTTOM, 12), where buttons keep
	 * above it, or at the top (ALIGN_PARENT_TOP, 10).
	 */
	public static void SetAdViewLayout(final int rule)
	{
		// The bound is set at once, while the strip itself moves later on the UI thread. At the
		// bottom, buttons keep one and a half strip heights above the screen's edge; at the top
		// the bound is 480, the edge itself.
		C_Global.g_adButtonCoor = (rule == RelativeLayout.ALIGN_PARENT_BOTTOM) ? 480 - C_DEF.AD_H - C_DEF.AD_H / 2 : 480;
		final AdViewLayout ad = m_AdView;
		// Called from the game thread, so the layout change is posted to the UI thread.
		ad.post(new Runnable() {
			public void run() {
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ad.getLayoutParams();
				// Both rules are cleared first so that only the new one holds, as AdStripTest
				// checks.
				params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
				params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params.addRule(rule);
				ad.setLayoutParams(params);
			}
		});
	}

	/**
	 * The ad strip at the bottom, as in the menus. The game's screen is 320 x 480 with no margin
	 * beside it, so the sprite offsets (C_Global.g_ACTOffset_Y, g_ACTOffset_U) stay 0, and
	 * SetAdViewLayout keeps the buttons above the strip.
	 */
	public static void setScreenOffset_M()
	{
	}

	/** The ad strip at the top, as in play; as with setScreenOffset_M, nothing moves. */
	public static void setScreenOffset_U()
	{
	}

	/** Opens the store's list of the maker's games. */
	public void clickMoreGames()
	{
		Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:MelnoTra"));
		it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(it);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The game sees each key first. The activity's own handling runs only when the game does
		// not take the key.
		return m_GameView.onKeyDown(keyCode) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return m_GameView.onKeyUp(keyCode) || super.onKeyUp(keyCode, event);
	}
}
