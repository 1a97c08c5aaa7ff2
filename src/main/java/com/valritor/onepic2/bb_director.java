package com.valritor.onepic2;

class bb_director{
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static c_Scene g_activeScene;
	static c_MainActivity g_activity;
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	static c_ArrayList g_sceneStack;
	static float g_scrollThreshold;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager;
	static int g_uiLanguageId;
	/**
	 * Makes t_scene the active one. The flags say whether the old scene hears p_onDestroy and the
	 * new one p_onCreate; every caller asks for both.
	 */
	static void g_replaceScene(c_Scene t_scene,boolean t_destroyOld,boolean t_createNew){
		c_Scene t_old=g_activeScene;
		g_activeScene=t_scene;
		if(t_destroyOld && t_old!=null && t_old!=t_scene){
			t_old.p_onDestroy();
		}
		if(t_createNew && t_scene!=null){
			t_scene.p_onCreate();
		}
		// The new scene must be drawn even when only invalidated frames are drawn.
		g_invalidated=true;
	}
}
