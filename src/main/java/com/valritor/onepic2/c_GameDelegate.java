package com.valritor.onepic2;

import android.graphics.Canvas;

/**
 * Turns BBGame's calls into c_App's hooks, with the devices set up first and the input hits
 * cleared after each update.
 */
class c_GameDelegate extends Object{
	// Kept so that a later Activity's audio is not released by this one's destroy.
	gxtkAudio m__audio=null;
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	public final void p_StartGame(){
		bb_graphics.g_device=new gxtkGraphics();
		bb_graphics.g_renderDevice=bb_graphics.g_device;
		bb_input.g_device=new c_InputDevice().m_InputDevice_new();
		m__audio=new gxtkAudio();
		bb_audio.g_device=m__audio;
		bb_app.g__app.p_OnCreate();
	}
	public final void p_SuspendGame(){
		bb_app.g__app.p_OnSuspend();
		// Sounds still playing are paused too; the ones the game paused stay paused on resume.
		m__audio.Suspend();
	}
	public final void p_ResumeGame(){
		m__audio.Resume();
		bb_app.g__app.p_OnResume();
	}
	public final void p_UpdateGame(){
		bb_app.g__app.p_OnUpdate();
		bb_input.g_device.p_EndUpdate();
	}
	public final void p_RenderGame(Canvas t_canvas){
		bb_graphics.g_BeginRender(t_canvas);
		bb_app.g__app.p_OnRender();
		bb_graphics.g_EndRender();
	}
	public final void p_ResizeGame(){
		bb_app.g__app.p_OnResize();
	}
	public final void p_TouchEvent(int t_event,float t_x,float t_y){
		bb_input.g_device.p_TouchEvent(t_event,t_x,t_y);
	}
	public final void p_BackPressed(){
		// Scenes look for Escape; the app gets OnBack as well.
		bb_input.g_device.p_KeyEvent(27);
		bb_app.g__app.p_OnBack();
	}
	public final void p_DestroyGame(){
		m__audio.OnDestroy();
	}
}
