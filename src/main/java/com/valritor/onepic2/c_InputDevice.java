package com.valritor.onepic2;

/**
 * Collects key and touch events between updates. A hit counts presses since the last update and
 * is cleared after it; touch down is the held state and the position the last one seen.
 */
class c_InputDevice extends Object{
	int[] m__keyHit=new int[512];
	int m__touchHit=0;
	boolean m__touchDown=false;
	float m__touchX=.0f;
	float m__touchY=.0f;
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	public final void p_KeyEvent(int t_key){
		m__keyHit[t_key]+=1;
	}
	// t_event: 0 pressed, 1 moved, 2 released.
	public final void p_TouchEvent(int t_event,float t_x,float t_y){
		if(t_event==0){
			m__touchHit+=1;
			m__touchDown=true;
		}else{
			if(t_event==2){
				m__touchDown=false;
			}
		}
		m__touchX=t_x;
		m__touchY=t_y;
	}
	public final void p_EndUpdate(){
		java.util.Arrays.fill(m__keyHit,0);
		m__touchHit=0;
	}
	public final int p_KeyHit(int t_key){
		if(t_key>=0 && t_key<512){
			return m__keyHit[t_key];
		}
		return 0;
	}
	public final int p_TouchHit(int t_index){
		return t_index==0 ? m__touchHit : 0;
	}
	public final int p_TouchDown(int t_index){
		return t_index==0 && m__touchDown ? 1 : 0;
	}
	public final float p_TouchX(int t_index){
		return t_index==0 ? m__touchX : .0f;
	}
	public final float p_TouchY(int t_index){
		return t_index==0 ? m__touchY : .0f;
	}
}
