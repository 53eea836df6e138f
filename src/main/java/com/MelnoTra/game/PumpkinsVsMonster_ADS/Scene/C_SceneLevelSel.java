/*
 * Runs level selection in two views. The page view scrolls horizontally through five chapter pages
 * by swiping and snaps to a page; the stage grid shows fifteen stages (3 columns by 5 rows) for
 * the chosen page. GameMain drives a state machine on C_Global.g_GameState: STATE_LOADSCR, then
 * STATE_MENUFIRST, with STATE_SCENEEFF zooming between it and STATE_MENUSECOND. Every frame it
 * also runs the back button and recomputes g_SceneIdx from the scroll offset. A stage is open when
 * its number is at most C_Save.g_PlayedStage. Leaving queues MSG_MODE with MODE_MENU or MODE_STORY
 * for the main loop.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Scene;

import android.view.KeyEvent;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

public class  C_SceneLevelSel 
{
	//---------------------------------------------
    //常數宣告區
	//---------------------------------------------		
	private static final int BACKBTN_X = 270;
	private static final int BACKBTN_Y = 426;

	private static final int FIRSTMENUPAGE_Y = 360;
	private static final int FIRSTMENUICON_Y = 240;
	private static final int FIRSTMENUTITAL_Y = 70;
	/**
	 * The last page sits at 4 * 320 = 1280, and 1439 = 1280 + 159; likewise -159 lets the first
	 * page overshoot by 159 px. Snapping still lands on a page: (1439 + 160 clamped to 1439) / 320
	 * * 320 = 1280, and -159 / 320 truncates to 0.
	 */
	private static final int SCREENSIDE_R = 1439;
	private static final int SCREENSIDE_L = -159;
	private static final int SCREENNUM = 5;
	/**
	 * Pixels per frame the view slides toward the snap target after release.
	 */
	private static final int SCREENMOVE = 24;
	private static final int TOUCHMOVEMAX = 4;
	/**
	 * Phase values for the zoom: 1TO2 goes from pages to grid, 2TO1 back; MenuEffMain moves from A
	 * to B with ++, so each B must equal its A plus 1.
	 */
	private static final int ZOOM_2TO1_A = 2;
	private static final int ZOOM_2TO1_B = 3;
	private static final int ZOOM_1TO2_A = 0;
	private static final int ZOOM_1TO2_B = 1;

	
	//五頁圖示ACT 
	private static final int[] FirstMenuACTTitle = 
	{
		R.drawable.act_levelsela03,
		R.drawable.act_levelsela05,
		R.drawable.act_levelsela07,
		R.drawable.act_levelselc00,
		R.drawable.act_levelsela09,
	};
	/**
	 * Row 0 holds the page icons; row 1 is the lock overlay drawn on top of a locked page.
	 */
	private static final int[][] FirstMenuACTIcon = 
	{
		{			
			R.drawable.act_levelsela02,
			R.drawable.act_levelsela04,
			R.drawable.act_levelsela06,
			R.drawable.act_levelselc02,
			R.drawable.act_levelsela08,			
		},	
		{		
			R.drawable.act_levelsela0a,
			R.drawable.act_levelsela0a,
			R.drawable.act_levelsela0a,
			R.drawable.act_levelsela0a,
			R.drawable.act_levelsela0a,			
		},
	};
	
	//各頁關卡標題與圖示
	private static final int[] LevelTitalTBL =
    {
		R.drawable.act_levelselb00,
		R.drawable.act_levelselb01,
		R.drawable.act_levelselb02,
		R.drawable.act_levelselc01,
    };

	/**
	 * Indexed by g_SceneIdx, which getSceneIdx keeps within 0 to 3, hence four entries here and in
	 * LevelTitalTBL.
	 */
	private static final int[] LevelIconTBL =
    {
		R.drawable.act_levelselb03,
		R.drawable.act_levelselb04,
		R.drawable.act_levelselb05,
		R.drawable.act_levelselc03,
    };

	// 關卡號碼的數字圖
    private static final int[] LevelNumTBL = 
    {	
    	R.drawable.act_levelselb08,
    	R.drawable.act_levelselb09,
    	R.drawable.act_levelselb0a,
    	R.drawable.act_levelselb0b,
    	R.drawable.act_levelselb0c,
    	R.drawable.act_levelselb0d,
    	R.drawable.act_levelselb0e,
    	R.drawable.act_levelselb0f,
    	R.drawable.act_levelselb10,
    	R.drawable.act_levelselb11,
        
    };


    
	/**
	 * Grid icons start their zoom from this point and move out to their slots as m_Posscale rises
	 * from 0 to 1.
	 */
	private static final int MENUICON_CENTER_X = 158;
	private static final int MENUICON_CENTER_Y = 244;
	/**
	 * Each zoom phase steps a scale by 0.1 per frame, so a phase takes roughly ten frames.
	 */
	private static final float ZOOM_RATE = 0.1f; 
	private static final int MENUICON_BEGX = 70; // 第一張圖的x位置
	private static final int MENUICON_BEGY = 130; // 第一張圖的y位置
	private static final int MENUICON_W = 88; // 圖的長
	private static final int MENUICON_H = 57; // 圖的寬
	
	/**
	 * 3 columns by 5 rows gives 15 stages per page, the stride used in getGameStage and
	 * BiglockIsOpen.
	 */
	private static final int MENUICON_C = 3; 
	private static final int MENUICON_R = 5; 
	

	//---------------------------------------------
    //變數宣告區
	//---------------------------------------------	
	//螢幕效果
	private int m_Cur_X = 0;
	/**
	 * m_Cur_X is the scroll offset in pixels (page i is centred at m_Cur_X = 320 * i); m_Tar_X is
	 * the snap target, always a multiple of 320 after a touch.
	 */
	private int m_Tar_X = 0;
	private int m_Process = 0;
	/**
	 * m_Iconscale scales the page view (1 is full size); m_Posscale places the grid icons (0
	 * collapsed at the centre, 1 in their slots).
	 */
	private float m_Iconscale = 1;
	private float m_Posscale = 0;
	
	//觸控
    private int m_Old_X = 0;
    private int m_New_X = 0;
    private boolean  m_IsTouch = false;
    /**
     * Accumulates drag distance while the touch still counts as a tap; beyond 16 px the touch
     * becomes a drag.
     */
    private int      m_ClickArea;
    /**
     * Static, so it is shared by every instance; it holds the last four move X values, newest at
     * index 0.
     */
    private static final int[] TouchMoveBuff = new int[TOUCHMOVEMAX];
    private boolean  m_IsClick = false;
    
    /**
     * Blink countdown started at 8 by a tap on the grid; while it is nonzero, further grid taps
     * are ignored.
     */
    private int m_LevelIconRunTime = 0;
    private int m_LevelIconRow = 0;
	private int m_LevelIconCol = 0;
    
	private boolean m_isRun;	
	
    //----------------------------------------------------------------------
	// 初始化
	//----------------------------------------------------------------------
	private void Initialize()
	{
		m_isRun = true;
		// Restores the last page without a slide: g_SceneIdx 2 gives 640 for both current and
		// target.
		m_Tar_X = C_Global.g_SceneIdx * 320;
		m_Cur_X = m_Tar_X; 
		m_Old_X = 0;
	    m_New_X = 0;
	    m_ClickArea = 0;
	    m_LevelIconRunTime = 0;
	    m_LevelIconRow = 0;
		m_LevelIconCol = 0;
	    m_IsTouch = false;
	    m_IsClick = false;
		
		m_Process = 0;
		m_Iconscale = 1;
		m_Posscale = 0;
		

		// STATE_LOADSCR loads the background and fades in on the first frame of the loop.
		C_PUB.setGameState(C_DEF.STATE_LOADSCR);
	}
	
	//----------------------------------------------------------------------
	// 主函式
	//----------------------------------------------------------------------
	public void GameMain()
	{
		Initialize();
		C_Media.PlayMenuMusic();
		// Resources load before the loop and are released after the fade-out, once per visit.
		C_PUB.LoadLevelSelRes();
		while (m_isRun == true) 
		{
			ClearACT();
			ReadTouch();
			switch( C_Global.g_GameState )
			{
			case C_DEF.STATE_LOADSCR: // 選單初始
				C_OPhoneApp.cLib.getGameCanvas().LoadText(R.drawable.scr_levelsel, 0, 0);		
				C_OPhoneApp.cLib.ViewOpen(64);
				C_PUB.setGameState(C_DEF.STATE_MENUFIRST);
				break;
				
			case C_DEF.STATE_MENUFIRST: // 第一頁選單
				FirstMenuCtrl();
				FirstMenuShow();
				break;
				
			case C_DEF.STATE_MENUSECOND: // 第二頁選單
				SecondMenuCtrl();
				SecondMenuShow();
				break;
				
			case C_DEF.STATE_SCENEEFF: // 切換效果
				MenuEffMain();
				break;				

			case C_DEF.STATE_EXIT: // 離開
				m_isRun = false;
				break;
			}
			// The back button is drawn and checked in every state, including transitions, but
			// ExecBackBTN acts only in the two menu states.
			BackBTN();
			// Runs after the state logic, so grid code on the next frame reads the page that the
			// current scroll offset rounds to.
			getSceneIdx();
			C_OPhoneApp.cLib.WaitBLK();
		}
		C_OPhoneApp.cLib.ViewDark(C_DEF.FadeOutDLY);
		C_PUB.ReleaseLevelSelRes();
	}	
	//----------------------------------------------------------------------
	// 讀取觸控
	//----------------------------------------------------------------------
	private void ReadTouch()
	{
		C_OPhoneApp.cLib.getInput().ReadTouch();
		C_OPhoneApp.cLib.getInput().ReadKeyBoard();
		
		if( C_OPhoneApp.cLib.getInput().CHKUpKey(KeyEvent.KEYCODE_BACK))
		{
			// The Android back key is routed through the same action BTN_BACK as the on-screen
			// back button.
			C_PUB.ExecBTN(C_DEF.BTN_BACK);
		}		
	}	
	
	//----------------------------------------------------------------------
	// 清除ACT
	//----------------------------------------------------------------------
	private void ClearACT()
	{
		C_OPhoneApp.cLib.getGameCanvas().ClearACT();
	}	
	
	private void getSceneIdx()
	{
		// The index is the scroll position rounded to the nearest page, as the page dots and the
		// lock check take it, then wrapped with % 4 so it stays within the four-entry stage
		// tables; page 4 (the locked fifth page) maps to 0. With m_Cur_X at 960 the index is 3.
		C_Global.g_SceneIdx = (m_Cur_X + 160) / 320;
		C_Global.g_SceneIdx %= C_DEF.MAXSCENE;
	}
	
	private void setSceneEff(boolean Flag)
	{
		// true starts the page-to-grid zoom with the pages at full size and the grid collapsed;
		// false starts the reverse.
		if( Flag == true )
		{
			m_Process = ZOOM_1TO2_A;
			m_Iconscale = 1;
			m_Posscale = 0;
		}
		else
		{
			m_Process = ZOOM_2TO1_A;
			m_Iconscale = 0;
			m_Posscale = 1;
		}
		C_PUB.setGameState(C_DEF.STATE_SCENEEFF);
	}
	
	/**
	 * Page to grid: phase A shrinks the pages until m_Iconscale drops below 0, then phase B
	 * spreads the grid until m_Posscale exceeds 1 and switches to STATE_MENUSECOND. Grid to page
	 * mirrors this.
	 */
	private void MenuEffMain()
	{
		switch( m_Process )
		{
		case ZOOM_1TO2_A:
			FirstMenuShow();
			m_Iconscale -= ZOOM_RATE;				
			if( m_Iconscale < 0 )
			{
				m_Process++;
			}
			break;
		case ZOOM_1TO2_B:
			SecondMenuShow();
			m_Posscale += ZOOM_RATE;
			if( m_Posscale > 1 )
			{
			    C_PUB.setGameState(C_DEF.STATE_MENUSECOND);
			}
			break;
		case ZOOM_2TO1_A:
			SecondMenuShow();
			m_Posscale -= ZOOM_RATE;		
			if( m_Posscale < 0 )
			{
				m_Process++;
			}
			break;
		case ZOOM_2TO1_B:
			FirstMenuShow();
			m_Iconscale += ZOOM_RATE;				
			if( m_Iconscale > 1 )
			{
			    C_PUB.setGameState(C_DEF.STATE_MENUFIRST);
			}
			break;
		}	
		// The clamps pull an overshoot back into 0 to 1, so drawing never uses a negative or
		// oversized scale and the next zoom starts from an exact end value.
		if( m_Posscale > 1 )
		{
			m_Posscale = 1;
		}	
		if( m_Posscale < 0 )
		{
			m_Posscale = 0;
		}	
		if( m_Iconscale > 1 )
		{
			m_Iconscale = 1;
		}
		if( m_Iconscale < 0 )
		{
			m_Iconscale = 0;
		}	
	}

	//按鈕
	private void BackBTN()
	{		
		// BTNFun returns true on a press of BTN_BACK, drawn at a Y shifted by g_ACTOffset_Y.
		if( C_PUB.BTNFun(
		   		C_DEF.BTN_BACK,
		   		R.drawable.act_btn02,
		  		R.drawable.act_btn03,
		  		BACKBTN_X,BACKBTN_Y + C_Global.g_ACTOffset_Y,3
		         ))
		{
			ExecBackBTN();
		}
	}	
	private void ExecBackBTN()
	{
		// From the page view the back button leaves to the main menu; from the stage grid it drops
		// a stage still blinking and zooms back to the pages.
		if( C_Global.g_GameState == C_DEF.STATE_MENUFIRST )
		{
		    m_isRun = false;
		    C_OPhoneApp.cLib.getMessageMgr().SendMessage(0, C_DEF.MSG_MODE, C_DEF.MODE_MENU);
		}
	    if( C_Global.g_GameState == C_DEF.STATE_MENUSECOND )
	    {
	    	m_LevelIconRunTime = 0;
	    	setSceneEff(false);
	    }
	}	

	//關數  = 螢幕(0~3) * 15 +列*3 + 張數(0~2)
	private int getGameStage(int SceneIdx , int row , int col)
	{
		// Example: page 1, row 2, column 1 gives 15 + 6 + 1 = 22.
		return SceneIdx * (MENUICON_C*MENUICON_R) + row * MENUICON_C + col;
	}
	//已闖關
	private boolean IsPlayStage(int Stage)
	{
		// Stage numbers start at 0, so g_PlayedStage 0 opens only the first stage.
		return Stage <= C_Save.g_PlayedStage;
	}
	
	//---------------------------------------------
    //第一頁選單
	//---------------------------------------------		
	private void FirstMenuCtrl()
	{
		int Touch_X, Touch_Y;
		// A press starts as a possible tap; the history buffer is filled with the press position
		// so the first flick value is 0.
		if( C_OPhoneApp.cLib.getInput().CHKTouchDown() )
		{
			m_New_X = C_OPhoneApp.cLib.getInput().GetTouchDownX();
			m_Old_X = m_New_X;
			m_IsTouch = true;
			m_IsClick = true;
			m_ClickArea = 0;
			InitTouchMoveBuff(m_New_X);
		}	
		if( C_OPhoneApp.cLib.getInput().CHKTouchMove() )
		{
			m_New_X = C_OPhoneApp.cLib.getInput().GetTouchMoveX();
			AddTouchMoveBuff(m_New_X);
		}	
		
		if( C_OPhoneApp.cLib.getInput().CHKTouchUp() )
		{			
			m_IsTouch = false;
			if( m_IsClick == true )
			{
				Touch_X = C_OPhoneApp.cLib.getInput().GetTouchUpX();	
				Touch_Y = C_OPhoneApp.cLib.getInput().GetTouchUpY();	
				// Only the icon at the fixed centre position (160, FIRSTMENUICON_Y) is hit-tested,
				// and the page is taken from the scroll offset rounded to the nearest page.
				if( C_OPhoneApp.cLib.getGameCanvas().CHKACTTouch(
						Touch_X, 
						Touch_Y, 
						2,2,2,2, 
						R.drawable.act_levelsela02, 160, FIRSTMENUICON_Y
						))
				{
					int Page = (m_Cur_X + 160) / 320;
					if( BiglockIsOpen( Page )  == false )
					{
						C_Media.PlaySound(C_Media.SFX_ERROR);
					}
					else
					{
						C_Media.PlaySound(C_Media.SFX_CLICK);	
						setSceneEff(true);
					}	
				}
			}
		}
		if( m_IsTouch  )
		{
			if( m_IsClick == true  )
			{
				// While the touch still counts as a tap, movement only builds m_ClickArea and does
				// not scroll, so the first 16 px of a drag are not applied to m_Cur_X.
				m_ClickArea += ( m_Old_X - m_New_X );
				if ( Math.abs(m_ClickArea) > 16 ) 
				{
					m_IsClick = false;
				}
			}
			else
			{
				// 目前位置
			    m_Cur_X += ( m_Old_X - m_New_X );
				//限制在地圖內
				if( m_Cur_X < SCREENSIDE_L) 
				{
					m_Cur_X = SCREENSIDE_L ;
				}
				if( m_Cur_X > SCREENSIDE_R)
				{
					m_Cur_X = SCREENSIDE_R;
				}
			}
			// 目標位置
		    m_Tar_X = m_Cur_X + 160 + GetTouchMoveVal();
			//限制在地圖內
			if( m_Tar_X < SCREENSIDE_L) 
			{
				m_Tar_X = SCREENSIDE_L ;
			}
			if( m_Tar_X > SCREENSIDE_R)
			{
				m_Tar_X = SCREENSIDE_R;
			}
			m_Tar_X /= 320;
			m_Tar_X *= 320;
		}
		else
		{
			// After release the view steps 24 px per frame and stops exactly on the target: from
			// 100 to 0 it goes 76, 52, 28, 4, 0.
			if( m_Cur_X != m_Tar_X )
			{
				if ( m_Cur_X > m_Tar_X) 
				{
					m_Cur_X -= SCREENMOVE ;
					if( m_Cur_X < m_Tar_X )
					{
						m_Cur_X = m_Tar_X;
					}
				}
				else
				{
					m_Cur_X += SCREENMOVE;
					if( m_Cur_X > m_Tar_X )
					{
						m_Cur_X = m_Tar_X;
					}
				}
				
			}
		}
		// Updating the old X every frame makes each drag delta a per-frame difference.
		m_Old_X = m_New_X;
		
	}
	
	private void InitTouchMoveBuff(int Val)
	{
		for( int i = 0 ; i < TOUCHMOVEMAX ; i++ )
		{
			TouchMoveBuff[i] = Val;
		}
	}
	
	private void AddTouchMoveBuff(int Val)
	{
		int Idx = 0;
		// Shifts the entries toward the end, dropping the oldest at index 3 and freeing index 0
		// for the new value.
		for( int i = 0 ; i < TOUCHMOVEMAX - 1 ; i++ )
		{
			Idx = TOUCHMOVEMAX - 1 - i;			
			TouchMoveBuff[Idx] = TouchMoveBuff[Idx-1];
		}
		TouchMoveBuff[0] = Val;
	}
	
	private int GetTouchMoveVal()
	{
		// Oldest minus newest: a finger moving left from 160 to 100 over the buffered moves gives
		// 60, which pushes the target one page further right.
		return TouchMoveBuff[TOUCHMOVEMAX-1] - TouchMoveBuff[0];
	}
	
	
	
	
	private void FirstMenuShow()
	{
		for( int i = 0; i < SCREENNUM; i++ )
		{
			// Page i is drawn at i * 320 + 160 - m_Cur_X, so the page matching the scroll offset
			// sits at x 160; m_Iconscale shrinks it during the zoom.
			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(FirstMenuACTTitle[i], i * 320 + 160 - m_Cur_X, FIRSTMENUTITAL_Y, 3, 0, m_Iconscale);
			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(FirstMenuACTIcon[0][i], i * 320 + 160 - m_Cur_X, FIRSTMENUICON_Y, 3, 0, m_Iconscale);
			if( BiglockIsOpen( i ) == false )
			{
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(FirstMenuACTIcon[1][i], i * 320 + 160 - m_Cur_X, FIRSTMENUICON_Y, 3, 0, m_Iconscale);
			}
		}
		// Page dots are 20 px apart starting at x 120, and the one for the nearest page gets the
		// highlighted image.
		int Page = (m_Cur_X + 160) / 320;
		for( int i = 0; i < SCREENNUM; i++ )
		{
			if( Page == i )
			{
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa05, i * 20 + 120, FIRSTMENUPAGE_Y, 3);
			}
			else
			{
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa06, i * 20 + 120, FIRSTMENUPAGE_Y, 3);
			}
		}
		
	}
	

    	//大關卡判斷
	private boolean BiglockIsOpen(int Page)
	{
		// The fifth page is always locked; any other page opens once its first stage (page * 15)
		// is playable, so page 2 needs g_PlayedStage of at least 30.
		if( Page == SCREENNUM-1   )
		{
			return false;
		}	
		
		return IsPlayStage(Page * MENUICON_C*MENUICON_R);
	}
    
	
	
	
	//---------------------------------------------
    //第二頁選單
	//---------------------------------------------		
	private void SecondMenuCtrl()
	{
		// When idle, each icon is hit-tested at its current interpolated position and the first
		// hit starts the blink. A locked stage also blinks, but plays the error sound, and the
		// launch check at the end of the countdown does nothing for it.
		if( m_LevelIconRunTime == 0 )
		{
			int i , j, Idx;
			Idx = 0;
			for( j = 0; j < MENUICON_R; j++ )
			{
				for( i = 0; i < MENUICON_C; i++ )
				{
					Idx++;
					int Beg_X = MENUICON_CENTER_X;
					int Beg_Y = MENUICON_CENTER_Y;
					int End_X = i * (MENUICON_W) + MENUICON_BEGX ;
					int End_Y = j * (MENUICON_H) + MENUICON_BEGY ;
					// Example: column 2 ends at 2 * 88 + 70 = 246, so at m_Posscale 0.5 it shows
					// at 158 + 88 * 0.5 = 202.
					int Show_X = (int)(Beg_X + (End_X - Beg_X) * m_Posscale);
					int Show_Y = (int)(Beg_Y + (End_Y - Beg_Y) * m_Posscale);
					if( C_PUB.chkTouchDown( LevelIconTBL [C_Global.g_SceneIdx] , Show_X, Show_Y  ) )
					{
						
						m_LevelIconCol = i;
						m_LevelIconRow = j;
						m_LevelIconRunTime = 8;
						int Stage = getGameStage(C_Global.g_SceneIdx, j, i);
						if( IsPlayStage( Stage ) ==  false )
						{	
							C_Media.PlaySound( C_Media.SFX_ERROR );	
							return ;
						}
						C_Media.PlaySound( C_Media.SFX_CLICK );
						
						return;
					}
				}
			}
		}
		else
		{
			// The highlight appears when the countdown is 7 and 3 (value % 4 equals 3), giving two
			// flashes over eight frames.
			if( m_LevelIconRunTime % 4 > 2 )
			{
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_levelselb07, m_LevelIconCol * (MENUICON_W) + MENUICON_BEGX, m_LevelIconRow * (MENUICON_H) + MENUICON_BEGY , 4);
			}
			m_LevelIconRunTime--;
			if( m_LevelIconRunTime == 0 )
			{
				// The stage is rechecked here because the countdown started for locked stages too.
				int Stage = getGameStage(C_Global.g_SceneIdx, m_LevelIconRow, m_LevelIconCol);
				if( IsPlayStage( Stage ) ==  true )
				{	
					m_isRun = false;
					C_Global.g_GameStage = getGameStage(C_Global.g_SceneIdx, m_LevelIconRow, m_LevelIconCol);
	                // The chosen stage is stored before MODE_STORY is requested, so the run scene
	                // starts on that stage.
	                C_OPhoneApp.cLib.getMessageMgr().SendMessage(0, C_DEF.MSG_MODE, C_DEF.MODE_STORY);
				}
			}
		}
	}
	
	private void SecondMenuShow()
	{
		// The page title grows with m_Posscale, so it appears together with the grid.
		C_OPhoneApp.cLib.getGameCanvas().WriteSprite(LevelTitalTBL[C_Global.g_SceneIdx], 160, FIRSTMENUTITAL_Y - 10, 3, 0, m_Posscale);
		int Idx = 0;
		for( int j = 0; j < MENUICON_R; j++ )
		{
			for( int i = 0; i < MENUICON_C; i++ )
			{
				// Idx counts from 1 to 15 within the page, so the number shown is the position on
				// the page, not the global stage number.
				Idx++;
				int Beg_X = MENUICON_CENTER_X;
				int Beg_Y = MENUICON_CENTER_Y;
				int End_X = i * (MENUICON_W) + MENUICON_BEGX ;
				int End_Y = j * (MENUICON_H) + MENUICON_BEGY ;
				int Show_X = (int)(Beg_X + (End_X - Beg_X) * m_Posscale);
				int Show_Y = (int)(Beg_Y + (End_Y - Beg_Y) * m_Posscale);
				int Stage = getGameStage(C_Global.g_SceneIdx, j,i);
				// Locked stages show only the lock image with no number; open ones show the page's
				// icon with their number.
				if( IsPlayStage( Stage ) ==  false )
				{	
					C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_levelselb06, Show_X  , Show_Y, 3);
				}
				else
				{
					C_OPhoneApp.cLib.getGameCanvas().WriteSprite( LevelIconTBL[C_Global.g_SceneIdx], Show_X  , Show_Y, 3);
					C_PUB.ShowNum(Idx, Show_X , Show_Y ,16+0,1, C_DEF.ALIGN_MID, LevelNumTBL , 3);
				}				
			}		
		}
		
	}


}
