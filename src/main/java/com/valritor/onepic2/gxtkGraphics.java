package com.valritor.onepic2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws on the view's Canvas for the length of one render. The matrix stack is the Canvas's own
 * save/restore; colour tints images by multiplying and colours text, alpha applies to both.
 * Outside a render there is no canvas and drawing does nothing.
 */
class gxtkGraphics
{
	Canvas canvas;
	int saveCount;
	int red=255,green=255,blue=255;
	float alpha=1;
	Paint paint=new Paint( Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG );
	Rect src=new Rect();
	RectF dst=new RectF();

	int BeginRender( Canvas canvas )
	{
		this.canvas=canvas;
		saveCount=canvas.save();
		return 0;
	}

	int EndRender()
	{
		// Unbalanced pushes from the game must not leak into the view's own drawing.
		if( canvas!=null ) canvas.restoreToCount( saveCount );
		canvas=null;
		return 0;
	}

	int PushMatrix()
	{
		if( canvas!=null ) canvas.save();
		return 0;
	}

	int PopMatrix()
	{
		if( canvas!=null && canvas.getSaveCount()>saveCount+1 ) canvas.restore();
		return 0;
	}

	int Translate( float x,float y )
	{
		if( canvas!=null ) canvas.translate( x,y );
		return 0;
	}

	int Rotate( float degrees )
	{
		if( canvas!=null ) canvas.rotate( degrees );
		return 0;
	}

	int Scale( float x,float y )
	{
		if( canvas!=null ) canvas.scale( x,y );
		return 0;
	}

	int SetColor( float r,float g,float b )
	{
		red=Clamp( r );
		green=Clamp( g );
		blue=Clamp( b );
		// White leaves images as they are, so no filter is needed.
		if( red==255 && green==255 && blue==255 ){
			paint.setColorFilter( null );
		}else{
			paint.setColorFilter( new LightingColorFilter( Color.rgb( red,green,blue ),0 ) );
		}
		return 0;
	}

	int SetAlpha( float a )
	{
		alpha=Math.max( 0,Math.min( 1,a ) );
		paint.setAlpha( Math.round( alpha*255 ) );
		return 0;
	}

	int DrawBitmapRect( Bitmap bitmap,int sx,int sy,int sw,int sh,float x,float y,float w,float h )
	{
		if( canvas==null || bitmap==null ) return 0;
		src.set( sx,sy,sx+sw,sy+sh );
		dst.set( x,y,x+w,y+h );
		canvas.drawBitmap( bitmap,src,dst,paint );
		return 0;
	}

	int DrawText( String text,float x,float y,Paint font )
	{
		if( canvas==null ) return 0;
		font.setColor( Color.argb( Math.round( alpha*255 ),red,green,blue ) );
		canvas.drawText( text,x,y,font );
		return 0;
	}

	static int Clamp( float v )
	{
		return Math.max( 0,Math.min( 255,Math.round( v ) ) );
	}
}
