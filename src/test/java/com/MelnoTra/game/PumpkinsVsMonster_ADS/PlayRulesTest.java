/*
 * Sets up C_CtrlMain, C_SceneRun, C_SafeWall and C_EVTEff directly on a fresh engine, without the
 * menus, and drives them by hand one frame or one call at a time. Spawning is run until
 * chkMakeNPCFinish reports the end, and the messages each MakeMain call queues are collected.
 * C_SceneRun's private pools and steps are reached by reflection. The outcome is read from
 * C_Global's state values, the pools' Valid flags and the queued message numbers. Every test
 * depends on play() having reset the engine and C_Global first, because that state is shared and
 * static.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_MapsData;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTArms;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTBoss;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTEff;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTNPC;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Event.C_EVTProp;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_CtrlMain;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Function.C_SafeWall;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Scene.C_SceneRun;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import java.util.ArrayList;
import java.util.Arrays;

import oms.GameEngine.C_MessageMgr;
import oms.GameEngine.GameEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5's play rules: C_CtrlMain's spawn loops, pass and fail, C_SceneRun's hits, C_SafeWall's damage, an effect's animation. */
@RunWith(RobolectricTestRunner.class)
public class PlayRulesTest
{
	/**
	 * The pools passed to ctrl; JUnit makes a new instance for each test, so every test gets new
	 * arrays and a new controller.
	 */
	private final C_EVTArms[] arms = new C_EVTArms[50];
	private final C_EVTNPC[] npcs = new C_EVTNPC[70];
	private final C_EVTBoss boss = new C_EVTBoss();
	private final C_CtrlMain ctrl = new C_CtrlMain();

	/**
	 * The pools are filled with new objects before InitCtrlMainOBJ receives them, because the
	 * controller works on the entries it is given. The globals are then put into play state 7,
	 * play mode 1, no boss type (-1) and a zero clock, so no test inherits another's values.
	 */
	@Before
	public void play()
	{
		GameDriver.engine();
		for (int i = 0; i < arms.length; i++) arms[i] = new C_EVTArms();
		for (int i = 0; i < npcs.length; i++) npcs[i] = new C_EVTNPC();
		ctrl.InitCtrlMainOBJ(arms, new C_EVTArms(), npcs, new C_EVTNPC(), boss);
		C_MapsData.InitMap();
		C_Global.g_GameState = 7;
		C_Global.g_PlayMode = 1;
		C_Global.g_MakeBossType = -1;
		C_Global.g_AttackTimeDly = 0;
		C_Global.g_MakeArmsCurDly = 128;
	}

	/**
	 * Counts the pool entries whose EVT.Valid flag is set, whether or not they have moved since
	 * being made.
	 */
	private int liveNPCs()
	{
		return (int) Arrays.stream(npcs).filter(n -> n.EVT.Valid).count();
	}

	/** Runs the spawn loop of the stage to its end and gives the messages that it sent. */
	private ArrayList<Integer> spawnStage(int stage)
	{
		C_Global.g_GameStage = stage;
		C_Global.g_SceneIdx = stage / 15;
		ctrl.InitLevelInfo();
		ArrayList<Integer> messages = new ArrayList<Integer>();
		C_MessageMgr queue = C_OPhoneApp.cLib.getMessageMgr();
		for (int tick = 0; !ctrl.chkMakeNPCFinish(); tick++) {
			assertTrue("stage " + stage + " ends its spawn loop", tick < 100000);
			ctrl.MakeMain();
			for (int i = 0; i < queue.GetMessageQueueLength(); i++) messages.add(queue.GetMessageQueue(i).GetMsgMessage());
			queue.RemoveAllMsgQueue();
		}
		return messages;
	}

	@Test
	public void aStageSpawnsItsRowsThenPassesOnlyWhenTheBoardIsClearAndFailsAtTheLine()
	{
		spawnStage(0);
		// Right after spawning, every NPC made is still live, so the count of valid entries must
		// equal the controller's total.
		assertEquals(ctrl.getMakeNPCSum(), liveNPCs());
		ctrl.chkGameResult();
		assertEquals(7, C_Global.g_GameState);
		// A Y value of 20000000 takes walker 0 across the line while the others stay live, which
		// gives state 9.
		npcs[0].EVT.YVal = 20000000;
		ctrl.chkGameResult();
		assertEquals(9, C_Global.g_GameState);
		// State 7 is put back so that the clear-board check starts from the same state as the
		// first check.
		C_Global.g_GameState = 7;
		for (C_EVTNPC n : npcs) n.EVT.Valid = false;
		ctrl.chkGameResult();
		assertEquals(8, C_Global.g_GameState);
	}

