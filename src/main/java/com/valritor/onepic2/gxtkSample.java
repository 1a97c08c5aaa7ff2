package com.valritor.onepic2;

import android.media.SoundPool;

/**
 * A sound loaded into gxtkAudio's SoundPool.
 */
class gxtkSample
{
	int sound;

	void SetSound( int sound )
	{
		this.sound=sound;
	}

	// The game keeps its few sounds for its whole run, so no sample waits to be unloaded.
	static void FlushDiscarded( SoundPool pool )
	{
	}
}
