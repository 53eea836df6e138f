/*
 * Runs short effects from a fixed pool of C_EVTEff slots: combo rating words that zoom in, bomb
 * explosions, and the wall-clearing flash requested by the TYPE_CLRWALL message. CreateCombo and
 * CreateEff claim the first slot whose EVT.Valid is false, store the type in EVT.Flag and load its
 * sprite tables through setEffType. EVTRUN then dispatches on EVT.Flag: words grow from scale 0.10
 * to 1.0 before waiting for their animation, while bombs and wall flashes only wait. Each type
 * frees its slot with EVTCLR once CHKEVTACTEnd reports the animation finished. CreateCombo also
 * sets the combo coin reward through C_EVTPrise.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Event;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

import oms.GameEngine.GameEvent;

/**********************************************************************************************/
/*! @class C_EVTEff
	@brief Effect events
*/
public class C_EVTEff extends GameEvent{
	//===== Effect types ======================
	public static final int			TYPE_COMBO3					= 1;
	public static final int			TYPE_COMBO4					= 2;
	public static final int			TYPE_GREAT					= 3;
	public static final int			TYPE_PREFFECT				= 4;
	public static final int			TYPE_BOMBA					= 5;
	public static final int			TYPE_BOMBB					= 6;
	public static final int 		TYPE_CLRWALL				= 7;
	//====================
	public int						m_RunTime	 				= 0;
	//===== Sprites ======================
	// ----- Combo ---------------------
	private static final int[]		ComboASprite00				= {R.drawable.act_combo00,R.drawable.act_combo00};
	private static final int[]		ComboBSprite00				= {R.drawable.act_combo01,R.drawable.act_combo01};
	private static final int[]		ComboCSprite00				= {R.drawable.act_combo02,R.drawable.act_combo02};
	private static final int[]		ComboDSprite00				= {R.drawable.act_combo03,R.drawable.act_combo03};
	/**
	 * Each combo table has two identical rows, matching the two Ctrl states WordRun uses (0 zoom,
	 * 1 hold).
	 */
	private static final int[][]	ComboASprite				= {ComboASprite00,ComboASprite00};
	private static final int[][]	ComboBSprite				= {ComboBSprite00,ComboBSprite00};
	private static final int[][]	ComboCSprite				= {ComboCSprite00,ComboCSprite00};
	private static final int[][]	ComboDSprite				= {ComboDSprite00,ComboDSprite00};
	public static final int[][] 	ComboSpriteEVT			= 
	{		
		{ 0,   0,  0,  0, 0,   0,8,1 },
		{ 0,   0,  0,  0, 0,   0,32,1 }
	};
	//==========================================
	// Combo coin bonus per stage
	private static final int[] ComboCoinStageTBL = {
		 4,5,6,7,8
	};
	// ----- Bomb ---------------------------
	private static final int[]		BombASprite00				= {R.drawable.act_propeff00,R.drawable.act_propeff01,R.drawable.act_propeff02,R.drawable.act_propeff03,
																  R.drawable.act_propeff04,R.drawable.act_propeff05,R.drawable.act_propeff06,R.drawable.act_propeff07,R.drawable.act_propeff08};
	private static final int[]		BombBSprite00				= {R.drawable.act_propeff09,R.drawable.act_propeff0a,R.drawable.act_propeff0b,R.drawable.act_propeff0c,
																  R.drawable.act_propeff0d,R.drawable.act_propeff0e,R.drawable.act_propeff0f,R.drawable.act_propeff10,R.drawable.act_propeff11};
	/**
	 * The bomb tables have a single row because bomb effects never change Ctrl; the last
	 * BombSpriteEVT value, 9, equals the frame count of each bomb strip.
	 */
	private static final int[][]	BombASpriteACT				= {BombASprite00};
	private static final int[][]	BombBSpriteACT				= {BombBSprite00};
	
