/*
 * Holds one loaded audio sample so the sound manager can keep and play it by id.
 */
package com.valritor.onepic2;

class c_Sound extends Object{
	gxtkSample m_sample=null;
	public final c_Sound m_Sound_new(gxtkSample t_sample){
		m_sample=t_sample;
		return this;
	}
}
