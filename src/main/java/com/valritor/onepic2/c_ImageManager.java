package com.valritor.onepic2;

/**
 * Shared colours (RGB, 0..255) and the image cache. bb_.bbInit assigns the statics.
 */
class c_ImageManager{
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_BLACK;
	static int[] m_COLOR_GREY;
	static int[] m_COLOR_DARK_GREY;
	static int[] m_COLOR_STICKY_NOTE;
	static int[] m_COLOR_BRIGHTS_ORANGE;
	static int[] m_COLOR_BRIGHTS_GREEN;
	static int[] m_COLOR_BRIGHTS_RED;
	static int[] m_COLOR_BRIGHTS_YELLOW;
	static c_ImagePool m_imagePool;
	/**
	 * Loads images/<name> once; later calls return the same image (null when the file is missing).
	 */
	public static c_Image m_getCached(String t_name,int t_frames){
		if(m_imagePool==null){
			m_imagePool=(new c_ImagePool()).m_ImagePool_new();
		}
		return m_imagePool.p_getImage("images/"+t_name,t_frames);
	}
}
