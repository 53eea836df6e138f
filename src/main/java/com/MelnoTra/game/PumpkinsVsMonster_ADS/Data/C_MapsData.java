/*
 * Keeps a 4-row by 7-column grid of blocks as static state. Each cell packs its type, movement
 * control, launch flag and search marks into one int, with parallel arrays for its pixel centre
 * and event id. A tap goes to setElementsMove, which either fires a launch or tags the run of
 * blocks toward the chosen edge with a move bit. MapMain then advances those blocks MOVESPEED
 * pixels per call, swaps them into empty neighbour slots and settles them on cell centres, after
 * which ChkLaunchCtrl flood-fills from settled top-row blocks and flags groups of three or more as
 * launchable. Launching and clearing send operate messages carrying each block's event id through
 * the message manager and play sounds via C_Media; InitMap resets every cell to empty.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Data;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.C_OPhoneApp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTArms;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;

public class C_MapsData
{
    // マップ構成
    public static final  int     MAP_W             = 44;
    /**
     * Cells are 44 by 44 pixels. The half sizes turn a cell's left or top edge into its centre,
     * and also give the offset from a moving block's centre to its leading edge.
     */
    public static final  int     MAP_W21           = MAP_W / 2;
    /**
     * Pixel origin of the grid's top-left corner. With 7 columns and 4 rows the grid spans X 6 to
     * 314 and Y 294 to 470; column c has centre c*44+28 and row r has centre r*44+316.
     */
    public static final  int     MAP_X             = 6;
    public static final  int     MAP_Y             = 294;

    public static final  int     MAP_H             = 44;
    public static final  int     MAP_H21           = MAP_H / 2;
    /**
     * Row and column counts, 4 by 7, size every per-cell array, for 28 cells in all.
     */
    public static final  int     MAP_R             = 4;
    public static final  int     MAP_C             = 7;

    /**
     * Pixels a moving block travels per ElementsMoveCtrl call. One step from a centre moves the
     * leading edge 21 pixels over the cell boundary, so the neighbour check fires on the first
     * step.
     */
    public static final  int     MOVESPEED         = 21;

    /**
     * Data value of an empty cell, with no type, control or flag bits; IsExistElement treats any
     * non-zero word as a block.
     */
    public static final  int     NULL              = 0;

    // シフト演算子   使用
    public static final  int     TYPE_BIT          = 0xFF;
    /**
     * Layout of each MapsData word: the low byte holds the type, the next byte the control state,
     * bit 16 the LAUNCH flag, and bits 17 to 30 the search marks.
     */
    public static final  int     CTRL_BIT          = 0xFF00;
    /**
     * 0x7FFE0000 is exactly the fourteen bits SEARCH1 to SEARCHE, so ChkLaunchCtrl can wipe all
     * marks with one mask.
     */
    public static final  int     SEARCH_BIT        = 0x7FFE0000;

    // 追加数値
    public static final  int     TYPENUM           = 6;

    public static final  int     DIRE_U            = 1;
    public static final  int     DIRE_D            = 2;
    public static final  int     DIRE_R            = 3;
    public static final  int     DIRE_L            = 4;

    public static final  int     MOVE_U            = 1;
    public static final  int     MOVE_D            = 2;
    public static final  int     MOVE_R            = 3;
    public static final  int     MOVE_L            = 4;


    // 属性追加
    public static final  int     T_ARMS1           = 0x0002;
    /**
     * Block types are single bits, so a type test can be a mask check.
     */
    public static final  int     T_ARMS2           = 0x0004;
    public static final  int     T_ARMS3           = 0x0008;
    public static final  int     T_ARMS4           = 0x0010;
    public static final  int     T_ARMS5           = 0x0020;
    public static final  int     T_ARMS6           = 0x0040;
    /**
     * Obstacles stop a push in setElementsMove, cannot launch, and are cleared by ClrObstacleEVT
     * rather than ClrElementsEVT.
     */
    public static final  int     T_OBSTACLE        = 0x0080;
    /**
     * 0x7E is the OR of T_ARMS1 to T_ARMS6, so in SearchElementSub's test (type & Type) == Type a
     * share block matches any single arms type; for example 0x7E & 0x08 == 0x08.
     */
    public static final  int     T_SHARE           = 0x007E;

    /**
     * Per-type order for share seeds. ChkLaunchCtrl reads only the first TYPENUM (6) entries, and
     * index k pairs with SearchPosTBL[1][k].
     */
    public static final  int[]   TYPETBL = new int[]
            {
                    T_ARMS1,
                    T_ARMS2,
                    T_ARMS3,
                    T_ARMS4,
                    T_ARMS5,
                    T_ARMS6,
                    T_SHARE,
            };


    // 特殊攻撃フラグ追加
    public static final  int     LAUNCH            = 0x10000;
    /**
     * LAUNCH marks cells of a group large enough to fire. SEARCH1 to SEARCH7 mark cells reached
     * from the row-0 seed in columns 0 to 6; SEARCH8 to SEARCHE mark cells reached in a share
     * seed's pass for type index 0 to 6.
     */
    public static final  int     SEARCH1           = 0x20000;
    public static final  int     SEARCH2           = 0x40000;
    public static final  int     SEARCH3           = 0x80000;
    public static final  int     SEARCH4           = 0x100000;
    public static final  int     SEARCH5           = 0x200000;
    public static final  int     SEARCH6           = 0x400000;
    public static final  int     SEARCH7           = 0x800000;
    public static final  int     SEARCH8           = 0x1000000;
    public static final  int     SEARCH9           = 0x2000000;
    public static final  int     SEARCHA           = 0x4000000;
    public static final  int     SEARCHB           = 0x8000000;
    public static final  int     SEARCHC           = 0x10000000;
    public static final  int     SEARCHD           = 0x20000000;
    public static final  int     SEARCHE           = 0x40000000;

    /**
     * Row 0 is indexed by seed column and row 1 by TYPETBL index; ChkLaunchCtrl builds m_SearchBit
     * and m_SetBit from these entries.
     */
    public static final  int[][] SearchPosTBL = new int[][]
            {
                    {
                            SEARCH1,
                            SEARCH2,
                            SEARCH3,
                            SEARCH4,
                            SEARCH5,
                            SEARCH6,
                            SEARCH7,
                    },
                    {
                            SEARCH8,
                            SEARCH9,
                            SEARCHA,
                            SEARCHB,
                            SEARCHC,
                            SEARCHD,
                            SEARCHE,
                    },

            };

    // マップ制御ビット
    public static final  int     CTRL_NOMAL        = 0x0200;

    public static final  int     CTRL_LOGO         = 0x0100;
    /**
     * CTRL_MOVE is the OR of the four direction bits (0x400|0x800|0x1000|0x2000), and IsMoving
     * tests it, so CTRL_NOMAL and CTRL_LOGO count as at rest. setMapCtrl replaces the whole
     * control byte, so a cell holds one direction at a time.
     */
    public static final  int     CTRL_MOVE         = 0x3C00;
    public static final  int     CTRL_MOVEU        = 0x0400;        // 上へ移動ビット
    public static final  int     CTRL_MOVED        = 0x0800;        // 下へ移動ビット
    public static final  int     CTRL_MOVER        = 0x1000;        // 右へ移動ビット
    public static final  int     CTRL_MOVEL        = 0x2000;        // 左へ移動ビット


    // マップデータ
    private static int[][] MapsData         = new int[MAP_R][MAP_C];
    // 座標管理
    private static int[][] MapsPos_X        = new int[MAP_R][MAP_C];
    /**
     * Pixel centre of each cell's block, -1 after ClrElements. A moving block's value drifts away
     * from its cell centre, and ExchangeElement carries it along when the block changes slot.
     * MapsEVTID beside these holds the id sent in launch and clear messages.
     */
    private static int[][] MapsPos_Y        = new int[MAP_R][MAP_C];
    // イベントＩＤ
    private static int[][] MapsEVTID        = new int[MAP_R][MAP_C];

    /**
     * Scratch for one share pass. It is reset to true before the search and cleared by
     * SearchElement when any non-share block is reached, so a group made only of share blocks
     * never launches.
     */
    private static boolean m_IsAllShare     = true;
    /**
     * When true, ChkLaunchCtrl runs its flood fill. InitMap, setMapCtrl with CTRL_NOMAL and
     * ChkLaunchCtrl itself set it true.
     */
    private static boolean m_chkLaunch      = true;

    /**
     * m_SameCount, m_SearchBit and m_SetBit are static scratch shared by ChkLaunchCtrl and the
     * recursive SearchElement/SearchElementSub pair for the current seed. m_SameCount counts the
     * group's cells, including the seed.
     */
    private static int     m_SameCount      = 0;         // 同じ連結
    private static int     m_SearchBit      = 0;         // サーチ済みビット
    /**
     * m_SearchBit is the mask a cell must lack to be visited, and m_SetBit holds the bits written
     * onto each visited cell. For a share seed the two differ, because m_SetBit adds the seed's
     * column bit.
     */
    private static int     m_SetBit         = 0;         // 設定ビット

