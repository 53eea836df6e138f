/*
 * Reaches the main menu through GameDriver and flips each switch off and on again, checking its
 * picture, C_MediaManager's status and C_Save. Music playback is checked on channel 0. The volume
 * keys are then checked against the system music stream.
 */
package com.MelnoTra.game.PumpkinsVsMonster_ADS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Global;
import com.MelnoTra.game.PumpkinsVsMonster_ADS.Data.C_Save;

import oms.GameEngine.C_MediaManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the menu's music and sound switches turn them off and on; the volume keys set the music volume. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest
{
	@Test
	public void switchesAndVolumeKeys()
	{
		GameDriver game = new GameDriver();
		C_MediaManager media = C_OPhoneApp.cLib.getMediaManager();
		// The test waits for mode 5, state 16, with sound at (216, 380) and music at (280, 380)
		// showing their on pictures.
		game.waitFor("the sound and music switches", () -> C_Global.g_GameMode == 5 && C_Global.g_GameState == 16
				&& game.shows(R.drawable.act_menua04, 216, 380) && game.shows(R.drawable.act_menua06, 280, 380));
		assertTrue(media.CH_MediaIsPlaying(0));

		// Music off stops channel 0 and shows act_menua07; turning it on restarts the channel and
		// shows act_menua06.
		game.tap(280, 380);
		game.waitFor("Music OFF", () -> game.shows(R.drawable.act_menua07, 280, 380));
		assertFalse(media.GetMediaStatus());
		assertFalse(media.CH_MediaIsPlaying(0));
		game.tap(280, 380);
		game.waitFor("Music ON", () -> game.shows(R.drawable.act_menua06, 280, 380));
		assertTrue(media.GetMediaStatus());
		assertTrue(media.CH_MediaIsPlaying(0));

		// Sound off shows act_menua05 and clears both the manager's status and
		// C_Save.g_SoundStatus.
		game.tap(216, 380);
		game.waitFor("Sound OFF", () -> game.shows(R.drawable.act_menua05, 216, 380));
		assertFalse(media.GetSoundStatus());
		assertFalse(C_Save.g_SoundStatus);
		game.tap(216, 380);
		game.waitFor("Sound ON", () -> game.shows(R.drawable.act_menua04, 216, 380));
		assertTrue(media.GetSoundStatus());

		AudioManager audio = (AudioManager) game.activity.getSystemService(Context.AUDIO_SERVICE);
		// Robolectric's AudioManager starts the music stream at 0, and it raises no stream from 0.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		game.key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		game.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		game.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
