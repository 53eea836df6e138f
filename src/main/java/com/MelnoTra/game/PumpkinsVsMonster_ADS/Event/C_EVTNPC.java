/*
 * Runs one enemy that walks down its column toward a wall, stops and strikes the wall when the
 * column is blocked, is pushed back when hit, and then dies or carries on. EVTRUN picks a handler
 * each tick from EVT.Ctrl, and the handlers change state through SetEVTCtrl. CreateNPC takes the
 * first free object in a shared pool, stores the type code in EVT.Flag, loads health, attack,
 * speed and frame tables through setNPCType, and then applies the starting control. Other code
 * moves an NPC between states through setNPCCtrl, whose Para is the knock-back power for
 * CTRL_BYHIT. Positions are 16.16 fixed point, and the wall state of each column is read and
 * damaged through C_SafeWall.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS.Event;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_DEF;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_TBL;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_PUB;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_SafeWall;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_SortAct;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Media.C_Media;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.R;

import oms.GameEngine.GameEvent;

/**
 * One pooled enemy object; the per-NPC state below stays valid across ticks, and CreateNPC
 * overwrites most of it when a free object is reused.
 */
public class C_EVTNPC extends GameEvent {

    public int m_MapData = 0;
    /**
     * Index of this object's slot in the pool array, written by CreateNPC.
     */
    public int m_SortId = 0;
    /**
     * Set from C_TBL by setNPCType; NPCExe01 reads it when the hit animation ends, and zero or
     * less sends the NPC to CTRL_DEAD.
     */
    public int m_Health = 0;
    /**
     * Damage handed to C_SafeWall.ByAttack once per attack animation, at frame 8.
     */
    public int m_Attack = 0;
    /**
     * Wall column under the NPC, computed from its starting X by C_MapsData.getElement_Col; it
     * selects which wall section is tested and damaged.
     */
    public int m_Col = 0;
    /**
     * Added to the 16.16 YVal on each moving tick, so 65536 moves one pixel and 32768 moves half a
     * pixel.
     */
    public int m_MoveSpeed = 0;
    /**
     * Blood image for the current hit frame, or 0 once the hit animation is past the four blood
     * images.
     */
    public int m_ByHitACT = 0;
    /**
     * Knock-back strength from setNPCCtrl; NPCExe01 reduces it to 0..2 to index the knock-back
     * speed table.
     */
    public int m_ByHitPower = 0;


    /**
     * State codes; EVTRUN switches on them and they are passed to SetEVTCtrl.
     */
    public static final int CTRL_RUN = 0;
    public static final int CTRL_BYHIT = 1;
    public static final int CTRL_ATTACK = 2;
    public static final int CTRL_DEAD = 3;
    public static final int CTRL_FLASH =4;

    // NPC types
    public static final int T_NPC1 = 1;
    public static final int T_NPC2 = 2;
    public static final int T_NPC3 = 3;
    public static final int T_NPC4 = 4;
    public static final int T_NPC5 = 5;
    public static final int T_NPC6 = 6;
    public static final int T_NPC7 = 7;
    public static final int T_NPC8 = 8;

    public static final int MAKENPC_Y = 50;

