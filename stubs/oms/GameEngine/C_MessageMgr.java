// Stand-in for the oms.GameEngine library, which is outside code and not here: a small working
// replacement with only the members that the game calls.
package oms.GameEngine;

import java.util.ArrayList;

/** The game's message queue: scenes send messages and read them back in their own loop. */
public class C_MessageMgr
{
	private final ArrayList<C_MSG> queue = new ArrayList<C_MSG>();

	public synchronized void SendMessage(int hWnd, int message, int wParam)
	{
		SendMessage(hWnd, message, wParam, 0, 0, 0);
	}

	public synchronized void SendMessage(int hWnd, int message, int wParam, long time, int x, int y)
	{
		queue.add(new C_MSG(hWnd, message, wParam, time, x, y));
	}

	public synchronized int GetMessageQueueLength() { return queue.size(); }

	public synchronized C_MSG GetMessageQueue(int i) { return queue.get(i); }

	public synchronized void RemoveAllMsgQueue() { queue.clear(); }
}
