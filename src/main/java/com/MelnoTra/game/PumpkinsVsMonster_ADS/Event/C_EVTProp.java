/*
 * Runs items the player drags onto the field: a repair tool, a bomb and a mine, chosen by EVT.Flag
 * (1 to 3). CreateProp opens one in a free pool slot only while that item's stock in C_Save is
 * nonzero. On each touch move, EVTRUN places the item 48 pixels above the finger. A release inside
 * that type's area from PropValidAreaTBL applies the item and spends one stock (for the repair
 * tool, only if the repair succeeds). A release elsewhere, or leaving the running state while
 * dragging, just clears the event. A bomb then plays its animation before clearing, and a mine
 * waits in place until its Ctrl becomes MINE_CLEAR.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Event;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_Finger;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_SafeWall;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

import oms.GameEngine.GameEvent;

/*
-----------------------------------
道具
-----------------------------------
修復工具
釘子
炸彈
-----------------------------------
*/

public class C_EVTProp extends GameEvent{
	/**
	 * Added to the touch Y so the item sits above the finger: a touch at y 300 puts the item at y
	 * 252.
	 */
	public static final int PROP_OFFSET	= -48;
	
	//道具種類
	public static final int TYPE_BEG	=			1;
	public static final int	TYPE_FIX	=			1;
	public static final int TYPE_BOMB	=			2;
	public static final int TYPE_MINE	=		3;
	
	public static final int BOMB_AREA	= 		44;
	
	//釘子環境變數
	public static final int MINE_MOVE		=  0;
	public static final int MINE_INSTALL 	=  1;
	public static final int MINE_CLEAR 		= 2;
	
	/**
	 * Screen y in pixels where the repair tool's lock marker is drawn, whatever the drag height.
	 */
	private static final int LINE_BUTTON	=	280;
	
//------------------------------------------------------------------------------
//修復工具
//------------------------------------------------------------------------------

	private static final int[] PropFixSprite00 = {
		R.drawable.act_prop10,
		R.drawable.act_prop10,
	};
	
	private static final int[][] PropFixSprite = {
		PropFixSprite00	
	};

	public static final int[][] PropFixSpriteEVT = {
		{ 0 ,	0	,	0	, 0	, 0		, 0		,	8	,	2		},	//CTRL = 0
		{ 0 ,	0	,	0	, 0	, 0		, 0		,	2	,	9		},	//CTRL = 1
	};
	
//------------------------------------------------------------------------------
//鎖頭
//------------------------------------------------------------------------------
	private static int[]LOCKTBL = {
		R.drawable.act_lock00,
		R.drawable.act_lock01,
	};

//------------------------------------------------------------------------------
//炸藥
//------------------------------------------------------------------------------

	private static final int[] PropBombSprite00 = {
		R.drawable.act_prop11,
		R.drawable.act_prop12,
	};
	
	private static final int[] PropBombSprite01 = {
		R.drawable.act_propeff00,
		R.drawable.act_propeff01,
		R.drawable.act_propeff02,
		R.drawable.act_propeff03,
		R.drawable.act_propeff04,
		R.drawable.act_propeff05,
		R.drawable.act_propeff06,
		R.drawable.act_propeff07,
		R.drawable.act_propeff08,
	};
	
	private static final int[][] PropBombSprite = {
		PropBombSprite00,
		PropBombSprite01
	};

	public static final int[][] PropBombSpriteEVT = {
		{ 0 ,	0	,	0	, 0	, 0		, 0		,	8	,	2		},	//CTRL = 0
		{ 0 ,	0	,	0	, 0	, 0		, 0		,	2	,	9		},	//CTRL = 1
	};

//------------------------------------------------------------------------------
//釘子
//------------------------------------------------------------------------------

	private static final int[] PropMineSprite00 = {
		R.drawable.act_prop13,
		R.drawable.act_prop13,
	};

	private static final int[] PropMineSprite01 = {
		R.drawable.act_prop14,
		R.drawable.act_prop15,
		R.drawable.act_prop16,
	};
	
	private static final int[] PropMineSprite02 = {
		R.drawable.act_propeff09,
		R.drawable.act_propeff0a,
		R.drawable.act_propeff0b,
		R.drawable.act_propeff0c,
		R.drawable.act_propeff0d,
		R.drawable.act_propeff0e,
		R.drawable.act_propeff0f,
		R.drawable.act_propeff10,
		R.drawable.act_propeff11,	
	};
	
	private static final int[][] PropMineSprite = {
		PropMineSprite00,
		PropMineSprite01,
		PropMineSprite02,
	};

	public static final int[][] PropMineSpriteEVT = {
		{ 0 ,	0	,	0	, 0	, 0		, 0		,	8	,	2		},	//CTRL = 0
		{ 0 ,	0	,	0	, 0	, 0		, 0		,	2	,	3		},	//CTRL = 1
		{ 0 ,	0	,	0	, 0	, 0		, 0		,	2	,	9		},	//CTRL = 2
	};
	

