// Stand-in for the ad SDK the game links (outside code, an ad service): it fetches no ad
// configuration, so the timeout is only kept.
package com.selrorio;

public class AdViewManager
{
	private static int configExpireTimeout;

	public static void setConfigExpireTimeout(int seconds)
	{
		configExpireTimeout = seconds;
	}
}
