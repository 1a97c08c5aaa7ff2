/*
 * The application root: it registers itself as bb_director.g_activity and, in OnCreate, sets up
 * the sound manager from saved preferences. It also forwards per-frame update and render calls to
 * the director's active scene. Pause and resume first ask the active scene, then switch between
 * the normal and paused update rates. OnUpdate scales elapsed time by m__accelerator and passes
 * input to the scene even while paused, but advances the scene only when not paused.
 */
package com.valritor.onepic2;

class c_MainActivity extends c_App {
	boolean m__isPaused=false;
	int m__lastUpdateTime=0;
	boolean m__isBackPressed=false;
	float m__accelerator=1.0f;
	int m__drawCount=0;
	public final c_MainActivity m_MainActivity_new() {
		super.m_App_new();
		bb_director.g_activity=this;
		return this;
	}
	@Override
	public int p_OnCreate() {
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true));
		bb_director.g_soundManager.p_masterSoundVolume(bb_director.g_sharedPreferences.p_GetItem4("sound_volume",1.0f));
		bb_director.g_soundManager.p_masterMusicVolume(bb_director.g_sharedPreferences.p_GetItem4("music_volume",1.0f));
		// The scroll threshold is 1% of the longer device side, so 1920×1080 gives 19.2.
		bb_director.g_scrollThreshold=bb_math.g_Max(bb_app.g_DeviceHeight(), bb_app.g_DeviceWidth())*0.01f;
		return 0;
	}
	/**
	 * Does nothing when already paused. The active scene can refuse the pause by returning false
	 * from p_onPause. Music is synced and paused only when t_closeMusic is set.
	 */
	public final void p_pause(boolean t_closeMusic) {
		if(!this.m__isPaused){
			boolean t_canPause=true;
			if(bb_director.g_activeScene != null){
				t_canPause=bb_director.g_activeScene.p_onPause();
			}
			if(t_canPause){
				this.m__isPaused=true;
				if(bb_director.g_soundManager != null){
					if(t_closeMusic){
						bb_director.g_soundManager.p_syncMusicState();
						bb_director.g_soundManager.p_pauseMusic();
					}
				}
				bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
			}
		}
	}
	@Override
	public final int p_OnSuspend() {
		p_pause(true);
		return 0;
	}
	/**
	 * Resume is allowed when there is no active scene. The invalidated flag is set even when the
	 * scene refuses, so the next render draws.
	 */
	public final void p_resume(boolean t_runMusic) {
		if(this.m__isPaused){
			boolean t_canResume=false;
			if(bb_director.g_activeScene != null){
				t_canResume=bb_director.g_activeScene.p_onResume();
			}else{
				t_canResume=true;
			}
			if(t_canResume){
				this.m__isPaused=false;
				if(bb_director.g_soundManager != null){
					if(t_runMusic){
						bb_director.g_soundManager.p_resumeMusic();
					}
				}
				bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
			}
			bb_director.g_invalidated=true;
		}
	}
	@Override
	public final int p_OnResume() {
		// Resetting the timestamp keeps the suspended time out of the first update's delta.
		this.m__lastUpdateTime=bb_app.g_Millisecs();
		p_resume(true);
		bb_director.g_invalidated=true;
		return 0;
	}
	@Override
	public final int p_OnResize() {
		if(bb_director.g_activeScene != null){
			bb_director.g_activeScene.p_onLayoutChanged();
		}
		// Scenes on the stack are also told about the new layout, not just the active one.
		if(bb_director.g_sceneStack != null){
			for(int t_i=0;t_i<bb_director.g_sceneStack.p_Size();t_i=t_i+1){
				bb_director.g_sceneStack.p_Get2(t_i).p_onLayoutChanged();
			}
		}
		return 0;
	}
	public final void p_exitApp() {
		bb_director.g_soundManager.p_stopMusic();
		bb_app.g_EndApp();
	}
	@Override
	public final int p_OnClose() {
		p_exitApp();
		return 0;
	}
	@Override
	public final int p_OnBack() {
		if(bb_director.g_activeScene != null){
			this.m__isBackPressed=true;
		}else{
			p_exitApp();
		}
		return 0;
	}
	@Override
	public final int p_OnUpdate() {
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_now=bb_app.g_Millisecs();
		// With 40 ms elapsed and an accelerator of 1.5, the delta is 60. The int cast truncates
		// any fraction.
		int t_delta=(int)((t_now-this.m__lastUpdateTime)*this.m__accelerator);
		this.m__lastUpdateTime=t_now;
		if(bb_director.g_activeScene != null){
			bb_director.g_activeScene.p_receiveInput();
		}
		this.m__isBackPressed=false;
		if(this.m__isPaused){
			return 0;
		}
		if(bb_director.g_activeScene != null){
			bb_director.g_activeScene.p_update(t_delta);
		}
		return 0;
	}
	@Override
	public final int p_OnRender() {
		if(bb_director.g_activeScene != null){
			boolean t_willDraw=false;
			if(bb_director.g_onlyDrawInvalidated){
				// In invalidated-only mode, the frame that is invalidated resets the counter and
				// draws. The next 300 frames also draw, after which drawing stops until the next
				// invalidation.
				t_willDraw=bb_director.g_invalidated || this.m__drawCount<300;
				if(bb_director.g_invalidated){
					this.m__drawCount=0;
				}else{
					if(this.m__drawCount<300){
						this.m__drawCount+=1;
					}
				}
			}else{
				t_willDraw=true;
			}
			if(t_willDraw){
				bb_director.g_activeScene.p_draw();
				bb_director.g_invalidated=false;
			}
		}
		return 0;
	}
}
