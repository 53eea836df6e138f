/*
 * Wraps the Android vibrator service behind a static on/off flag that starts on. Both vibrate
 * calls do nothing while the flag is off, and the service is looked up on first use.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Function;

import android.content.Context;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;

public class Vibrator {	
	protected static android.os.Vibrator vibrator;	
	
	protected static boolean enabled = true;	
	
	public static void enable() {			
		enabled = true;	
	}		
	
	public static void disable() {		
		enabled = false;		
	}		
	
	private static void prepareVibrator() {	
		if (vibrator == null) {	
			vibrator = (android.os.Vibrator) C_OPhoneApp.cLib.GetActivity().getSystemService (Context.VIBRATOR_SERVICE);	
		}		
	}		
	
	public static void vibrate(long time) {			
		if (enabled) {		
			prepareVibrator();	
			vibrator.vibrate(time);	
		}		
	}		
	
	public static void vibrate(long[] pattern, int repeat) {		
		if (enabled) {		
			prepareVibrator();	
			vibrator.vibrate(pattern, repeat);	
		}		
	}		
}