    /**
     * These codes go into EVT.Flag through CreateNPC, and the switches in NPCExe02, setNPCCtrl and
     * setNPCType branch on them.
     */
    public static final int[] NPCTYPETBL = {T_NPC1,T_NPC2,T_NPC3,T_NPC4,
                                            T_NPC5,T_NPC6,T_NPC7,T_NPC8};
    // NPC A
    private static final int[] NPCSpriteA00 = {
            R.drawable.act_npca00,R.drawable.act_npca01,
            R.drawable.act_npca02,R.drawable.act_npca03,
            R.drawable.act_npca04,R.drawable.act_npca05,
            R.drawable.act_npca00,R.drawable.act_npca01,
            R.drawable.act_npca02,R.drawable.act_npca03,
            R.drawable.act_npca04,R.drawable.act_npca05,
            R.drawable.act_npca00,R.drawable.act_npca01,
            R.drawable.act_npca02,R.drawable.act_npca03,
            R.drawable.act_npca04,R.drawable.act_npca05,
            R.drawable.act_npca00,R.drawable.act_npca01,
            R.drawable.act_npca02,R.drawable.act_npca03,
            R.drawable.act_npca04,R.drawable.act_npca05
    };
    /**
     * One image repeated eight times, so the NPC holds a single pose while NPCExe01 pushes it
     * back.
     */
    private static final int[] NPCSpriteA02 = {
            R.drawable.act_npca0a,R.drawable.act_npca0a,
            R.drawable.act_npca0a,R.drawable.act_npca0a,
            R.drawable.act_npca0a,R.drawable.act_npca0a,
            R.drawable.act_npca0a,R.drawable.act_npca0a
    };
    /**
     * The first eight entries cycle the strike images and the rest reuse walk images; NPCExe02
     * damages the wall when CurFRM reaches 8, the first walk image after the strike.
     */
    private static final int[] NPCSpriteA03 = {
            R.drawable.act_npca06,R.drawable.act_npca07,
            R.drawable.act_npca08,R.drawable.act_npca09,
            R.drawable.act_npca06,R.drawable.act_npca07,
            R.drawable.act_npca08,R.drawable.act_npca09,
            R.drawable.act_npca00,R.drawable.act_npca01,
            R.drawable.act_npca02,R.drawable.act_npca03,
            R.drawable.act_npca04,R.drawable.act_npca05,
            R.drawable.act_npca00,R.drawable.act_npca01,
            R.drawable.act_npca02,R.drawable.act_npca03,
            R.drawable.act_npca04,R.drawable.act_npca05
    };
    /**
     * After the first two images the entries alternate one image with 0.
     */
    private static final int[] NPCSpriteA04 = {
            R.drawable.act_npca0b,R.drawable.act_npca0c,
            0,R.drawable.act_npca0c,
            0,R.drawable.act_npca0c,
            0
    };
    /**
     * Eleven entries of the first walk image, the same length as BossbEffTBL, which NPCExe04
     * indexes with the same CurFRM.
     */
    private static final int[] NPCSpriteA05= {
            R.drawable.act_npca00,R.drawable.act_npca00,
            R.drawable.act_npca00,R.drawable.act_npca00,
            R.drawable.act_npca00,R.drawable.act_npca00,
            R.drawable.act_npca00,R.drawable.act_npca00,
            R.drawable.act_npca00,R.drawable.act_npca00,
            R.drawable.act_npca00
    };
    /**
     * Five frame rows for NPC A, installed as EVT.ACTPtr by the constructor and by setNPCType for
     * T_NPC1.
     */
    private static final int[][] NPCSpriteA = {
            NPCSpriteA00,NPCSpriteA02,
            NPCSpriteA03,NPCSpriteA04,
            NPCSpriteA05
    };
    /**
     * Eight values per row, one row per frame row of NPCSpriteA; only the last two values differ
     * between the types' tables.
     */
    public static final int[][] NPCSpriteAEVT = {
            {0,0,0,0,0,0,0x03,20},
            {0,0,0,0,0,0,0x03,8},
            {0,0,0,0,0,0,0x03,20},
            {0,0,0,0,0,0,0x06,7},
            {0,0,0,0,0,0,0x02,11}
    };
    // NPC B
    private static final int[] NPCSpriteB00 = {
            R.drawable.act_npcb00,R.drawable.act_npcb01,
            R.drawable.act_npcb02,R.drawable.act_npcb03,
            R.drawable.act_npcb04,R.drawable.act_npcb05,
            R.drawable.act_npcb00,R.drawable.act_npcb01,
            R.drawable.act_npcb02,R.drawable.act_npcb03,
            R.drawable.act_npcb04,R.drawable.act_npcb05,
            R.drawable.act_npcb00,R.drawable.act_npcb01,
            R.drawable.act_npcb02,R.drawable.act_npcb03,
            R.drawable.act_npcb04,R.drawable.act_npcb05,
            R.drawable.act_npcb00,R.drawable.act_npcb01,
            R.drawable.act_npcb02,R.drawable.act_npcb03,
            R.drawable.act_npcb04,R.drawable.act_npcb05
    };
    private static final int[] NPCSpriteB02 = {
            R.drawable.act_npcb0a,R.drawable.act_npcb0a,
            R.drawable.act_npcb0a,R.drawable.act_npcb0a,
            R.drawable.act_npcb0a,R.drawable.act_npcb0a,
            R.drawable.act_npcb0a,R.drawable.act_npcb0a
    };
    private static final int[] NPCSpriteB03 = {
            R.drawable.act_npcb06,R.drawable.act_npcb07,
            R.drawable.act_npcb08,R.drawable.act_npcb09,
            R.drawable.act_npcb06,R.drawable.act_npcb07,
            R.drawable.act_npcb08,R.drawable.act_npcb09,
            R.drawable.act_npcb00,R.drawable.act_npcb01,
            R.drawable.act_npcb02,R.drawable.act_npcb03,
            R.drawable.act_npcb04,R.drawable.act_npcb05,
            R.drawable.act_npcb00,R.drawable.act_npcb01,
            R.drawable.act_npcb02,R.drawable.act_npcb03,
            R.drawable.act_npcb04,R.drawable.act_npcb05
    };
    /**
     * Unlike NPC A's, this death row steps through six images before it alternates with 0.
     */
    private static final int[] NPCSpriteB04 = {
            R.drawable.act_npcb0b,R.drawable.act_npcb0c,
            R.drawable.act_npcb0d,R.drawable.act_npcb0e,
            R.drawable.act_npcb0f,R.drawable.act_npcb10,
            R.drawable.act_npcb10,0,
            R.drawable.act_npcb10,0
    };
    private static final int[] NPCSpriteB05 = {
            R.drawable.act_npcb00,R.drawable.act_npcb00,
            R.drawable.act_npcb00,R.drawable.act_npcb00,
            R.drawable.act_npcb00,R.drawable.act_npcb00,
            R.drawable.act_npcb00,R.drawable.act_npcb00,
            R.drawable.act_npcb00,R.drawable.act_npcb00,
            R.drawable.act_npcb00
    };
    private static final int[][] NPCSpriteB = {
            NPCSpriteB00,NPCSpriteB02,
            NPCSpriteB03,NPCSpriteB04,
            NPCSpriteB05
    };
    /**
     * Matches NPC A's table except the fourth row, which uses 0x04,10 in place of 0x06,7.
     */
    public static final int[][] NPCSpriteBEVT = {
            {0,0,0,0,0,0,0x03,20},
            {0,0,0,0,0,0,0x03,8},
            {0,0,0,0,0,0,0x03,20},
            {0,0,0,0,0,0,0x04,10},
            {0,0,0,0,0,0,0x02,11}
    };
    // NPC C
    private static final int[] NPCSpriteC00 = {
            R.drawable.act_npcc00,R.drawable.act_npcc01,
            R.drawable.act_npcc02,R.drawable.act_npcc03,
            R.drawable.act_npcc04,R.drawable.act_npcc05,
            R.drawable.act_npcc00,R.drawable.act_npcc01,
            R.drawable.act_npcc02,R.drawable.act_npcc03,
            R.drawable.act_npcc04,R.drawable.act_npcc05,
            R.drawable.act_npcc00,R.drawable.act_npcc01,
            R.drawable.act_npcc02,R.drawable.act_npcc03,
            R.drawable.act_npcc04,R.drawable.act_npcc05,
            R.drawable.act_npcc00,R.drawable.act_npcc01,
            R.drawable.act_npcc02,R.drawable.act_npcc03,
            R.drawable.act_npcc04,R.drawable.act_npcc05
    };
    private static final int[] NPCSpriteC02 = {
            R.drawable.act_npcc0b,R.drawable.act_npcc0b,
            R.drawable.act_npcc0b,R.drawable.act_npcc0b,
            R.drawable.act_npcc0b,R.drawable.act_npcc0b,
            R.drawable.act_npcc0b,R.drawable.act_npcc0b
    };
    /**
     * Holds act_npcc0a for four entries after the strike images, so the strike pose lasts through
     * frame 7 before the walk images return at frame 8.
     */
    private static final int[] NPCSpriteC03 = {
            R.drawable.act_npcc06,R.drawable.act_npcc07,
            R.drawable.act_npcc08,R.drawable.act_npcc09,
            R.drawable.act_npcc0a,R.drawable.act_npcc0a,
            R.drawable.act_npcc0a,R.drawable.act_npcc0a,
            R.drawable.act_npcc00,R.drawable.act_npcc01,
            R.drawable.act_npcc02,R.drawable.act_npcc03,
            R.drawable.act_npcc04,R.drawable.act_npcc05,
            R.drawable.act_npcc00,R.drawable.act_npcc01,
            R.drawable.act_npcc02,R.drawable.act_npcc03,
            R.drawable.act_npcc04,R.drawable.act_npcc05
    };
    private static final int[] NPCSpriteC04 = {
            R.drawable.act_npcc0b,R.drawable.act_npcc0c,
            R.drawable.act_npcc0d,R.drawable.act_npcc0e,
            R.drawable.act_npcc0f,R.drawable.act_npcc0f,0,
            R.drawable.act_npcc0f,0,
            R.drawable.act_npcc0f,0
    };
    private static final int[] NPCSpriteC05 = {
            R.drawable.act_npcc00,R.drawable.act_npcc00,
            R.drawable.act_npcc00,R.drawable.act_npcc00,
            R.drawable.act_npcc00,R.drawable.act_npcc00,
            R.drawable.act_npcc00,R.drawable.act_npcc00,
            R.drawable.act_npcc00,R.drawable.act_npcc00,
            R.drawable.act_npcc00
    };
    private static final int[][] NPCSpriteC = {
            NPCSpriteC00,NPCSpriteC02,
            NPCSpriteC03,NPCSpriteC04,
            NPCSpriteC05
    };
    /**
     * Same values as NPCSpriteBEVT.
     */
    public static final int[][] NPCSpriteCEVT = {
            {0,0,0,0,0,0,0x03,20},
            {0,0,0,0,0,0,0x03,8},
            {0,0,0,0,0,0,0x03,20},
            {0,0,0,0,0,0,0x04,10},
            {0,0,0,0,0,0,0x02,11}
    };
    // NPC D
    private static final int[] NPCSpriteD00 = {
            R.drawable.act_npcd00,R.drawable.act_npcd01,
            R.drawable.act_npcd02,R.drawable.act_npcd03,
            R.drawable.act_npcd04,R.drawable.act_npcd05,
            R.drawable.act_npcd00,R.drawable.act_npcd01,
            R.drawable.act_npcd02,R.drawable.act_npcd03,
            R.drawable.act_npcd04,R.drawable.act_npcd05,
            R.drawable.act_npcd00,R.drawable.act_npcd01,
            R.drawable.act_npcd02,R.drawable.act_npcd03,
            R.drawable.act_npcd04,R.drawable.act_npcd05,
            R.drawable.act_npcd00,R.drawable.act_npcd01,
            R.drawable.act_npcd02,R.drawable.act_npcd03,
            R.drawable.act_npcd04,R.drawable.act_npcd05
    };
    private static final int[] NPCSpriteD02 = {
            R.drawable.act_npcd0b,R.drawable.act_npcd0b,
            R.drawable.act_npcd0b,R.drawable.act_npcd0b,
            R.drawable.act_npcd0b,R.drawable.act_npcd0b,
            R.drawable.act_npcd0b,R.drawable.act_npcd0b
    };
    private static final int[] NPCSpriteD03 = {
            R.drawable.act_npcd06,R.drawable.act_npcd07,
            R.drawable.act_npcd08,R.drawable.act_npcd09,
            R.drawable.act_npcd0a,R.drawable.act_npcd0a,
            R.drawable.act_npcd0a,R.drawable.act_npcd0a,
            R.drawable.act_npcd00,R.drawable.act_npcd01,
            R.drawable.act_npcd02,R.drawable.act_npcd03,
            R.drawable.act_npcd04,R.drawable.act_npcd05,
            R.drawable.act_npcd00,R.drawable.act_npcd01,
            R.drawable.act_npcd02,R.drawable.act_npcd03,
            R.drawable.act_npcd04,R.drawable.act_npcd05
    };
    private static final int[] NPCSpriteD04 = {
            R.drawable.act_npcd0b,R.drawable.act_npcd0c,
            R.drawable.act_npcd0d,R.drawable.act_npcd0e,
            R.drawable.act_npcd0f,R.drawable.act_npcd0f,0,
            R.drawable.act_npcd0f,0,
            R.drawable.act_npcd0f,0
    };
    private static final int[] NPCSpriteD05 = {
            R.drawable.act_npcd00,R.drawable.act_npcd00,
            R.drawable.act_npcd00,R.drawable.act_npcd00,
            R.drawable.act_npcd00,R.drawable.act_npcd00,
            R.drawable.act_npcd00,R.drawable.act_npcd00,
            R.drawable.act_npcd00,R.drawable.act_npcd00,
            R.drawable.act_npcd00
    };
    private static final int[][] NPCSpriteD = {
            NPCSpriteD00,NPCSpriteD02,
            NPCSpriteD03,NPCSpriteD04,
            NPCSpriteD05
    };
    /**
     * Differs from NPCSpriteCEVT in the first and fourth rows; the tables of NPC E, F and G repeat
     * these values.
     */
    public static final int[][] NPCSpriteDEVT = {
            {0,0,0,0,0,0,0x04,20},
            {0,0,0,0,0,0,0x03,8},
            {0,0,0,0,0,0,0x03,20},
            {0,0,0,0,0,0,0x06,10},
            {0,0,0,0,0,0,0x02,11}
    };
    // NPC E
    private static final int[] NPCSpriteE00 = {
            R.drawable.act_npce00,R.drawable.act_npce01,
            R.drawable.act_npce02,R.drawable.act_npce03,
            R.drawable.act_npce04,R.drawable.act_npce05,
            R.drawable.act_npce00,R.drawable.act_npce01,
            R.drawable.act_npce02,R.drawable.act_npce03,
            R.drawable.act_npce04,R.drawable.act_npce05,
            R.drawable.act_npce00,R.drawable.act_npce01,
            R.drawable.act_npce02,R.drawable.act_npce03,
            R.drawable.act_npce04,R.drawable.act_npce05,
            R.drawable.act_npce00,R.drawable.act_npce01,
            R.drawable.act_npce02,R.drawable.act_npce03,
            R.drawable.act_npce04,R.drawable.act_npce05
    };
    private static final int[] NPCSpriteE02 = {
            R.drawable.act_npce0a,R.drawable.act_npce0a,
            R.drawable.act_npce0a,R.drawable.act_npce0a,
            R.drawable.act_npce0a,R.drawable.act_npce0a,
            R.drawable.act_npce0a,R.drawable.act_npce0a
    };
    /**
     * Starts on act_npce05 and runs through act_npce09, which then fills entries 4 to 7 before the
     * walk images return at entry 8.
     */
    private static final int[] NPCSpriteE03 = {
            R.drawable.act_npce05,R.drawable.act_npce06,
            R.drawable.act_npce07,R.drawable.act_npce08,
            R.drawable.act_npce09,R.drawable.act_npce09,
            R.drawable.act_npce09,R.drawable.act_npce09,
            R.drawable.act_npce00,R.drawable.act_npce01,
            R.drawable.act_npce02,R.drawable.act_npce03,
            R.drawable.act_npce04,R.drawable.act_npce05,
            R.drawable.act_npce00,R.drawable.act_npce01,
            R.drawable.act_npce02,R.drawable.act_npce03,
            R.drawable.act_npce04,R.drawable.act_npce05
    };
    private static final int[] NPCSpriteE04 = {
            R.drawable.act_npce0b,R.drawable.act_npce0c,
            R.drawable.act_npce0d,R.drawable.act_npce0e,
            R.drawable.act_npce0e,0,
            R.drawable.act_npce0e,0,
            R.drawable.act_npce0e,0
    };
    private static final int[] NPCSpriteE05 = {
            R.drawable.act_npce00,R.drawable.act_npce00,
            R.drawable.act_npce00,R.drawable.act_npce00,
            R.drawable.act_npce00,R.drawable.act_npce00,
            R.drawable.act_npce00,R.drawable.act_npce00,
            R.drawable.act_npce00,R.drawable.act_npce00,
            R.drawable.act_npce00
    };
    private static final int[][] NPCSpriteE = {
            NPCSpriteE00,NPCSpriteE02,
            NPCSpriteE03,NPCSpriteE04,
            NPCSpriteE05
    };
    public static final int[][] NPCSpriteEEVT = {
            {0,0,0,0,0,0,0x04,20},
            {0,0,0,0,0,0,0x03,8},
            {0,0,0,0,0,0,0x03,20},
            {0,0,0,0,0,0,0x06,10},
            {0,0,0,0,0,0,0x02,11}
    };
    // NPC F
    private static final int[] NPCSpriteF00 = {
            R.drawable.act_npcf00,R.drawable.act_npcf01,
            R.drawable.act_npcf02,R.drawable.act_npcf03,
            R.drawable.act_npcf04,R.drawable.act_npcf05,
            R.drawable.act_npcf00,R.drawable.act_npcf01,
            R.drawable.act_npcf02,R.drawable.act_npcf03,
            R.drawable.act_npcf04,R.drawable.act_npcf05,
            R.drawable.act_npcf00,R.drawable.act_npcf01,
            R.drawable.act_npcf02,R.drawable.act_npcf03,
            R.drawable.act_npcf04,R.drawable.act_npcf05,
            R.drawable.act_npcf00,R.drawable.act_npcf01,
            R.drawable.act_npcf02,R.drawable.act_npcf03,
            R.drawable.act_npcf04,R.drawable.act_npcf05
    };
    private static final int[] NPCSpriteF02 = {
            R.drawable.act_npcf0b,R.drawable.act_npcf0b,
            R.drawable.act_npcf0b,R.drawable.act_npcf0b,
            R.drawable.act_npcf0b,R.drawable.act_npcf0b,
            R.drawable.act_npcf0b,R.drawable.act_npcf0b
    };
    private static final int[] NPCSpriteF03 = {
            R.drawable.act_npcf06,R.drawable.act_npcf07,
            R.drawable.act_npcf08,R.drawable.act_npcf09,
            R.drawable.act_npcf0a,R.drawable.act_npcf0a,
            R.drawable.act_npcf0a,R.drawable.act_npcf0a,
            R.drawable.act_npcf00,R.drawable.act_npcf01,
            R.drawable.act_npcf02,R.drawable.act_npcf03,
            R.drawable.act_npcf04,R.drawable.act_npcf05,
            R.drawable.act_npcf00,R.drawable.act_npcf01,
            R.drawable.act_npcf02,R.drawable.act_npcf03,
            R.drawable.act_npcf04,R.drawable.act_npcf05
    };
    private static final int[] NPCSpriteF04 = {
            R.drawable.act_npcf0b,R.drawable.act_npcf0c,
            R.drawable.act_npcf0d,R.drawable.act_npcf0e,
            R.drawable.act_npcf0f,R.drawable.act_npcf0f,0,
            R.drawable.act_npcf0f,0,
            R.drawable.act_npcf0f,0
    };
    private static final int[] NPCSpriteF05 = {
            R.drawable.act_npcf00,R.drawable.act_npcf00,
            R.drawable.act_npcf00,R.drawable.act_npcf00,
            R.drawable.act_npcf00,R.drawable.act_npcf00,
            R.drawable.act_npcf00,R.drawable.act_npcf00,
            R.drawable.act_npcf00,R.drawable.act_npcf00,
            R.drawable.act_npcf00
    };
    private static final int[][] NPCSpriteF = {
            NPCSpriteF00,NPCSpriteF02,
            NPCSpriteF03,NPCSpriteF04,
            NPCSpriteF05
    };
    public static final int[][] NPCSpriteFEVT = {
            {0,0,0,0,0,0,0x04,20},
            {0,0,0,0,0,0,0x03,8},
            {0,0,0,0,0,0,0x03,20},
            {0,0,0,0,0,0,0x06,10},
            {0,0,0,0,0,0,0x02,11}
    };
    // NPC G
    private static final int[] NPCSpriteG00 = {
            R.drawable.act_npcg00,R.drawable.act_npcg01,
            R.drawable.act_npcg02,R.drawable.act_npcg03,
            R.drawable.act_npcg04,R.drawable.act_npcg05,
            R.drawable.act_npcg00,R.drawable.act_npcg01,
            R.drawable.act_npcg02,R.drawable.act_npcg03,
            R.drawable.act_npcg04,R.drawable.act_npcg05,
            R.drawable.act_npcg00,R.drawable.act_npcg01,
            R.drawable.act_npcg02,R.drawable.act_npcg03,
            R.drawable.act_npcg04,R.drawable.act_npcg05,
            R.drawable.act_npcg00,R.drawable.act_npcg01,
            R.drawable.act_npcg02,R.drawable.act_npcg03,
            R.drawable.act_npcg04,R.drawable.act_npcg05
    };
    private static final int[] NPCSpriteG02 = {
            R.drawable.act_npcg0a,R.drawable.act_npcg0a,
            R.drawable.act_npcg0a,R.drawable.act_npcg0a,
            R.drawable.act_npcg0a,R.drawable.act_npcg0a,
            R.drawable.act_npcg0a,R.drawable.act_npcg0a
    };
    private static final int[] NPCSpriteG03 = {
            R.drawable.act_npcg06,R.drawable.act_npcg07,
            R.drawable.act_npcg08,R.drawable.act_npcg09,
            R.drawable.act_npcg09,R.drawable.act_npcg09,
            R.drawable.act_npcg09,R.drawable.act_npcg09,
            R.drawable.act_npcg00,R.drawable.act_npcg01,
            R.drawable.act_npcg02,R.drawable.act_npcg03,
            R.drawable.act_npcg04,R.drawable.act_npcg05,
            R.drawable.act_npcg00,R.drawable.act_npcg01,
            R.drawable.act_npcg02,R.drawable.act_npcg03,
            R.drawable.act_npcg04,R.drawable.act_npcg05
    };
    private static final int[] NPCSpriteG04 = {
            R.drawable.act_npcg0b,R.drawable.act_npcg0c,
            R.drawable.act_npcg0d,R.drawable.act_npcg0e,
            R.drawable.act_npcg0f,R.drawable.act_npcg0f,0,
            R.drawable.act_npcg0f,0,
            R.drawable.act_npcg0f,0
    };
    private static final int[] NPCSpriteG05 = {
            R.drawable.act_npcg00,R.drawable.act_npcg00,
            R.drawable.act_npcg00,R.drawable.act_npcg00,
            R.drawable.act_npcg00,R.drawable.act_npcg00,
            R.drawable.act_npcg00,R.drawable.act_npcg00,
            R.drawable.act_npcg00,R.drawable.act_npcg00,
            R.drawable.act_npcg00
    };
    private static final int[][] NPCSpriteG = {
            NPCSpriteG00,NPCSpriteG02,
            NPCSpriteG03,NPCSpriteG04,
            NPCSpriteG05
    };
    public static final int[][] NPCSpriteGEVT = {
            {0,0,0,0,0,0,0x04,20},
            {0,0,0,0,0,0,0x03,8},
            {0,0,0,0,0,0,0x03,20},
            {0,0,0,0,0,0,0x06,10},
            {0,0,0,0,0,0,0x02,11}
    };
    // Blood frames shown while hit
    private static final int[] BloodACTTBL = {
            R.drawable.act_blooda00,R.drawable.act_blooda01,
            R.drawable.act_blooda02,R.drawable.act_blooda03,
            0,0,0,0,0,0,0,0
    };
    // BOSSB effect frames
    private static final int[] BossbEffTBL = {
            R.drawable.act_bossbeff00,R.drawable.act_bossbeff01,R.drawable.act_bossbeff02,R.drawable.act_bossbeff03,
            R.drawable.act_bossbeff04,R.drawable.act_bossbeff05,R.drawable.act_bossbeff06,R.drawable.act_bossbeff07,
            R.drawable.act_bossbeff08,R.drawable.act_bossbeff09,R.drawable.act_bossbeff00
    };
    /**
     * Installs NPC A's tables so the pointers are set even before setNPCType runs; a T_NPC8 object
     * keeps these or whatever an earlier type set.
     */
    public C_EVTNPC()
    {
        EVT.ACTPtr = NPCSpriteA;
        EVT.EVTPtr = NPCSpriteAEVT;
    }
    @Override
    public void EVTRUN()
    {
        // A Ctrl outside 0..4 matches no case, so the NPC does nothing that tick.
        switch(EVT.Ctrl)
        {
            case CTRL_RUN:
                NPCExe00();
                break;
            case CTRL_BYHIT:
                NPCExe01();
                break;
            case CTRL_ATTACK:
                NPCExe02();
                break;
            case CTRL_DEAD:
                NPCExe03();
                break;
            case CTRL_FLASH:
                NPCExe04();
                break;
        }
    }

