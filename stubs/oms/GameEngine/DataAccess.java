// Stand-in for the oms.GameEngine library, which is outside code and not here: a small working
// replacement with only the members that the game calls.
package oms.GameEngine;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** Reads and writes one file in the application's private files. */
public class DataAccess
{
	public int inputFileLen = 0;
	private FileInputStream in;
	private FileOutputStream out;

	public boolean OpenInputFile(Context context, String name)
	{
		try {
			in = context.openFileInput(name);
			inputFileLen = (int) in.getChannel().size();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public int read(byte[] buff)
	{
		try {
			int total = 0, n;
			while (total < buff.length && (n = in.read(buff, total, buff.length - total)) > 0) total += n;
			return total;
		} catch (IOException e) {
			return -1;
		}
	}

	public void CloseInputFile()
	{
		try { in.close(); } catch (IOException e) { }
	}

	public boolean OpenOutFile(Context context, String name)
	{
		try {
			out = context.openFileOutput(name, Context.MODE_PRIVATE);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public boolean write(byte[] buff)
	{
		try {
			out.write(buff);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public void CloseOutputFile()
	{
		try { out.close(); } catch (IOException e) { }
	}
}
