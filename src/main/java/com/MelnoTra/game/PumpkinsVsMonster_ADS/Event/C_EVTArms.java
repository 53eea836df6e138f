/*
 * Runs one arms event, a pumpkin or candle sprite, through a per-frame state machine, picks its
 * animation tables by type, and keeps a static ring of launch-wave counters shared by every
 * instance. CreateArms claims the first free slot in a caller-owned pool and sets position, type,
 * attack and starting mode. EVTRUN, called each frame, dispatches on EVT.Ctrl: creation waits for
 * its animation to end and then waits, waiting and ready modes toggle display bit 0x80 and switch
 * on map bits and game state, launching moves the sprite up until it leaves, and clearing waits
 * for its animation. Launching and clearing both end by decrementing the counter of the wave slot
 * in m_AttackWaves and freeing the event. When a slot's outstanding count reaches zero, a combo
 * message carries that slot's cleared count.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Event;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_TBL;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

import oms.GameEngine.GameEvent;

/**
 * The static wave counters below are shared by all instances, while the m_ fields belong to one
 * event.
 */
public class C_EVTArms extends GameEvent{


	// コンストラクタ
	public C_EVTArms(){
		// Defaults to the first pumpkin set's tables, so an event has tables before setArmType
		// picks others by type.
		EVT.ACTPtr	= ArmsSpriteA;
		EVT.EVTPtr	= ArmsSpriteAEVT;
	}

	// 実行処理
	@Override
	public void EVTRUN() {
		// ろうそくは作成・Clear以外の処理をしない
		if (EVT.Flag == C_TBL.T_OBST) {
			// A candle in any mode other than LOGO or CLEAR returns here before dispatch, so it
			// never reaches the waiting, ready or launching code and its Status and m_RunTime stay
			// as they are.
			switch (EVT.Ctrl) {
				case CTRL_LOGO:
				case CTRL_CLEAR:
					break;
	
				default:
					return;
			}
		}
		// EVT処理
		switch (EVT.Ctrl) {
			case CTRL_LOGO:		ArmsExe00();	break;
			case CTRL_WAIT:		ArmsExe01();	break;
			case CTRL_READ:		ArmsExe02();	break;
			case CTRL_LAUNCHING:		ArmsExe03();	break;
			case CTRL_CLEAR:   	ArmsExe04();   	break;
			// Ctrl values outside 0 to 4 do nothing for that frame.
			default:		break;
		}
	}

	// ＥＶＴ⇒０：新規作成
	private void ArmsExe00() {
		// The event stays in creation mode until its current animation reports its end, then
		// switches to waiting with 0 as the second argument.
		if (CHKEVTACTEnd()) {
			SetEVTCtrl(CTRL_WAIT, 0);
		}
	}

	// ＥＶＴ⇒１：待機モード
	private void ArmsExe01() {
		// ＡＣＴ確認
		if (CHKEVTACTEnd()) {
			// Bit 0x80 of Status is raised once the current animation ends. The random check below
			// can drop it again, and the CTRL_MOVE map bits below always drop it.
			EVT.Status |= 0x80;
		}
		// 表示パターン変化
		if ((++m_RunTime % 32) == 0) {
			// m_RunTime is incremented before the test, so starting from 0 the check runs on calls
			// 32, 64, 96 and so on. Each time C_PUB.Random(5) returns 1 the bit is dropped until
			// the animation ends again.
			if (C_PUB.Random(5) == 1) {
				EVT.Status &= ~0x80;
			}
		}
		// 表示更新速度監視
		if ((m_MapData & C_MapsData.CTRL_MOVE) != 0) {
			// While any of the CTRL_MOVE bits are set in m_MapData, the animation is held at its
			// first frame every frame, and the 0x80 bit stays off.
			EVT.CurCNT = EVT.CurFRM = 0;
			EVT.Status &= ~0x80;
		}
		// 準備完了チェック
		if (((m_MapData & C_MapsData.LAUNCH) == C_MapsData.LAUNCH) ||
			(C_Global.g_GameState == C_DEF.STATE_PASS)) {
			// Ready happens when map bit LAUNCH is set, or the game state is STATE_PASS. The media control
			// is called and m_RunTime is zeroed at the same moment, so the ready mode starts its
			// 32-frame cycle fresh.
			C_Media.SetMediaCrl(C_Media.BIT_UNION);
			// The switch to ready mode happens in the same frame as the media call. Any later
			// frame that still meets the condition does not run this method, because dispatch now
			// goes to ready mode.
			SetEVTCtrl(CTRL_READ, 0);
			m_RunTime = 0;
		}
	}