	@Test
	public void everyStageEndsItsSpawnLoopAndABossStageEndsWithThePromptThatCallsTheBoss()
	{
		// All 60 stages are run. The pools and map are cleared each time so the previous stage's
		// walkers and pumpkins count for nothing. Message 55 must appear exactly when stage % 15
		// == 14, that is in stages 14, 29, 44 and 59.
		for (int stage = 0; stage < 60; stage++) {
			for (C_EVTNPC n : npcs) n.EVT.Valid = false;
			for (C_EVTArms n : arms) n.EVT.Valid = false;
			C_MapsData.InitMap();
			C_Global.g_AttackTimeDly = 0;
			assertEquals("stage " + stage, stage % 15 == 14, spawnStage(stage).contains(55));
		}
		// The prompt is then stepped for stage 14 of scene 0 until g_isPrompt clears, at most 200
		// calls. Once the boss is valid, chkGameResult keeps state 7.
		C_Global.g_GameStage = 14;
		C_Global.g_SceneIdx = 0;
		assertFalse(boss.EVT.Valid);
		C_Global.g_isPrompt = true;
		C_Global.g_Process = 0;
		for (int i = 0; i < 200 && C_Global.g_isPrompt; i++) ctrl.PromptFun();
		assertTrue(boss.EVT.Valid);
		ctrl.chkGameResult();
		assertEquals(7, C_Global.g_GameState);
	}

	@Test
	public void aSpawnTickMakesOneToThreePumpkinsAndMostOftenOne()
	{
		C_Global.g_GameStage = 0;
		ctrl.InitLevelInfo();
		// The clock is held at Integer.MAX_VALUE, and g_MakeArmsCurDly and the map are reset every
		// tick, so each of the 200 MakeMain calls starts alike. getElementCount then counts only
		// that tick's pumpkins and indexes made, so a count above 3 throws.
		C_Global.g_AttackTimeDly = Integer.MAX_VALUE;
		int[] made = new int[4];
		for (int tick = 0; tick < 200; tick++) {
			for (C_EVTArms a : arms) a.EVT.Valid = false;
			C_MapsData.InitMap();
			C_Global.g_MakeArmsCurDly = 0;
			ctrl.MakeMain();
			made[C_MapsData.getElementCount()]++;
		}
		assertEquals(0, made[0]);
		assertTrue("one pumpkin a tick is the most usual: " + Arrays.toString(made), made[1] > made[2] && made[1] > made[3]);
	}

	/**
	 * Reads a private field of C_SceneRun by reflection.
	 */
	private static Object member(C_SceneRun run, String name) throws Exception
	{
		Field f = C_SceneRun.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(run);
	}

	/**
	 * Finds the method whose parameters are all int, one per argument, so it only reaches int-only
	 * methods; any other signature throws NoSuchMethodException.
	 */
	private static void step(C_SceneRun run, String name, Object... args) throws Exception
	{
		Class<?>[] types = new Class<?>[args.length];
		Arrays.fill(types, int.class);
		Method m = C_SceneRun.class.getDeclaredMethod(name, types);
		m.setAccessible(true);
		m.invoke(run, args);
	}

	@Test
	public void aKilledNPCGivesOnePrizeAndABlastKilledBossTakesItsOwnDeadState() throws Exception
	{
		C_SceneRun run = new C_SceneRun();
		step(run, "Initialize");
		C_EVTNPC[] walkers = (C_EVTNPC[]) member(run, "c_EVTNPC");
		C_EVTArms[] pool = (C_EVTArms[]) member(run, "c_EVTArms");
		C_EVTProp[] props = (C_EVTProp[]) member(run, "c_EVTProp");
		C_EVTBoss theBoss = (C_EVTBoss) member(run, "c_EVTBoss");
		C_Global.g_GameState = 7;
		// One walker with 1 health at (160, 200), the same x as the two pumpkins and the mine
		// below.
		new C_EVTNPC().CreateNPC(walkers, 1, 160, 200, 0);
		walkers[0].m_Health = 1;
		// Two launched pumpkins reach the walker in the same frame, and a laid mine lies under it.
		for (int i = 0; i < 2; i++) new C_EVTArms().CreateArms(pool, 2, 160, 150, 3);
		C_Save.g_MineNum = 1;
		new C_EVTProp().CreateProp(props, C_EVTProp.TYPE_MINE, 160, 200);
		props[0].SetEVTCtrl(C_EVTProp.MINE_INSTALL, 0);
		// Each of the three runs one frame before the hit check.
		for (GameEvent e : new GameEvent[] { walkers[0], pool[0], pool[1] }) e.ExecEVT(C_OPhoneApp.cLib.getGameCanvas());
		C_MessageMgr queue = C_OPhoneApp.cLib.getMessageMgr();
		// The queue is emptied so that only messages from this ExecTouch call are counted; 44 is
		// the prize message.
		queue.RemoveAllMsgQueue();
		step(run, "ExecTouch");
		int prizes = 0;
		for (int i = 0; i < queue.GetMessageQueueLength(); i++) if (queue.GetMessageQueue(i).GetMsgMessage() == 44) prizes++;
		assertEquals("one prize for one walker", 1, prizes);
		assertEquals("the first pumpkin is spent on the walker", 4, pool[0].EVT.Ctrl);
		assertEquals("the mine waits for a live walker", C_EVTProp.MINE_INSTALL, props[0].EVT.Ctrl);

		theBoss.CreateBoss(theBoss, C_EVTBoss.TYPE_BOSSB);
		theBoss.m_Health = 10;
		// The blast is called at (160, -10); boss B with 10 health must end at 0 health and in
		// Ctrl 5.
		step(run, "BombTouch", 160, -10);
		assertEquals(0, theBoss.m_Health);
		assertEquals("boss B's dead state", 5, theBoss.EVT.Ctrl);
	}

