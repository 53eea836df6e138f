/*
 * Draws help cards that explain game features and lets the player dismiss or browse them. HelpCard
 * draws one card at the centre and then blocks, polling input each frame until the player touches
 * the screen or releases the Back key; getHelpCardType chooses that card from the current stage.
 * HelpCardMain runs one frame of the browsing screen. HelpCtrl drags the shared offset m_SetOff_X
 * or eases it to a resting place, and showHelp draws ten cards 320 pixels apart as a looping strip
 * and derives m_HelpIdx from the offset. showPage then highlights that index among the page dots,
 * and BackBTN draws the exit button, while InitHelp moves the strip back to the first card.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Scene;

import android.view.KeyEvent;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

/**
 * All members are static, so the whole app shares one scroll offset and one page index.
 */
public class C_Help {
	/**
	 * Centre point of a card; every sprite in showCard is placed relative to it, and HelpCtrl also
	 * uses HELPBOX_X as the resting position within each 320-pixel slot.
	 */
	private static final int HELPBOX_X=160;
	private static final int HELPBOX_Y=234;
	/**
	 * Nine card widths; showHelp wraps any card whose offset goes past this on either side.
	 */
	private static final int AREA_MAX1=320*9;
	/**
	 * Ten card widths, the length of the whole looping strip; a wrapped card moves by this much,
	 * and m_SetOff_X is reduced modulo it.
	 */
	private static final int AREA_MAX2=320*10;
	/**
	 * Horizontal distance in pixels between neighbouring page dots.
	 */
	private static final int PAGEICONSPACE=18;
	/**
	 * Pixels per frame that HelpCtrl slides the strip toward its resting position once no drag is
	 * reported.
	 */
	private static final int HELPMOVE=24;
	
