/*
 * Plays short samples through an Android SoundPool on 32 fixed channels and one music track
 * through a MediaPlayer. Each channel keeps its stream id, volume, pan and rate, plus a state of 0
 * for stopped, 1 for playing or 2 for paused, which the channel methods and Suspend/Resume read to
 * choose their pool calls. Music keeps the same three states in musicState. OnDestroy releases the
 * pool and sets it to null, so no sample calls may follow it.
 */
package com.valritor.onepic2;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

class gxtkAudio
{
	static class gxtkChannel
	{
		int state;
		int stream;
		float volume=1;
		float pan;
		float rate=1;
	}

	SoundPool pool;
	BBAndroidGame game;
	MediaPlayer music;
	int musicState;
	float musicVolume=1;
	
	gxtkChannel channels[]=new gxtkChannel[32];

	gxtkAudio()
	{
		game=BBAndroidGame.AndroidGame();
		// Allows 32 streams at once, one for each channel.
		pool=new SoundPool( 32,AudioManager.STREAM_MUSIC,0 );
		musicState=0;
		for( int i=0;i<32;++i ) channels[i]=new gxtkChannel();
	}

	void OnDestroy()
	{
		for( int i=0;i<32;++i ){
			if( channels[i].state!=0 ) pool.stop( channels[i].stream );
		}
		pool.release();
		pool=null;
	}

	int Suspend()
	{
		// Suspend pauses only playing channels and leaves their state at 1, so Resume restarts
		// exactly those channels, while channels the game paused itself (state 2) stay paused.
		if( musicState==1 ) music.pause();
		for( int i=0;i<32;++i ){
			if( channels[i].state==1 ) pool.pause( channels[i].stream );
		}
		return 0;
	}
	
	int Resume()
	{
		if( musicState==1 ) music.start();
		for( int i=0;i<32;++i ){
			if( channels[i].state==1 ) pool.resume( channels[i].stream );
		}
		return 0;
	}
	
	boolean LoadSample__UNSAFE__( gxtkSample sample,String path )
	{
		gxtkSample.FlushDiscarded( pool );
	
		int sound=game.LoadSound( path,pool );
		// A sound id of 0 means loading failed; LoadSample then returns null.
		if( sound==0 ) return false;

		sample.SetSound( sound );
		return true;
	}

	gxtkSample LoadSample( String path )
	{
		gxtkSample sample=new gxtkSample();
		if( !LoadSample__UNSAFE__( sample,path ) ) return null;
		return sample;
	}
	
	int PlaySample( gxtkSample sample,int channel,int flags )
	{
		gxtkChannel chan=channels[channel];
		
		// Stopping the previous stream first keeps each channel to one stream at a time.
		if( chan.state!=0 ) pool.stop( chan.stream );
		
		// Pan -1..1 sets the right channel's share: volume 1 with pan 0 gives 0.5 on each side,
		// and pan 1 gives right 1 and left 0. Flag bit 1 loops the sample forever (-1).
		float rv=chan.volume * (chan.pan*.5f+.5f);
		float lv=chan.volume-rv;
		int loop=(flags&1)!=0 ? -1 : 0;
		
		chan.stream=pool.play( sample.sound,lv,rv,0,loop,chan.rate );
		
		if( chan.stream!=0 ){
			chan.state=1;
			return 0;
		}
		System.out.println( "PlaySample failed" );
		return -1;
	}
	
	int StopChannel( int channel )
	{
		gxtkChannel chan=channels[channel];

		if( chan.state!=0 ){
			pool.stop( chan.stream );
			chan.state=0;
		}
		return 0;
	}
	
	int PauseChannel( int channel )
	{
		gxtkChannel chan=channels[channel];

		if( chan.state==1 ){
			pool.pause( chan.stream );
			chan.state=2;
		}
		return 0;
	}
	
	int ResumeChannel( int channel )
	{
		gxtkChannel chan=channels[channel];

		if( chan.state==2 ){
			pool.resume( chan.stream );
			chan.state=1;
		}
		return 0;
	}
	
	int ChannelState( int channel )
	{
		return -1;
	}
	
	int SetVolume( int channel,float volume )
	{
		gxtkChannel chan=channels[channel];
		
		chan.volume=volume;
		
		// Without a live stream the value is only stored and takes effect at the next PlaySample.
		if( chan.stream!=0 ){
			float rv=chan.volume * (chan.pan*.5f+.5f);
			float lv=chan.volume-rv;
			pool.setVolume( chan.stream,lv,rv );
		}
		return 0;
	}
	
	int SetPan( int channel,float pan )
	{
		gxtkChannel chan=channels[channel];
		
		chan.pan=pan;
		
		if( chan.stream!=0 ){
			float rv=chan.volume * (chan.pan*.5f+.5f);
			float lv=chan.volume-rv;
			pool.setVolume( chan.stream,lv,rv );
		}
		return 0;
	}
	
	int SetRate( int channel,float rate )
	{
		gxtkChannel chan=channels[channel];
		
		chan.rate=rate;
		
		if( chan.stream!=0 ){
			pool.setRate( chan.stream,chan.rate );
		}
	
		return 0;
	}

	int PlayMusic( String path,int flags )
	{
		// Stopping first means only one MediaPlayer is held at a time.
		StopMusic();

		music=game.OpenMedia( path );
		if( music==null ) return -1;
		
		music.setLooping( (flags&1)!=0 );
		music.setVolume( musicVolume,musicVolume );
		music.start();
		musicState=1;
		
		return 0;
	}
	
	int StopMusic()
	{
		if( musicState!=0 ){
			music.stop();
			music.release();
			musicState=0;
			music=null;
		}
		return 0;
	}
	
	int PauseMusic()
	{
		if( musicState==1 ){
			// A track that has already ended stays in state 1; MusicState is what cleans it up.
			if( music.isPlaying() ){
				music.pause();
				musicState=2;
			}
		}
		return 0;
	}
	
	int ResumeMusic()
	{
		if( musicState==2 ){
			music.start();
			musicState=1;
		}
		return 0;
	}
	
	int MusicState()
	{
		if( musicState==1 ){
			// A non-looping track that has finished is stopped and its player released.
			if( !music.isPlaying() ) StopMusic();
		}
		return musicState;
	}
	
	int SetMusicVolume( float volume )
	{
		if( musicState!=0 ){
			music.setVolume( volume,volume );
		}
		// The volume is stored even when no music is loaded, so the next PlayMusic uses it.
		musicVolume=volume;
		return 0;
	}
}
