// Stand-in for the oms.GameEngine library, which is outside code and not here: a small working
// replacement with only the members that the game calls.
package oms.GameEngine;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The 320 x 480 game screen: background layers loaded from drawables, then the sprites written
 * since ClearACT, layer 0 lowest and 7 on top. A sprite's (x, y) is its centre; drawing and the
 * touch tests use that one rectangle. Sprite id 0 draws nothing.
 */
public class C_GameCanvas
{
	public static final int WIDTH = 320, HEIGHT = 480;
	private static final int LAYERS = 8, TEXT_LAYERS = 2;

	private final C_Lib lib;
	private final Resources res;
	private final HashMap<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();
	private final HashSet<Integer> banks = new HashSet<Integer>();
	private final int[] text = new int[TEXT_LAYERS], textX = new int[TEXT_LAYERS], textY = new int[TEXT_LAYERS];
	private final ArrayList<Sprite> sprites = new ArrayList<Sprite>();
	private final Rect view = new Rect(0, 0, WIDTH, HEIGHT);

	private static class Sprite
	{
		int id, x, y, layer;
		float rotate, scale;
	}

	C_GameCanvas(C_Lib lib, Resources res)
	{
		this.lib = lib;
		this.res = res;
	}

	synchronized Bitmap bitmap(int id)
	{
		if (id == 0) return null;
		Bitmap b = bitmaps.get(id);
		if (b == null) {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inScaled = false;
			b = BitmapFactory.decodeResource(res, id, o);
			bitmaps.put(id, b);
		}
		return b;
	}

	private Rect rect(int id, int x, int y)
	{
		Bitmap b = bitmap(id);
		if (b == null) return null;
		int l = x - b.getWidth() / 2, t = y - b.getHeight() / 2;
		return new Rect(l, t, l + b.getWidth(), t + b.getHeight());
	}

	/** Loads a drawable as background layer 0 or 1; a new layer 0 is a new screen, so it drops layer 1. */
	public synchronized void LoadText(int drawableId, int layer, int mode)
	{
		if (layer == 0) for (int i = 1; i < TEXT_LAYERS; i++) text[i] = 0;
		text[layer] = drawableId;
		textX[layer] = textY[layer] = 0;
		bitmap(drawableId);
	}

	public synchronized void SetTextXVal(int layer, int x) { textX[layer] = x; }

	public synchronized void SetTextYVal(int layer, int y) { textY[layer] = y; }

	/** Sprites are drawn only while their centre lies within the screen grown by these margins. */
	public synchronized void SetViewRect(int l, int t, int r, int b)
	{
		view.set(l, t, WIDTH + r, HEIGHT + b);
	}

	public synchronized void ClearACT() { sprites.clear(); }

	public void WriteSprite(int drawableId, int x, int y, int layer)
	{
		WriteSprite(drawableId, x, y, layer, 0f, 1f);
	}

	public synchronized void WriteSprite(int drawableId, int x, int y, int layer, float rotate, float scale)
	{
		if (drawableId == 0 || !view.contains(x, y)) return;
		Sprite s = new Sprite();
		s.id = drawableId;
		s.x = x;
		s.y = y;
		s.layer = layer;
		s.rotate = rotate;
		s.scale = scale;
		sprites.add(s);
	}

	/** Is the point on the sprite drawn at (x, y), its rectangle grown by the four margins? */
	public boolean CHKACTTouch(int touchX, int touchY, int l, int t, int r, int b, int drawableId, int x, int y)
	{
		Rect s = rect(drawableId, x, y);
		return s != null && touchX >= s.left - l && touchX < s.right + r && touchY >= s.top - t && touchY < s.bottom + b;
	}

	/** Do the two sprites, drawn at their places, overlap? */
	public boolean CHKACTTouch(int actA, int xA, int yA, int actB, int xB, int yB)
	{
		Rect a = rect(actA, xA, yA), b = rect(actB, xB, yB);
		return a != null && b != null && Rect.intersects(a, b);
	}

	public synchronized void InitACT(int bank, int rawId)
	{
		try {
			res.openRawResource(rawId).close();
		} catch (java.io.IOException e) {
			return;
		}
		banks.add(bank);
	}

	public synchronized void FreeACT(int bank)
	{
		if (banks.remove(bank)) bitmaps.clear();
	}

	public synchronized void FreeAllACT()
	{
		banks.clear();
		bitmaps.clear();
	}

	public void ViewDark(int steps) { lib.ViewDark(steps); }

	/** Paints the background layers and then the sprites, by layer, onto the screen. */
	synchronized void render(Canvas c)
	{
		c.drawColor(0xff000000);
		for (int i = 0; i < TEXT_LAYERS; i++) {
			Bitmap b = bitmap(text[i]);
			if (b != null) c.drawBitmap(b, textX[i], textY[i], null);
		}
		for (int layer = 0; layer < LAYERS; layer++) {
			for (Sprite s : sprites) {
				if (s.layer != layer) continue;
				Bitmap b = bitmap(s.id);
				c.save();
				c.translate(s.x, s.y);
				c.rotate(s.rotate);
				c.scale(s.scale, s.scale);
				c.drawBitmap(b, -b.getWidth() / 2, -b.getHeight() / 2, null);
				c.restore();
			}
		}
	}
}
