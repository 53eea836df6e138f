/*
 * Turns each frame's touch input into board actions while the game is running. A touch-down on an
 * existing, non-obstacle cell selects it. A second touch-down on the same cell within DOUBLEDLY
 * frames clears that element. Dragging more than OP_AREA pixels from the first touch moves the
 * element in the dominant direction. All state is static and persists across frames until touch-up
 * calls clear, and setPropFlag blocks new selections until then.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Function;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_TBL;

public class C_Finger {
	
	
	private static int 		Pre_Col;
	private static int 		Pre_Row;
	public static int 		X = -1;
	public static int 		Y = -1;
	public static int 		Row = -1;
	public static int 		Col = -1;
	public static int 		Kind = -1;
	private static int 		Operation = -1;
	private static int 		DoubleDly;
	
	
	public final static int OP_NONE   = -1;
	public final static int OP_SELECT = 1;
	public final static int OP_MOVE   = 2;
	public final static int OP_PROP   = 3;
	public final static int DOUBLEDLY = 8; // frames in which a second tap counts as a double tap
	public final static int OP_AREA   = 16; // drag distance that starts a move
	
	
	public static void FingerMain(){
		if (C_Global.g_GameState==C_DEF.STATE_RUNNING) {
			FingerTest();
			if (C_OPhoneApp.cLib.getInput().CHKTouchDown())
				chkSeled(C_OPhoneApp.cLib.getInput().GetTouchDownX(), C_OPhoneApp.cLib.getInput().GetTouchDownY());
			// While the double-tap window is open, a new selection of the remembered cell clears
			// it; a different cell is simply selected.
			if (DoubleDly!=0) {
				DoubleDly--;
				if (C_OPhoneApp.cLib.getInput().CHKTouchDown()&&Operation==OP_SELECT) {
					if(Pre_Row==Row&&Pre_Col==Col)C_MapsData.ClrElementsEVT(Row, Col);
				}
			}else {
				// The first selecting tap remembers its cell and opens a window counted down once
				// per frame.
				if (C_OPhoneApp.cLib.getInput().CHKTouchDown()&&Operation==OP_SELECT) {
					Pre_Row=Row;
					Pre_Col=Col;
					DoubleDly=DOUBLEDLY;
				}
			}
			if (C_OPhoneApp.cLib.getInput().CHKTouchMove()) {
				chkSeled(C_OPhoneApp.cLib.getInput().GetTouchMoveX(), C_OPhoneApp.cLib.getInput().GetTouchMoveY());
				if (Operation==OP_SELECT) {
					int Cur_X=C_OPhoneApp.cLib.getInput().GetTouchMoveX();
					int Cur_Y=C_OPhoneApp.cLib.getInput().GetTouchMoveY();
					int Area_X=Math.abs(X-Cur_X);
					int Area_Y=Math.abs(Y-Cur_Y);
					// Example: touch at (100,100), move to (120,105): Area_X=20 exceeds 16 and
					// beats Area_Y=5, so the direction is right; equal distances go vertical.
					if (Area_X>OP_AREA||Area_Y>OP_AREA) {
						if (Area_X>Area_Y) {
							int Dire;
							if (Cur_X>X) Dire = C_MapsData.DIRE_R;
							else Dire = C_MapsData.DIRE_L;
							C_MapsData.setElementsMove(Dire,Row,Col);
							// Leaving OP_SELECT means one drag triggers a single move until
							// release.
							Operation = OP_MOVE;
						}else {
							int Dire;
							if (Cur_Y>Y) Dire = C_MapsData.DIRE_D;
							else Dire = C_MapsData.DIRE_U;
							C_MapsData.setElementsMove(Dire,Row,Col);
							Operation = OP_MOVE;
						}
					}
				}
			}
			if (C_OPhoneApp.cLib.getInput().CHKTouchUp()) {
				clear();
			}
		}
	}
	
	
	private static void FingerTest(){
	}
	
	
	private static void chkSeled(int x,int y){
		// Only an idle finger picks a cell, so after a select, move or prop, later touches are
		// ignored until clear.
		if (Operation==OP_NONE) {
			X = x;
			Y = y;
			Col = C_MapsData.getElement_Col(X);
			Row = C_MapsData.getElement_Row(Y);
			if (Col!=-1&&Row!=-1) {
				if (C_MapsData.IsExistElement(Row, Col)) {
					if (!C_MapsData.getBitFlag(C_TBL.T_OBST, Row, Col)) {
						Operation=OP_SELECT;
					}
				}
			}
		}
	}
	
	
	/**
	 * OP_NONE's value -1 doubles as the "no cell" and "no position" marker.
	 */
	public static void clear(){
		Kind = OP_NONE;
		Col = OP_NONE;
		Row = OP_NONE;
		Y = OP_NONE;
		X = OP_NONE;
		Operation = OP_NONE;
	}
	
	
	public static void setPropFlag(){
		Operation = OP_PROP;
	}

}
