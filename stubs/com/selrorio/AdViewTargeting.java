// Stand-in for the ad SDK the game links (outside code, an ad service): it asks for no ads, so
// the targeting settings are only kept.
package com.selrorio;

public class AdViewTargeting
{
	public enum AdArea { TOP }

	private static boolean testMode;
	private static AdArea adArea;

	public static void setTestMode(boolean on)
	{
		testMode = on;
	}

	public static void setAdArea(AdArea area)
	{
		adArea = area;
	}
}
