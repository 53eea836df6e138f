// Stand-in for the oms.GameEngine library, which is outside code and not here: a small working
// replacement with only the members that the game calls.
package oms.GameEngine;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Sound effects and looping music from R.raw ids, played by channel through one SoundPool, with
 * the sound and music switches and the volume keys.
 */
public class C_MediaManager
{
	private static final int CHANNELS = 32;
	private final Context context;
	private final SoundPool pool = new SoundPool.Builder().setMaxStreams(8).build();
	private final HashMap<Integer, Integer> sounds = new HashMap<Integer, Integer>();
	private final int[] soundStream = new int[CHANNELS], soundRaw = new int[CHANNELS];
	private final int[] mediaStream = new int[CHANNELS];
	private boolean soundOn = true, mediaOn = true;

	C_MediaManager(Context context)
	{
		this.context = context;
	}

	public synchronized void addSound(int rawId)
	{
		if (!sounds.containsKey(rawId)) sounds.put(rawId, pool.load(context, rawId, 1));
	}

	private int play(int rawId, int loop)
	{
		addSound(rawId);
		return pool.play(sounds.get(rawId), 1f, 1f, 1, loop, 1f);
	}

	public synchronized void soundStop(int rawId)
	{
		for (int ch = 0; ch < CHANNELS; ch++) {
			if (soundRaw[ch] == rawId) CH_SoundStop(ch);
		}
	}

	public synchronized void CH_SoundPlay(int channel, int rawId)
	{
		if (!soundOn) return;
		CH_SoundStop(channel);
		soundStream[channel] = play(rawId, 0);
		soundRaw[channel] = rawId;
	}

	public synchronized void CH_SoundStop(int channel)
	{
		if (soundStream[channel] != 0) pool.stop(soundStream[channel]);
		soundStream[channel] = 0;
		soundRaw[channel] = 0;
	}

	public synchronized void CH_MediaPlay(int channel, int rawId, boolean loop)
	{
		if (!mediaOn) return;
		CH_MediaStop(channel);
		mediaStream[channel] = play(rawId, loop ? -1 : 0);
	}

	public synchronized void CH_MediaStop(int channel)
	{
		if (mediaStream[channel] != 0) pool.stop(mediaStream[channel]);
		mediaStream[channel] = 0;
	}

	public synchronized boolean CH_MediaIsPlaying(int channel) { return mediaStream[channel] != 0; }

	public synchronized void SetSoundEnable(boolean on) { soundOn = on; }

	public synchronized void SetMediaEnable(boolean on) { mediaOn = on; }

	public synchronized boolean GetSoundStatus() { return soundOn; }

	public synchronized boolean GetMediaStatus() { return mediaOn; }

	/** 0 raises the music volume one step, 1 lowers it. */
	public void SetSystemVolume(int direction)
	{
		AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
				direction == 0 ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
	}
}
