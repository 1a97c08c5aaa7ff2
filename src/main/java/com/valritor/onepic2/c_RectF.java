package com.valritor.onepic2;

/**
 * Plain rectangle of four edge coordinates; p_set overwrites all four and always returns 0.
 */
class c_RectF {
	float m_left=0.0f;
	float m_top=0.0f;
	float m_right=0.0f;
	float m_bottom=0.0f;
	
	public final int p_set(float l,float t,float r,float b){
		m_left=l;
		m_top=t;
		m_right=r;
		m_bottom=b;
		return 0;
	}
	
	public final c_RectF m_RectF_new2(float l,float t,float r,float b){
		p_set(l,t,r,b);
		return this;
	}
	
	public final c_RectF m_RectF_new(){
		return this;
	}
}