/*******************************************************************************
||
|| ★1)　 ブロックマップ初期化
|| クラス　C_MapsData-InitMap
||
******************************************************************************/
    public static void InitMap()
    {
        // Empties all 28 cells, so every type, control and flag bit is zero and every position and
        // event id is -1.
        for (int r = 0; r < MAP_R; r ++)
        {
            for (int c = 0; c < MAP_C; c ++)
            {
                ClrElements(r, c);
            }
        }

        // Requests a launch check on the first MapMain after the reset.
        m_chkLaunch = true;
    }

/*******************************************************************************
||
|| ★2)　 ブロックマップ更新
|| クラス　C_MapsData-MapMain
||
******************************************************************************/
    public static void MapMain()
    {
        // Blocks move first, so ChkLaunchCtrl sees this frame's slots and skips any block still in
        // motion.
        ElementsMoveCtrl();
        ChkLaunchCtrl();
        ShowElement();
    }

    /*******************************************************************************
          ｜｜
          ｜｜   ★3)　 ブロック移動更新
          ｜｜　 クラス　C_MapsData-ElementsMoveCtrl
          ｜｜
     ******************************************************************************/
    public static void ElementsMoveCtrl()
    {
        // Runs four passes, one per direction, each scanning so the block nearest the target edge
        // is handled before the blocks behind it. A block first steps MOVESPEED pixels. If its
        // leading edge (centre plus or minus half a cell) has crossed into the next cell, it swaps
        // into that slot when it is empty, keeps going when the neighbour moves the same way, and
        // otherwise stops on its own centre with CTRL_NOMAL.
        int k = 0, h= 0;
        /* 上へ移動ブロック */
        for (k = 0; k < MAP_R; k ++)
        {
            for (h = 0; h < MAP_C; h ++)
            {
                int Cur_R = k;
                // Rows scan from 0 downward, so a leading block in row r-1 has already swapped or
                // stopped before the block in row r checks it.
                if (C_MapsData.getMapCtrl(Cur_R, h) == C_MapsData.CTRL_MOVEU)
                {
                    /* ｙ座標を画面上部に移動 */
                    C_MapsData.MapsPos_Y[Cur_R][h] = C_MapsData.MapsPos_Y[Cur_R][h] - C_MapsData.MOVESPEED;

                    // 上画面のエッジに来たら停止
                    if (Cur_R == 0)
                    {
                        // A tagged row-0 block starts at centre 316, so its first step gives 295 <
                        // 316 and it snaps back at once. The block behind it then finds a
                        // neighbour at rest and stops too, so a run pushed against the top edge
                        // never leaves its cells.
                        if (C_MapsData.MapsPos_Y[Cur_R][h] < C_MapsData.getCellCenter_Y(Cur_R))
                        {
                            // 移動情報クリア
                            C_MapsData.MapsPos_Y[Cur_R][h] = C_MapsData.getCellCenter_Y(Cur_R);

                            C_MapsData.setMapCtrl(C_MapsData.CTRL_NOMAL, Cur_R, h);
                        }
                    }
                    else if (C_MapsData.getElement_Row(C_MapsData.MapsPos_Y[Cur_R][h] - C_MapsData.MAP_H21) != Cur_R)
                    {
                        // Worked case: a row-1 block at 360 steps to 339, and its top edge 317
                        // maps to row 0, so it acts now. An empty row 0 takes the block at Y 339,
                        // and it settles at 316 two calls later (318, then 297).
                        if (C_MapsData.IsExistElement(Cur_R - 1, h) == false)
                        {
                            // The swap moves data, position and event id together, so the block
                            // keeps its pixel Y in its new slot and the emptied slot receives the
                            // former empty cell's values.
                            C_MapsData.ExchangeElement(Cur_R, h, Cur_R - 1, h);
                        }
                        else if ((C_MapsData.IsMoving(Cur_R - 1, h) == false) || (C_MapsData.getMapCtrl(Cur_R - 1, h) != C_MapsData.CTRL_MOVEU))
                        {
                            // 移動情報クリア
                            C_MapsData.setMapCtrl(C_MapsData.CTRL_NOMAL, Cur_R, h);
                            // A neighbour that is at rest or moving another way blocks this one,
                            // and snapping back to its own centre undoes the partial step. A
                            // neighbour also moving up is left alone, and this block keeps
                            // stepping until that neighbour vacates or stops.
                            C_MapsData.MapsPos_Y[Cur_R][h] = C_MapsData.getCellCenter_Y(Cur_R);
                        }
                    }
                }
            }
        }

        /* 下へ移動ブロック */
        for (k = 0; k < MAP_R; k ++)
        {
            for (h = 0; h < MAP_C; h ++)
            {
                // Rows scan from 3 down to 0, so the block nearest the bottom settles first.
                // Otherwise this mirrors the up pass, with row 3 (centre 448) as the edge.
                int Cur_R = MAP_R - k - 1;

                if (C_MapsData.getMapCtrl(Cur_R, h) == C_MapsData.CTRL_MOVED)
                {
                    C_MapsData.MapsPos_Y[Cur_R][h] = C_MapsData.MapsPos_Y[Cur_R][h] + C_MapsData.MOVESPEED;

                    if (Cur_R == MAP_R - 1)
                    {
                        if (C_MapsData.MapsPos_Y[Cur_R][h] > C_MapsData.getCellCenter_Y(Cur_R))
                        {
                            // 移動情報クリア
                            C_MapsData.MapsPos_Y[Cur_R][h] = C_MapsData.getCellCenter_Y(Cur_R);

                            C_MapsData.setMapCtrl(C_MapsData.CTRL_NOMAL, Cur_R, h);
                        }
                    }
                    else if (C_MapsData.getElement_Row(C_MapsData.MapsPos_Y[Cur_R][h] + C_MapsData.MAP_H21) != Cur_R)
                    {
                        if (C_MapsData.IsExistElement(Cur_R + 1, h) == false)
                        {
                            C_MapsData.ExchangeElement(Cur_R, h, Cur_R + 1, h);
                        }
                        else if ((C_MapsData.IsMoving(Cur_R + 1, h) == false) || (C_MapsData.getMapCtrl(Cur_R + 1, h) != C_MapsData.CTRL_MOVED))
                        {
                            // 移動情報クリア
                            C_MapsData.setMapCtrl(C_MapsData.CTRL_NOMAL, Cur_R, h);
                            C_MapsData.MapsPos_Y[Cur_R][h] = C_MapsData.getCellCenter_Y(Cur_R);
                        }
                    }
                }
            }
        }

        /* 左へ移動ブロック */
        for (k = 0; k < MAP_R; k ++)
        {
            for (h = 0; h < MAP_C; h ++)
            {
                // Column 0, with centre 28, is the stopping edge for this pass.
                int Cur_C = h;

                // This pass moves CTRL_MOVEL blocks toward lower X and lower columns, scanning
                // from column 0.
                if (C_MapsData.getMapCtrl(k, Cur_C) == C_MapsData.CTRL_MOVEL)
                {
                    /* X座標を左側に移動 */
                    C_MapsData.MapsPos_X[k][Cur_C] -= C_MapsData.MOVESPEED;

                    // h equals Cur_C here, so this is the column-0 edge test.
                    if (h == 0)
                    {
                        // 移動情報クリア
                        if (C_MapsData.MapsPos_X[k][Cur_C] < C_MapsData.getCellCenter_X(Cur_C))
                        {
                            C_MapsData.MapsPos_X[k][Cur_C] = C_MapsData.getCellCenter_X(Cur_C);

                            C_MapsData.setMapCtrl(C_MapsData.CTRL_NOMAL, k, Cur_C);
                        }
                    }
                    else if (C_MapsData.getElement_Col(C_MapsData.MapsPos_X[k][Cur_C] - C_MapsData.MAP_W21) != Cur_C)

                    {
                        if (C_MapsData.IsExistElement(k, Cur_C - 1) == false)
                        {
                            C_MapsData.ExchangeElement(k, Cur_C, k, Cur_C - 1);
                        }
                        else if ((C_MapsData.IsMoving(k, Cur_C - 1) == false) || (C_MapsData.getMapCtrl(k, Cur_C - 1) != C_MapsData.CTRL_MOVEL))
                        {
                            // 移動情報クリア
                            C_MapsData.setMapCtrl(C_MapsData.CTRL_NOMAL, k, Cur_C);
                            C_MapsData.MapsPos_X[k][Cur_C] = C_MapsData.getCellCenter_X(Cur_C);

                        }
                    }
                }
            }
        }

        /* 右へ移動ブロック */
        for (k = 0; k < MAP_R; k ++)
        {
            for (h = 0; h < MAP_C; h ++)
            {
                int Cur_C = MAP_C - h - 1;

                // This pass moves CTRL_MOVER blocks toward higher X and higher columns. It scans
                // from the last column, matching setElementsMove's DIRE_R branch, which tags
                // toward increasing columns.
                if (C_MapsData.getMapCtrl(k, Cur_C) == C_MapsData.CTRL_MOVER)
                {
                    /* X座標を右側に移動 */
                    C_MapsData.MapsPos_X[k][Cur_C] += C_MapsData.MOVESPEED;

                    // The right edge is column 6, centre 292, and a block tagged there snaps back
                    // on its first step, as at the top edge.
                    if (Cur_C == MAP_C - 1)
                    {
                        // 移動情報クリア
                        if (C_MapsData.MapsPos_X[k][Cur_C] > C_MapsData.getCellCenter_X(Cur_C))
                        {
                            C_MapsData.MapsPos_X[k][Cur_C] = C_MapsData.getCellCenter_X(Cur_C);

                            C_MapsData.setMapCtrl(C_MapsData.CTRL_NOMAL, k, Cur_C);
                        }
                    }
                    else if (C_MapsData.getElement_Col(C_MapsData.MapsPos_X[k][Cur_C] + C_MapsData.MAP_W21) != Cur_C)
                    {
                        // The leading edge is centre + 22; for example, a column-2 block at 116
                        // steps to 137, and 159 falls in column 3.
                        if (C_MapsData.IsExistElement(k, Cur_C + 1) == false)
                        {
                            C_MapsData.ExchangeElement(k, Cur_C, k, Cur_C + 1);
                        }
                        else if ((C_MapsData.IsMoving(k, Cur_C + 1) == false) || (C_MapsData.getMapCtrl(k, Cur_C + 1) != C_MapsData.CTRL_MOVER))
                        {
                            // 移動情報クリア
                            C_MapsData.setMapCtrl(C_MapsData.CTRL_NOMAL, k, Cur_C);
                            C_MapsData.MapsPos_X[k][Cur_C] = C_MapsData.getCellCenter_X(Cur_C);

                        }
                    }
                }
            }
        }

    }


    /*******************************************************************************
     ｜｜
     ｜｜   ★4)　 ブロック移動処理
     ｜｜　 クラス　C_MapsData-setElementsMove
     ｜｜
     ******************************************************************************/
    public  static void   setElementsMove(int  Dire, int  row, int  col)
    {
        // Handles a tap. A block already moving is ignored, and a launch by IsLaunchElement
        // replaces the slide. Otherwise it tags each consecutive block from the tapped cell toward
        // the chosen edge, stopping at the grid edge, an empty cell, an obstacle or a moving
        // block. row and col must lie inside the grid, because the first IsMoving call indexes
        // them directly.
        int Cur_R = row, Cur_C = col;

        // 移動中で無ければ
        if (C_MapsData.IsMoving(row, col) == false)
        {
            if (!C_MapsData.IsLaunchElement(Dire, row, col))
            {
                // The move sound plays even when the tapped cell is empty or an obstacle and
                // nothing gets tagged.
                C_Media.PlaySound(C_Media.SFX_MOVE);
                switch (Dire)
                {
                    case C_MapsData.DIRE_U:

                        // Example: tapping row 2 with DIRE_U while rows 0 to 2 hold blocks tags
                        // rows 2, 1 and 0; if row 1 is empty, only row 2 is tagged.
                        while ((Cur_R >= 0) && (C_MapsData.IsExistElement(Cur_R, Cur_C) == true)
                                && (C_MapsData.getBitFlag(C_MapsData.T_OBSTACLE, Cur_R, Cur_C) == false))
                        {
                            // A moving block ends the run, so its current direction is not
                            // overwritten.
                            if (C_MapsData.IsMoving(Cur_R, Cur_C) == true)
                            {
                                break;
                            }
                            C_MapsData.setMapCtrl(C_MapsData.CTRL_MOVEU, Cur_R, Cur_C);
                            Cur_R = Cur_R - 1;
                        }

                        break;

                    case C_MapsData.DIRE_D:

                        while ((Cur_R < C_MapsData.MAP_R) && (C_MapsData.IsExistElement(Cur_R, Cur_C) == true)
                                && (C_MapsData.getBitFlag(C_MapsData.T_OBSTACLE, Cur_R, Cur_C) == false))
                        {
                            if (C_MapsData.IsMoving(Cur_R, Cur_C) == true)
                            {
                                break;
                            }

                            C_MapsData.setMapCtrl(C_MapsData.CTRL_MOVED, Cur_R, Cur_C);
                            Cur_R = Cur_R + 1;
                        }

                        break;

                    case C_MapsData.DIRE_R:

                        // DIRE_R tags CTRL_MOVER and walks toward higher columns. The bounds check
                        // comes first in the condition, so column MAP_C is never indexed.
                        while ((Cur_C < C_MapsData.MAP_C) && (C_MapsData.IsExistElement(Cur_R, Cur_C) == true)
                                && (C_MapsData.getBitFlag(C_MapsData.T_OBSTACLE, Cur_R, Cur_C) == false))
                        {
                            if (C_MapsData.IsMoving(Cur_R, Cur_C) == true)
                            {
                                break;
                            }
                            C_MapsData.setMapCtrl(C_MapsData.CTRL_MOVER, Cur_R, Cur_C);
                            Cur_C = Cur_C + 1;
                        }

                        break;

                    case C_MapsData.DIRE_L:

                        // When Cur_C reaches -1 the first test ends the loop before any indexing.
                        while ((Cur_C >= 0) && (C_MapsData.IsExistElement(Cur_R, Cur_C) == true)
                                && (C_MapsData.getBitFlag(C_MapsData.T_OBSTACLE, Cur_R, Cur_C) == false))
                        {
                            if (C_MapsData.IsMoving(Cur_R, Cur_C) == true)
                            {
                                break;
                            }
                            C_MapsData.setMapCtrl(C_MapsData.CTRL_MOVEL, Cur_R, Cur_C);
                            Cur_C = Cur_C - 1;
                        }

                        break;
                }
            }
        }
    }


   /***************************************
  | UnionAttack
   */
    private static boolean IsLaunchElement(int Dire, int row, int col)
    {
        // Returns true only for DIRE_U on a cell carrying LAUNCH whose type is neither share nor
        // obstacle, and only when every cell from it up to row 0 holds a block. In that case each
        // cell having all of the tapped cell's search bits is announced with MSG_LAUNCHING,
        // counted through C_EVTArms.AddAttackNum and cleared. Other directions return false, so
        // the caller slides the block instead.
        int k;
        int Type = C_MapsData.getMapType(row, col);
        // The search bits are read before the loop, because clearing the tapped cell mid-scan
        // would zero them.
        int Scearch_Bit = C_MapsData.getMapData(row, col) & C_MapsData.SEARCH_BIT;

        boolean Ret = false;

        switch (Dire)
        {
            case C_MapsData.DIRE_U:

                if (C_MapsData.getBitFlag(C_MapsData.LAUNCH, row, col))
                {
                    if (Type != C_MapsData.T_SHARE)
                    {
                        if (Type != C_MapsData.T_OBSTACLE)
                        {
                            // The walk stops at the first empty cell above, so only an unbroken
                            // column up to row 0 leaves Cur_R at -1.
                            int Cur_R = row;
                            /* 上へ移動ブロック */
                            while ((Cur_R >= 0) && (C_MapsData.IsExistElement(Cur_R, col) == true))
                            {
                                Cur_R = Cur_R - 1;
                            }

                            if (Cur_R == -1)
                            {
                                // AttackWaves is read once, so every block of the group gets the
                                // same value in its message and count.
                                int AttackWaves = C_EVTArms.getAttackWaves();

                                // 効果音
                                C_Media.PlaySound(C_Media.SFX_LAUNCH);
                                for (int i = 0; i < C_MapsData.MAP_R; i ++)
                                {
                                    for (k = 0; k < C_MapsData.MAP_C; k ++)
                                    {
                                        // Matching needs all the captured bits, so only blocks
                                        // marked by the same search pass or passes as the tapped
                                        // block are taken.
                                        if (C_MapsData.getBitFlagAll(Scearch_Bit, i, k))
                                        {
                                            // イベントマネージャ 発射処理実行
                                            C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_LAUNCHING,
                                                    C_MapsData.getElementEVTID(i, k), Type, AttackWaves, 0);

                                            C_EVTArms.AddAttackNum(AttackWaves);

                                            // Clearing comes after the message and the count, so
                                            // the event id sent is the block's own and not -1.
                                            C_MapsData.ClrElements(i, k);
                                        }
                                    }
                                }

                                // true tells setElementsMove to skip both the slide and its move
                                // sound.
                                Ret = true;
                            }
                        }
                    }
                }

                break;
        }

        return Ret;
    }



    /**
     * Recomputes launch flags on each call. It wipes LAUNCH and every search mark, then
     * flood-fills from each settled block in row 0 only. A normal seed searches for its own exact
     * type, while a share seed runs six passes, one per arms type. A group of three or more cells,
     * counting the seed, gets LAUNCH; in a share pass at least one of them must be a non-share
     * block.
     */
    public static void ChkLaunchCtrl()
    {
        int i, j;
        for (i = 0; i < C_MapsData.MAP_R; i ++)
        {
            for (j = 0; j < C_MapsData.MAP_C; j ++)
            {
                // Only occupied cells have their flags cleared.
                if (C_MapsData.IsExistElement(i, j))
                {
                    C_MapsData.clrBitFlag(C_MapsData.LAUNCH, i, j);
                    C_MapsData.clrBitFlag(C_MapsData.SEARCH_BIT, i, j);
                }
            }
        }

        // m_chkLaunch is set true by InitMap, by any block settling through
        // setMapCtrl(CTRL_NOMAL), and at the end of this block.
        if (m_chkLaunch)
        {
            int Cur_R = 0;

            for (int Cur_C = 0; Cur_C < C_MapsData.MAP_C; Cur_C ++)
            {
                // Type is read before the existence test; for an empty cell it is 0 and goes
                // unused.
                int Type = C_MapsData.getMapType(Cur_R, Cur_C);

                if (C_MapsData.IsExistElement(Cur_R, Cur_C))
                {
                    if (C_MapsData.IsMoving(Cur_R, Cur_C) == false)
                    {
                        // A share block fits every arms type, so it seeds one pass per type.
                        // Visits test only the type's mark bit, so a later share seed skips cells
                        // already reached for the same type.
                        if (Type == C_MapsData.T_SHARE)
                        {
                            for (int k = 0; k < C_MapsData.TYPENUM; k ++)
                            {
                                m_IsAllShare = true;
                                Type = C_MapsData.TYPETBL[k];
                                m_SameCount = 1;

                                // Worked bits for column 2 and type index 1: m_SearchBit is
                                // 0x2000000 (SEARCH9), and m_SetBit is 0x2000000 | 0x80000 =
                                // 0x2080000.
                                m_SearchBit =  C_MapsData.SearchPosTBL[1][k];
                                m_SetBit = C_MapsData.SearchPosTBL[1][k] | C_MapsData.SearchPosTBL[0][Cur_C];

                                // The seed is marked first, so its neighbours cannot count it
                                // again.
                                C_MapsData.setBitFlag(m_SetBit, Cur_R, Cur_C);

                                SearchElement(m_SearchBit, m_SetBit, Type, Cur_R, Cur_C);

                                // setLaunchFlag matches the full m_SetBit, so only this pass's
                                // cells are flagged, not cells reached for the same type from
                                // another column.
                                if ((m_SameCount >= 3) && (m_IsAllShare == false))
                                {
                                    setLaunchFlag(m_SetBit, C_MapsData.LAUNCH);
                                }
                            }
                        }
                        else if (C_MapsData.getBitFlag(C_MapsData.SEARCH_BIT, Cur_R, Cur_C) == false)
                        {
                            // A block already marked by an earlier seed in this call belongs to
                            // that group and is not searched again.
                            m_SameCount = 1;
                            m_SearchBit =  C_MapsData.SearchPosTBL[0][Cur_C];
                            m_SetBit = C_MapsData.SearchPosTBL[0][Cur_C];

                            C_MapsData.setBitFlag(m_SetBit, Cur_R, Cur_C);
                            SearchElement(m_SearchBit, m_SetBit, Type, Cur_R, Cur_C);

                            // Example: a type-0x04 block at (0,3) joined by resting 0x04 blocks at
                            // (1,3) and (1,4), with no other matches, gives a count of 3, so all
                            // three get LAUNCH.
                            if (m_SameCount >= 3)
                            {
                                setLaunchFlag(m_SetBit, C_MapsData.LAUNCH);
                            }
                        }
                    }
                }
            }

            m_chkLaunch = true;
        }
    }


    /***************************************
     | 連結ブロック検索
     */
    private static void   SearchElement( int  SearchBit, int  setBit, int  Type, int  row, int  col)
    {
        // Visits the four orthogonal neighbours in the order up, down, left, right, skipping any
        // off the grid. Together with SearchElementSub this forms a depth-first flood fill over at
        // most 28 cells.
        int Cur_R = row, Cur_C = col;
        // m_IsAllShare is cleared as soon as any visited block, the seed included, is not a share
        // block.
        if (C_MapsData.getMapType(Cur_R, Cur_C) != C_MapsData.T_SHARE)
        {
            m_IsAllShare = false;
        }

        if (Cur_R - 1 >= 0)
        {
            SearchElementSub(SearchBit, setBit, Type, Cur_R - 1, Cur_C);
        }

        if (Cur_R + 1 < C_MapsData.MAP_R)
        {
            SearchElementSub(SearchBit, setBit, Type, Cur_R + 1, Cur_C);
        }

        if (Cur_C - 1 >= 0)
        {
            SearchElementSub(SearchBit, setBit, Type, Cur_R, Cur_C - 1);
        }

        if (Cur_C + 1 < C_MapsData.MAP_C)
        {
            SearchElementSub(SearchBit, setBit, Type, Cur_R, Cur_C + 1);
        }
    }



    /***************************************
     | 連結ブロック検索サブ
     */
    private static void   SearchElementSub(int  SearchBit, int  setBit, int  Type, int  Cur_R, int  Cur_C)
    {
        // A neighbour joins when its type holds every bit of Type, it lacks the pass's search
        // mask, and it is not moving. A share block (0x7E) joins any arms pass, while obstacles
        // (0x80) and empty cells (0) join no arms pass.
        if ((C_MapsData.getMapType(Cur_R, Cur_C) & Type) == Type)
        {
            if ((C_MapsData.getBitFlag(SearchBit, Cur_R, Cur_C) == false) && ( ! C_MapsData.IsMoving(Cur_R, Cur_C)))
            {
                m_SameCount ++;
                // Marking before recursing stops the fill from reaching this cell again by another
                // path, which bounds the recursion.
                C_MapsData.setBitFlag(setBit, Cur_R, Cur_C);
                SearchElement(SearchBit, setBit, Type, Cur_R, Cur_C);
            }
        }
    }



    /***************************************
     | 連結ブロックフラグセット
     */
    private static void setLaunchFlag(int  SearchBit, int  LaunchFlag)
    {
        // getBitFlagAll requires all bits of SearchBit. A share pass (type bit plus column bit)
        // therefore flags only the cells of that pass.
        for (int i = 0; i < C_MapsData.MAP_R; i ++)
        {
            // All 28 cells are scanned; empty cells carry no search bits, so they never match a
            // non-zero mask.
            for (int k = 0; k < C_MapsData.MAP_C; k ++)
            {
                if (C_MapsData.getBitFlagAll(SearchBit, i, k))
                {
                    C_MapsData.setBitFlag(LaunchFlag, i, k);
                }
            }
        }
    }


    /***************************************
     | ブロックの表示（処理なし）
     */
    private static void   ShowElement()
    {
    }



    /***************************************
     | ブロックのクリア
     */
    public static void   ClrElements(int  row, int  col)
    {
        // Resets one cell to empty. NULL drops type, control, LAUNCH and search bits together, and
        // -1 position and event id mark no block. Because setMapCtrl is not used, m_chkLaunch is
        // left as it is.
        C_MapsData.MapsData[row][col] = C_MapsData.NULL;

        C_MapsData.MapsPos_X[row][col] = -1;
        C_MapsData.MapsPos_Y[row][col] = -1;
        C_MapsData.MapsEVTID[row][col] = -1;
    }


    /**
     * Snaps an X value to the centre of its column and clamps only the upper end. For example,
     * X=100 gives col (100-6)/44 = 2 and 2*44+22+6 = 116.
     */
    public static int   AdjustXToCenter(int  XVal)
    {
        int  col = (XVal - C_MapsData.MAP_X) / C_MapsData.MAP_W;
        if (col >= C_MapsData.MAP_C)
        {
            col = C_MapsData.MAP_C - 1;
        }
        return (col) * C_MapsData.MAP_W + C_MapsData.MAP_W21 + C_MapsData.MAP_X;
    }


    /***************************************
     | ブロックのイベント実行
     */
    public static void   ClrElementsEVT(int  row, int  col)
    {
        // Destroys a non-obstacle block: plays SFX_ARMSCLR, sends MSG_CLEAR with the block's event
        // id and type, then empties the cell. Empty cells and obstacles are left untouched.
        if (C_MapsData.IsExistElement(row, col))
        {
            int Type = C_MapsData.getMapType(row, col);

            if (Type != C_MapsData.T_OBSTACLE)
            {
                // 効果音
                C_Media.PlaySound(C_Media.SFX_ARMSCLR);
                // イベントマネージャ 通常破棄実行
                C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_CLEAR,
                        C_MapsData.getElementEVTID(row, col), Type, 0, 0);

                // Clearing after the message keeps the sent event id the block's own rather than
                // -1.
                C_MapsData.ClrElements(row, col);
            }
        }
    }



    /***************************************
     | 障害物のイベント実行
     */
    public static void   ClrObstacleEVT(int  row, int  col)
    {
        // Counterpart of ClrElementsEVT for T_OBSTACLE cells only: it sends the same MSG_CLEAR
        // message, but plays no sound.
        if (C_MapsData.IsExistElement(row, col))
        {
            int Type = C_MapsData.getMapType(row, col);

            if (Type == C_MapsData.T_OBSTACLE)
            {
                // イベントマネージャ 通常破棄実行
                C_OPhoneApp.cLib.getMessageMgr().SendMessage(C_DEF.MSG_OPERATE, C_DEF.MSG_CLEAR,
                        C_MapsData.getElementEVTID(row, col), Type, 0, 0);

                C_MapsData.ClrElements(row, col);
            }
        }
    }




    /***************************************
     | ブロックの交換
     */

    private static void   ExchangeElement(int  src_row, int  src_col, int  des_row, int  des_col)
    {
        // Swaps all four per-cell values between two slots. The pixel position moves with the
        // block, so a mover keeps its on-screen place while its slot index changes;
        // ElementsMoveCtrl calls this only when the destination is empty.
        int Data, Pos_X, Pos_Y, EVTID;

        Data = C_MapsData.getMapData(src_row, src_col);
        Pos_X = C_MapsData.getCell_X(src_row, src_col);
        Pos_Y = C_MapsData.getCell_Y(src_row, src_col);
        EVTID = C_MapsData.getElementEVTID(src_row, src_col);

        C_MapsData.MapsData[src_row][src_col] = C_MapsData.getMapData(des_row, des_col);
        C_MapsData.MapsPos_X[src_row][src_col] = C_MapsData.getCell_X(des_row, des_col);
        C_MapsData.MapsPos_Y[src_row][src_col] = C_MapsData.getCell_Y(des_row, des_col);
        C_MapsData.MapsEVTID[src_row][src_col] = C_MapsData.getElementEVTID(des_row, des_col);

        C_MapsData.MapsData[des_row][des_col] = Data;
        C_MapsData.MapsPos_X[des_row][des_col] = Pos_X;
        C_MapsData.MapsPos_Y[des_row][des_col] = Pos_Y;
        C_MapsData.MapsEVTID[des_row][des_col] = EVTID;
    }


    /**
     * Places the block at (row, col) on its cell centre; for example, (1, 2) gets X 116 and Y 360.
     */
    public static void   UpDataCenter_Pos(int  row, int  col)
    {
        C_MapsData.MapsPos_X[row][col] = C_MapsData.getCellCenter_X(col);
        C_MapsData.MapsPos_Y[row][col] = C_MapsData.getCellCenter_Y(row);
    }


    /***************************************
     | ブロック有無の取得
     */
    public static boolean IsExistElement(int  row, int  col)
    {
        // Only -1, the off-grid value from getElement_Row and getElement_Col, is screened; any
        // other index outside 0..3 or 0..6 throws ArrayIndexOutOfBoundsException.
        boolean Ret = false;

        if ((row != -1) && (col != -1))
        {
            Ret = (C_MapsData.getMapData(row, col) != C_MapsData.NULL);
        }

        return Ret;
    }

    /***************************************
     | ブロック動作中かどうか
     */
    public static boolean IsMoving(int  row, int  col)
    {
        // True for any direction bit; CTRL_NOMAL (0x200) and CTRL_LOGO (0x100) lie outside
        // CTRL_MOVE.
        return ((C_MapsData.getMapCtrl(row, col) & C_MapsData.CTRL_MOVE) != 0);
    }


    /***************************************
     | ブロック座標Ｘの取得
     */
    public static int   getCell_X(int  row, int  col)
    {
        // Current pixel centre, which for a moving block differs from getCellCenter_X of its
        // column.
        return C_MapsData.MapsPos_X[row][col];
    }



    /***************************************
     | ブロック座標Ｙの取得
     */
    public static int   getCell_Y(int  row, int  col)
    {
        return C_MapsData.MapsPos_Y[row][col];
    }



    /***************************************
     | ブロック中心座標Ｘの取得
     */
    public static int   getCellCenter_X(int  col)
    {
        // Example: column 6 gives 6*44+22+6 = 292.
        return col * C_MapsData.MAP_W + C_MapsData.MAP_W21 + C_MapsData.MAP_X;
    }



    /***************************************
     | ブロック中心座標Ｙの取得
     */
    public static int   getCellCenter_Y(int  row)
    {
        // Example: row 3 gives 3*44+22+294 = 448.
        return row * C_MapsData.MAP_H + C_MapsData.MAP_H21 + C_MapsData.MAP_Y;
    }



    /***************************************
     | 座標Ｙからブロック行の取得
     */
    public static int   getElement_Row(int  YVal)
    {
        // Example: Y 339 gives (339-294)/44 = 1.
        int  row = (YVal - C_MapsData.MAP_Y) / C_MapsData.MAP_H;
        // -1 marks a Y outside the grid. Java division truncates toward zero, so Y from 251 to 293
        // still gives row 0, and only Y at or below 250 gives a negative row.
        if ((row < 0) || (row >= C_MapsData.MAP_R))
        {
            row = -1;
        }
        return row;
    }



    /***************************************
     | 座標Ｘからブロック列の取得
     */
    public static int   getElement_Col(int  XVal)
    {
        // Example: X 159 gives (159-6)/44 = 3; X of 314 or more gives -1.
        int  col = (XVal - C_MapsData.MAP_X) / C_MapsData.MAP_W;
        if ((col < 0) || (col >= C_MapsData.MAP_C))
        {
            col = -1;
        }
        return col;
    }



    /***************************************
     | ブロックＩＤの取得
     */
    public static int   getElementEVTID(int  row, int  col)
    {
        return C_MapsData.MapsEVTID[row][col];
    }



    /***************************************
     | ブロックＩＤの設定
     */
    public static void   setElementEVTID(int  EVTID, int  row, int  col)
    {
        // Stored as given; ClrElements later resets it to -1.
        C_MapsData.MapsEVTID[row][col] = EVTID;
    }



    /***************************************
     | ブロックタイプの設定
     */
    public static void   setMapType(int  Type, int  row, int  col)
    {
        // Overwrites the whole packed word, not just the type byte, so control, LAUNCH and search
        // bits are cleared too. Passing 0 empties the cell without touching its position or event
        // id.
        C_MapsData.MapsData[row][col] = Type;
    }


    /***************************************
     | ブロックタイプの取得
     */
    public static int   getMapType(int  row, int  col)
    {
        // Masks the low byte; for example, the word 0x2000402 (SEARCH9, CTRL_MOVEU, T_ARMS1) gives
        // 0x02.
        return C_MapsData.getMapData(row, col) & C_MapsData.TYPE_BIT;
    }


    /***************************************
     | ブロック移動制御の設定
     */
    public static void   setMapCtrl(int  Status, int  row, int  col)
    {
        // Ignored on an empty cell. Otherwise the whole control byte is cleared before Status is
        // ORed in, so a new direction replaces the old one rather than combining with it.
        if (C_MapsData.IsExistElement(row, col))
        {
            C_MapsData.clrBitFlag(C_MapsData.CTRL_BIT, row, col);
            C_MapsData.setBitFlag(Status, row, col);
            if (Status == C_MapsData.CTRL_NOMAL)
            {
                // A block coming to rest makes ChkLaunchCtrl run its search again.
                m_chkLaunch = true;
            }
        }
    }


    public static int   getMapData(int  row, int  col)
    {
        // Raw packed word, which callers mask with TYPE_BIT, CTRL_BIT, LAUNCH or SEARCH_BIT.
        return MapsData[row][col];
    }

    /***************************************
     | ブロック移動制御の取得
     */
    public static int   getMapCtrl(int  row, int  col)
    {
        // Control byte only, for example 0x400 for a block moving up; ElementsMoveCtrl compares it
        // for equality with one direction bit.
        return C_MapsData.getMapData(row, col) & C_MapsData.CTRL_BIT;
    }



    /***************************************
     | ブロックビットフラグ取得
     */
    private static boolean getBitFlagAll(int  Bit, int  row, int  col)
    {
        // Every bit of Bit must be set: a cell holding 0x2080000 matches the mask 0x2080000, but a
        // cell holding only 0x2000000 does not.
        return ((C_MapsData.getMapData(row, col) & Bit) == Bit);
    }

    /***************************************
     | ブロックフラグ取得
     */
    public static boolean getBitFlag(int  Bit, int  row, int  col)
    {
        // Any one bit suffices, so getBitFlag(SEARCH_BIT, ...) is true for a cell with any search
        // mark.
        return ((C_MapsData.getMapData(row, col) & Bit) != 0);
    }

    /***************************************
     | ブロックフラグセット
     */
    private static void   setBitFlag(int  Bit, int  row, int  col)
    {
        // ORs the bits in; bits already set stay set.
        C_MapsData.MapsData[row][col] |= Bit;
    }



    /***************************************
     | ブロックフラグクリア
     */
    private static void   clrBitFlag(int  Bit, int  row, int  col)
    {
        // Clears only the given bits and leaves the rest of the word.
        C_MapsData.MapsData[row][col] &= ~ Bit;
    }


    /***************************************
     | ブロック数取得
     */
    public static int   getElementCount()
    {
        // Counts occupied cells, obstacles included, for a result from 0 to 28.
        int  Count = 0;
        for (int Cur_R = 0; Cur_R < C_MapsData.MAP_R; Cur_R ++)
        {
            for (int Cur_C = 0; Cur_C < C_MapsData.MAP_C; Cur_C ++)
            {
                if (C_MapsData.IsExistElement(Cur_R, Cur_C))
                {
                    Count ++;
                }
            }
        }
        return Count;
    }


}
