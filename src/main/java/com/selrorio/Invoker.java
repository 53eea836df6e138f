package com.selrorio;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.adchina.android.test.R;

/**
 * Example activity showing how a host application adds an AdViewLayout
 * in code and registers itself for ad callbacks via setAdViewInterface(this).
 */

public class Invoker extends Activity implements AdViewLayout.AdViewInterface {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	// The layout must be set before findViewById, otherwise R.id.frame is not found and the
    	// cast result is null, failing at addView.
    	setContentView(R.layout.main);
    	LinearLayout layout = (LinearLayout)findViewById(R.id.frame);

    	//set the expire timeout
		AdViewManager.setConfigExpireTimeout(-1);
    	
        // API for switch between test mode and non-test mode
		AdViewTargeting.setTestMode(true);       
        // API for switch the ad banner area   
		AdViewTargeting.setAdArea(AdViewTargeting.AdArea.TOP);
		
    	AdViewLayout adViewLayout = new AdViewLayout(this, "YOUR_ADVIEW_SDK_KEY");
        // Register a call back for return of ad
    	adViewLayout.setAdViewInterface(this);
    	// Layout parameter for inserting AdViewLayout
    	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
    			RelativeLayout.LayoutParams.FILL_PARENT, 
    			RelativeLayout.LayoutParams.WRAP_CONTENT);
    	// RelativeLayout params are passed to a LinearLayout parent; only width and height carry
    	// over, filling the width and wrapping the height.
    	layout.addView(adViewLayout, layoutParams);
    	layout.invalidate();
	}

	@Override
	public void adViewGeneric() {
		// Logged at error level, so this callback shows even when lower log levels are filtered.
		Log.e("AdView SDK", "In adViewGeneric()");
	}
}
