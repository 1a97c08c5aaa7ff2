/*
 * Global app state with thin wrappers over the current BBGame: device size, clock, update rate,
 * ending the app and loading text, each returning 0 where a value is expected.
 */
package com.valritor.onepic2;

class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	public static int g_SetUpdateRate(int t_hertz){
		// The rate is cached here, so UpdateRate answers with what was asked even before the game
		// starts.
		g__updateRate=t_hertz;
		g__game.SetUpdateRate(t_hertz);
		return 0;
	}
	public static int g_UpdateRate(){
		return g__updateRate;
	}
	public static int g_EndApp(){
		g__game.EndApp();
		return 0;
	}
	public static String g_LoadString(String t_path){
		return g__game.LoadString(t_path);
	}
}
