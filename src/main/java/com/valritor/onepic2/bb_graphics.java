/*
 * Drawing wrappers over the gxtkGraphics device. A frame runs BeginRender, which makes g_device
 * the render device and resets colour and alpha, then matrix and draw calls, then EndRender. Those
 * middle calls use g_renderDevice with no null check, so they belong between the two.
 */
package com.valritor.onepic2;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class bb_graphics{
	static gxtkGraphics g_device;
	static gxtkGraphics g_renderDevice;
	static c_GraphicsContext g_context;
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		Bitmap t_bitmap=BBAndroidGame.AndroidGame().LoadBitmap(t_path);
		if(t_bitmap==null){
			return null;
		}
		// The whole bitmap becomes one image; null when the bitmap cannot be loaded.
		return new c_Image().m_Image_new(t_bitmap,0,0,t_bitmap.getWidth(),t_bitmap.getHeight());
	}
	public static int g_BeginRender(Canvas t_canvas){
		g_renderDevice=g_device;
		g_renderDevice.BeginRender(t_canvas);
		// Every frame starts white and opaque, whatever the last frame left.
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		return 0;
	}
	public static int g_EndRender(){
		g_renderDevice.EndRender();
		return 0;
	}
	public static int g_PushMatrix(){
		g_renderDevice.PushMatrix();
		return 0;
	}
	public static int g_PopMatrix(){
		g_renderDevice.PopMatrix();
		return 0;
	}
	public static int g_Translate(float t_x,float t_y){
		g_renderDevice.Translate(t_x,t_y);
		return 0;
	}
	public static int g_Rotate(float t_angle){
		g_renderDevice.Rotate(t_angle);
		return 0;
	}
	public static int g_Scale(float t_x,float t_y){
		g_renderDevice.Scale(t_x,t_y);
		return 0;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		// Colour and alpha guard against null so they can be set before the first frame has chosen
		// a render device.
		if(g_renderDevice!=null){
			g_renderDevice.SetColor(t_r,t_g,t_b);
		}
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		if(g_renderDevice!=null){
			g_renderDevice.SetAlpha(t_alpha);
		}
		return 0;
	}
	public static int g_DrawImageRect(c_Image t_image,float t_x,float t_y,float t_width,float t_height){
		// Draws the image's source rectangle scaled into the target one, so a 64x64 image drawn at
		// 128x128 doubles in size.
		g_renderDevice.DrawBitmapRect(t_image.m_surface,t_image.m_x,t_image.m_y,t_image.m_width,t_image.m_height,t_x,t_y,t_width,t_height);
		return 0;
	}
}
