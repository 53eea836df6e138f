// Stand-in for the ad SDK the game links (outside code, an ad service): a plain view that shows
// no ad. No ad ever arrives, so adViewGeneric is never called.
package com.selrorio;

import android.app.Activity;
import android.widget.LinearLayout;

public class AdViewLayout extends LinearLayout
{
	/** Told when an ad has been received and shown. */
	public interface AdViewInterface
	{
		void adViewGeneric();
	}

	private AdViewInterface listener;

	public AdViewLayout(Activity activity, String key)
	{
		super(activity);
	}

	public void setAdViewInterface(AdViewInterface listener)
	{
		this.listener = listener;
	}
}
