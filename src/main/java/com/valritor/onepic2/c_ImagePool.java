package com.valritor.onepic2;

import java.util.HashMap;

/**
 * Path to image cache. A missing file is remembered too, so it is not looked up again.
 */
class c_ImagePool{
	HashMap<String,c_Image> m__images=new HashMap<String,c_Image>();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_getImage(String t_path,int t_frames){
		if(m__images.containsKey(t_path)){
			return m__images.get(t_path);
		}
		c_Image t_image=bb_graphics.g_LoadImage(t_path,t_frames,c_Image.m_DefaultFlags);
		m__images.put(t_path,t_image);
		return t_image;
	}
}
