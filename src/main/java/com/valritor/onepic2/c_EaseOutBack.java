package com.valritor.onepic2;

class c_EaseOutBack implements c_Tweener{
	/**
	 * Returns b at t=0 and b+c at t=d, first overshooting past b+c by an amount set by g_Bounce.
	 */
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		t_t=t_t/t_d-1.0f;
		return t_c*(t_t*t_t*((bb_tweening.g_Bounce+1.0f)*t_t+bb_tweening.g_Bounce)+1.0f)+t_b;
	}
	public final c_EaseOutBack m_EaseOutBack_new(){
		return this;
	}
}