	// ＥＶＴ⇒２：準備モード
	private void ArmsExe02() {
		// ＡＣＴ確認
		if (CHKEVTACTEnd()) {
			// Ready mode repeats the 0x80 logic of waiting mode but has no CTRL_MOVE hold. It
			// falls back to waiting only while the state is STATE_RUNNING and the LAUNCH bits are
			// not all set, so in STATE_PASS it stays ready whatever the map bits are.
			EVT.Status |= 0x80;
		}
		// 表示パターン変化
		if ((++m_RunTime % 32) == 0) {
			// m_RunTime continues from the 0 set on entry, and a fall back to waiting does not
			// reset it, so the 32-frame cycle carries on across modes.
			if (C_PUB.Random(5) == 1) {
				EVT.Status &= ~0x80;
			}
		}
		// アタックモード出来たかチェック
		if ((C_Global.g_GameState == C_DEF.STATE_RUNNING) &&
			((m_MapData & C_MapsData.LAUNCH) != C_MapsData.LAUNCH)) {
			// 待機モードに戻す
			SetEVTCtrl(CTRL_WAIT, 0);
		}
	}


	// ＥＶＴ⇒３：移動
	private void ArmsExe03() {
		// Attrib is set to 4 on every launching frame, replacing the C_DEF.SPD_ARMS value set at
		// creation.
		EVT.Attrib = 4;
		// カボチャ飛ばし
		EVT.YVal -= 0x100000;
		// The test is strict. Starting from YVal 0, the values are -0x100000, then -0x200000
		// (kept), then -0x300000, so the event is freed on its third launching frame.
		if( EVT.YVal < -0x200000 ){
			// The wave counter is decremented before EVTCLR frees the event, so the event's
			// m_AttackWaves is still set when it is read.
			C_EVTArms.SubAttackNum(m_AttackWaves);
			EVTCLR();
		}
	}

	// ＥＶＴ⇒４：Clear
	private void ArmsExe04() {
		// ＡＣＴ確認
		if (CHKEVTACTEnd()) {
			// This is the same exit as launching. An event that ends through either mode
			// decrements its wave slot exactly once.
			C_EVTArms.SubAttackNum(m_AttackWaves);
			EVTCLR();
		}
	}

	// 兵器設定
	public void setArmType(int Type) {
		// Flag is overwritten here, so the type set by setArmType decides both the candle check in
		// EVTRUN and the attack value.
		EVT.Flag	= Type;
		//攻撃データ取得
		m_Attack = C_TBL.getArmsAttack(Type);
		// ＡＣＴ＆ＥＶＴセット
		switch (Type) {
			// A Type not listed in any case leaves ACTPtr and EVTPtr as they were. m_Attack is
			// still taken from the table for that Type.
			case C_TBL.T_ARMS1:
				EVT.ACTPtr	= ArmsSpriteA;
				EVT.EVTPtr	= ArmsSpriteAEVT;
				break;
			case C_TBL.T_ARMS2:
				EVT.ACTPtr	= ArmsSpriteB;
				EVT.EVTPtr	= ArmsSpriteBEVT;
				break;
			case C_TBL.T_ARMS3:
				EVT.ACTPtr	= ArmsSpriteC;
				EVT.EVTPtr	= ArmsSpriteCEVT;
				break;
			case C_TBL.T_ARMS4:
				EVT.ACTPtr	= ArmsSpriteD;
				EVT.EVTPtr	= ArmsSpriteDEVT;
				break;
			case C_TBL.T_ARMS5:
				EVT.ACTPtr	= ArmsSpriteE;
				EVT.EVTPtr	= ArmsSpriteEEVT;
				break;
			case C_TBL.T_ARMS6:
				EVT.ACTPtr	= ArmsSpriteF;
				EVT.EVTPtr	= ArmsSpriteFEVT;
				break;
			case C_TBL.T_SHARE:
				EVT.ACTPtr	= ArmsSpriteG;
				EVT.EVTPtr	= ArmsSpriteGEVT;
				break;
			// Each break inside the two branches leaves the switch at once. The unlit tables below
			// are assigned only when neither condition holds.
			case C_TBL.T_OBST:
				// The lit candle (I) is used in play mode PLAY_ENDLESS or when the boss type is TYPE_BOSSD. Otherwise
				// the unlit candle (H) is used.
				if(C_Global.g_PlayMode == C_DEF.PLAY_ENDLESS) {
					EVT.ACTPtr	= ArmsSpriteI;
					EVT.EVTPtr	= ArmsSpriteIEVT;
					break;
				}else if(C_Global.g_MakeBossType == C_EVTBoss.TYPE_BOSSD) {
					EVT.ACTPtr	= ArmsSpriteI;
					EVT.EVTPtr	= ArmsSpriteIEVT;
					break;
				}
				EVT.ACTPtr	= ArmsSpriteH;
				EVT.EVTPtr	= ArmsSpriteHEVT;
				break;
		}
	}

