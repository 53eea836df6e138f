// Stand-in for the oms.GameEngine library, which is outside code and not here: a small working
// replacement with only the members that the game calls.
package oms.GameEngine;

/**
 * Touches and keys handed in from the UI thread wait here until the game thread latches them with
 * ReadTouch / ReadKeyBoard; what was latched is seen for that one frame.
 */
public class C_Input
{
	private static final int DOWN = 0, MOVE = 1, UP = 2;
	private final boolean[] pending = new boolean[3], latched = new boolean[3];
	private final int[][] pendingXY = new int[3][2], latchedXY = new int[3][2];
	private final boolean[] keysUp = new boolean[256], keysUpLatched = new boolean[256];

	private synchronized void set(int kind, int x, int y)
	{
		pending[kind] = true;
		pendingXY[kind][0] = x;
		pendingXY[kind][1] = y;
	}

	public void SetTouchDown(int x, int y) { set(DOWN, x, y); }
	public void SetTouchMove(int x, int y) { set(MOVE, x, y); }
	public void SetTouchUp(int x, int y) { set(UP, x, y); }

	public void onKeyDown(int keyCode) { }

	public synchronized void onKeyUp(int keyCode)
	{
		if (keyCode >= 0 && keyCode < keysUp.length) keysUp[keyCode] = true;
	}

	public synchronized void ReadTouch()
	{
		for (int i = 0; i < 3; i++) {
			latched[i] = pending[i];
			latchedXY[i][0] = pendingXY[i][0];
			latchedXY[i][1] = pendingXY[i][1];
			pending[i] = false;
		}
	}

	public synchronized void ReadKeyBoard()
	{
		System.arraycopy(keysUp, 0, keysUpLatched, 0, keysUp.length);
		java.util.Arrays.fill(keysUp, false);
	}

	public synchronized boolean CHKTouchDown() { return latched[DOWN]; }
	public synchronized boolean CHKTouchMove() { return latched[MOVE]; }
	public synchronized boolean CHKTouchUp() { return latched[UP]; }
	public synchronized int GetTouchDownX() { return latchedXY[DOWN][0]; }
	public synchronized int GetTouchDownY() { return latchedXY[DOWN][1]; }
	public synchronized int GetTouchMoveX() { return latchedXY[MOVE][0]; }
	public synchronized int GetTouchMoveY() { return latchedXY[MOVE][1]; }
	public synchronized int GetTouchUpX() { return latchedXY[UP][0]; }
	public synchronized int GetTouchUpY() { return latchedXY[UP][1]; }

	public synchronized boolean CHKUpKey(int keyCode)
	{
		return keyCode >= 0 && keyCode < keysUpLatched.length && keysUpLatched[keyCode];
	}
}
