package com.valritor.onepic2;

import android.graphics.Bitmap;

/**
 * A rectangle of a bitmap: a loaded image covers all of it, a grabbed one a part, sharing the
 * pixels.
 */
class c_Image extends Object{
	static int m_DefaultFlags;
	Bitmap m_surface=null;
	int m_x=0;
	int m_y=0;
	int m_width=0;
	int m_height=0;
	public final c_Image m_Image_new(Bitmap t_surface,int t_x,int t_y,int t_width,int t_height){
		m_surface=t_surface;
		m_x=t_x;
		m_y=t_y;
		m_width=t_width;
		m_height=t_height;
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final c_Image p_GrabImage(int t_x,int t_y,int t_width,int t_height,int t_frames,int t_flags){
		// One frame only: frame strips are not used by this game.
		return new c_Image().m_Image_new(m_surface,m_x+t_x,m_y+t_y,t_width,t_height);
	}
}