	// かぼちゃ作成
	public int CreateArms(C_EVTArms[] ArmsEVT, int Flag, int XVal, int YVal, int Ctrl) {
		// Linear scan over the first C_DEF.EVT_MAXARMS slots. The array must have that many
		// non-null elements.
		int i;

		for (i = 0; i < C_DEF.EVT_MAXARMS; i++) {
			// 済みチェック
			if (ArmsEVT[i].EVT.Valid == true) {
				continue;
			}

			// 初期設定
			ArmsEVT[i].MakeEVENT(XVal, YVal, 0);
			ArmsEVT[i].EVT.Flag	= Flag;
			ArmsEVT[i].EVT.Attrib	= C_DEF.SPD_ARMS;
			// Bit 0x2000 is added with OR after MakeEVENT, so any other bits MakeEVENT leaves in
			// Status are kept.
			ArmsEVT[i].EVT.Status |= 0x2000;
			// A reused slot would otherwise keep the previous event's map bits, which could trip
			// the CTRL_MOVE hold or the LAUNCH check at once.
			ArmsEVT[i].m_MapData = 0;
			// The sort id is the slot index, so events in earlier slots have smaller ids.
			ArmsEVT[i].m_SortId = i;
			// setArmType below sets m_Attack again from the same Flag, so both writes give the
			// same value.
			ArmsEVT[i].m_Attack = C_TBL.getArmsAttack(Flag);
			// Ctrl chooses the starting mode, for example CTRL_LOGO for a fresh event or
			// CTRL_CLEAR for one that should only play its clear animation.
			ArmsEVT[i].SetEVTCtrl(Ctrl, 0);
			// Called after SetEVTCtrl, this picks the sprite tables from Flag. For T_OBST it also
			// reads the play mode and boss type at this moment.
			ArmsEVT[i].setArmType(Flag);
			// The sound plays only when creation happens in STATE_RUNNING.
			if (C_Global.g_GameState == C_DEF.STATE_RUNNING) {
				C_Media.PlaySound(C_Media.SFX_APPEAR);
			}

			// Returns the claimed slot index. The caller gets -1 when all EVT_MAXARMS slots are
			// valid, and then no sound plays.
			return i;
		}

		return -1;
	}

	// 発射波指定取得
	public static int getAttackWaves() {
		// Pre-increment, then wrap. From 0 the calls return 1, 2, ..., 6, then 7 % 7 = 0, so a
		// slot is handed out again after seven calls.
		g_AttackWaves = ++g_AttackWaves % ATTACKWAVES_MAX;
		// Both counters of the new slot are zeroed, discarding whatever that slot held from seven
		// calls earlier.
		g_AttackBuff[g_AttackWaves][ATTACK_NUM] = 0;
		g_AttackBuff[g_AttackWaves][CLEAR_NUM] = 0;
		return g_AttackWaves;
	}

	// 発射数カウンタ
	public static void AddAttackNum(int AttackWaves) {
		// AttackWaves must lie in 0 to ATTACKWAVES_MAX - 1, or the array access throws
		// ArrayIndexOutOfBoundsException.
		g_AttackBuff[AttackWaves][ATTACK_NUM]++;
	}