	/**
	 * Card type ids for showCard's switch; any other value, such as the -1 from getHelpCardType,
	 * matches no case and draws only the blank frame.
	 */
	public static final int HELP_PUMPKIN3=1;
	public static final int HELP_PROP=2;
	public static final int HELP_DOUBLE=3;
	public static final int HELP_UPGRADE=4;
	public static final int HELP_NPC4=5;
	public static final int HELP_NPC5=6;
	public static final int HELP_SHARE=7;
	public static final int HELP_ARMS6=8;
	public static final int HELP_NPC6=9;
	public static final int HELP_NPC7=10;
	public static final int HELP_UNLOCK=11;
	/**
	 * Number of cards in the strip and of page dots; both loops stop here, so they cover the first
	 * ten entries of HELP_TBL.
	 */
	public static final int HELP_MAX=10;
	/**
	 * Horizontal scroll of the strip in pixels: 0 centres the first card, -320 the second, and 320
	 * centres the card at index 9.
	 */
	private static int m_SetOff_X=0;
	/**
	 * Index of the centred card, recomputed by showHelp each frame and read by showPage.
	 */
	private static int m_HelpIdx=0;
	/**
	 * Card order in the strip; entry i is drawn i*320 pixels to the right of m_SetOff_X.
	 */
	public static final int[] HELP_TBL={
		HELP_PUMPKIN3,
		HELP_PROP,
		HELP_DOUBLE,
		HELP_UPGRADE,
		HELP_NPC4,
		HELP_NPC5,
		HELP_SHARE,
		HELP_ARMS6,
		HELP_NPC6,
		HELP_NPC7,
		HELP_UNLOCK,
	};
//============================================//
	public static void HelpCard(int HelpCardType){

		// The card is drawn only once here, before the wait; the loop below draws nothing.
		showCard(HelpCardType,0);
				
		// Also moves the shared carousel offset back to the first card.
		m_SetOff_X=0;
		// Blocks the caller until dismissal: each pass reads touch and keys, exits on a touch-down
		// or a released Back key, and otherwise waits in WaitBLK before polling again.
		while(true){
			C_OPhoneApp.cLib.getInput().ReadTouch();
			C_OPhoneApp.cLib.getInput().ReadKeyBoard();
			if(C_OPhoneApp.cLib.getInput().CHKTouchDown()||
					C_OPhoneApp.cLib.getInput().CHKUpKey(KeyEvent.KEYCODE_BACK)){
				break;
			}
			C_OPhoneApp.cLib.WaitBLK();
		}
		// The click plays once, after the loop ends, whichever way the card was dismissed.
		C_Media.PlaySound(C_Media.SFX_CLICK);
	}
	/**
	 * Maps the stage number to the card for that stage; for example stage 6 gives HELP_UPGRADE,
	 * and a stage with no case, such as 3, leaves -1. No stage returns HELP_UNLOCK.
	 */
	public static int getHelpCardType(){
		int CardType=-1;
		switch(C_Global.g_GameStage){
			case 0:{CardType=C_Help.HELP_PUMPKIN3;	}break;
			case 1:{CardType=C_Help.HELP_PROP;		}break;
			case 2:{CardType=C_Help.HELP_DOUBLE;	}break;
			case 6:{CardType=C_Help.HELP_UPGRADE;	}break;
			case 15:{CardType=C_Help.HELP_NPC4;		}break;
			case 20:{CardType=C_Help.HELP_SHARE;	}break;
			case 22:{CardType=C_Help.HELP_NPC5;	}break;
			case 24:{CardType=C_Help.HELP_ARMS6;	}break;
			case 30:{CardType=C_Help.HELP_NPC6;		}break;
			case 35:{CardType=C_Help.HELP_NPC7;		}break;
		}
		return CardType;
	}
	/**
	 * Draws the frame act_helpa00 in every case, then the sprites for CardType, all offset from
	 * the card centre (HELPBOX_X+SetOff_X, HELPBOX_Y). Because SetOff_X shifts the whole card
	 * sideways, showHelp can lay several cards side by side; an unknown type leaves only the
	 * frame.
	 */
	private static void showCard(int CardType,int SetOff_X){			
		//==無條件都會顯示 卡牌==//
		C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa00,HELPBOX_X+SetOff_X,HELPBOX_Y,C_DEF.SPD_HELP);
		switch(CardType){
			// Offsets in each case are pixels from the card centre; here three slots sit at x -50,
			// 0 and +50, each with its icon 18 pixels above it.
			case C_Help.HELP_PUMPKIN3:{
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_npca0a,HELPBOX_X+SetOff_X,HELPBOX_Y-15,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_blooda02,HELPBOX_X+SetOff_X-4,HELPBOX_Y-5,C_DEF.SPD_HELP);
				//==判斷區域==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X-50,HELPBOX_Y+16,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsa08,HELPBOX_X+SetOff_X-50,HELPBOX_Y-2,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X+50,HELPBOX_Y+16,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsa08,HELPBOX_X+SetOff_X+50,HELPBOX_Y-2,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X,HELPBOX_Y+16,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsa08,HELPBOX_X+SetOff_X,HELPBOX_Y-2,C_DEF.SPD_HELP);
				//==文字==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpb00,HELPBOX_X+SetOff_X     ,HELPBOX_Y+48,C_DEF.SPD_HELP);
			}break;
			// Three columns at x -70, 0 and +70, each stacking sprites from y -50 down to about
			// +65.
			case C_Help.HELP_PROP:{
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpb08,HELPBOX_X+SetOff_X     ,HELPBOX_Y-20,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_prop13,HELPBOX_X+SetOff_X-70,HELPBOX_Y-50,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa02,HELPBOX_X+SetOff_X-70,HELPBOX_Y-5,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_npca0a,HELPBOX_X+SetOff_X-70,HELPBOX_Y+60,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_prop16,HELPBOX_X+SetOff_X-70,HELPBOX_Y+60,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_propeff0b,HELPBOX_X+SetOff_X-70,HELPBOX_Y+45,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_prop11,HELPBOX_X+SetOff_X     ,HELPBOX_Y-50,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa02,HELPBOX_X+SetOff_X     ,HELPBOX_Y-5 ,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_npcb0a,HELPBOX_X+SetOff_X     ,HELPBOX_Y+65,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_propeff0d,HELPBOX_X+SetOff_X     ,HELPBOX_Y+45,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_prop10,HELPBOX_X+SetOff_X+70,HELPBOX_Y-50,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa02,HELPBOX_X+SetOff_X+70,HELPBOX_Y-5 ,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_wall02,HELPBOX_X+SetOff_X+70,HELPBOX_Y+45,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_lock00,HELPBOX_X+SetOff_X+70,HELPBOX_Y+45,C_DEF.SPD_HELP);
			}break;
			// Two rows of three slots, the upper at y -22 and the lower at +58, with the text
			// sprite at the centre between them.
			case C_Help.HELP_DOUBLE:{
				//==判斷區域==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X-50,HELPBOX_Y-22,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsa08,HELPBOX_X+SetOff_X-50,HELPBOX_Y-40,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X   ,HELPBOX_Y-22,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsb0a,HELPBOX_X+SetOff_X   ,HELPBOX_Y-40,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X+50,HELPBOX_Y-22,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsa08,HELPBOX_X+SetOff_X+50,HELPBOX_Y-40,C_DEF.SPD_HELP);
				//==文字==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpb01,HELPBOX_X+SetOff_X   ,HELPBOX_Y+ 0,C_DEF.SPD_HELP);
				//==判斷區域==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X-50,HELPBOX_Y+58,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsa08,HELPBOX_X+SetOff_X-50,HELPBOX_Y+40,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsb13,HELPBOX_X+SetOff_X   ,HELPBOX_Y+40,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X+50,HELPBOX_Y+58,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsa08,HELPBOX_X+SetOff_X+50,HELPBOX_Y+40,C_DEF.SPD_HELP);
			}break;
			case C_Help.HELP_UPGRADE:{
				//==文字==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpb09,HELPBOX_X+SetOff_X   ,HELPBOX_Y-33,C_DEF.SPD_HELP);
				//==判斷區域==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa09,HELPBOX_X+SetOff_X   ,HELPBOX_Y+30,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsa08,HELPBOX_X+SetOff_X-70,HELPBOX_Y+30,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_shopa11,HELPBOX_X+SetOff_X-35,HELPBOX_Y+40,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_shopa12,HELPBOX_X+SetOff_X-35,HELPBOX_Y+28,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_shopa12,HELPBOX_X+SetOff_X-35,HELPBOX_Y+16,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsa08,HELPBOX_X+SetOff_X+55,HELPBOX_Y+30,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_shopa11,HELPBOX_X+SetOff_X+90,HELPBOX_Y+40,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_shopa11,HELPBOX_X+SetOff_X+90,HELPBOX_Y+28,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_shopa12,HELPBOX_X+SetOff_X+90,HELPBOX_Y+16,C_DEF.SPD_HELP);
			}break;
			// The left column holds two slots at y -14 and +50, each with text 56 pixels to its
			// right at x -14; a further sprite sits at +70.
			case C_Help.HELP_NPC4:{
				//==判斷區域==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X-70,HELPBOX_Y-14,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsd0b,HELPBOX_X+SetOff_X-70,HELPBOX_Y-32,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X-70,HELPBOX_Y+50,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsc0a,HELPBOX_X+SetOff_X-70,HELPBOX_Y+32,C_DEF.SPD_HELP);
				//==文字==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpb02,HELPBOX_X+SetOff_X-14,HELPBOX_Y-30,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpb03,HELPBOX_X+SetOff_X-14,HELPBOX_Y+34,C_DEF.SPD_HELP);
				//==判斷區域==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_npcd00,HELPBOX_X+SetOff_X+70,HELPBOX_Y+30,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa07,HELPBOX_X+SetOff_X   ,HELPBOX_Y+ 0,C_DEF.SPD_HELP);
			}break;
			case C_Help.HELP_NPC5:{
				//==判斷區域==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X-70,HELPBOX_Y-14,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsc0a,HELPBOX_X+SetOff_X-70,HELPBOX_Y-32,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X-70,HELPBOX_Y+50,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsd0b,HELPBOX_X+SetOff_X-70,HELPBOX_Y+32,C_DEF.SPD_HELP);
				//==文字==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpb02,HELPBOX_X+SetOff_X-14,HELPBOX_Y-30,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpb03,HELPBOX_X+SetOff_X-14,HELPBOX_Y+34,C_DEF.SPD_HELP);
				//==判斷區域==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_npce00,HELPBOX_X+SetOff_X+70,HELPBOX_Y+30,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa07,HELPBOX_X+SetOff_X   ,HELPBOX_Y+ 0,C_DEF.SPD_HELP);
			}break;
			case C_Help.HELP_SHARE:{
				//==判斷區域==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X-50,HELPBOX_Y-7,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsb0a,HELPBOX_X+SetOff_X-50,HELPBOX_Y-25,C_DEF.SPD_HELP);

				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X   ,HELPBOX_Y-7,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsg0b,HELPBOX_X+SetOff_X   ,HELPBOX_Y-25,C_DEF.SPD_HELP);

				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X+50,HELPBOX_Y-7,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsb0a,HELPBOX_X+SetOff_X+50,HELPBOX_Y-25,C_DEF.SPD_HELP);
				//==文字==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpb04,HELPBOX_X+SetOff_X   ,HELPBOX_Y+35,C_DEF.SPD_HELP);
			}break;
			// Each slot sprite is drawn 2 pixels to the right of the icon above it.
			case C_Help.HELP_ARMS6:{
				//==判斷區域==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X-50+2,HELPBOX_Y-5,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsf0b,HELPBOX_X+SetOff_X-50,HELPBOX_Y-25,C_DEF.SPD_HELP);
				
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X+2,HELPBOX_Y-5,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsf0b,HELPBOX_X+SetOff_X,HELPBOX_Y-25,C_DEF.SPD_HELP);
				
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X+50+2,HELPBOX_Y-5,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armsf0b,HELPBOX_X+SetOff_X+50,HELPBOX_Y-25,C_DEF.SPD_HELP);					
				//==文字==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpb05,HELPBOX_X+SetOff_X,HELPBOX_Y+30,C_DEF.SPD_HELP);
			}break;
			case C_Help.HELP_NPC6:{
				
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpb02,HELPBOX_X+SetOff_X-60,HELPBOX_Y-30,C_DEF.SPD_HELP);
				//==判斷區域==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X-60,HELPBOX_Y+40,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armse0c,HELPBOX_X+SetOff_X-60,HELPBOX_Y+20,C_DEF.SPD_HELP);
								
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_npcf00,HELPBOX_X+SetOff_X+60,HELPBOX_Y+40,C_DEF.SPD_HELP);
				
				//==文字==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa07,HELPBOX_X+SetOff_X,HELPBOX_Y+30,C_DEF.SPD_HELP);
			}break;
			case C_Help.HELP_NPC7:{
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpb02,HELPBOX_X+SetOff_X-60,HELPBOX_Y-30,C_DEF.SPD_HELP);
				//==判斷區域==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa01,HELPBOX_X+SetOff_X-60,HELPBOX_Y+40,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_armse0c,HELPBOX_X+SetOff_X-60,HELPBOX_Y+20,C_DEF.SPD_HELP);
				
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_npcg00,HELPBOX_X+SetOff_X+60,HELPBOX_Y+40,C_DEF.SPD_HELP);
				
				//==文字==//
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa07,HELPBOX_X+SetOff_X-10,HELPBOX_Y+30,C_DEF.SPD_HELP);
				
			}break;
			// Within this class this card appears only when HelpCard is called with it;
			// getHelpCardType never returns it, and the carousel loops stop before index 10.
			case C_Help.HELP_UNLOCK:{
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpb06,HELPBOX_X+SetOff_X,HELPBOX_Y-40,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpb07,HELPBOX_X+SetOff_X,HELPBOX_Y+10,C_DEF.SPD_HELP);
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa03,HELPBOX_X+SetOff_X+80,HELPBOX_Y+50,C_DEF.SPD_HELP);
			}break;
		}//end switch				
	}
