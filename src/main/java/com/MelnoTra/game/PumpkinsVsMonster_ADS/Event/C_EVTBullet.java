/*
 * Runs the projectiles that bosses fire at the wall line, kept in a fixed pool of C_EVTBullet
 * slots. A CreateBOSSx_B call claims the first slot whose EVT.Valid is false. It stores the type
 * in EVT.Flag and loads that type's sprite tables through setBulletType. Each later EVTRUN call
 * dispatches on EVT.Flag to a state machine for that type, driven by EVT.Ctrl. The state machine
 * damages C_SafeWall when the shot reaches C_SafeWall.SAFEWALL, then ends in a vanish state that
 * frees the slot with EVTCLR once CHKEVTACTEnd reports the animation done. Positions are 16.16
 * fixed point, so EVT.XVal >> 16 is a pixel.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Event;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_TBL;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_SafeWall;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

import oms.GameEngine.GameEvent;

/**********************************************************************************************/
/*! @class C_EVTBullet
	@brief Boss bullet events
*/
public class C_EVTBullet extends GameEvent{
	//===== Control modes ================
	public static final int			CTRL_MOVE					= 0;
	/**
	 * Each mode has a matching row, in the same order, in the Boss A and Boss C sprite tables: row
	 * 0 holds the flight frames and row 1 the vanish frames.
	 */
	public static final int			CTRL_CLR					= 1;
	//===== Bullet types ======================
	public static final int			TYPE_BOSSA_B				= 1;
	public static final int			TYPE_BOSSB_B				= 2;
	public static final int			TYPE_BOSSC_B				= 3;
	public static final int			TYPE_BOSSD_B				= 4;
	//===== Boss D bullet control modes ======================
	public static final int			BOSSD_B_LAUNCH1				= 0;
	/**
	 * Boss D bullets use these three modes instead of CTRL_MOVE and CTRL_CLR, so BossD_BSprite and
	 * BossD_BSpriteEVT carry three rows in this order.
	 */
	public static final int			BOSSD_B_LAUNCH2				= 1;
	public static final int			BOSSD_B_CLR					= 2;
	//====================
	public int						m_RunTime	 				= 0;
	//===== Sprites ======================
	// ----- Boss A Bullet ---------------
	private static final int[]		BossA_BSprite00				= {R.drawable.act_bossaeff06,R.drawable.act_bossaeff07,R.drawable.act_bossaeff08};
	private static final int[]		BossA_BSprite01				= {R.drawable.act_bossaeff09,R.drawable.act_bossaeff0a,R.drawable.act_bossaeff0b,R.drawable.act_bossaeff0c};
	private static final int[][]	BossA_BSprite				= {BossA_BSprite00,BossA_BSprite01};
	/**
	 * The last value in each row equals the frame count of the matching BossA_BSprite row (3 and
	 * 4); the Boss C and D tables below follow the same pattern.
	 */
	public static final int[][] 	BossA_BSpriteEVT			= 
	{		
		{ 0,   0,  0,  0, 0,   0,4,3 },
		{ 0,   0,  0,  0, 0,   0,2,4 },
		
	};
	/**
	 * CreateBOSSA_B adds one of these, so a shot lands 44 pixels left of, on, or 44 pixels right
	 * of the given X.
	 */
	private static final int[]		BossA_BSetOffX				= {-44,0,44};	// random X offset of a launched bullet
	// ----- Boss C Bullet ---------------
	private static final int[]		BossC_BSprite00				= {R.drawable.act_bossceff06,R.drawable.act_bossceff07,R.drawable.act_bossceff08};
	private static final int[]		BossC_BSprite01				= {R.drawable.act_bossceff09,R.drawable.act_bossceff0a,R.drawable.act_bossceff0b,R.drawable.act_bossceff0c,R.drawable.act_bossceff0d};
	private static final int[][]	BossC_BSprite				= {BossC_BSprite00,BossC_BSprite01};
	public static final int[][] 	BossC_BSpriteEVT			= 
	{		
		{ 0,   0,  0,  0, 0,   0,4,3 },
		{ 0,   0,  0,  0, 0,   0,2,5 },
		
	};	
	// ----- Boss D Bullet ---------------
	private static final int[]		BossD_BSprite00				= {R.drawable.act_bossdeff00,R.drawable.act_bossdeff01,R.drawable.act_bossdeff02};
	/**
	 * Rows 0 and 1 reuse the same three frames, so LAUNCH1 and LAUNCH2 look identical; only the
	 * vanish row differs.
	 */
	private static final int[]		BossD_BSprite01				= {R.drawable.act_bossdeff00,R.drawable.act_bossdeff01,R.drawable.act_bossdeff02};
	private static final int[]		BossD_BSprite02				= {R.drawable.act_bossdeff0d,R.drawable.act_bossdeff0e,R.drawable.act_bossdeff0f,R.drawable.act_bossdeff10};
	private static final int[][]	BossD_BSprite				= {BossD_BSprite00,BossD_BSprite01,BossD_BSprite02};
	public static final int[][] 	BossD_BSpriteEVT			= 
	{		
		{ 0,   0,  0,  0, 0,   0,4,3 },
		{ 0,   0,  0,  0, 0,   0,4,3 },
		{ 0,   0,  0,  0, 0,   0,3,4 },
	};	
	
	
	
