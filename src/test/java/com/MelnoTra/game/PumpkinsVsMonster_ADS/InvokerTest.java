/*
 * Builds the ad SDK's Invoker activity and checks that its frame holds exactly one child, an
 * AdViewLayout.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.selrorio.AdViewLayout;
import com.selrorio.Invoker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 13: the ad SDK's example activity shows an AdViewLayout in its frame. */
@RunWith(RobolectricTestRunner.class)
public class InvokerTest
{
	@Test
	public void invokerShowsItsAdView()
	{
		Invoker invoker = Robolectric.buildActivity(Invoker.class).setup().get();
		// The frame's id comes from the R class of the SDK's test package, not from the game's R.
		LinearLayout frame = invoker.findViewById(com.adchina.android.test.R.id.frame);
		assertEquals(1, frame.getChildCount());
		assertTrue(frame.getChildAt(0) instanceof AdViewLayout);
	}
}