//============================================//
	public static void HelpCardMain(){
		// The pause flag is set again every frame. HelpCtrl must run first so the drawing uses
		// this frame's offset, and showHelp must come before showPage because it updates
		// m_HelpIdx.
		C_Global.g_isGamePause=true;
		HelpCtrl();
		showHelp();
		showPage();		
		BackBTN();//回到選單按鈕	
	}
	/**
	 * Draws every card in the looping strip and then updates the page index from the offset.
	 */
	private static void showHelp(){
		int Idx;
		int SetOff;
		for(int i=0; i<HELP_MAX; i++){
			Idx=i%HELP_MAX;
			// Card i is drawn i*320 pixels from the offset and wrapped by AREA_MAX2 past
			// ±AREA_MAX1. For example, m_SetOff_X=320 puts card 9 at 3200, which wraps to 0 and is
			// centred.
			SetOff=m_SetOff_X+i*320;
			if(SetOff<-AREA_MAX1){
				SetOff+=AREA_MAX2;
			}
			if(SetOff> AREA_MAX1){
				SetOff-=AREA_MAX2;
			}
			showCard(HELP_TBL[Idx],SetOff);
		}
		// At offset 0, pagePos is -0.5, which truncates to index 0. At -320 it is -1.5, which
		// truncates to -1 and gives index 1. At 320 it is 0.5, which is positive, so the index
		// becomes 9-0=9.
		float pagePos=(m_SetOff_X-160)/320f;
		m_HelpIdx=Math.abs((int)pagePos);
		if(pagePos>0)
			m_HelpIdx=HELP_MAX-1-m_HelpIdx;
		// Folds the top case back: -3200 gives pagePos -10.5, which truncates to 10, and this step
		// turns 10 into 0.
		m_HelpIdx%=HELP_MAX;
		// Keeps the offset within one strip length for the next frame; Java's % keeps the sign, so
		// -3200 becomes 0 while -100 stays -100.
		m_SetOff_X%=AREA_MAX2;
	}
	/**
	 * One dot per card starting at x=70, 18 pixels apart, at y=340; the highlight sprite is drawn
	 * on top of the dot at m_HelpIdx.
	 */
	private static void showPage(){		
		int X=70;
		int Y=340;
		for(int i=0; i<HELP_MAX; i++){
			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa06,i*PAGEICONSPACE+X,Y,C_DEF.SPD_HELP);
			if(m_HelpIdx==i)
				C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_helpa05,i*PAGEICONSPACE+X,Y,C_DEF.SPD_HELP);				
		}		
	}
	/**
	 * Handles the Back key and moves the strip: while C_PUB reports a drag, the offset changes by
	 * getMoverArea each frame; otherwise it eases toward the nearest multiple of 320.
	 */
	private static void HelpCtrl(){
		// A released Back key goes through ExecBTN with BTN_BACK; the scrolling below still runs
		// in the same frame.
		if(C_OPhoneApp.cLib.getInput().CHKUpKey(KeyEvent.KEYCODE_BACK)){
			C_PUB.ExecBTN(C_DEF.BTN_BACK);
		}
		//==判斷目前是否有移動中==//
		if(C_PUB.CHKTouchMove())
			m_SetOff_X-=C_PUB.getMoverArea();
		else
		{
			//==使用移動==//
			int Val=(m_SetOff_X+AREA_MAX2+HELPBOX_X)%320;
			// Adding AREA_MAX2 keeps the sum non-negative for offsets above -3360, and Val equals
			// HELPBOX_X exactly when the offset is a multiple of 320. At -200, Val is 280, so the
			// strip moves 24 left per frame until it reaches -320. At -100, Val is 60, so it moves
			// right to 0. The turning point is -160, which gives Val 0 and goes to 0, while -161
			// gives Val 319 and goes to -320.
			if(Val!=HELPBOX_X){
				if(Val>HELPBOX_X){
					// When less than one full step is left, the last move covers the exact gap so
					// the offset lands on the slot instead of overshooting it.
					if((Val-HELPMOVE)>HELPBOX_X)
						m_SetOff_X-=HELPMOVE;
					else
						m_SetOff_X-=Val-HELPBOX_X;
				}else{
					if((Val+HELPMOVE)<HELPBOX_X)
						m_SetOff_X+=HELPMOVE;
					else
						m_SetOff_X+=HELPBOX_X-Val;
				}
			}//==等於無須移動==//
		}
	}
	//=====================================================//	
	private static void BackBTN(){
		// Draws the back button at (270,426) using its two images; when BTNFun reports a press,
		// the help screen is quit.
		if(C_PUB.BTNFun(C_DEF.BTN_BACK,R.drawable.act_btn02,R.drawable.act_btn03,270,426,C_DEF.SPD_HELP)){
			ExecHelpQuit();
		}
	}
	//=====================================================//
	private static void ExecHelpQuit(){
		// Quitting only sends message 10 with BTN_BACK to the message manager; this class changes
		// none of its own state on quit.
		C_OPhoneApp.cLib.getMessageMgr().SendMessage(10,C_DEF.BTN_BACK,0);				
	}
	//=====================================================//
	public static void InitHelp(){
		// Moves the strip back to the first card; showHelp would recompute m_HelpIdx from the
		// offset on its next call anyway.
		m_HelpIdx=0;
		m_SetOff_X=0;
	}
}
