/*
 * Gathers the game's static helpers around shared state in C_Global and C_Save: state and mode
 * changes, links to the store and to more games, toggles for sound, music and vibration, and
 * sprite drawing of numbers, the pause overlay and screen shake. Buttons and drags are read
 * through the input layer each frame. BTNFun and ExecBTN share one global countdown, so only one
 * button press is in flight at a time. CHKTouchMove keeps the last X position in static fields
 * between calls. The resource helpers load and free numbered ACT slots for boss stages, level
 * select and the shop, and each load is paired with its release.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Function;

import android.content.Intent;
import android.net.Uri;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_TBL;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.main;

public class C_PUB {
	  /**
	   * Shake offsets, read one per SceneDashCtrl call from the last entry back to the first; the
	   * zeros at both ends give a still start and end, and each value is halved before use.
	   */
	  private static int[] SceneDashTBL = { 0, -4, 4, -6, 6, -2, 2, -6, 6, -4, 4, -2, 2, -4, 4, -2, 2, 0, 0, 0, 0 };
	  private static int m_New_X = 0; // 新座標
	  private static int m_Old_X = 0; // 旧座標
	  /**
	   * X change from the previous CHKTouchMove call, positive when the finger moves left.
	   */
	  private static int m_MoveArea = 0; // 変化幅
	  /**
	   * Starts true, so CHKTouchMove reports a touch until the first touch-up is seen.
	   */
	  private static boolean m_IsTouch = true; // タッチの有無

	  /**
	   * Set game state
	   * 
	   * @param mGameState
	   *            State value
	   */
	  public static void setGameState(int mGameState) {
	    C_Global.g_GameState = mGameState; // Update state
	    // Each state change restarts g_RunTime and g_Process at zero, so per-state counters never
	    // carry over into the next state.
	    C_Global.g_RunTime = 0;
	    C_Global.g_Process = 0;
	    // Stop running in STATE_EXIT
	    if (C_Global.g_GameState == C_DEF.STATE_EXIT) {
	      // Only STATE_EXIT clears g_isRun; no state sets it back to true here.
	      C_Global.g_isRun = false;
	    }
	  }

	  public static void setGameMode(int mGameMode) {
	    C_Global.g_GameMode = mGameMode;
	  }

	  /**
	   * マーケット開く
	   * Market open
	   */
	  public static void Rate() {
	    // Builds a view intent for this package's store listing through the market: scheme.
	    Uri uri = Uri.parse("market://details?id=com.MelnoTra.game.PumpkinsVsMonster_ADS");
	    Intent it = new Intent(Intent.ACTION_VIEW, uri);
	    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    C_OPhoneApp.cLib.GetActivity().startActivity(it);
	  }

	  /**
	   * 他ゲーム開く
	   * Other games open
	   */
	  public static void To_More() {
	    main activity = (main) C_OPhoneApp.cLib.GetActivity();
	    // Does nothing when no activity is current.
	    if (activity != null) {
	      activity.clickMoreGames();
	    }
	  }
	  /**
	   * 他アプリ購入
	   * Purchase other apps
	   */
	  public static void To_Buy() {
	  }
	 
	  /**
	   * SAVE DATA:SOUND
	   */
	  public static void setSoundStatus() {
	    // The value saved is the one read before toggling; the toggle then turns on whatever was
	    // off and turns off whatever was on.
	    C_Save.g_SoundStatus = C_OPhoneApp.cLib.getMediaManager().GetSoundStatus();
	    if (!C_Save.g_SoundStatus) {
	      // SET ON
	      C_OPhoneApp.cLib.getMediaManager().SetSoundEnable(true);
	      // The click plays only after enabling, so turning sound on is audible and turning it off
	      // is silent.
	      C_Media.PlaySound(C_Media.SFX_CLICK);
	    } else {
	      // SET OFF
	      C_OPhoneApp.cLib.getMediaManager().SetSoundEnable(false);
	    }
	  }

	  /**
	   * SAVE DATA:MUSIC
	   */
	  public static void setMusicStatus() {
	    // As with sound, the saved value is the state from before the flip.
	    C_Save.g_MusicStatus = C_OPhoneApp.cLib.getMediaManager().GetMediaStatus();
	    if (!C_Save.g_MusicStatus) {
	      // MUSIC ON
	      C_OPhoneApp.cLib.getMediaManager().SetMediaEnable(true);
	      // MODE_MENU restarts the menu track; any other mode restarts the in-game track.
	      if (C_Global.g_GameMode == C_DEF.MODE_MENU) {
	        // MODE_MENU restarts the menu track; any other mode restarts the in-game track.
	        C_Media.PlayMenuMusic();
	      } else {
	        C_Media.PlayGameMusic();
	      }
	    } else {
	      // MUSIC OFF
	      C_OPhoneApp.cLib.getMediaManager().CH_MediaStop(C_Media.BGM_MUSICCHANNEL);
	      C_OPhoneApp.cLib.getMediaManager().SetMediaEnable(false);
	    }
	  }

	  /**
	   * SAVE DATA:Vibrator
	   */
	  public static void setVibratorStatus() {
	    // Like the other toggles, this saves the state from before the flip.
	    C_Save.g_ShakeStatus = Vibrator.enabled;
	    if (!C_Save.g_ShakeStatus) {
	      // Vibrator ON
	      Vibrator.enable();
	    } else {
	      // Vibrator OFF
	      Vibrator.disable();
	    }
	    // Vibrator.vibrate does nothing while disabled, so this buzz happens only when vibration
	    // has just been turned on.
	    setVibratorTime();
	  }

	  /**
	   * SAVE DATA:振動時間を設定すれば
	   */
	  public static void setVibratorTime() {
	    Vibrator.vibrate(500);
	  }
	  
	  /**
	   * 暗くなる
	   */
	  public static void showPauseSCR() {
	    // Tiles 36 strips of the pause sprite 16 px apart, at y 0 to 560 before the g_ACTOffset_U
	    // shift, all centered at x 160.
	    for(int i=0; i<36; i++){
	      C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_pausescr00, 160, i*16-C_Global.g_ACTOffset_U, C_DEF.SPD_PAUSESCR);
	    }
	  }

	  /**
	   * Called once per frame. While g_SceneDash_Idx is 0 or more it applies one table entry and
	   * steps back; for example, entry -6 gives X = -3 and Y = 3. Once the index passes the start,
	   * both offsets stay 0. The text offsets are only written while shaking, and the table's
	   * first entry is 0, so they end at 0.
	   */
	  public static void SceneDashCtrl() {
	    C_Global.g_SceneDash_X = 0;
	    C_Global.g_SceneDash_Y = 0;
	    if (C_Global.g_SceneDash_Idx >= 0) {
	      C_Global.g_SceneDash_X = SceneDashTBL[C_Global.g_SceneDash_Idx] / 2;
	      C_Global.g_SceneDash_Y = -C_Global.g_SceneDash_X;
	      // Set text X/Y values
	      C_OPhoneApp.cLib.getGameCanvas().SetTextXVal(0, C_Global.g_SceneDash_X);
	      C_OPhoneApp.cLib.getGameCanvas().SetTextYVal(0, C_Global.g_SceneDash_Y);
	      C_Global.g_SceneDash_Idx--;
	    }
	  }

	  /**
	   * 画面振動データの設定
	   */
	  public static void setSceneDash() {
	    // Starting at the last index makes the shake run 21 frames, from index 20 down to 0.
	    C_Global.g_SceneDash_Idx = SceneDashTBL.length - 1;
	  }

	  /**
	   * Draws the absolute value with one ACTPtr sprite per digit, which needs entries 0 to 9. It
	   * starts with the ones digit and steps left by s. Up to 8 digits are drawn, padded with
	   * zeros to NumLenth. Example: 42 with NumLenth 4, ALIGN_LEFT, x 100 and s 10 gives Bit 3 and
	   * x 130, drawing 2, 4, 0, 0 at 130, 120, 110 and 100. A value of 0 with NumLenth 0 draws
	   * nothing, and unknown Align values draw nothing.
	   */
	  public static void ShowNum(int number, int x, int y, int s, int NumLenth, int Align, int[] ACTPtr,
	      int ACT_SPD) {
	    int Bit, Num;
	    int Number = Math.abs(number);
	    Bit = getScoreLength(Number);
	    // Set display length
	    if (Bit < NumLenth) {
	      Bit = NumLenth;
	    }
	    // Bit becomes the width in digits minus one, which sets where the ones digit goes.
	    Bit--;
	    // Set display position
	    switch (Align) {
	    case C_DEF.ALIGN_MID: // Center alignment
	      // Moving right by half the span centers the digits on x: with Bit 3 and s 10 they land
	      // at 115 down to 85.
	      x += s * Bit / 2;
	      for (int i = 0; i < 8; i++) {
	        // Keeps going while digits remain or padding is still owed; the 8-step limit cuts off
	        // any higher digits.
	        if (Number != 0 || i < NumLenth) {
	          Num = Number % 10;
	          Number /= 10;
	          C_OPhoneApp.cLib.getGameCanvas().WriteSprite(ACTPtr[Num], x - i * s, y, ACT_SPD);
	        } else {
	          break;
	        }
	      }
	      break;
	    case C_DEF.ALIGN_RIGHT: // Right alignment (x is the last digit)
	      for (int i = 0; i < 8; i++) {
	        if (Number != 0 || i < NumLenth) {
	          Num = Number % 10;
	          Number /= 10;
	          C_OPhoneApp.cLib.getGameCanvas().WriteSprite(ACTPtr[Num], x - i * s, y, ACT_SPD);
	        } else {
	          break;
	        }
	      }
	      break;
	    case C_DEF.ALIGN_LEFT: // Left alignment (x is the first digit)
	      x += s * Bit;
	      for (int i = 0; i < 8; i++) {
	        if (Number != 0 || i < NumLenth) {
	          Num = Number % 10;
	          Number /= 10;
	          C_OPhoneApp.cLib.getGameCanvas().WriteSprite(ACTPtr[Num], x - i * s, y, ACT_SPD);
	        } else {
	          break;
	        }
	      }
	      break;
	    default:
	      break;
	    }
	  }

	  /**
	   * Follows the same layout rules as ShowNum and passes rotate and scale to every digit
	   * sprite; the spacing still uses s unscaled.
	   */
	  public static void ShowNumScale(int number, int x, int y, int s, int NumLenth, int Align,
	      int[] ACTPtr, int ACT_SPD, float rotate, float scale) {
	    int Bit, Num;
	    int Number = Math.abs(number);
	    Bit = getScoreLength(Number);
	    // Set display length
	    if (Bit < NumLenth) {
	      Bit = NumLenth;
	    }
	    Bit--;
	    // Set display position
	    switch (Align) {
	    case C_DEF.ALIGN_MID: // Center alignment
	      x += s * Bit / 2;
	      for (int i = 0; i < 8; i++) {
	        if (Number != 0 || i < NumLenth) {
	          Num = Number % 10;
	          Number /= 10;
	          C_OPhoneApp.cLib.getGameCanvas().WriteSprite(ACTPtr[Num], x - i * s, y, ACT_SPD, rotate, scale);
	        } else {
	          break;
	        }
	      }
	      break;
	    case C_DEF.ALIGN_RIGHT: // Right alignment (x is the last digit)
	      for (int i = 0; i < 8; i++) {
	        if (Number != 0 || i < NumLenth) {
	          Num = Number % 10;
	          Number /= 10;
	          C_OPhoneApp.cLib.getGameCanvas().WriteSprite(ACTPtr[Num], x - i * s, y, ACT_SPD, rotate, scale);
	        } else {
	          break;
	        }
	      }
	      break;
	    case C_DEF.ALIGN_LEFT: // Left alignment (x is the first digit)
	      x += s * Bit;
	      for (int i = 0; i < 8; i++) {
	        if (Number != 0 || i < NumLenth) {
	          Num = Number % 10;
	          Number /= 10;
	          C_OPhoneApp.cLib.getGameCanvas().WriteSprite(ACTPtr[Num], x - i * s, y, ACT_SPD, rotate, scale);
	        } else {
	          break;
	        }
	      }
	      break;
	    default:
	      break;
	    }
	  }

	  /**
	   * Get the score length
	   * 
	   * @param num
	   *            Num
	   * @return Length
	   */
	  public static int getScoreLength(int num) {

	    int bit = 0;
	    num = Math.abs(num);

	    // The do-while counts at least one digit, so 0 has length 1; 12345 gives 5.
	    do {
	      bit++;
	      num /= 10;
	    } while (num != 0);
	    return bit;

	  }

	  /**
	   * 10進数で数値を表示（最大8ケタ、負の場合はマーク付き）
	   */
	  public static void ShowNum_Dec(long number, int x, int y, int s) {
	    // Draws at most the 8 lowest decimal digits from C_TBL.TESTNUMTBL at sprite speed 7, with
	    // the ones digit at x.
	    int i = 0;
	    int Num;
	    long Value;
	    Value = Math.abs(number);
	    // Decimal digits, lowest first
	    for (i = 0; (i < 8 && (Value != 0 || i == 0)); i++) {
	      Num = (int) (Value % 10);
	      Value /= 10;
	      C_OPhoneApp.cLib.getGameCanvas().WriteSprite(C_TBL.TESTNUMTBL[Num], x - i * s, y, 7); // Display
	    }
	    // Minus sign
	    if (number < 0) {
	      C_OPhoneApp.cLib.getGameCanvas().WriteSprite(C_TBL.TESTNUMTBL[16], x - s * (i + 1), y, 7);
	    }
	  }

	  /**
	   * 16進数で8ケタの数値を表示
	   */
	  public static void ShowNum_Hex(long number, int x, int y, int s) {
	    // Always draws 8 hex digits including leading zeros, lowest nibble at x, so only the low
	    // 32 bits show; TESTNUMTBL must hold entries 0 to 15.
	    int Value;
	    for (int i = 0; i < 8; i++) {
	      Value = (int) (number & 0xF);
	      C_OPhoneApp.cLib.getGameCanvas().WriteSprite(C_TBL.TESTNUMTBL[Value], x - i * s, y, 7);
	      number >>= 4;
	    }
	  }

      /*
	   * Random num
	   * @param Ran Scope
	   * eg:{#ran=3,(0,1,2)}
	   * @return Ran num
	   */
	  public static int Random(int Ran) {
	    // Random.nextInt rejects 0, so a range of 0 returns 0 here, and a negative range still
	    // throws IllegalArgumentException. Otherwise the result is 0 to Ran - 1; for example, 3
	    // gives 0, 1 or 2.
	    if (Ran == 0) {
	      return 0;
	    }
	    return C_Global.m_random.nextInt(Ran) % Ran;
	  }

	  /**
	   * タッチが指定範囲内にあるかどうかをチェックします。
	   * 
	   * @param Act
	   *            Actid
	   * @param XVal
	   *            x Coordinates
	   * @param YVal
	   *            y Coordinates
	   * @return Touch range
	   */
	  public static boolean chkTouchDown(int Act, int XVal, int YVal) {

	    // Returns true only on the frame a touch-down event is reported and its point hits sprite
	    // Act drawn at XVal, YVal; moves and holds do not count.
	    if (C_OPhoneApp.cLib.getInput().CHKTouchDown()) {
	      int Touch_X, Touch_Y;
	      Touch_X = C_OPhoneApp.cLib.getInput().GetTouchDownX();
	      Touch_Y = C_OPhoneApp.cLib.getInput().GetTouchDownY();
	      if (C_OPhoneApp.cLib.getGameCanvas().CHKACTTouch(Touch_X, Touch_Y, 0x02, 0x02, 0x02, 0x02, Act, XVal,
	          YVal)) {
	        return true;
	      }
	    }
	    return false;

	  }

	  /**
	   * 角度(0-360)をラジアン(0-6.28)に示します。
	   * 
	   * @param Angle
	   * @return Radian value
	   */
	  public static double AngleToRadian(double Angle) {
	    // Example: 180 degrees gives PI, about 3.14.
	    return Math.PI * Angle / 180;
	  }

	  /**
	   * ラジアン(0-6.28)を角度(0-360)に示します。
	   * 
	   * @param Radian
	   * @return Angle
	   */
	  public static double RadianToAngle(double Radian) {
	    return 180 * Radian / Math.PI;
	  }

	  /**
	   * ボスリソースの読み込み
	   */
	  public static void LoadBossRes() {
	    // Only stages 14, 29, 44 and 59 load a boss slot, numbered 1 to 4, all from the same raw
	    // resource; other stages load nothing.
	    switch (C_Global.g_GameStage) {
	    case 14:
	      C_OPhoneApp.cLib.getGameCanvas().InitACT(1, R.raw.opeapp);
	      break;
	    case 29:
	      C_OPhoneApp.cLib.getGameCanvas().InitACT(2, R.raw.opeapp);
	      break;
	    case 44:
	      C_OPhoneApp.cLib.getGameCanvas().InitACT(3, R.raw.opeapp);
	      break;
	    case 59:
	      C_OPhoneApp.cLib.getGameCanvas().InitACT(4, R.raw.opeapp);
	      break;
	    default:
	      break;
	    }
	  }

	  /**
	   * ボスリソースの解放
	   */
	  public static void ReleaseBossRes(int Stage) {
	    // Takes the stage as a parameter; it must be the stage that was current at LoadBossRes so
	    // that the matching slot is freed.
	    switch (Stage) {
	    case 14:
	      C_OPhoneApp.cLib.getGameCanvas().FreeACT(1);
	      break;
	    case 29:
	      C_OPhoneApp.cLib.getGameCanvas().FreeACT(2);
	      break;
	    case 44:
	      C_OPhoneApp.cLib.getGameCanvas().FreeACT(3);
	      break;
	    case 59:
	      C_OPhoneApp.cLib.getGameCanvas().FreeACT(4);
	      break;
	    default:
	      break;
	    }
	  }

	  /**
	   * レベルの選択リソースを読み込む
	   */
	  public static void LoadLevelSelRes() {
	    // Slot 5 is shared only with ReleaseLevelSelRes; slot 6 below belongs to the shop.
	    C_OPhoneApp.cLib.getGameCanvas().InitACT(5, R.raw.opeapp);
	  }

	  /**
	   * 選択リソースを放出レベル
	   */
	  public static void ReleaseLevelSelRes() {
	    C_OPhoneApp.cLib.getGameCanvas().FreeACT(5);
	  }

	  /**
	   * 店舗のリソースを読み込む
	   */
	  public static void LoadShopRes() {
	    C_OPhoneApp.cLib.getGameCanvas().InitACT(6, R.raw.opeapp);
	  }

	  /**
	   * 店舗の資源を放出する
	   */
	  public static void ReleaseShopRes() {
	    C_OPhoneApp.cLib.getGameCanvas().FreeACT(6);
	  }
	  
	  /**
	   * ボタンの処理
	   * @param Flag		ボタンがフラグ
	   * @param Act		アクションID
	   * @param FlashAct	アクションIDタッチ
	   * @param X			x座標
	   * @param Y			y座標
	   * @param SPD		サイズ(0-7)
	   * @return			タッチするか
	   */
	  public static boolean BTNFun(int Flag, int Act, int FlashAct, int X, int Y, int SPD){
	    //広告表示中
	    if (C_Global.g_isAD && Y > C_Global.g_adButtonCoor) {
	      // y座標を広告領域の上に制限
	      Y = C_Global.g_adButtonCoor;
	    }
	    
		// The normal sprite is drawn on every call; the press is reported only after the countdown
		// started by ExecBTN runs out.
		C_OPhoneApp.cLib.getGameCanvas().WriteSprite(Act, X, Y, SPD);
		// A running countdown is handled here when the flag matches this button or is -1.
		if(((C_Global.g_BTNFlag == -1) || (C_Global.g_BTNFlag == Flag)) && (C_Global.g_BTNRuntime != 0)) {
		  // Only a remainder of 3 passes, so the flash overlay shows one frame in four, for
		  // example at counts 7 and 3.
		  if(C_Global.g_BTNRuntime % 4 > 2){
			C_OPhoneApp.cLib.getGameCanvas().WriteSprite(FlashAct, X, Y, SPD);
		  }
		  // Returns true exactly once, on the call where the count reaches zero, and resets the
		  // shared flag for the next press.
		  if(--C_Global.g_BTNRuntime == 0){
			C_Global.g_BTNFlag = -1; 
			return true;
		  }
		}else{
		  // While another button's countdown runs, touches here reach ExecBTN but are ignored
		  // there.
		  if(chkTouchDown(Act, X, Y)) {
		    ExecBTN(Flag);
		  }
		}
		return false;	
	  }
	  
	  /**
	   * ボタン処理
	   * @param Flag ボタンがフラグ
	   */
	  public static void ExecBTN(int Flag){
		// Accepts a press only when no countdown is running, so a second tap neither restarts the
		// delay nor changes the flag.
		if(C_Global.g_BTNRuntime == 0) {
		  C_Global.g_BTNFlag = Flag;
		  C_Media.PlaySound(C_Media.SFX_CLICK);
		  // BTNFun counts this down by one per call.
		  C_Global.g_BTNRuntime = C_DEF.BTNDLY;
		}
	  }
	  
	  /**
	   * タッチを移動させる
	   * @return 変化できる
	   */
	  public static boolean CHKTouchMove() {
		//------変化
		m_MoveArea = 0;
		//------新座標
		if(C_OPhoneApp.cLib.getInput().CHKTouchDown()) {
		  m_New_X = C_OPhoneApp.cLib.getInput().GetTouchDownX();
		  // Setting old equal to new on touch-down makes the first delta 0, so a fresh touch never
		  // jumps.
		  m_Old_X = m_New_X;
		  m_IsTouch = true;
		}
		if(C_OPhoneApp.cLib.getInput().CHKTouchMove()) {
		  m_New_X = C_OPhoneApp.cLib.getInput().GetTouchMoveX();
		  m_IsTouch = true;
		}
		if(C_OPhoneApp.cLib.getInput().CHKTouchUp()) {
		  // Touch-up keeps the last X, so the delta stays 0 until a new touch arrives.
		  m_IsTouch = false;
		}
		//------変化
		m_MoveArea = m_Old_X - m_New_X;
		//------旧座標
		m_Old_X = m_New_X;
		// Returns whether a touch is held; read this call's delta afterwards with getMoverArea.
		// Example: last X 200 moved to 180 gives 20.
		return m_IsTouch;
	  }
	  
	  /**
	   * 接触変化領域を取得
	   * @return 変化領域
	   */
	  public static int getMoverArea() {
		// Holds the value from the latest CHKTouchMove call, so call that first in each frame.
		return m_MoveArea;
	  }
}
