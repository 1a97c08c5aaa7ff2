package com.valritor.onepic2;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * The launcher Activity. It hosts one game: its view is the content, and its lifecycle becomes
 * the game's suspend, resume and back.
 */
public class MonkeyGame extends Activity
{
	BBAndroidGame game;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		game=new BBAndroidGame( this );
		setContentView( game.GetGameView() );
		// bbInit resets every global (a previous Activity in this process may have left them set)
		// and bbMain then overrides some of them, so this order is required.
		bb_.bbInit();
		bb_.bbMain();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		game.SuspendGame();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		game.ResumeGame();
	}

	@Override
	public boolean onKeyDown( int keyCode,KeyEvent event )
	{
		// Once started, the game decides what back does: a scene sees Escape, and the app may end
		// itself. Consumed here (repeats too), the key never reaches Activity's own back handling.
		if( keyCode==KeyEvent.KEYCODE_BACK && game._started ){
			if( event.getRepeatCount()==0 ) game.BackPressed();
			return true;
		}
		return super.onKeyDown( keyCode,event );
	}

	@Override
	protected void onDestroy()
	{
		game.Destroy();
		super.onDestroy();
	}
}
