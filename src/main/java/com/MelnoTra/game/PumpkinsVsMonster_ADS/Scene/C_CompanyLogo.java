/*
 * Runs the logo screen in a fixed sequence: loads scr_logo at the origin, opens the view, sets up
 * action slot 0 from opeapp, reads touch, waits, then darkens the view with FadeOutDLY.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Scene;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

public class C_CompanyLogo
{
public void GameMain(  )
{
	C_OPhoneApp.cLib.getGameCanvas().LoadText(R.drawable.scr_logo,0,0);
	C_OPhoneApp.cLib.ViewOpen( 64 );
	C_OPhoneApp.cLib.getGameCanvas().InitACT( 0, R.raw.opeapp );
	C_OPhoneApp.cLib.ClearACT();
	C_OPhoneApp.cTouch.ReadTouch();
	C_OPhoneApp.cLib.WaitBLK();
	C_OPhoneApp.cLib.ViewDark( C_DEF.FadeOutDLY );

}
}
