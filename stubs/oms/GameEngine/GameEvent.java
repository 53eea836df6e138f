// Stand-in for the oms.GameEngine library, which is outside code and not here: a small working
// replacement with only the members that the game calls.
package oms.GameEngine;

/**
 * One animated object of the game. EVT holds its state: position in 16.16 fixed point, the
 * animation tables (ACTPtr[ctrl][frame] drawable ids; EVTPtr[ctrl] with column 6 = ticks a frame,
 * column 7 = frames) and Status bits: 0x2000 shown, 0x800 shown at DispX/DispY, 0x400 moves by
 * XInc/YInc each frame, 0x200 adds YAdc to YInc each frame, 0x80 animation held.
 */
public abstract class GameEvent
{
	public static class Event
	{
		public boolean Valid;
		public int Ctrl, Flag, Attrib, Status;
		public int XVal, YVal, XInc, YInc, YAdc;
		public int[][] ACTPtr, EVTPtr;
		public int ACTIdx, CurFRM, CurCNT, MaxFRM;
		public float Scale = 1f, Rotate;
		public int DispX, DispY;
	}

	private static final int MOTION = 0x600;
	public Event EVT = new Event();
	private boolean fresh;

	public abstract void EVTRUN();

	public void MakeEVENT(int x, int y, int ctrl)
	{
		EVT.Valid = true;
		EVT.Flag = EVT.Attrib = EVT.Status = 0;
		EVT.XVal = x << 16;
		EVT.YVal = y << 16;
		EVT.XInc = EVT.YInc = EVT.YAdc = 0;
		EVT.Scale = 1f;
		EVT.Rotate = 0f;
		SetEVTCtrl(ctrl, 0);
	}

	/** Starts animation row ctrl from its first frame, releasing a hold; mode gives the motion bits. */
	public void SetEVTCtrl(int ctrl, int mode)
	{
		EVT.Ctrl = ctrl;
		EVT.CurFRM = EVT.CurCNT = 0;
		EVT.Status = (EVT.Status & ~(MOTION | 0x80)) | (mode & MOTION);
		fresh = true;
	}

	public void EVTCLR()
	{
		EVT.Valid = false;
		EVT.Status = 0;
	}

	private int ticks() { return Math.max(1, EVT.EVTPtr[EVT.Ctrl][6]); }

	private int frames() { return Math.max(1, EVT.EVTPtr[EVT.Ctrl][7]); }

	private void frame()
	{
		if (EVT.EVTPtr == null || EVT.ACTPtr == null) return;
		EVT.MaxFRM = frames();
		EVT.ACTIdx = EVT.ACTPtr[EVT.Ctrl][EVT.CurFRM];
	}

	/** True on the last tick of the last frame of the current row. */
	public boolean CHKEVTACTEnd()
	{
		return EVT.CurFRM >= frames() - 1 && EVT.CurCNT >= ticks() - 1;
	}

	/** Steps the animation one tick (the first tick of a new row shows its first frame) and moves. */
	public void ExecEVT(C_GameCanvas canvas)
	{
		if (!EVT.Valid) return;
		frame();
		if ((EVT.Status & 0x80) == 0) {
			if (fresh) {
				fresh = false;
			} else if (++EVT.CurCNT >= ticks()) {
				EVT.CurCNT = 0;
				if (++EVT.CurFRM >= EVT.MaxFRM) EVT.CurFRM = 0;
			}
		}
		frame();
		if ((EVT.Status & 0x400) != 0) {
			if ((EVT.Status & 0x200) != 0) EVT.YInc += EVT.YAdc;
			EVT.XVal += EVT.XInc;
			EVT.YVal += EVT.YInc;
		}
	}

	public void ExecRUN(C_GameCanvas canvas)
	{
		if (EVT.Valid) EVTRUN();
	}

	public void ShowEVENT(C_GameCanvas canvas)
	{
		if (!EVT.Valid || (EVT.Status & 0x2000) == 0) return;
		frame();
		boolean disp = (EVT.Status & 0x800) != 0;
		canvas.WriteSprite(EVT.ACTIdx, disp ? EVT.DispX : EVT.XVal >> 16, disp ? EVT.DispY : EVT.YVal >> 16,
				EVT.Attrib, EVT.Rotate, EVT.Scale);
	}
}
