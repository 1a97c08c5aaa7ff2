package com.valritor.onepic2;

/**
 * The drawing state the game set, kept apart from the device so it exists before the device does.
 */
class c_GraphicsContext extends Object{
	float m_color_r=255.0f;
	float m_color_g=255.0f;
	float m_color_b=255.0f;
	float m_alpha=1.0f;
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}
