// Stand-in for the oms.GameEngine library, which is outside code and not here: a small working
// replacement with only the members that the game calls.
package oms.GameEngine;

/** One queued game message: a window handle, a message number and its parameters. */
public class C_MSG
{
	private final int hWnd, message, wParam, x, y;
	private final long time;

	C_MSG(int hWnd, int message, int wParam, long time, int x, int y)
	{
		this.hWnd = hWnd;
		this.message = message;
		this.wParam = wParam;
		this.time = time;
		this.x = x;
		this.y = y;
	}

	public int GetMsgHWnd() { return hWnd; }
	public int GetMsgMessage() { return message; }
	public int GetwParam() { return wParam; }
	public long GetMsgTime() { return time; }
	public int GetCursorX() { return x; }
	public int GetCursorY() { return y; }
}