    /**
     * Walk handler: advances Y on part of the frames and stops at the wall line when the column is
     * still blocked.
     */
    private void NPCExe00()
    {
        // Integer division makes movement happen only in the later half of the frames; with MaxFRM
        // of 20, frames 11 and up move and frames 0 to 10 hold still.
        if (EVT.CurFRM > EVT.MaxFRM / 2)
            EVT.YVal += m_MoveSpeed;

        // Y limits in 16.16 fixed point: wall line and lowest position
        int Tar_Y1 = C_SafeWall.SAFEWALL << 16,Tar_Y2 = C_SafeWall.SAFELINE << 16;
        // Nothing is clamped until the NPC has gone past the wall line.
        if (EVT.YVal > Tar_Y1)
        {
            // A blocked column pins the NPC on the wall line and starts the attack; a passable
            // column lets it keep going toward SAFELINE.
            if (C_SafeWall.isPass(m_Col) == false) {
                EVT.YVal = Tar_Y1;
                SetEVTCtrl(CTRL_ATTACK, 0x0);
            }
            // This cap runs in both branches, so YVal never ends the tick beyond SAFELINE once
            // past the wall line.
            if (EVT.YVal > Tar_Y2)
                EVT.YVal = Tar_Y2;
        }
    }
    /**
     * Hit handler: pushes the NPC back each tick and, when the hit animation ends, picks death or
     * a return to walking.
     */
    private void NPCExe01()
    {
        // Java's % keeps the sign, so only a non-negative power maps into 0..2; a power of 5
        // becomes 2 and a power of 3 becomes 0.
        m_ByHitPower %= 3;
        // Subtracting moves the NPC opposite to its walking direction, by the table speed on every
        // tick of the hit state.
        EVT.YVal -= C_TBL.NPCBYHHITSPEEDTBL[m_ByHitPower];
        // BloodACTTBL has twelve entries, the first four of them images and the rest 0, so from
        // frame 4 on m_ByHitACT is 0.
        m_ByHitACT = BloodACTTBL[EVT.CurFRM];

        // Health is only checked after the whole hit animation, so an NPC at zero health still
        // finishes being pushed back before it dies.
        if (CHKEVTACTEnd())
            if (m_Health <= 0)
                SetEVTCtrl(CTRL_DEAD, 0x0);
            else
                SetEVTCtrl(CTRL_RUN, 0x0);
    }
    /**
     * Attack handler: plays a wall-hit sound at the start, damages the wall at frame 8 and leaves
     * as soon as the column lets it pass.
     */
    private void NPCExe02()
    {
        // CurCNT and CurFRM both 0 holds only on the first tick of frame 0, so the sound plays
        // once each time the animation is at its start.
        if (EVT.CurCNT == 0 && EVT.CurFRM == 0)
            switch (EVT.Flag)
            {
                // T_NPC3 to T_NPC8 all use SFX_HITWALL3; a Flag outside 1..8 plays no sound.
                case T_NPC1:
                    C_Media.PlaySound(C_Media.SFX_HITWALL1);
                    break;
                case T_NPC2:
                    C_Media.PlaySound(C_Media.SFX_HITWALL2);
                    break;
                case T_NPC3:
                case T_NPC8:
                    C_Media.PlaySound(C_Media.SFX_HITWALL3);
                    break;
                case T_NPC4:
                case T_NPC5:
                case T_NPC6:
                case T_NPC7:
                    C_Media.PlaySound(C_Media.SFX_HITWALL3);
                    break;
            }
        // Same guard as above on frame 8, so ByAttack runs once per pass through the attack
        // frames, not on every tick of that frame.
        if (EVT.CurCNT == 0 && EVT.CurFRM == 8)
            C_SafeWall.ByAttack(m_Col, m_Attack);
        // Checked on every tick, so once the column lets NPCs pass the NPC walks again, even
        // before its own frame-8 strike.
        if (C_SafeWall.isPass(m_Col))
            SetEVTCtrl(CTRL_RUN, 0x0);
    }
    /**
     * Death handler: clears the event after the death animation has played to its end.
     */
    private void NPCExe03()
    {
        if (CHKEVTACTEnd())
            EVTCLR();
    }
    /**
     * Flash handler: draws one boss effect frame over the NPC per tick, then returns to walking.
     */
    private void NPCExe04()
    {
        // Dropping the low 16 bits turns the fixed-point position into whole pixels; a YVal of
        // 0x00C80000 gives 200.
        int XVal = EVT.XVal >> 16;
        int YVal = EVT.YVal >> 16;
        // The effect is queued at the NPC's pixel position with Y raised by one and with the NPC's
        // own Attrib; CurFRM must stay below 11, the length of BossbEffTBL.
        C_SortAct.AddAct(BossbEffTBL[EVT.CurFRM],XVal,0,YVal + 1,0,EVT.Attrib);
        // The effect lasts exactly as long as the flash animation, after which the NPC walks
        // again.
        if (CHKEVTACTEnd())
            SetEVTCtrl(CTRL_RUN,0x0);
    }
    /**
     * Changes state from outside; the control is applied first, and Para is only used for
     * CTRL_BYHIT while Mode goes straight to SetEVTCtrl.
     */
    public void setNPCCtrl(int Ctrl,int Mode,int Para)
    {
        SetEVTCtrl(Ctrl,Mode);
        switch(Ctrl)
        {
            case CTRL_BYHIT:
                // Stored raw; NPCExe01 reduces it with % 3 on every tick.
                m_ByHitPower = Para;
                break;
            case CTRL_DEAD:
                // Sets a death media bit by type; T_NPC8 shares BIT_DIED with T_NPC4, and a Flag
                // outside 1..8 sets none.
                switch(EVT.Flag)
                {
                    case T_NPC1:
                        C_Media.SetMediaCrl(C_Media.BIT_DIEA);
                        break;
                    case T_NPC2:
                        C_Media.SetMediaCrl(C_Media.BIT_DIEB);
                        break;
                    case T_NPC3:
                        C_Media.SetMediaCrl(C_Media.BIT_DIEC);
                        break;
                    case T_NPC4:
                        C_Media.SetMediaCrl(C_Media.BIT_DIED);
                        break;
                    case T_NPC5:
                        C_Media.SetMediaCrl(C_Media.BIT_DIEE);
                        break;
                    case T_NPC6:
                        C_Media.SetMediaCrl(C_Media.BIT_DIEF);
                        break;
                    case T_NPC7:
                        C_Media.SetMediaCrl(C_Media.BIT_DIEG);
                        break;
                    case T_NPC8:
                        C_Media.SetMediaCrl(C_Media.BIT_DIED);
                        break;
                }
                break;
        }
    }
    /**
     * Loads stats for any Type, but switches frame tables only for T_NPC1 to T_NPC7.
     */
    public void setNPCType(int Type)
    {
        // Health and attack come from C_TBL for every Type value, including T_NPC8 and codes
        // without a case below.
        m_Health = C_TBL.getNPCHeadlth(Type);
        m_Attack = C_TBL.getNPCAttack(Type);
        // T_NPC8 and unlisted codes leave ACTPtr and EVTPtr as they were, so a reused object keeps
        // the previous occupant's frames.
        switch (Type)
        {
            case T_NPC1:
                EVT.ACTPtr = NPCSpriteA;
                EVT.EVTPtr = NPCSpriteAEVT;
                break;
            case T_NPC2:
                EVT.ACTPtr = NPCSpriteB;
                EVT.EVTPtr = NPCSpriteBEVT;
                break;
            case T_NPC3:
                EVT.ACTPtr = NPCSpriteC;
                EVT.EVTPtr = NPCSpriteCEVT;
                break;
            case T_NPC4:
                EVT.ACTPtr = NPCSpriteD;
                EVT.EVTPtr = NPCSpriteDEVT;
                break;
            case T_NPC5:
                EVT.ACTPtr = NPCSpriteE;
                EVT.EVTPtr = NPCSpriteEEVT;
                break;
            case T_NPC6:
                EVT.ACTPtr = NPCSpriteF;
                EVT.EVTPtr = NPCSpriteFEVT;
                break;
            case T_NPC7:
                EVT.ACTPtr = NPCSpriteG;
                EVT.EVTPtr = NPCSpriteGEVT;
                break;
        }
    }
    /**
     * Acts on the pool passed in, not on this object; NPCEVT must hold at least C_DEF.EVT_MAXNPC
     * non-null entries.
     */
    public void CreateNPC(C_EVTNPC[] NPCEVT,int Flag,int XVal,int YVal,int Ctrl)
    {
        // Linear scan for the first object whose Valid is false; with every slot in use the loop
        // ends with no NPC made.
        for (int i = 0; i < C_DEF.EVT_MAXNPC; i++)
            if (NPCEVT[i].EVT.Valid == false)
            {
                // MakeEVENT comes first, and the fields below are written after it.
                NPCEVT[i].MakeEVENT(XVal, YVal, 0x0);
                NPCEVT[i].EVT.Flag = Flag;
                NPCEVT[i].EVT.Attrib = C_DEF.SPD_NPC;
                NPCEVT[i].EVT.Status |= 0x2000;
                // start on a random walk frame
                NPCEVT[i].EVT.CurFRM =C_PUB.Random(6);
                NPCEVT[i].EVT.Status |= 0x2080;
                // The column is fixed from the starting X and never recomputed by the handlers.
                NPCEVT[i].m_Col = C_MapsData.getElement_Col(XVal);
                // Speed depends on Flag alone, looked up in the same C_TBL as health and attack.
                NPCEVT[i].m_MoveSpeed = C_TBL.getNPCMoveSpeed(Flag);
                NPCEVT[i].m_SortId = i;
                // Clears any blood image left by the slot's previous occupant.
                NPCEVT[i].m_ByHitACT = 0;
                // The type's tables are set before the starting control is applied on the next
                // line.
                NPCEVT[i].setNPCType(Flag);
                NPCEVT[i].SetEVTCtrl(Ctrl,0x0);
                // Counted only when a slot was found, since a full pool leaves the loop without
                // reaching this line.
                C_Global.g_MakeNPCCount ++;
                return;
            }
    }
}
