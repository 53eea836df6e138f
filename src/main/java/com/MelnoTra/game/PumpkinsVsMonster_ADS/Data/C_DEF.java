/*
 * Defines integer constants for the game: button, mode, state and message codes, capacity counts,
 * alignment codes and fixed screen coordinates. Nothing here has behavior. Values within one group
 * must stay distinct, but different groups reuse the same numbers. These are static final
 * primitives set from literals, so Java copies them into the classes that use them, and changing
 * one means recompiling those classes.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Data;

public class C_DEF {
	//Common
	public static final int Error = -1;

    /**
     * The SPD_ values repeat across kinds: 1 for menu buttons, NPCs, bosses and prises, 5 for
     * props and effects, and 6 for the pause screen and help. So a value alone cannot tell those
     * kinds apart.
     */
    public static final int SPD_INFO = 4;
    
    public static final int SPD_Wall = 2;
    public static final int SPD_MENUBTN = 1;
    public static final int SPD_NPC = 1;
    public static final int SPD_BOSS = 1;
    public static final int SPD_PRISE = 1;
    public static final int SPD_ARMS = 3;
    public static final int SPD_PROP = 5;
    
    public static final int SPD_Eff = 5;
    public static final int SPD_PAUSESCR = 6;
    public static final int SPD_HELP = 6;
    
    public static final int SPD_BTN = 7;
    /**
     * NULLACT is zero, so a test for zero means no action; FLASHACT is a fixed nonzero literal
     * distinct from it.
     */
    public static final int NULLACT = 0;
    public static final int FLASHACT = 0x7F020145;
  
	
	//Init
	public static final int MAXSCENE = 4;
	/**
	 * MAXSTAGE equals MAXSCENE times MAXGAMELEVEL (4 × 15 = 60), but none is computed from the
	 * others, so editing one leaves the rest unchanged.
	 */
	public static final int MAXSTAGE = 60;

	
	public static final int FadeOutDLY = 64;
	
	//Button
	public static final int BTN_PAUSE = 1;
	/**
	 * Button IDs fall into bands: 1 to 11 for in-game buttons, 101 to 106 for the main menu and
	 * 201 to 203 for rating. IDs from different screens therefore never collide, as long as new
	 * IDs stay inside their band.
	 */
	public static final int BTN_RESUME = 2;
	public static final int BTN_RESET = 3;
	public static final int BTN_HELP = 4;
	public static final int BTN_NEXT = 5;
	public static final int BTN_QUIT = 6;
	public static final int BTN_SOUND = 7;
	public static final int BTN_MUSIC = 8;	
	public static final int BTN_SHAKE = 9;	
	public static final int BTN_START = 10;	
	public static final int BTN_MORE  = 11;
	
	//Main Menu Btn	
	public static final int BTN_STORY   = 101;
	public static final int BTN_ENDLESS = 102;
	public static final int BTN_SCORES  = 103;
	public static final int BTN_NEWGAME = 104;	
	public static final int BTN_CONTINUE= 105;
	public static final int BTN_BACK    = 106;
	
	//Rate
	public static final int BTN_RATE    = 201;
	public static final int BTN_LATER   = 202;
	public static final int BTN_NOSHOW  = 203;
	
	//GameMode
	public static final int MODE_INIT           = 1;
	/**
	 * Modes and states are separate numberings that both start at 1 and overlap (MODE_MENU and
	 * STATE_MAKE are both 5), so a value means something only together with the field that holds
	 * it.
	 */
	public static final int MODE_LOGO           = 2;
	public static final int MODE_LOADRES        = 3;
	public static final int MODE_INITAGAIN      = 4;
	public static final int MODE_MENU           = 5;
	public static final int MODE_STORY          = 6;
	public static final int MODE_ENDLESS        = 7;
	public static final int MODE_SCORES         = 8;
	public static final int MODE_LEVELSEL       = 9; 
	public static final int MODE_SHOP           = 10;	
	public static final int MODE_EXIT           = 11;
	public static final int MODE_HELP           = 12;
	
			
	//State
	public static final int STATE_INIT          = 1;
	public static final int STATE_LOGO          = 2;
	public static final int STATE_LOADSCR       = 3;
	public static final int STATE_INITAGAIN     = 4;
	public static final int STATE_MAKE          = 5;
	public static final int STATE_RESET         = 6;
	public static final int STATE_RUNNING       = 7;
	public static final int STATE_PASS          = 8;	
	public static final int STATE_FAIL          = 9;
	public static final int STATE_EXIT          = 10;
	public static final int STATE_PAUSE         = 11;
	public static final int STATE_RESULT        = 12;
	public static final int STATE_OVER          = 13;	
	public static final int STATE_RATE          = 14;
	public static final int STATE_HELP          = 15;
	public static final int STATE_MENUFIRST     = 16;
	public static final int STATE_MENUSECOND    = 17;
	public static final int STATE_SCENEEFF      = 18;
	public static final int STATE_SHOP          = 19;
	public static final int STATE_PROMPT        = 20;
	
	/**
	 * A third two-value numbering, separate from MODE_STORY (6) and MODE_ENDLESS (7).
	 */
	public static final int PLAY_LEVEL          = 1;
	public static final int PLAY_ENDLESS        = 2;
	
	//Resource
	public static final int MAXGAMELEVEL        = 15;
	
	public static final int EVT_MAXBTN          = 6;
	public static final int EVT_MAXMENUBTN      = 10;
	public static final int EVT_MAXEFF          = 10;
	
	
	public static final int EVT_MAXNPC          = 70;
	public static final int EVT_MAXPRISE        = 20;
	public static final int EVT_MAXARMS         = 50;
	public static final int EVT_MAXPROP         = 15;
	public static final int EVT_MAXBULLET       = 10;
	
	/**
	 * Horizontal (1, 2), vertical (3, 4) and centered (5) alignment share one numbering from 1 to
	 * 5.
	 */
	public static final int ALIGN_LEFT          = 1;
	public static final int ALIGN_RIGHT         = 2;
	
	public static final int ALIGN_UP            = 3;
	public static final int ALIGN_DOWN          = 4;
	
	public static final int ALIGN_MID           = 5;
	public static final int BTNDLY              = 8;
	
	
    //Positional
	public static final int AD_H           =48; 
	
	//Main Menu 
	public static final int POS_PAUSE_X    = 300;
	public static final int POS_PAUSE_Y    = 3;
    /**
     * Resume, reset and quit share x = 160 and sit 60 apart vertically (154, 214, 274); music
     * continues the column at 334.
     */
    public static final int POS_RESUME_X   = 160;
	public static final int POS_RESUME_Y   = 154;
	
	public static final int POS_RESET_X    = 160;
	public static final int POS_RESET_Y    = 214;
	
	public static final int POS_QUIT_X     = 160;
	public static final int POS_QUIT_Y     = 274;
	
	public static final int POS_MUSIC_X    = 160;
	public static final int POS_MUSIC_Y    = 334;
	
	/**
	 * Sound, music and help share y = 334 and step 60 in x (100, 160, 220), so the row is centered
	 * on music's x of 160.
	 */
	public static final int POS_SOUND_X    = 100;
	public static final int POS_SOUND_Y    = 334;
	
	public static final int POS_HELP_X     = 220;
	public static final int POS_HELP_Y     = 334;
	
	public static final int POS_SHAKE_X    = 70;
	public static final int POS_SHAKE_Y    = 310;
	
	//COMBO
    public static final int POS_COMBO_X    = 160;
	public static final int POS_COMBO_Y    = 180;
	
	//Pass Result
	public static final int POS_NEXT_X     = 240;
	public static final int POS_NEXT_Y     = 180;
	
	public static final int BTNCNT1        = 4;
	public static final int BTNCNT2        = 2;
	
		
	public static final int VERSION_LOW    = 0; 
	public static final int VERSION_HIGH   = 1;
	
	
	/**
	 * Message codes are 20, 30, then an unbroken run from 40 to 64. MSG_STATE equals STATE_PROMPT
	 * (20), so a message and a state are told apart only by the field or parameter holding them.
	 */
	public static final int MSG_STATE      = 20;
	public static final int MSG_MODE       = 30;
	public static final int MSG_OPERATE    = 40;
	public static final int MSG_LAUNCHING  = 41;	
	public static final int MSG_CLEAR      = 42;
	public static final int MSG_GETSCORE   = 43;
	public static final int MSG_GETPRISE   = 44;	
	public static final int MSG_MAKEPUMPKIN= 45;	
	public static final int MSG_MAKEPROP   = 46;	
	public static final int MSG_BOMBCLR    = 47;
	public static final int MSG_COMBO      = 48;
	public static final int MSG_BOSSA_B    = 49;
	public static final int MSG_BOSSC_B    = 50;
	public static final int MSG_BOSSD_B1   = 51;
	public static final int MSG_BOSSD_B2   = 52;	
	public static final int MSG_MAKENPCFLASH  = 53;	
	public static final int MSG_MAKENPCWAVES  = 54;	
	public static final int MSG_PROMPT      = 55;
	public static final int MSG_MAKEFAILBTN = 56;
	
	public static final int MSG_MAKEOVERBTN = 57;

	public static final int MSG_MAKEPASSBTN = 58;
	
	public static final int MSG_MAKERATE    = 59; 
	
	public static final int MSG_RETURN      = 60;
	
	public static final int MSG_BOMBEFF     = 61;
	
	public static final int MSG_WALLEFF     = 62;
	
	/**
	 * The obstacle codes 63 and 64 end the run, so the next free message code is 65.
	 */
	public static final int MSG_MAKEOBSTACLE     = 63;

	public static final int MSG_CLROBSTACLE     = 64;
	
}
