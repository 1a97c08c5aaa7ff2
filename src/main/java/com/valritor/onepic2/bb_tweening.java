package com.valritor.onepic2;

class bb_tweening{
	static boolean g_initialized;
	static c_Tweener[] g_TweenFunc;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	/**
	 * Value of tween id at time t of d, going from b to b+c. Ids in use: 0 linear, 22 ease-in
	 * back, 23 ease-out back; an empty slot falls back to linear.
	 */
	public static float g_Tweening(int t_id,float t_t,float t_b,float t_c,float t_d){
		if(!g_initialized){
			if(g_TweenFunc==null){
				g_TweenFunc=new c_Tweener[31];
			}
			g_TweenFunc[0]=(new c_LinearTween()).m_LinearTween_new();
			g_TweenFunc[22]=(new c_EaseInBack()).m_EaseInBack_new();
			g_TweenFunc[23]=(new c_EaseOutBack()).m_EaseOutBack_new();
			g_initialized=true;
		}
		// A zero duration would divide by zero; it means "already at the end".
		if(t_d<=0.0f){
			return t_b+t_c;
		}
		if(t_t<0.0f){
			t_t=0.0f;
		}
		if(t_t>t_d){
			t_t=t_d;
		}
		c_Tweener t_f=null;
		if(t_id>=0 && t_id<g_TweenFunc.length){
			t_f=g_TweenFunc[t_id];
		}
		if(t_f==null){
			t_f=g_TweenFunc[0];
		}
		return t_f.p_Do(t_t,t_b,t_c,t_d);
	}
}