	/////////////////////////////////////////////////////
	//有效生成區域
	/////////////////////////////////////////////////////
	private static final int[][] PropValidAreaTBL = {
	//YST		YED		XST		XED
	{ 0xE8     		,      0x148       , (0x0)		, (0x140)		},	//Fix
	{ 0x20  		,      0x138      , (0x0    )		, (0x140)		},	//Bomb
	{ 0x40 			,      0x120       , (0x0		)	, (0x140)		},	//Mine	
	};
	
	public int m_MapData = 0;
	
	/**
	 * Default tables so every pooled event is usable before setPropType picks the real ones.
	 */
	public C_EVTProp() {
		EVT.ACTPtr = PropFixSprite;
		EVT.EVTPtr = PropFixSpriteEVT;
	}

	@Override
	public void EVTRUN() {
		// An unknown Flag runs nothing.
		switch(EVT.Flag){
			case  TYPE_FIX 	: EVTFixRUN(); 	 	break;
				
			case  TYPE_BOMB	: EVTBombRUN();		break;
				
			case  TYPE_MINE	: EVTMineRUN();		break;
		}
	}
	
	/**
	 * Stock is checked here but not spent; it is spent only when the item is released in a valid
	 * spot. If none of the EVT_MAXPROP slots is free, nothing is made and no sound plays.
	 */
	public void CreateProp(C_EVTProp[] PropEVT,int Type,int XVal,int YVal){

		if(chkPropIsValid(Type)){
			for(int i = 0 ; i < C_DEF.EVT_MAXPROP ; i++){
				if(!PropEVT[i].EVT.Valid){
					PropEVT[i].MakeEVENT(XVal,YVal,0);
					PropEVT[i].EVT.Flag = Type;
					PropEVT[i].EVT.Attrib = C_DEF.SPD_PROP;
					PropEVT[i].EVT.Status |= 0x2000;
					
					PropEVT[i].setPropType(Type);
					
					// The appear sound plays only while the game is running.
					if(C_Global.g_GameState == C_DEF.STATE_RUNNING){
						C_Media.PlaySound(C_Media.SFX_PROPAPPEAR);
					}
					
					C_Finger.setPropFlag();
					
					break;
				}
			}
		}
	}
	
	private void setPropType(int Type){
		switch(Type){
			case TYPE_FIX	:	
				EVT.ACTPtr = PropFixSprite;
				EVT.EVTPtr = PropFixSpriteEVT;
				break;
				
			case TYPE_BOMB	:
				EVT.ACTPtr = PropBombSprite;
				EVT.EVTPtr = PropBombSpriteEVT;
				break;
				
			case TYPE_MINE	:
				EVT.ACTPtr = PropMineSprite;
				EVT.EVTPtr = PropMineSpriteEVT;
				break;
		}
	}
	
	/**
	 * Only a count of exactly zero refuses; an unknown type passes.
	 */
	private boolean chkPropIsValid(int Type){
		switch(Type){
			case  TYPE_FIX 	: 
				if(C_Save.g_FixNum == 0)
				return false;
				break;
				
			case  TYPE_BOMB	: 
				if(C_Save.g_BombNum == 0)
				return false;
				break;
				
			case  TYPE_MINE	:
				if(C_Save.g_MineNum == 0)
				return false;
				break;
		}
		
		return true;
	}

	/**
	 * Called only after a successful placement; an unknown Flag changes no count.
	 */
	private void PropNumSub(){
		switch(EVT.Flag){
			case  TYPE_FIX 	: C_Save.g_FixNum--;  	 	break;
				
			case  TYPE_BOMB	: C_Save.g_BombNum--;		break;
				
			case  TYPE_MINE	: C_Save.g_MineNum--;		break;
		}
	}
	
