/*
 * Runs the shop screen as a frame loop: GameMain loads the shop images, then each frame clears the
 * sprites, reads input, and redraws the coin count, the blinking selection box, the start button,
 * the selected item's detail panel and the nine-cell item grid. Each item is one row of
 * PropSummaryTBL whose row index equals its TBL_ID, so m_PropSelIdx serves both as a row index and
 * as the item ID passed to C_Save. An upgrade press starts m_UpGradeBTNDly, and coins are spent
 * only when that count reaches zero. The loop ends once m_isRun is cleared and that count is zero.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Scene;

import android.view.KeyEvent;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_TBL;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

public class C_SceneShop {
    /**
     * Values GameMain returns; 0 is only the initial field value, since m_isRun is never cleared
     * without one of these being stored.
     */
    public static final int BTN_BACK = 2;
    public static final int BTN_START = 1;
    /**
     * Item IDs, equal to the row index of their row in PropSummaryTBL; TYPE_ARMS6 is 7 and
     * TYPE_ARMS5 is 8 so they still match rows 7 and 8.
     */
    public static final int TYPE_FIX = 0;
    public static final int TYPE_MINE = 1;
    public static final int TYPE_BOMB = 2;
    public static final int TYPE_ARMS1 = 3;
    public static final int TYPE_ARMS2 = 4;
    public static final int TYPE_ARMS3 = 5;
    public static final int TYPE_ARMS4 = 6;
    public static final int TYPE_ARMS5 = 8;
    public static final int TYPE_ARMS6 = 7;
    /**
     * Two frames of the selection box that SelBox alternates between.
     */
    private static final int[] SelBoxTBL = {
            R.drawable.act_shopa14,
            R.drawable.act_shopa15
    };
    /**
     * Grid origin and cell size for the three-by-three item grid; for example row 4 sits at (50 +
     * 110, 250 + 56) = (160, 306).
     */
    private static final int POS_BEG_X = 50;
    private static final int POS_BEG_Y = 250;
    private static final int POS_W = 110;
    private static final int POS_H = 56;
    /**
     * Start button position; its Y is shifted by C_Global.g_ACTOffset_Y when drawn.
     */
    private static final int STARTBTN_X = 270;
    private static final int STARTBTN_Y = 430;
    private static final int GAMECOIN_X = 210;
    private static final int GAMECOIN_Y = 30;
    private static final int UPGRADEBTN_X = 225;
    private static final int UPGRADEBTN_Y = 180;
    // table info.
    private static final int TBL_ID = 0;
    /**
     * Price for consumables at every count, and for weapons at grade 0.
     */
    private static final int TBL_PRICE1 = 1;
    /**
     * Weapon price at grade 1; UpGradePrice reads no other price column.
     */
    private static final int TBL_PRICE2 = 2;
    /**
     * Cap that blocks upgrading: the most of a consumable that can be held, or the top weapon
     * grade.
     */
    private static final int TBL_LIMIT = 3;
    private static final int TBL_PROPACT = 4;
    private static final int TBL_SUMMACT = 5;
    private static final int TBL_GRADE1ACT = 6;
    private static final int TBL_GRADE2ACT = 7;
    private static final int TBL_WORDACT = 8;
    /**
     * Cell corner used for the selection box, the locked sprite and tap tests; only the item icon
     * adds TBL_OFFSETX and TBL_OFFSETY.
     */
    private static final int TBL_X = 9;
    private static final int TBL_Y = 10;
    private static final int TBL_OFFSETX = 11;

    private static final int TBL_OFFSETY = 12;
    /**
     * Row count of PropSummaryTBL; both loops in PropList use it.
     */
    private static final int TYPE_MAX = 9;
    /**
     * One row per shop cell, read by column through the TBL_ constants. The first three rows are
     * consumables with a single price, and the last six are weapons with limit 2 and two grade
     * prices.
     */
    private static final int[][] PropSummaryTBL = new int[][]{
            new int[]{
                    TYPE_FIX,
                    30,
                    30,
                    20,
                    R.drawable.act_prop10,
                    R.drawable.act_shopb06,
                    R.drawable.act_shopa00,
                    R.drawable.act_shopa16,
                    R.drawable.act_shopa18,
                    POS_BEG_X,
                    POS_BEG_Y,
                    -10, 0
            },
            new int[]{
                    TYPE_MINE,
                    60,
                    60,
                    15,
                    R.drawable.act_prop13,
                    R.drawable.act_shopb08,
                    R.drawable.act_shopa00,
                    R.drawable.act_shopa16,
                    R.drawable.act_shopa18,
                    POS_BEG_X + POS_W,
                    POS_BEG_Y,
                    -6, -1
            },
            new int[]{
                    TYPE_BOMB,
                    90,
                    90,
                    15,
                    R.drawable.act_prop11,
                    R.drawable.act_shopb07,
                    R.drawable.act_shopa00,
                    R.drawable.act_shopa16,
                    R.drawable.act_shopa18,
                    POS_BEG_X + POS_W * 2,
                    POS_BEG_Y,
                    -5, 0
            },
            new int[]{
                    TYPE_ARMS1,
                    1000,
                    1500,
                    2,
                    R.drawable.act_armsa03,
                    R.drawable.act_shopb00,
                    R.drawable.act_shopa01,
                    R.drawable.act_shopa17,
                    R.drawable.act_shopa19,
                    POS_BEG_X,
                    POS_BEG_Y + POS_H,
                    -8, -5
            },
            new int[]{
                    TYPE_ARMS2,
                    1000,
                    1500,
                    2,
                    R.drawable.act_armsb03,
                    R.drawable.act_shopb01,
                    R.drawable.act_shopa01,
                    R.drawable.act_shopa17,
                    R.drawable.act_shopa19,
                    POS_BEG_X + POS_W,
                    POS_BEG_Y + POS_H,
                    -8, -5
            },
            new int[]{
                    TYPE_ARMS3,
                    1000,
                    1500,
                    2,
                    R.drawable.act_armsc03,
                    R.drawable.act_shopb02,
                    R.drawable.act_shopa01,
                    R.drawable.act_shopa17,
                    R.drawable.act_shopa19,
                    POS_BEG_X + POS_W * 2,
                    POS_BEG_Y + POS_H,
                    -8, -5
            },
            new int[]{
                    TYPE_ARMS4,
                    1000,
                    1500,
                    2,
                    R.drawable.act_armsd03,
                    R.drawable.act_shopb03,
                    R.drawable.act_shopa01,
                    R.drawable.act_shopa17,
                    R.drawable.act_shopa19,
                    POS_BEG_X,
                    POS_BEG_Y + POS_H * 2,
                    -8, -5
            },
            new int[]{
                    TYPE_ARMS6,
                    1000,
                    1500,
                    2,
                    R.drawable.act_armsf03,
                    R.drawable.act_shopb05,
                    R.drawable.act_shopa01,
                    R.drawable.act_shopa17,
                    R.drawable.act_shopa19,
                    POS_BEG_X + POS_W,
                    POS_BEG_Y + POS_H * 2,
                    -8, -5
            },
            new int[]{
                    TYPE_ARMS5,
                    1000,
                    1500,
                    2,
                    R.drawable.act_armse03,
                    R.drawable.act_shopb04,
                    R.drawable.act_shopa01,
                    R.drawable.act_shopa17,
                    R.drawable.act_shopa19,
                    POS_BEG_X + POS_W * 2,
                    POS_BEG_Y + POS_H * 2,
                    -8, -5
            },
    };
    /**
     * Sprite table handed to ShowNum for the prices, counts and limits drawn in the shop.
     */
    private static final int[] PropNumTBL = new int[]{
            R.drawable.act_shopa04,
            R.drawable.act_shopa05,
            R.drawable.act_shopa06,
            R.drawable.act_shopa07,
            R.drawable.act_shopa08,
            R.drawable.act_shopa09,
            R.drawable.act_shopa0a,
            R.drawable.act_shopa0b,
            R.drawable.act_shopa0c,
            R.drawable.act_shopa0d,
            R.drawable.act_shopa0e,
    };
    /**
     * Cleared by the back key or the start button; the loop still runs while an upgrade press is
     * pending.
     */
    private boolean m_isRun;
    private int m_ExecBTN = 0;
    /**
     * Row of the selected item, drawn in the detail panel and targeted by upgrades; it is set only
     * in PropList, and only to an unlocked row.
     */
    private int m_PropSelIdx;
    /**
     * Frames left in the upgrade press animation. While it is non-zero, new presses and taps on
     * the items are ignored, and the shop does not close.
     */
    private int m_UpGradeBTNDly;
    /**
     * Resets the run flag and selects row 0, but leaves m_ExecBTN and m_UpGradeBTNDly as they are.
     */
    private void Initialize() {
        m_isRun = true;
        m_PropSelIdx = 0;
        C_PUB.setGameState(C_DEF.STATE_LOADSCR);
    }

    /**
     * Runs the shop loop until start or back is chosen and an upgrade press has finished, then
     * returns which one ended it.
     */
    public int GameMain() {
        Initialize();
        // ----------------------------------------------------------- LOAD RES.
        C_PUB.LoadShopRes();
        C_OPhoneApp.cLib.getGameCanvas().LoadText(R.drawable.scr_levelsel, 0, 0);
        C_OPhoneApp.cLib.getGameCanvas().LoadText(R.drawable.scr_sceneshop, 1, 1);
        // ----------------------------------------------------------- GAME MAIN.
        C_OPhoneApp.cLib.ViewOpen(64);
        // The delay check keeps the loop alive after an exit request, so a pending upgrade
        // finishes its animation and is paid for before the shop closes.
        while (m_isRun || m_UpGradeBTNDly != 0) {
            // >>>--------------------------------------------- INITIALIZE ACT
            ClearACT();
            // >>>--------------------------------------------- INPUT
            ReadTouch();
            // >>>--------------------------------------------- DRAWING ACT
            GameCoin();
            SelBox();
            // A start press only clears m_isRun. The rest of this frame, and of an upgrade press,
            // is still drawn before the loop ends.
            StartBTN();
            PropSummary();
            PropList();
            // >>>--------------------------------------------- EXIT
            C_OPhoneApp.cLib.WaitBLK();
        }
        // Fades out and releases the shop images only after the loop has ended.
        C_OPhoneApp.cLib.ViewDark(C_DEF.FadeOutDLY);
        C_PUB.ReleaseShopRes();
        return m_ExecBTN;
    }

    /**
     * Polls touch and keys once per frame; a back-key release chooses BTN_BACK. StartBTN runs
     * later in the same frame, so if it also fires, BTN_START overwrites it.
     */
    private void ReadTouch() {
        C_OPhoneApp.cLib.getInput().ReadTouch();
        C_OPhoneApp.cLib.getInput().ReadKeyBoard();
        // ---------------------------------------------------------------------
        if (C_OPhoneApp.cLib.getInput().CHKUpKey(KeyEvent.KEYCODE_BACK)) {
            m_ExecBTN = BTN_BACK;
            C_Media.PlaySound(C_Media.SFX_CLICK);
            m_isRun = false;
        }
    }

    private void ClearACT() {
        C_OPhoneApp.cLib.getGameCanvas().ClearACT();
    }

    /**
     * Draws the coin icon and, 20 pixels to its right, the current C_Save.g_CoinNum.
     */
    private void GameCoin() {
        C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_coinnum0a, GAMECOIN_X, GAMECOIN_Y,
                3);
        C_PUB.ShowNum(C_Save.g_CoinNum, GAMECOIN_X + 20, GAMECOIN_Y, 12, 1, C_DEF.ALIGN_LEFT, C_TBL.COINNUMTBL, 3);
    }

    private void SelBox() {
        // Switches frames every 8 VBL counts: counts 0 to 7 give frame 0, 8 to 15 give frame 1,
        // then it repeats.
        int FRM = C_OPhoneApp.cLib.getVBLCount() / 8 % 2;
        C_OPhoneApp.cLib.getGameCanvas().WriteSprite(SelBoxTBL[FRM], PropSummaryTBL[m_PropSelIdx][TBL_X],
                PropSummaryTBL[m_PropSelIdx][TBL_Y], 4);
    }

    private void StartBTN() {
        // Checked every frame, even while an upgrade press is pending.
        if (C_PUB.BTNFun(106, R.drawable.act_shopa03, R.drawable.act_btn03,
                STARTBTN_X, C_Global.g_ACTOffset_Y + STARTBTN_Y, 3)) {
            ExecStartBTN();
        }
    }

    private void ExecStartBTN() {
        m_ExecBTN = BTN_START;
        m_isRun = false;
    }

    private void UpGradeBTN() {
        // Draws the upgrade button for the selected item, runs the press delay, and applies the
        // purchase when it ends.
        int ID = PropSummaryTBL[m_PropSelIdx][TBL_ID];
        int Limt = PropSummaryTBL[m_PropSelIdx][TBL_LIMIT];
        int Price = UpGradePrice(ID);
        boolean m_IsValid = true;
        // Blocked when the item is at its limit or coins fall short; for example a weapon at grade
        // 1 with 1200 coins needs 1500, so the greyed sprite is drawn.
        if (C_Save.getPropPara(ID) >= Limt || C_Save.g_CoinNum < Price) {
            m_IsValid = false;
        }
        if (!m_IsValid) {
            C_OPhoneApp.cLib.getGameCanvas().WriteSprite(PropSummaryTBL[m_PropSelIdx][TBL_GRADE2ACT],
                    UPGRADEBTN_X, UPGRADEBTN_Y,
                    3);
        } else {
            C_OPhoneApp.cLib.getGameCanvas().WriteSprite(PropSummaryTBL[m_PropSelIdx][TBL_GRADE1ACT],
                    UPGRADEBTN_X, UPGRADEBTN_Y,
                    3);
        }
        if (m_UpGradeBTNDly != 0) {
            // bling bling
            if (m_UpGradeBTNDly % 4 > 2) {
                C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_shopa02,
                        UPGRADEBTN_X, UPGRADEBTN_Y,
                        3);
            }
            m_UpGradeBTNDly--;
            // Validity is rechecked on the last frame, so nothing is bought if the limit or coins
            // changed during the delay.
            if (m_UpGradeBTNDly == 0 && m_IsValid) {
                C_Save.g_CoinNum -= Price;
                C_Save.UpGradePropPara(ID);
            }
        } else if (C_PUB.chkTouchDown(R.drawable.act_shopa00, UPGRADEBTN_X, UPGRADEBTN_Y)) {
            if (m_IsValid) {
                C_Media.PlaySound(C_Media.SFX_CLICK);
            } else {
                C_Media.PlaySound(C_Media.SFX_ERROR);
            }
            // The delay starts even for an invalid press, which still plays its animation and
            // holds the shop open, but ends without a purchase.
            m_UpGradeBTNDly = C_DEF.BTNDLY;
        }
    }

    /**
     * Draws the detail panel for the selected row: summary sprite, upgrade button, word sprite,
     * price, and then either count over limit or grade pips.
     */
    private void PropSummary() {
        int ID = PropSummaryTBL[m_PropSelIdx][TBL_ID];
        int X = 228;
        int Y = 93;
        C_OPhoneApp.cLib.getGameCanvas().WriteSprite(PropSummaryTBL[m_PropSelIdx][TBL_SUMMACT],
                92, 140, 3);
        UpGradeBTN();
        C_OPhoneApp.cLib.getGameCanvas().WriteSprite(PropSummaryTBL[m_PropSelIdx][TBL_WORDACT],
                188, 65, 3);
        // For a weapon at its top grade UpGradePrice returns 0, so 0 is shown as the price.
        C_PUB.ShowNum(UpGradePrice(ID), 240, 138, 14, 2, C_DEF.ALIGN_MID, PropNumTBL, 3);
        switch (ID) {
            case TYPE_FIX:
            case TYPE_MINE:
            case TYPE_BOMB:
                // Consumables show as held count, separator, limit; for example a count of 5 with
                // limit 20 shows 5 at x 204 and 20 at x 252.
                C_PUB.ShowNum(C_Save.getPropPara(ID), X - 24, Y, 14, 2, C_DEF.ALIGN_MID, PropNumTBL, 3);
                C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_shopa0e, X, Y,
                        3);
                C_PUB.ShowNum(PropSummaryTBL[m_PropSelIdx][TBL_LIMIT], X + 24, Y, 14, 2, C_DEF.ALIGN_MID, PropNumTBL, 3);
                break;
            default:
                X -= 24;
                int Grade = C_Save.getPropPara(ID);
                // Draws three pips from x 204 in 24-pixel steps, filling pip j when j is at most
                // the grade, so grade 0 fills one pip and grade 2 fills all three.
                for (int j = 0; j < 3; j++) {
                    if (j <= Grade) {
                        C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_shopa0f,
                                X, Y,
                                3);
                    } else {
                        C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_shopa10,
                                X, Y,
                                3);
                    }
                    X += 24;
                }
                break;
        }
    }

    /**
     * Draws all nine grid cells, then handles taps that pick a new selection.
     */
    private void PropList() {
        int ID, X, Y, OffsetX, OffsetY, Grade;
        for (int i = 0; i < TYPE_MAX; i++) {
            X = PropSummaryTBL[i][TBL_X];
            Y = PropSummaryTBL[i][TBL_Y];
            OffsetX = PropSummaryTBL[i][TBL_OFFSETX];
            OffsetY = PropSummaryTBL[i][TBL_OFFSETY];
            ID = PropSummaryTBL[i][TBL_ID];
            // Locked cells show only the locked sprite, with no icon, count or pips.
            if (!getPropIsUnLock(ID)) {
                C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_shopa13, X, Y,
                        3);
            } else {
                C_OPhoneApp.cLib.getGameCanvas().WriteSprite(PropSummaryTBL[i][TBL_PROPACT], X + OffsetX, Y + OffsetY,
                        3);
                switch (ID) {
                    case TYPE_FIX:
                    case TYPE_MINE:
                    case TYPE_BOMB:
                        C_PUB.ShowNum(C_Save.getPropPara(ID),
                                X + 23, Y + 14, 12, 2, C_DEF.ALIGN_MID, PropNumTBL, 3);
                        break;
                    default:
                        // Weapon pips stack upward from (X + 24, Y + 12) in 12-pixel steps, filled
                        // the same way as in the detail panel.
                        X += 24;
                        Y += 12;
                        Grade = C_Save.getPropPara(ID);
                        for (int j = 0; j < 3; j++) {
                            if (j <= Grade) {
                                C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_shopa11,
                                        X, Y,
                                        3);
                            } else {
                                C_OPhoneApp.cLib.getGameCanvas().WriteSprite(R.drawable.act_shopa12,
                                        X, Y,
                                        3);
                            }
                            Y -= 12;
                        }
                        break;
                }
            }
        }
        for (int i = 0; i < TYPE_MAX; i++) {
            // Taps are ignored while an upgrade press is pending, so the item being upgraded can't
            // change before the purchase is applied.
            if (m_UpGradeBTNDly == 0 && C_PUB.chkTouchDown(R.drawable.act_shopa14,
                    PropSummaryTBL[i][TBL_X],
                    PropSummaryTBL[i][TBL_Y])) {
                // Passes the row index as the ID, which works because every row's index equals its
                // TBL_ID.
                if (!getPropIsUnLock(i)) {
                    C_PUB.showPauseSCR();
                    C_Media.PlaySound(C_Media.SFX_ERROR);
                    C_Help.HelpCard(C_Help.HELP_UNLOCK);
                    // Stops checking the remaining cells once the help card for a locked item has
                    // been shown.
                    return;
                } else {
                    // If several cells report a touch in one frame, the last unlocked one in row
                    // order stays selected.
                    m_PropSelIdx = i;
                    C_Media.PlaySound(C_Media.SFX_CLICK);
                }
            }
        }
    }

    /**
     * Gets the cost of the next upgrade by using the ID as a row index into PropSummaryTBL.
     */
    private int UpGradePrice(int ID) {
        int Price = 0;
        switch (ID) {
            case TYPE_FIX:
            case TYPE_MINE:
            case TYPE_BOMB:
                Price = PropSummaryTBL[ID][TBL_PRICE1];
                break;
            default:
                // Weapons cost PRICE1 at grade 0 and PRICE2 at grade 1; any other grade leaves the
                // price at 0.
                switch (C_Save.getPropPara(ID)) {
                    case 0:
                        Price = PropSummaryTBL[ID][TBL_PRICE1];
                        break;
                    case 1:
                        Price = PropSummaryTBL[ID][TBL_PRICE2];
                        break;
                }
                break;
        }
        return Price;
    }

    /**
     * Consumables and the first two weapons are always unlocked; the rest depend on
     * C_Save.g_PlayedStage, and IDs outside the cases return false.
     */
    private boolean getPropIsUnLock(int ID) {
        boolean Result = false;
        int Stage = C_Save.g_PlayedStage;
        switch (ID) {
            case TYPE_FIX:
            case TYPE_MINE:
            case TYPE_BOMB:
                Result = true;
                break;
            case TYPE_ARMS1:
                Result = true;
                break;
            case TYPE_ARMS2:
                Result = true;
                break;
            case TYPE_ARMS3:
                // Thresholds rise down the grid: row 5 opens at stage 9, row 6 at 17, row 7
                // (TYPE_ARMS6) at 24 and row 8 (TYPE_ARMS5) at 32.
                Result = (Stage >= 9);
                break;
            case TYPE_ARMS4:
                Result = (Stage >= 17);
                break;
            case TYPE_ARMS6:
                Result = (Stage >= 24);
                break;
            case TYPE_ARMS5:
                Result = (Stage >= 32);
                break;
        }
        return Result;
    }
}
