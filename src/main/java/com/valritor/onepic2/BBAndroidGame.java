/*
 * Connects the game to an Android Activity: a nested View passes size changes, draws and touches
 * to the game, and a main-looper Handler reposts one Runnable that updates the game and then
 * invalidates the view so that onDraw renders it. The game starts on the view's first non-zero
 * size. Assets come from the Activity's AssetManager, and a failed load gives null or 0. Destroy
 * raises a flag that the timer, size, draw, touch and back paths check.
 */
package com.valritor.onepic2;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * The Android half of the game: the Activity, the view the game draws on and a main-looper timer
 * that updates the game at the update rate. Everything runs on the main thread.
 */
class BBAndroidGame extends BBGame
{
	/**
	 * The most recently constructed instance, which AndroidGame() returns to code that holds no
	 * reference of its own.
	 */
	static BBAndroidGame _androidGame;

	Activity _activity;
	GameView _view;
	Handler _handler=new Handler( Looper.getMainLooper() );
	boolean _destroyed;
	// Due time of the next update; a double so 30 Hz keeps its third of a millisecond.
	double _nextUpdate;

	/**
	 * One shared Runnable, so removeCallbacks( _tick ) can cancel whatever tick is pending.
	 */
	Runnable _tick=new Runnable(){
		public void run(){
			Tick();
		}
	};

	static class GameView extends View
	{
		BBAndroidGame game;

		GameView( Activity activity,BBAndroidGame game )
		{
			super( activity );
			this.game=game;
			setFocusable( true );
			setFocusableInTouchMode( true );
		}

		@Override
		protected void onSizeChanged( int w,int h,int oldw,int oldh )
		{
			game.SizeChanged( w,h );
		}

		@Override
		protected void onDraw( Canvas canvas )
		{
			game.RenderGame( canvas );
		}

		@Override
		public boolean onTouchEvent( MotionEvent event )
		{
			game.TouchEvent( event );
			// Returning true claims the gesture, so the view goes on receiving its move and up
			// events.
			return true;
		}
	}

	BBAndroidGame( Activity activity )
	{
		_androidGame=this;
		_activity=activity;
		_view=new GameView( activity,this );
	}

	static BBAndroidGame AndroidGame()
	{
		return _androidGame;
	}

	Activity GetActivity()
	{
		return _activity;
	}

	View GetGameView()
	{
		return _view;
	}

	@Override
	InputStream OpenInputStream( String path ) throws IOException
	{
		return _activity.getAssets().open( path );
	}

	Bitmap LoadBitmap( String path )
	{
		try{
			InputStream in=OpenInputStream( path );
			try{
				BitmapFactory.Options opts=new BitmapFactory.Options();
				opts.inPreferredConfig=Bitmap.Config.ARGB_8888;
				return BitmapFactory.decodeStream( in,null,opts );
			}finally{
				in.close();
			}
		}catch( IOException ex ){
			return null;
		}
	}

	int LoadSound( String path,SoundPool pool )
	{
		try{
			AssetFileDescriptor fd=_activity.getAssets().openFd( path );
			try{
				return pool.load( fd,1 );
			}finally{
				fd.close();
			}
		}catch( IOException ex ){
			return 0;
		}
	}

	MediaPlayer OpenMedia( String path )
	{
		MediaPlayer mp=new MediaPlayer();
		try{
			AssetFileDescriptor fd=_activity.getAssets().openFd( path );
			try{
				mp.setDataSource( fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength() );
			}finally{
				fd.close();
			}
			mp.prepare();
			return mp;
		}catch( IOException | RuntimeException ex ){
			mp.release();
			return null;
		}
	}

	void SizeChanged( int w,int h )
	{
		// A view laid out at zero size is ignored. The first real size starts the game, so the
		// game's start already sees the true device size; after that, a changed size such as
		// 720x1280 turning to 1280x720 calls the resize.
		if( _destroyed || w<=0 || h<=0 ) return;
		if( !_started ){
			bb_app.g__devWidth=w;
			bb_app.g__devHeight=h;
			StartGame();
		}else if( w!=bb_app.g__devWidth || h!=bb_app.g__devHeight ){
			bb_app.g__devWidth=w;
			bb_app.g__devHeight=h;
			_delegate.p_ResizeGame();
		}
	}

	@Override
	void SetUpdateRate( int hertz )
	{
		super.SetUpdateRate( hertz );
		_handler.removeCallbacks( _tick );
		// A rate of 0 stops the timer.
		if( hertz<=0 || _destroyed || !_started ) return;
		_nextUpdate=SystemClock.uptimeMillis()+1000.0/hertz;
		_handler.postAtTime( _tick,(long)_nextUpdate );
	}

	void Tick()
	{
		if( _destroyed || _updateRate<=0 ) return;
		double period=1000.0/_updateRate;
		// Stepping from the last due time instead of from now stops drift: at 30 Hz the due times
		// 33.33, 66.67 and 100 are posted at 33, 66 and 100.
		_nextUpdate+=period;
		long now=SystemClock.uptimeMillis();
		// After a long stall, skip the missed updates instead of running them in a burst.
		if( _nextUpdate<now ) _nextUpdate=now+period;
		// Posting before UpdateGame means a rate change made during the update cancels this post
		// and takes over, and an update that throws still leaves the next tick queued.
		_handler.postAtTime( _tick,(long)_nextUpdate );
		UpdateGame();
		_view.invalidate();
	}

	void RenderGame( Canvas canvas )
	{
		if( _started && !_destroyed ) _delegate.p_RenderGame( canvas );
	}

	void TouchEvent( MotionEvent event )
	{
		if( !_started || _destroyed ) return;
		int action=event.getActionMasked();
		int index=event.getActionIndex();
		// Only pointer 0 is followed.
		switch( action ){
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			// Pointer id 0 is the first finger down, so a second finger with id 1 sends nothing.
			// The codes 0, 1 and 2 mean down, move and up.
			if( event.getPointerId( index )==0 ) _delegate.p_TouchEvent( 0,event.getX( index ),event.getY( index ) );
			break;
		case MotionEvent.ACTION_MOVE:
			// A move reports every pointer, so pointer 0 is looked up here; -1 means it is no
			// longer down.
			int i=event.findPointerIndex( 0 );
			if( i>=0 ) _delegate.p_TouchEvent( 1,event.getX( i ),event.getY( i ) );
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			// A cancel is matched to pointer 0 wherever it sits; if it is absent, index 0 is used
			// and the id check below sends nothing.
			if( action==MotionEvent.ACTION_CANCEL ) index=Math.max( 0,event.findPointerIndex( 0 ) );
			if( event.getPointerId( index )==0 ) _delegate.p_TouchEvent( 2,event.getX( index ),event.getY( index ) );
			break;
		}
	}

	void BackPressed()
	{
		if( _started && !_destroyed ) _delegate.p_BackPressed();
	}

	@Override
	void EndApp()
	{
		_activity.finish();
	}

	void Destroy()
	{
		_destroyed=true;
		_handler.removeCallbacks( _tick );
		// Only a started game hears destroy, since p_StartGame never ran otherwise.
		if( _started ) _delegate.p_DestroyGame();
	}
}
