package com.valritor.onepic2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

class bb_utilities{
	static int g_launchBrowser(String t_url){
		Activity t_activity=BBAndroidGame.AndroidGame().GetActivity();
		try{
			t_activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(t_url)));
		}catch(ActivityNotFoundException t_e){
			// A device without a store app cannot open market: links; the game goes on.
		}
		return 0;
	}
	/**
	 * Rounds half up, e.g. 2.5 gives 3 and -2.5 gives -2.
	 */
	static int g_round(float t_v){
		return (int)Math.floor(t_v+0.5f);
	}
}
