/*
 * Draws and measures text through an Android Paint set to a typeface from the assets at a fixed
 * 64-pixel size. m_Load creates the typeface and returns null when that fails; the constructor
 * reads the font metrics once and keeps the baseline offset and line height. Measuring and drawing
 * both split the text on newlines: the width is that of the widest line, and drawing stacks the
 * lines one line height apart.
 */
package com.valritor.onepic2;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A TrueType font from the assets, drawn and measured by Android at one fixed base size; labels
 * scale it with the matrix.
 */
class c_BitmapFont extends Object{
	static final float m_BASE_SIZE=64.0f;
	Paint m_paint=null;
	float m_ascent=.0f;
	float m_height=.0f;
	public final c_BitmapFont m_BitmapFont_new(Typeface t_face){
		m_paint=new Paint(Paint.ANTI_ALIAS_FLAG);
		m_paint.setTypeface(t_face);
		m_paint.setTextSize(m_BASE_SIZE);
		Paint.FontMetrics t_metrics=m_paint.getFontMetrics();
		// Android reports ascent as a negative distance above the baseline; negating it gives the
		// offset from the top of a line down to its baseline, so callers pass the top edge as y.
		m_ascent=-t_metrics.ascent;
		// Line height runs from the highest ascent to the lowest descent, e.g. ascent -59 and
		// descent 15 give 74.
		m_height=t_metrics.descent-t_metrics.ascent;
		return this;
	}
	// Null when the asset is missing or no font.
	public static c_BitmapFont m_Load(String t_path,boolean t_dynamicLoad){
		Typeface t_face=null;
		try{
			t_face=Typeface.createFromAsset(BBAndroidGame.AndroidGame().GetActivity().getAssets(),t_path);
		}catch(RuntimeException t_ex){
			return null;
		}
		return new c_BitmapFont().m_BitmapFont_new(t_face);
	}
	public final float p_GetFontHeight(){
		return m_height;
	}
	public final float p_GetTxtWidth(String t_text){
		float t_width=.0f;
		// The limit -1 keeps trailing empty strings, so "A\n" has two lines; while drawing, the
		// empty one still moves the baseline down.
		for(String t_line : t_text.split("\n",-1)){
			t_width=Math.max(t_width,m_paint.measureText(t_line));
		}
		return t_width;
	}
	public final void p_DrawText(String t_text,float t_x,float t_y,int t_align){
		float t_baseline=t_y+m_ascent;
		for(String t_line : t_text.split("\n",-1)){
			float t_left=t_x;
			// Align 2 centres each line on x and 3 ends it at x; any other value draws it starting
			// at x.
			if(t_align==2){
				t_left=t_x-m_paint.measureText(t_line)*.5f;
			}else{
				if(t_align==3){
					t_left=t_x-m_paint.measureText(t_line);
				}
			}
			bb_graphics.g_renderDevice.DrawText(t_line,t_left,t_baseline,m_paint);
			t_baseline+=m_height;
		}
	}
}
