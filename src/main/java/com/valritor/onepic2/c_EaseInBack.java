/*
 * Back-easing tweener: goes from b at t=0 to b+c at t=d, first dipping back by an amount set by
 * bb_tweening.g_Bounce.
 */
package com.valritor.onepic2;

class c_EaseInBack implements c_Tweener{
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		return ((t_c*(t_t/=t_d)*t_t*((bb_tweening.g_Bounce+1)*t_t-bb_tweening.g_Bounce)+t_b));
	}
	public final c_EaseInBack m_EaseInBack_new(){
		return this;
	}
}