	/**
	 * Only a move event updates the position, so an item whose touch never moves stays where
	 * CreateProp put it.
	 */
	private void TouchMoveCtrl(){
		if(C_OPhoneApp.cLib.getInput().CHKTouchMove()){
			//目前所在地
			int Touch_X = C_OPhoneApp.cLib.getInput().GetTouchMoveX();
			int Touch_Y = C_OPhoneApp.cLib.getInput().GetTouchMoveY();
			EVT.XVal = Touch_X<<16;
			EVT.YVal = (Touch_Y+PROP_OFFSET)<<16;
		}
	}
	
//------------------------------------------------------------------------------
//修復器
//------------------------------------------------------------------------------
	private void EVTFixRUN(){
		// The prop only exists while the game state is STATE_RUNNING. In any other state it is removed at
		// once, without using stock.
		if(C_Global.g_GameState != C_DEF.STATE_RUNNING){
			this.EVTCLR();
			return;
		}

		
		//停留点制定
		TouchMoveCtrl();
		// The lock marker and the repaired column both use this column-centred X, not the raw
		// finger X.
		int XVal = C_MapsData.AdjustXToCenter(EVT.XVal>>16);
		
		if(chkPropValidArea()){
			// The frame flips every 8 VBL counts: counts 0 to 7 show the first lock image and 8 to
			// 15 the second.
			int FRM = (C_OPhoneApp.cLib.nVBLCount/8)%2;
			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(LOCKTBL[FRM],XVal,LINE_BUTTON,EVT.Attrib);
		}
		
		//如果手指放開，將事件歸零
 		if(C_OPhoneApp.cLib.getInput().CHKTouchUp()){
 			// The sound plays on any release in the area, but stock is spent only when Repair
 			// reports success for that column.
 			if(chkPropValidArea()){
 				C_Media.PlaySound(C_Media.SFX_FIX);
				if(C_SafeWall.Repair(C_MapsData.getElement_Col(XVal)))
	 				PropNumSub();
 			}
 			
 			// The repair tool is removed on every release, whether it was used or not.
 			this.EVTCLR();
 		}
		
	}

//------------------------------------------------------------------------------
//爆炸
//------------------------------------------------------------------------------

	private void EVTBombRUN(){
		switch(EVT.Ctrl){
			//------------------------------------------------------
			//移動中
			//------------------------------------------------------
			case 0:
				// Leaving the running state aborts only a bomb that is still being dragged; one
				// already exploding finishes its animation.
				if(C_Global.g_GameState != C_DEF.STATE_RUNNING){
					this.EVTCLR();
					break;
				}
				
				TouchMoveCtrl();
				
				//如果手指放開
				if(C_OPhoneApp.cLib.getInput().CHKTouchUp()){
					if(chkPropValidArea()){
						// Stock is spent and the explosion state set before the clear message goes
						// out with the bomb's pixel position.
						PropNumSub();
						SetEVTCtrl(1,0);
						C_Media.PlaySound(C_Media.SFX_BOMBCLR);
						C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE,C_DEF.MSG_BOMBCLR,0,0,EVT.XVal>>16,EVT.YVal>>16);
					}
					else{
						// Released outside the area: discarded without spending stock.
						this.EVTCLR();
					}
				}
				break;
			
			//------------------------------------------------------
			//爆炸動畫
			//------------------------------------------------------
			case 1:
					if(CHKEVTACTEnd()){
						this.EVTCLR();
					}	
				break;	
		}	

	}
	
//------------------------------------------------------------------------------
//釘子
//------------------------------------------------------------------------------
	private void EVTMineRUN(){
		// Reset on every call, so only the placed state keeps Attrib at 1.
		EVT.Attrib = C_DEF.SPD_PROP;
		
		switch(EVT.Ctrl){
			case MINE_MOVE 			:/*移動中*/
				if(C_Global.g_GameState != C_DEF.STATE_RUNNING){
					this.EVTCLR();
					break;
				}
				TouchMoveCtrl();
				
				//如果手指放開
				if(C_OPhoneApp.cLib.getInput().CHKTouchUp()){
					if(chkPropValidArea()){
						C_Media.PlaySound(C_Media.SFX_MINE);
						PropNumSub();
						SetEVTCtrl(MINE_INSTALL,0);	
						// The placed mine snaps to its column centre: the pixel X is centred, then
						// shifted back to 16.16.
						EVT.XVal =  C_MapsData.AdjustXToCenter(EVT.XVal>>16)<<16;
					}
					else{
						this.EVTCLR();
					}
					
				}
				break;
				
			case MINE_INSTALL 		:/*安置中*/
				// A placed mine does nothing on its own and stays until its Ctrl is set to
				// MINE_CLEAR.
				EVT.Attrib = 1;
				break;
				
			case MINE_CLEAR 		:/*引爆中*/
				// The mine is removed once its clear animation ends.
				if(this.CHKEVTACTEnd()){
					this.EVTCLR();	
				}			
				break;

			
		}	
		
	}
	
	private boolean chkPropValidArea(){
	
		// Flag must be 1 to 3, or the row falls outside the table. Bounds are inclusive pixels:
		// for the repair tool Y must be 232 to 328 and X 0 to 320, so a finger at y 300 (item y
		// 252) passes.
		int TypeIdx = EVT.Flag - TYPE_BEG;
		int XVal = EVT.XVal>>16;
		int YVal = EVT.YVal>>16;
		
		if( ( YVal >= PropValidAreaTBL[TypeIdx][0] ) && ( YVal <= PropValidAreaTBL[TypeIdx][1] ) ){
			if( ( XVal >= PropValidAreaTBL[TypeIdx][2] ) && ( XVal <= PropValidAreaTBL[TypeIdx][3] ) )
				return true;
			else
				return false;
		}
		else{
			return false;
		}
		
	}

}