	// 攻撃終了カウンタ
	public static void SubAttackNum(int AttackWaves) {
		// The message is sent only when the count lands exactly on zero. From 0 it goes to -1 and
		// no message is sent, and later decrements move it further down.
		g_AttackBuff[AttackWaves][ATTACK_NUM]--;
		if(g_AttackBuff[AttackWaves][ATTACK_NUM] == 0) {
			// 攻撃を全部避けた
			int Count = g_AttackBuff[AttackWaves][CLEAR_NUM];
			// SendMessage
			C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_COMBO, Count, 0, 0, 0);
		}
	}

	// 攻撃完了カウンタ
	public static void ClearSumCount(int AttackWaves) {
		// Only the cleared count is raised here. It is read, not reset, when the outstanding count
		// reaches zero, and only getAttackWaves resets it.
		g_AttackBuff[AttackWaves][CLEAR_NUM]++;
	}


	// 発射数保持の添字
	public static final int ATTACK_NUM = 0;
	/**
	 * ATTACK_NUM and CLEAR_NUM index the second dimension of g_AttackBuff: outstanding shots at 0,
	 * cleared attacks at 1.
	 */
	public static final int CLEAR_NUM = 1;

	/**
	 * Number of wave slots in the ring, which sets both the first dimension of g_AttackBuff and
	 * the wrap in getAttackWaves.
	 */
	public static final int ATTACKWAVES_MAX = 7;


	// ＥＶＴ要求
	public static final int CTRL_LOGO 		= 0;	// 新規作成用
	/**
	 * The mode values 0 to 4 match the cases in EVTRUN's dispatch and are passed to SetEVTCtrl.
	 */
	public static final int CTRL_WAIT		= 1;	// 待機モード
	public static final int CTRL_READ 		= 2;	// 準備モード
	public static final int CTRL_LAUNCHING 		= 3;	// 移動
	public static final int CTRL_CLEAR    	= 4;	// Clear

	/**
	 * Attack value from C_TBL.getArmsAttack for the current type.
	 */
	public int m_Attack = 0;						// 攻撃力
	/**
	 * Map bits tested against C_MapsData.CTRL_MOVE and LAUNCH in waiting and ready modes.
	 * CreateArms zeroes them.
	 */
	public int m_MapData = 0;						// マップ情報保持
	/**
	 * Set to the pool index by CreateArms.
	 */
	public int m_SortId = 0;						// ソートID
	/**
	 * Frame counter that drives the 32-frame display check. It is zeroed on entering ready mode.
	 */
	public int m_RunTime = 0;						// 実行時間カウンタ
	/**
	 * Wave slot passed to SubAttackNum when the event ends through launching or clearing. It must
	 * index g_AttackBuff.
	 */
	public int m_AttackWaves = 0;					// 発射波情報
	/**
	 * Index of the most recently issued wave slot, advanced only by getAttackWaves.
	 */
	public static int g_AttackWaves = 0;			// 発射波指定
	/**
	 * Seven rows of two counters, indexed by wave slot and then by ATTACK_NUM or CLEAR_NUM.
	 */
	public static int[][] g_AttackBuff = new int[ATTACKWAVES_MAX][2];	// 発射数保持



	// ＡＣＴデータ：カボチャ（青空）
	private static final int[] ArmsSpriteA00 = {
		R.drawable.act_armsa00, R.drawable.act_armsa01, R.drawable.act_armsa02, R.drawable.act_armsa03, R.drawable.act_armsa04
	};
	/**
	 * Frames 05 to 07 cycle twice and end back on 05, seven entries in all.
	 */
	private static final int[] ArmsSpriteA01 = {
		R.drawable.act_armsa05, R.drawable.act_armsa06, R.drawable.act_armsa07, R.drawable.act_armsa05, R.drawable.act_armsa06, R.drawable.act_armsa07, R.drawable.act_armsa05
	};
	private static final int[] ArmsSpriteA02 = {
		R.drawable.act_armsa08, R.drawable.act_armsa09, R.drawable.act_armsa0a, R.drawable.act_armsa0b, R.drawable.act_armsa0c, R.drawable.act_armsa0b, R.drawable.act_armsa0a, R.drawable.act_armsa09, R.drawable.act_armsa08, R.drawable.act_armsa09, R.drawable.act_armsa08
	};
	/**
	 * Identical to A02 frame for frame.
	 */
	private static final int[] ArmsSpriteA03 = {
		R.drawable.act_armsa08, R.drawable.act_armsa09, R.drawable.act_armsa0a, R.drawable.act_armsa0b, R.drawable.act_armsa0c, R.drawable.act_armsa0b, R.drawable.act_armsa0a, R.drawable.act_armsa09, R.drawable.act_armsa08, R.drawable.act_armsa09, R.drawable.act_armsa08
	};
	/**
	 * In the EVT rows for this set, the last value of each row equals the length of ACT arrays 00
	 * to 04 in order: 5, 7, 11, 11, 6. The ACT table's sixth entry reuses array 00 and has no
	 * matching EVT row.
	 */
	private static final int[] ArmsSpriteA04 = {
		R.drawable.act_armsa0d, R.drawable.act_armsa0e, R.drawable.act_armsa0f, R.drawable.act_armsa10, R.drawable.act_armsa11, R.drawable.act_armsa12
	};

	// ＡＣＴテーブル：カボチャ（青空）
	private static final int[][] ArmsSpriteA = {
		ArmsSpriteA00, ArmsSpriteA01, ArmsSpriteA02, ArmsSpriteA03, ArmsSpriteA04, ArmsSpriteA00
	};

	// ＥＶＴデータ：カボチャ（青空）
	public static final int[][] ArmsSpriteAEVT = {
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 2, 5 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 4, 7 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 11 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 11 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 6 }
	};

	// ＡＣＴデータ：カボチャ（水色）
	private static final int[] ArmsSpriteB00 = {
		R.drawable.act_armsb00, R.drawable.act_armsb01, R.drawable.act_armsb02, R.drawable.act_armsb03, R.drawable.act_armsb04
	};
	/**
	 * Nine entries: 05 to 07, back through 06 to 05, then out to 09 and back to 05.
	 */
	private static final int[] ArmsSpriteB01 = {
		R.drawable.act_armsb05, R.drawable.act_armsb06, R.drawable.act_armsb07, R.drawable.act_armsb06, R.drawable.act_armsb05, R.drawable.act_armsb08, R.drawable.act_armsb09, R.drawable.act_armsb08, R.drawable.act_armsb05
	};
	private static final int[] ArmsSpriteB02 = {
		R.drawable.act_armsb0a, R.drawable.act_armsb0b, R.drawable.act_armsb0c, R.drawable.act_armsb0d, R.drawable.act_armsb0e, R.drawable.act_armsb0f, R.drawable.act_armsb10, R.drawable.act_armsb0c, R.drawable.act_armsb0b, R.drawable.act_armsb0a
	};
	/**
	 * Identical to B02. The matching EVT rows end in 5, 9, 10, 10, 6, the lengths of B00 to B04.
	 */
	private static final int[] ArmsSpriteB03 = {
		R.drawable.act_armsb0a, R.drawable.act_armsb0b, R.drawable.act_armsb0c, R.drawable.act_armsb0d, R.drawable.act_armsb0e, R.drawable.act_armsb0f, R.drawable.act_armsb10, R.drawable.act_armsb0c, R.drawable.act_armsb0b, R.drawable.act_armsb0a
	};
	private static final int[] ArmsSpriteB04 = {
		R.drawable.act_armsb11, R.drawable.act_armsb12, R.drawable.act_armsb13, R.drawable.act_armsb14, R.drawable.act_armsb15, R.drawable.act_armsb16
	};

	// ＡＣＴテーブル：カボチャ（水色）
	private static final int[][] ArmsSpriteB = {
		ArmsSpriteB00, ArmsSpriteB01, ArmsSpriteB02, ArmsSpriteB03, ArmsSpriteB04, ArmsSpriteB00
	};

	// ＥＶＴデータ：カボチャ（水色）
	public static final int[][] ArmsSpriteBEVT = {
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 2, 5 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 4, 9 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 10 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 10 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 6 }
	};

	// ＡＣＴデータ：カボチャ（黄色）
	private static final int[] ArmsSpriteC00 = {
		R.drawable.act_armsc00, R.drawable.act_armsc01, R.drawable.act_armsc02, R.drawable.act_armsc03, R.drawable.act_armsc04
	};
	private static final int[] ArmsSpriteC01 = {
		R.drawable.act_armsc05, R.drawable.act_armsc06, R.drawable.act_armsc07, R.drawable.act_armsc08, R.drawable.act_armsc09, R.drawable.act_armsc08, R.drawable.act_armsc09, R.drawable.act_armsc07, R.drawable.act_armsc06, R.drawable.act_armsc05
	};
	/**
	 * Seventeen entries: 0a to 13, then 0e to 13 once more, ending on 0a.
	 */
	private static final int[] ArmsSpriteC02 = {
		R.drawable.act_armsc0a, R.drawable.act_armsc0b, R.drawable.act_armsc0c, R.drawable.act_armsc0d, R.drawable.act_armsc0e, R.drawable.act_armsc0f, R.drawable.act_armsc10, R.drawable.act_armsc11, R.drawable.act_armsc12, R.drawable.act_armsc13, R.drawable.act_armsc0e, R.drawable.act_armsc0f, R.drawable.act_armsc10, R.drawable.act_armsc11, R.drawable.act_armsc12, R.drawable.act_armsc13, R.drawable.act_armsc0a
	};
	private static final int[] ArmsSpriteC03 = {
		R.drawable.act_armsc0a, R.drawable.act_armsc0b, R.drawable.act_armsc0c, R.drawable.act_armsc0d, R.drawable.act_armsc0e, R.drawable.act_armsc0f, R.drawable.act_armsc10, R.drawable.act_armsc11, R.drawable.act_armsc12, R.drawable.act_armsc13, R.drawable.act_armsc0e, R.drawable.act_armsc0f, R.drawable.act_armsc10, R.drawable.act_armsc11, R.drawable.act_armsc12, R.drawable.act_armsc13, R.drawable.act_armsc0a
	};
	/**
	 * The EVT rows end in 5, 10, 17, 17, 6, matching C00 to C04.
	 */
	private static final int[] ArmsSpriteC04 = {
		R.drawable.act_armsc14, R.drawable.act_armsc15, R.drawable.act_armsc16, R.drawable.act_armsc17, R.drawable.act_armsc18, R.drawable.act_armsc19
	};

	// ＡＣＴテーブル：カボチャ（黄色）
	private static final int[][] ArmsSpriteC = {
		ArmsSpriteC00, ArmsSpriteC01, ArmsSpriteC02, ArmsSpriteC03, ArmsSpriteC04, ArmsSpriteC00
	};

	// ＥＶＴデータ：カボチャ（黄色）
	public static final int[][] ArmsSpriteCEVT = {
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 2, 5 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 4, 10 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 17 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 17 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 6 }
	};

	// ＡＣＴデータ：カボチャ（緑色）
	private static final int[] ArmsSpriteD00 = {
		R.drawable.act_armsd00, R.drawable.act_armsd01, R.drawable.act_armsd02, R.drawable.act_armsd03, R.drawable.act_armsd04
	};
	/**
	 * Starts and ends on 0a, with 05 to 09 between, seven entries.
	 */
	private static final int[] ArmsSpriteD01 = {
		R.drawable.act_armsd0a, R.drawable.act_armsd05, R.drawable.act_armsd06, R.drawable.act_armsd07, R.drawable.act_armsd08, R.drawable.act_armsd09, R.drawable.act_armsd0a
	};
	private static final int[] ArmsSpriteD02 = {
		R.drawable.act_armsd0b, R.drawable.act_armsd0c, R.drawable.act_armsd0d, R.drawable.act_armsd0b, R.drawable.act_armsd0c, R.drawable.act_armsd0d, R.drawable.act_armsd0b
	};
	/**
	 * Same three-frame loop as D02. EVT rows end in 5, 7, 7, 7, 6, and here the seventh value is
	 * 3, 4, 4 rather than the 4, 3, 3 of the A set.
	 */
	private static final int[] ArmsSpriteD03 = {
		R.drawable.act_armsd0b, R.drawable.act_armsd0c, R.drawable.act_armsd0d, R.drawable.act_armsd0b, R.drawable.act_armsd0c, R.drawable.act_armsd0d, R.drawable.act_armsd0b
	};
	private static final int[] ArmsSpriteD04 = {
		R.drawable.act_armsd0e, R.drawable.act_armsd0f, R.drawable.act_armsd10, R.drawable.act_armsd11, R.drawable.act_armsd12, R.drawable.act_armsd13
	};

	// ＡＣＴテーブル：カボチャ（緑色）
	private static final int[][] ArmsSpriteD = {
		ArmsSpriteD00, ArmsSpriteD01, ArmsSpriteD02, ArmsSpriteD03, ArmsSpriteD04, ArmsSpriteD00
	};

	// ＥＶＴデータ：カボチャ（緑色）
	public static final int[][] ArmsSpriteDEVT = {
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 2, 5 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 7 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 4, 7 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 4, 7 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 6 }
	};

	// ＡＣＴデータ：カボチャ（ピンク色）
	private static final int[] ArmsSpriteE00 = {
		R.drawable.act_armse00, R.drawable.act_armse01, R.drawable.act_armse02, R.drawable.act_armse03, R.drawable.act_armse04
	};
	private static final int[] ArmsSpriteE01 = {
		R.drawable.act_armse05, R.drawable.act_armse06, R.drawable.act_armse07, R.drawable.act_armse08, R.drawable.act_armse09, R.drawable.act_armse0a, R.drawable.act_armse0b, R.drawable.act_armse05
	};
	/**
	 * Nine entries, 0c to 13 and back to 0c. E03 is the same.
	 */
	private static final int[] ArmsSpriteE02 = {
		R.drawable.act_armse0c, R.drawable.act_armse0d, R.drawable.act_armse0e, R.drawable.act_armse0f, R.drawable.act_armse10, R.drawable.act_armse11, R.drawable.act_armse12, R.drawable.act_armse13, R.drawable.act_armse0c
	};
	private static final int[] ArmsSpriteE03 = {
		R.drawable.act_armse0c, R.drawable.act_armse0d, R.drawable.act_armse0e, R.drawable.act_armse0f, R.drawable.act_armse10, R.drawable.act_armse11, R.drawable.act_armse12, R.drawable.act_armse13, R.drawable.act_armse0c
	};
	/**
	 * EVT rows end in 5, 8, 9, 9, 6, matching E00 to E04.
	 */
	private static final int[] ArmsSpriteE04 = {
		R.drawable.act_armse14, R.drawable.act_armse15, R.drawable.act_armse16, R.drawable.act_armse17, R.drawable.act_armse18, R.drawable.act_armse19
	};

	// ＡＣＴテーブル：カボチャ（ピンク色）
	private static final int[][] ArmsSpriteE = {
		ArmsSpriteE00, ArmsSpriteE01, ArmsSpriteE02, ArmsSpriteE03, ArmsSpriteE04, ArmsSpriteE00
	};

	// ＥＶＴデータ：カボチャ（ピンク色）
	public static final int[][] ArmsSpriteEEVT = {
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 2, 5 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 8 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 9 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 9 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 6 }
	};

	// ＡＣＴデータ：カボチャ（オレンジ色）
	private static final int[] ArmsSpriteF00 = {
		R.drawable.act_armsf00, R.drawable.act_armsf01, R.drawable.act_armsf02, R.drawable.act_armsf03, R.drawable.act_armsf04
	};
	private static final int[] ArmsSpriteF01 = {
		R.drawable.act_armsf05, R.drawable.act_armsf06, R.drawable.act_armsf07, R.drawable.act_armsf08, R.drawable.act_armsf09, R.drawable.act_armsf0a, R.drawable.act_armsf08, R.drawable.act_armsf07, R.drawable.act_armsf06, R.drawable.act_armsf05
	};
	/**
	 * Twenty-two entries: 0c, 0d and 0e three times each, the 0f to 11 run three times, then 0e,
	 * 0d, 0c and a final 0b.
	 */
	private static final int[] ArmsSpriteF02 = {
		R.drawable.act_armsf0c, R.drawable.act_armsf0c, R.drawable.act_armsf0c, R.drawable.act_armsf0d, R.drawable.act_armsf0d, R.drawable.act_armsf0d, R.drawable.act_armsf0e, R.drawable.act_armsf0e, R.drawable.act_armsf0e, R.drawable.act_armsf0f, R.drawable.act_armsf10, R.drawable.act_armsf11, R.drawable.act_armsf0f, R.drawable.act_armsf10, R.drawable.act_armsf11, R.drawable.act_armsf0f, R.drawable.act_armsf10, R.drawable.act_armsf11, R.drawable.act_armsf0e, R.drawable.act_armsf0d, R.drawable.act_armsf0c, R.drawable.act_armsf0b
	};
	private static final int[] ArmsSpriteF03 = {
		R.drawable.act_armsf0c, R.drawable.act_armsf0c, R.drawable.act_armsf0c, R.drawable.act_armsf0d, R.drawable.act_armsf0d, R.drawable.act_armsf0d, R.drawable.act_armsf0e, R.drawable.act_armsf0e, R.drawable.act_armsf0e, R.drawable.act_armsf0f, R.drawable.act_armsf10, R.drawable.act_armsf11, R.drawable.act_armsf0f, R.drawable.act_armsf10, R.drawable.act_armsf11, R.drawable.act_armsf0f, R.drawable.act_armsf10, R.drawable.act_armsf11, R.drawable.act_armsf0e, R.drawable.act_armsf0d, R.drawable.act_armsf0c, R.drawable.act_armsf0b
	};
	/**
	 * Shares frames 10 and 11 with F02. EVT rows end in 5, 10, 22, 22, 6, and rows 2 and 3 have 1
	 * as their seventh value, the lowest of any pumpkin set.
	 */
	private static final int[] ArmsSpriteF04 = {
		R.drawable.act_armsf10, R.drawable.act_armsf11, R.drawable.act_armsf12, R.drawable.act_armsf13, R.drawable.act_armsf14, R.drawable.act_armsf15
	};

	// ＡＣＴテーブル：カボチャ（オレンジ色）
	private static final int[][] ArmsSpriteF = {
		ArmsSpriteF00, ArmsSpriteF01, ArmsSpriteF02, ArmsSpriteF03, ArmsSpriteF04, ArmsSpriteF00
	};

	// ＥＶＴデータ：カボチャ（オレンジ色）
	public static final int[][] ArmsSpriteFEVT = {
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 2, 5 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 10 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 1, 22 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 1, 22 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 6 }
	};

	// ＡＣＴデータ：カボチャ（紫色）
	private static final int[] ArmsSpriteG00 = {
		R.drawable.act_armsg00, R.drawable.act_armsg01, R.drawable.act_armsg02, R.drawable.act_armsg03, R.drawable.act_armsg04
	};
	private static final int[] ArmsSpriteG01 = {
		R.drawable.act_armsg05, R.drawable.act_armsg06, R.drawable.act_armsg07, R.drawable.act_armsg08, R.drawable.act_armsg09, R.drawable.act_armsg0a, R.drawable.act_armsg05
	};
	/**
	 * Eleven entries that revisit 0c, 0d and 0f before ending on 0b. G03 is the same.
	 */
	private static final int[] ArmsSpriteG02 = {
		R.drawable.act_armsg0b, R.drawable.act_armsg0c, R.drawable.act_armsg0d, R.drawable.act_armsg0e, R.drawable.act_armsg0f, R.drawable.act_armsg0d, R.drawable.act_armsg0c, R.drawable.act_armsg0f, R.drawable.act_armsg0d, R.drawable.act_armsg0c, R.drawable.act_armsg0b
	};
	private static final int[] ArmsSpriteG03 = {
		R.drawable.act_armsg0b, R.drawable.act_armsg0c, R.drawable.act_armsg0d, R.drawable.act_armsg0e, R.drawable.act_armsg0f, R.drawable.act_armsg0d, R.drawable.act_armsg0c, R.drawable.act_armsg0f, R.drawable.act_armsg0d, R.drawable.act_armsg0c, R.drawable.act_armsg0b
	};
	/**
	 * EVT rows end in 5, 7, 11, 11, 6, matching G00 to G04.
	 */
	private static final int[] ArmsSpriteG04 = {
		R.drawable.act_armsg10, R.drawable.act_armsg11, R.drawable.act_armsg12, R.drawable.act_armsg13, R.drawable.act_armsg14, R.drawable.act_armsg15
	};

	// ＡＣＴテーブル：カボチャ（紫色）
	private static final int[][] ArmsSpriteG = {
		ArmsSpriteG00, ArmsSpriteG01, ArmsSpriteG02, ArmsSpriteG03, ArmsSpriteG04, ArmsSpriteG00
	};

	// ＥＶＴデータ：カボチャ（紫色）
	public static final int[][] ArmsSpriteGEVT = {
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 2, 5 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 7 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 11 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 11 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 6 }
	};

	// ＡＣＴデータ：ろうそく（火なし）
	private static final int[] ArmsSpriteH00 = {
		R.drawable.act_armsh00, R.drawable.act_armsh00, R.drawable.act_armsh00, R.drawable.act_armsh00, R.drawable.act_armsh00, R.drawable.act_armsh00, R.drawable.act_armsh00, R.drawable.act_armsh00, R.drawable.act_armsh00, R.drawable.act_armsh00, R.drawable.act_armsh00, R.drawable.act_armsh00
	};

	// ＡＣＴテーブル：ろうそく（火なし）
	private static final int[][] ArmsSpriteH = {
		ArmsSpriteH00, ArmsSpriteH00, ArmsSpriteH00, ArmsSpriteH00, ArmsSpriteH00, ArmsSpriteH00
	};

	// ＥＶＴデータ：ろうそく（火なし）
	public static final int[][] ArmsSpriteHEVT = {
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 1 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 1 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 1 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 1 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 3, 1 }
	};


	// ＡＣＴデータ：ろうそく（火あり）
	private static final int[] ArmsSpriteI00 = {
		R.drawable.act_armsh01, R.drawable.act_armsh02, R.drawable.act_armsh03, R.drawable.act_armsh04
	};
	/**
	 * The unlit candle set above fills all six table entries with one 12-entry array of a single
	 * drawable, while each of its EVT rows ends in 1. In this lit set, arrays 01 to 03 repeat 00's
	 * last drawable four times.
	 */
	private static final int[] ArmsSpriteI01 = {
		R.drawable.act_armsh04, R.drawable.act_armsh04, R.drawable.act_armsh04, R.drawable.act_armsh04
	};
	private static final int[] ArmsSpriteI02 = {
		R.drawable.act_armsh04, R.drawable.act_armsh04, R.drawable.act_armsh04, R.drawable.act_armsh04
	};
	private static final int[] ArmsSpriteI03 = {
		R.drawable.act_armsh04, R.drawable.act_armsh04, R.drawable.act_armsh04, R.drawable.act_armsh04
	};
	/**
	 * Plays I00 in reverse. Every EVT row of this set ends in 4, 4, and each of the five ACT
	 * arrays has four entries.
	 */
	private static final int[] ArmsSpriteI04 = {
			R.drawable.act_armsh04, R.drawable.act_armsh03, R.drawable.act_armsh02, R.drawable.act_armsh01
	};

	// ＡＣＴテーブル：ろうそく（火あり）
	private static final int[][] ArmsSpriteI = {
		ArmsSpriteI00, ArmsSpriteI01, ArmsSpriteI02, ArmsSpriteI03, ArmsSpriteI04, ArmsSpriteI00
	};

	// ＥＶＴデータ：ろうそく（火あり）
	public static final int[][] ArmsSpriteIEVT = {
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 4, 4 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 4, 4 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 4, 4 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 4, 4 },
		{ 0x000000, 0x000000, 0x00, 0x00, 0x00, 0, 4, 4 }
	};
}