	/***********************************************************************************************
	 @brief		Constructor
	 @return	Void
	*/
	/**********************************************************************************************/
	public C_EVTBullet()
	{
		// A fresh slot starts with the Boss A tables so its sprite pointers are set before first
		// use; setBulletType replaces them when the slot is claimed.
		EVT.ACTPtr		= BossA_BSprite;
		EVT.EVTPtr		= BossA_BSpriteEVT;		
	}
	
	/***********************************************************************************************
	 @brief		EVTRun
	 @param		
	 @return	void
	*/
	/**********************************************************************************************/
	public void EVTRUN()
	{
		// A Flag value with no case here leaves the event untouched.
		switch (EVT.Flag)
		{
			case TYPE_BOSSA_B:		BossA_BRun();			break;
			case TYPE_BOSSC_B:		BossC_BRun();			break;
			case TYPE_BOSSD_B:		BossD_BRun();			break;
		}
	
	}

	/***********************************************************************************************
	 @brief		Selects the sprite tables for the bullet type
	 @param		
	 @return	void
	*/
	/**********************************************************************************************/
	private void setBulletType()
	{
		// Reads EVT.Flag, so callers must store Flag first; an unknown Flag keeps whatever tables
		// the slot last held.
		switch (EVT.Flag)
		{
			case TYPE_BOSSA_B:		EVT.ACTPtr = BossA_BSprite;		EVT.EVTPtr = BossA_BSpriteEVT;		break;
		    case TYPE_BOSSC_B:		EVT.ACTPtr = BossC_BSprite;		EVT.EVTPtr = BossC_BSpriteEVT;		break;
		    case TYPE_BOSSD_B:		EVT.ACTPtr = BossD_BSprite;		EVT.EVTPtr = BossD_BSpriteEVT;		break;			
		}	
	}		
	
	
	//============================================================================
	//== Boss A
	//============================================================================	
	/***********************************************************************************************
	 @brief		BossA_BRun
	 @param		void
	 @return	void
	*/
	/**********************************************************************************************/
	private void BossA_BRun() 
	{
	     // The pixel position is read before this frame's step, so the wall test sees last frame's
	     // Y. Example: at SAFEWALL-1 the bullet steps to SAFEWALL+5 without a hit, and it is
	     // clamped back to SAFEWALL on the next call.
	     int   XVal = EVT.XVal >> 16;
	     int   YVal = EVT.YVal >> 16;

	     switch (EVT.Ctrl) {
	       case CTRL_MOVE:	// falling
	                // Falls 6 pixels per call (6<<16 in 16.16 fixed point).
	                EVT.YVal += (6<<16);			                
	                if (YVal >= C_SafeWall.SAFEWALL) {	// reached the wall line
	                   EVT.YVal          = (C_SafeWall.SAFEWALL<<16);
	                   // Switching to CTRL_CLR before the attack means the wall is hit only once;
	                   // later calls only play the vanish animation.
	                   SetEVTCtrl(CTRL_CLR,0);
	                   // The wall column comes from the bullet's pixel X through the map's column
	                   // lookup, and C_TBL.BOSSA_B is passed as the attack kind.
	                   C_SafeWall.ByAttack(C_MapsData.getElement_Col(XVal),C_TBL.BOSSA_B);
	                }
	                break;

	       case CTRL_CLR:	// vanishing
	                // Attrib is rewritten on every vanish call, and the slot is freed by EVTCLR
	                // only after CHKEVTACTEnd reports the animation done.
	                EVT.Attrib = 3;
					if (CHKEVTACTEnd()) EVTCLR();
					break;
	     }   
	}

	
	/***********************************************************************************************
	 @brief		CreateBOSSA_B
	 @param		EVTBullet:Class Type C_EVTBullet,XVal,YVal
	 @return	void
	*/
	/**********************************************************************************************/
	public void CreateBOSSA_B(C_EVTBullet[] EVTBullet,int XVal,int YVal)
	{
		// Picks one of the three BossA_BSetOffX offsets by random index; index 0, for example,
		// moves a shot fired at X = 200 to 156.
		XVal += BossA_BSetOffX[C_PUB.Random(3)];
	    // The first free slot wins; if all EVT_MAXBULLET slots are in use, no bullet is made and
	    // no sound plays.
	    for (int i=0 ; i<C_DEF.EVT_MAXBULLET ; i++) {
	        if (EVTBullet[i].EVT.Valid) continue;
	        EVTBullet[i].MakeEVENT(XVal,YVal,0);
	        EVTBullet[i].EVT.Flag	= TYPE_BOSSA_B;
	        EVTBullet[i].EVT.Attrib	= 1;
	        EVTBullet[i].EVT.Status |= 0x2000;
	        EVTBullet[i].setBulletType();
	        C_Media.PlaySound(C_Media.SFX_LAUNCH);
	        break;
	    }
	}

	
	//============================================================================
	//== Boss C
	//============================================================================	
	/***********************************************************************************************
	 @brief		BossC_BRun
	 @param		void
	 @return	void
	*/
	/**********************************************************************************************/
	private void BossC_BRun() 
	{
	     int   XVal = EVT.XVal >> 16;
	     int   YVal = EVT.YVal >> 16;

	     switch (EVT.Ctrl) {
	       case CTRL_MOVE:	// flying
					// Unlike Boss A, this case never changes Y itself; the only motion set up for
					// this type is the XInc/YInc velocity from CreateBOSSC_B.
					if (YVal >= C_SafeWall.SAFEWALL) {
		               EVT.YVal          = (C_SafeWall.SAFEWALL<<16);
		               SetEVTCtrl(CTRL_CLR,0);
		               C_SafeWall.ByAttack(C_MapsData.getElement_Col(XVal),C_TBL.BOSSC_B);
		               C_Media.PlaySound(C_Media.SFX_BOMBCLR);
	                }
	                break;
	       case CTRL_CLR:	// vanishing
	                EVT.Attrib = 3;
					if (CHKEVTACTEnd()) EVTCLR();
					break;
	     }   
	}

	
	/***********************************************************************************************
	 @brief		CreateBOSSC_B
	 @param		EVTBullet:Class Type C_EVTBullet,XVal,YVal
	 @return	void
	*/
	/**********************************************************************************************/
	public void CreateBOSSC_B(C_EVTBullet[] EVTBullet,int XVal,int YVal)
	{
		int     Tar_X;
		int     Tar_Y;
		double  Radian;
	    int     wk_col;

	    for (int i=0 ; i<C_DEF.EVT_MAXBULLET ; i++) {
	        if (EVTBullet[i].EVT.Valid) continue;
	        EVTBullet[i].MakeEVENT(XVal,YVal,0);
	        EVTBullet[i].EVT.Flag	= TYPE_BOSSC_B;
	        EVTBullet[i].EVT.Attrib	= 1;
	        EVTBullet[i].EVT.Status |= 0x2600;
	        EVTBullet[i].setBulletType();
	            //----------------------------------------------------------------
	            // Target column on the boss's side of the screen
	            if (XVal < 160) {
	                wk_col = C_PUB.Random(4);
	            }
	            else {
	               wk_col = 3 + C_PUB.Random(4);
	            }
	            Tar_X = C_MapsData.getCellCenter_X(wk_col);
	            // The target height is in pixels, and the aim uses the pixel arguments XVal and
	            // YVal rather than the shifted EVT fields.
	            Tar_Y = 300;
	            // Aim at the target
				Radian = Math.atan2(Tar_Y - YVal, Tar_X - XVal);
				// 393216 is 6 << 16, a speed of 6 pixels in 16.16 fixed point, matching the fall
				// step of Boss A and D shots; a target straight below gives XInc 0 and YInc
				// 393216.
				EVTBullet[i].EVT.XInc   = (int)(Math.cos(Radian) * 393216.0);
				EVTBullet[i].EVT.YInc   = (int)(Math.sin(Radian) * 393216.0);
				
				// The sprite's rotation follows the aim angle, offset by 90.
				EVTBullet[i].EVT.Rotate = (float)(C_PUB.RadianToAngle(Radian)-90.0);
				
	        C_Media.PlaySound(C_Media.SFX_LAUNCH);
	        break;
	    }
	}

	
	//============================================================================
	//== Boss D
	//============================================================================	
	/***********************************************************************************************
	 @brief		BossD_BRun
	 @param		void
	 @return	void
	*/
	/**********************************************************************************************/
	private void BossD_BRun()
	{
	     // As in Boss A, the tests below use the position from before this call's 6-pixel step.
	     int   XVal = EVT.XVal >> 16;
	     int   YVal = EVT.YVal >> 16;
	     int   row;
	     int   col;

	    switch (EVT.Ctrl) {
	       case BOSSD_B_LAUNCH1:	// falling to the wall line
	                EVT.YVal += (6<<16);			                
	                // This state hits the wall once, plays SFX_BOMBCLR, and then moves to LAUNCH2 to
	                // keep falling through the map.
	                if (YVal >= C_SafeWall.SAFEWALL) {
	                   EVT.YVal                 = (C_SafeWall.SAFEWALL<<16);
	                   SetEVTCtrl(BOSSD_B_LAUNCH2,0);
	                   // Only this first wall hit uses C_TBL.BOSSD_B1; later hits in LAUNCH2 use
	                   // BOSSD_B2.
	                   C_SafeWall.ByAttack(C_MapsData.getElement_Col(XVal),C_TBL.BOSSD_B1);
	                   C_Media.PlaySound(C_Media.SFX_BOMBCLR);
	                }
	                break;
	       case BOSSD_B_LAUNCH2:	// falling through the map, clearing elements
	                EVT.YVal 	+= (6<<16);
	                // The map cell comes from the pre-step position, so the element tested lags
	                // EVT.YVal by one 6-pixel step.
	                col = C_MapsData.getElement_Col(XVal);
	                row = C_MapsData.getElement_Row(YVal);
	                // This runs on every call while the bullet is at or below the wall line. As
	                // long as isPass reports the column blocked, each call attacks it with
	                // BOSSD_B2 again and asks, by message, for a C_EVTEff TYPE_CLRWALL effect at
	                // the bullet's pixel position.
	                if (YVal >= C_SafeWall.SAFEWALL) {
	                   if (!C_SafeWall.isPass(col)) {	
	                       C_SafeWall.ByAttack(col,C_TBL.BOSSD_B2);
	                       C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE,C_DEF.MSG_BOMBEFF,C_EVTEff.TYPE_CLRWALL,0,XVal,YVal);
	                     }
	                }
	                // Map elements whose type is not T_OBST are cleared and the bullet keeps falling.
	                // A T_OBST element stops it: SFX_MINECLR plays and the bullet vanishes.
	                if (C_MapsData.IsExistElement(row,col)) {
	                    if (C_MapsData.getMapType(row,col) != C_TBL.T_OBST) C_MapsData.ClrElementsEVT(row,col);
	                    else {
	                       C_Media.PlaySound(C_Media.SFX_MINECLR);
	                       SetEVTCtrl(BOSSD_B_CLR,0);
	                       
	                    }
	                }
	                // A bullet that never meets a T_OBST element is removed once it passes y =
	                // 500.
	                if (YVal > 500) SetEVTCtrl(BOSSD_B_CLR,0);	// left the screen
	                break;
	       case BOSSD_B_CLR:	// vanishing
	    	        EVT.Attrib = 3;
					if (CHKEVTACTEnd()) EVTCLR();
					break;
	     }
	}

	
	/***********************************************************************************************
	 @brief		CreateBOSSD_B
	 @param		EVTBullet:Class Type C_EVTBullet,Type,XVal,YVal
	 @return	void
	*/
	/**********************************************************************************************/
	public void CreateBOSSD_B(C_EVTBullet[] EVTBullet,int Type,int XVal,int YVal)
	{
	    for (int i=0 ; i<C_DEF.EVT_MAXBULLET ; i++) {
	        if (EVTBullet[i].EVT.Valid) continue;
	        EVTBullet[i].MakeEVENT(XVal,YVal,0);
	        EVTBullet[i].EVT.Flag	= TYPE_BOSSD_B;
	        EVTBullet[i].EVT.Attrib	= 1;
	        EVTBullet[i].EVT.Status |= 0x2600;
	        EVTBullet[i].setBulletType();
				// Type MSG_BOSSD_B1 starts from above the wall and hits it first. Any other Type skips that
				// step and starts in LAUNCH2, clearing map elements right away.
				if (Type == C_DEF.MSG_BOSSD_B1) {
	                EVTBullet[i].SetEVTCtrl(BOSSD_B_LAUNCH1,0);
				}
				else {
					EVTBullet[i].SetEVTCtrl(BOSSD_B_LAUNCH2,0);
				}
	        C_Media.PlaySound(C_Media.SFX_LAUNCH);
	        break;
	    }		
	}	
}