	@Test
	public void inEndlessPlayReachingTheLineIsGameOver()
	{
		// In play mode 2, after InitEndLessInfo, a walker across the line gives state 13, where
		// stage play gave 9.
		C_Global.g_PlayMode = 2;
		ctrl.InitEndLessInfo();
		new C_EVTNPC().CreateNPC(npcs, 1, 160, 400, 0);
		npcs[0].EVT.YVal = 20000000;
		ctrl.chkGameResult();
		assertEquals(13, C_Global.g_GameState);
	}

	@Test
	public void aWallLosesHealthToZeroWarnsWhenLowAndIsRepairedOnce()
	{
		C_SafeWall.Initialize();
		C_Global.g_WallWarningDLY = 0;
		// Wall 2 takes 50 with no warning, then 25 more (75 in all), which starts the warning
		// delay while the wall still stands. A further 100 brings it down.
		C_SafeWall.ByAttack(2, 50);
		assertEquals(0, C_Global.g_WallWarningDLY);
		C_SafeWall.ByAttack(2, 25);
		assertTrue(C_Global.g_WallWarningDLY > 0);
		assertFalse(C_SafeWall.isPass(2));
		C_SafeWall.ByAttack(2, 100);
		assertTrue(C_SafeWall.isPass(2));
		C_Global.g_WallWarningDLY = 0;
		C_SafeWall.ByAttack(2, 10);
		assertEquals("a fallen wall takes no more blows", 0, C_Global.g_WallWarningDLY);
		// Wall 3 took no blows and still stands.
		assertFalse(C_SafeWall.isPass(3));
		// Repair succeeds once on the fallen wall, is refused a second time, and leaves the wall
		// standing.
		assertTrue(C_SafeWall.Repair(2));
		assertFalse(C_SafeWall.Repair(2));
		assertFalse(C_SafeWall.isPass(2));
	}

	@Test
	public void aBlastEffectShowsItsFramesInOrderAndClearsAtTheEnd()
	{
		C_EVTEff[] effects = new C_EVTEff[10];
		for (int i = 0; i < effects.length; i++) effects[i] = new C_EVTEff();
		effects[0].CreateEff(effects, C_EVTEff.TYPE_BOMBA, 100, 100);
		ArrayList<Integer> shown = new ArrayList<Integer>();
		// Each frame ExecEVT runs before ExecRUN. ACTIdx is recorded only when it differs from the
		// last one recorded, so a picture held for several frames is listed once. Play stops when
		// the effect clears, or after 100 frames.
		for (int frame = 0; frame < 100 && effects[0].EVT.Valid; frame++) {
			effects[0].ExecEVT(C_OPhoneApp.cLib.getGameCanvas());
			if (shown.isEmpty() || shown.get(shown.size() - 1) != effects[0].EVT.ACTIdx) shown.add(effects[0].EVT.ACTIdx);
			effects[0].ExecRUN(C_OPhoneApp.cLib.getGameCanvas());
		}
		assertFalse(effects[0].EVT.Valid);
		assertEquals(Arrays.asList(R.drawable.act_propeff00, R.drawable.act_propeff01, R.drawable.act_propeff02, R.drawable.act_propeff03,
				R.drawable.act_propeff04, R.drawable.act_propeff05, R.drawable.act_propeff06, R.drawable.act_propeff07, R.drawable.act_propeff08), shown);
	}
}