	public static final int[][] 	BombSpriteEVT			= 
	{		
		{ 0,   0,  0,  0, 0,   0,3,9 },	
	};		
	// ----- Clr Wall ---------------------------
	private static final int[]		CLRWALLSprite00				= {R.drawable.act_bossdeff0d,R.drawable.act_bossdeff0e,R.drawable.act_bossdeff0f,R.drawable.act_bossdeff10};
	private static final int[][]	CLRWALLSpriteACT			= {CLRWALLSprite00};
	public static final int[][] 	CLRWALLSpriteEVT			= 
	{		
		{ 0,   0,  0,  0, 0,   0,5,4 },	
	};			
	
	/***********************************************************************************************
	 @brief		Constructor
	 @return	Void
	*/
	/**********************************************************************************************/
	public C_EVTEff()
	{
		// A fresh slot starts with the combo tables so its sprite pointers are set before first
		// use; setEffType replaces them when the slot is claimed.
		EVT.ACTPtr		= ComboASprite;
		EVT.EVTPtr		= ComboSpriteEVT;		
	}
	
	/***********************************************************************************************
	 @brief		EVTRun
	 @param		
	 @return	void
	*/
	/**********************************************************************************************/
	public void EVTRUN()
	{
		// Each branch ends the effect with EVTCLR once CHKEVTACTEnd is true; only the combo words
		// do something first.
		switch (EVT.Flag)
		{
			case TYPE_COMBO3:		
			case TYPE_COMBO4:		
			case TYPE_GREAT:
			case TYPE_PREFFECT:			WordRun();			break;
			case TYPE_BOMBA:
			case TYPE_BOMBB:			EffRun();			break;
			case TYPE_CLRWALL:			if (CHKEVTACTEnd()) EVTCLR();	break;
		}
	
	}

	/***********************************************************************************************
	 @brief		Selects the sprite tables for the effect type
	 @param		Type
	 @return	void
	*/
	/**********************************************************************************************/
	private void setEffType(int Type)
	{
		// Unlike the bullet class, this takes the type as an argument; a Type with no case keeps
		// the tables the slot last held.
		switch (Type)
		{
			case TYPE_COMBO3:		EVT.ACTPtr = ComboASprite;		EVT.EVTPtr = ComboSpriteEVT;		break;
		    case TYPE_COMBO4:		EVT.ACTPtr = ComboBSprite;		EVT.EVTPtr = ComboSpriteEVT;		break;
		    case TYPE_GREAT:		EVT.ACTPtr = ComboCSprite;		EVT.EVTPtr = ComboSpriteEVT;		break;	
		    case TYPE_PREFFECT:		EVT.ACTPtr = ComboDSprite;		EVT.EVTPtr = ComboSpriteEVT;		break;			
		    case TYPE_BOMBA:		EVT.ACTPtr = BombASpriteACT;	EVT.EVTPtr = BombSpriteEVT;			break;		
		    case TYPE_BOMBB:		EVT.ACTPtr = BombBSpriteACT;	EVT.EVTPtr = BombSpriteEVT;			break;		
		    case TYPE_CLRWALL:		EVT.ACTPtr = CLRWALLSpriteACT;	EVT.EVTPtr = CLRWALLSpriteEVT;		break;		
		}
	}		
	
	//============================================================================
	//== Combo effects
	//============================================================================	
	/***********************************************************************************************
	 @brief		WordRun
	 @param		void
	 @return	void
	*/
	/**********************************************************************************************/
	private void WordRun() 
	{
		switch (EVT.Ctrl) {
		
	       case 0:	// zoom in
	    	   // Starting from 0.10 and adding 0.1 per call reaches 1.0 after about nine steps;
	    	   // the clamp removes float rounding so the word settles at exactly full size.
	    	   EVT.Scale+=0.1f;
	    	   if (EVT.Scale >= 1.0) {
	    		   EVT.Scale = 1.0f;
	    		   // Ctrl 1 falls into default, which waits for the animation and then frees the
	    		   // slot.
	    		   SetEVTCtrl(1,0);
	    	   }	    	   
	    	   break;
	       default:	// wait for the animation to end
			   if (CHKEVTACTEnd()) EVTCLR();
	    	   break;
		}
	}
	
