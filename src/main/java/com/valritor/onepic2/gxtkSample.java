package com.valritor.onepic2;

import android.media.SoundPool;

import java.util.ArrayList;

/**
 * A sound loaded into gxtkAudio's SoundPool. A discarded sample is unloaded on the next load, when
 * the pool is at hand.
 */
class gxtkSample
{
	static ArrayList<Integer> discarded=new ArrayList<Integer>();

	int sound;

	void SetSound( int sound )
	{
		this.sound=sound;
	}

	int Discard()
	{
		if( sound!=0 ){
			discarded.add( sound );
			sound=0;
		}
		return 0;
	}

	static void FlushDiscarded( SoundPool pool )
	{
		for( int id : discarded ) pool.unload( id );
		discarded.clear();
	}
}
