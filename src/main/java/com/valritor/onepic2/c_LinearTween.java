/*
 * Linear interpolation returns b + c·t/d, so t=250, b=10, c=100, d=1000 gives 35.
 */
package com.valritor.onepic2;

// Linear tweening
class c_LinearTween implements c_Tweener {
	public final c_LinearTween m_LinearTween_new() {
		return this;
	}
	@Override
	public final float p_Do(float t_t,float t_b,float t_c,float t_d) {
		return (t_c*t_t)/t_d+t_b;
	}
}