	/***********************************************************************************************
	 @brief		CreateCombo
	 @param		Effect:Class Type C_EVTEff,ComboNum
	 @return	void
	*/
	/**********************************************************************************************/
	public void CreateCombo(C_EVTEff[]	Effect,int ComboNum)
	{
	    int Type = 0 ;
	    // Combo counts 0 to 2 show nothing, and 3 and 4 pick their own words. 5 and 6 give GREAT,
	    // and any other value, including a negative count, gives the top word.
	    switch (ComboNum) {
	       case 0 :
	       case 1 : 
	       case 2 : return;
	       case 3 : Type	= TYPE_COMBO3;	//Combos x3
                break;
	       case 4 : Type	= TYPE_COMBO4;	//Combos x4
                break;
	       case 5:					//Great - Combos x5-6
	       case 6: 
	    	   // The coin reward is set before the slot search, so it applies even when no effect
	    	   // slot is free. Example: g_SceneIdx 2 with combo 5 calls setComboPrisePara(6, 2).
	    	   // g_SceneIdx must be 0 to 4 to index the table.
	    	   C_EVTPrise.setComboPrisePara(ComboCoinStageTBL[C_Global.g_SceneIdx],2);
	    	   Type = TYPE_GREAT;
	           break;
	       default:					//Perfect - Combos x7+
	    	   C_EVTPrise.setComboPrisePara(ComboCoinStageTBL[C_Global.g_SceneIdx],1);
	    	   Type = TYPE_PREFFECT;
	           break;
	       }
	    
		// Each combo word appears at the fixed POS_COMBO position and starts at 0.10 scale for
		// WordRun to grow.
		for (int i=0 ; i<C_DEF.EVT_MAXEFF ; i++) {
			if (!Effect[i].EVT.Valid) {
				Effect[i].MakeEVENT(C_DEF.POS_COMBO_X,C_DEF.POS_COMBO_Y,0);
				Effect[i].EVT.Flag		= Type;
				Effect[i].EVT.Attrib	= C_DEF.SPD_Eff;
				Effect[i].EVT.Status	|= 0x2000;
				Effect[i].EVT.Scale		= 0.10f;
				Effect[i].setEffType(Type);
				break;
			}
		}	
	}
	
	
	//============================================================================
	//== Bomb effects
	//============================================================================
	/***********************************************************************************************
	 @brief		EffRun
	 @param		void
	 @return	void
	*/
	/**********************************************************************************************/
	private void EffRun() 
	{
		// Bomb effects only play out their frames, with no movement or Ctrl change.
		if (CHKEVTACTEnd()) EVTCLR();
	}

	
	/***********************************************************************************************
	 @brief		CreateEff
	 @param		EffEVT:Class Type C_EVTEff,Type,XVal,YVal
	 @return	void
	*/
	/**********************************************************************************************/
	public void CreateEff(C_EVTEff[] EffEVT,int Type,int XVal,int YVal)
	{
	    // Any Type is stored as given; SFX_BOMBCLR plays for every type, but only when a free slot
	    // was found.
	    for (int i=0 ; i<C_DEF.EVT_MAXEFF ; i++) {
	        if (EffEVT[i].EVT.Valid) continue;
	        EffEVT[i].MakeEVENT(XVal,YVal,0);
	        EffEVT[i].EVT.Flag		= Type;
	        EffEVT[i].EVT.Attrib	= C_DEF.SPD_Eff;
	        EffEVT[i].EVT.Status	|= 0x2000;
	        EffEVT[i].setEffType(Type);
	        C_Media.PlaySound(C_Media.SFX_BOMBCLR);
	        break;
	    }
	}
}
