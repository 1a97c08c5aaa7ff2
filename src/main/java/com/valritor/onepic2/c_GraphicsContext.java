package com.valritor.onepic2;

/**
 * The drawing context the game creates at start. It holds no state: colour and alpha go straight
 * to the render device.
 */
class c_GraphicsContext extends Object{
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}
