package com.valritor.onepic2;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The platform-neutral half of the game: the delegate, the update rate, the clock and text assets.
 * BBAndroidGame supplies the loop, the view and the asset streams.
 */
class BBGame
{
	static BBGame _game;

	c_GameDelegate _delegate;
	int _updateRate;
	boolean _started;
	boolean _suspended;
	// Millisecs counts from here, so the first update's delta is small on a device that has been
	// up for days.
	long _startMillis=SystemClock.uptimeMillis();

	BBGame()
	{
		_game=this;
	}

	static BBGame Game()
	{
		return _game;
	}

	void SetDelegate( c_GameDelegate delegate )
	{
		_delegate=delegate;
	}

	void SetUpdateRate( int hertz )
	{
		_updateRate=hertz;
	}

	int Millisecs()
	{
		// uptimeMillis is what Robolectric's clock moves, so tests control game time.
		return (int)( SystemClock.uptimeMillis()-_startMillis );
	}

	InputStream OpenInputStream( String path ) throws IOException
	{
		throw new IOException( "no assets: "+path );
	}

	String LoadString( String path )
	{
		try{
			InputStream in=OpenInputStream( path );
			try{
				ByteArrayOutputStream out=new ByteArrayOutputStream();
				byte[] buf=new byte[4096];
				int n;
				while( (n=in.read( buf ))>0 ) out.write( buf,0,n );
				return new String( out.toByteArray(),"UTF-8" );
			}finally{
				in.close();
			}
		}catch( IOException ex ){
			return "";
		}
	}

	void StartGame()
	{
		if( _started || _delegate==null ) return;
		// Set first: OnCreate sets the update rate, which only schedules a started game.
		_started=true;
		_delegate.p_StartGame();
		// The Activity may have been paused before the view got its size.
		if( _suspended ) _delegate.p_SuspendGame();
	}

	void SuspendGame()
	{
		if( _suspended ) return;
		_suspended=true;
		if( _started ) _delegate.p_SuspendGame();
	}

	void ResumeGame()
	{
		if( !_suspended ) return;
		_suspended=false;
		if( _started ) _delegate.p_ResumeGame();
	}

	void UpdateGame()
	{
		if( _started ) _delegate.p_UpdateGame();
	}

	void EndApp()
	{
	}
}
