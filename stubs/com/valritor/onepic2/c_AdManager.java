// Stand-in for the ad service: no ads here, and nothing creates it (bb_.g_adManager stays null).
package com.valritor.onepic2;

class c_AdManager{
	public final void p_setAdClicked(){
	}
	public final int p_adCoins(){
		return 0;
	}
	public final String p_appId(){
		return "";
	}
	public final void p_snoozeAd(){
	}
}
