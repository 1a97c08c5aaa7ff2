/*
 * One square slice of a source image, used as a movable puzzle tile that records its home cell and
 * its current cell. p_sendTo enlarges the tile and starts a move; when the move reports
 * completion, a scale action shrinks it back, and when that finishes the tile returns to normal
 * size and depth and is unlocked.
 */
package com.valritor.onepic2;

class c_PicTile extends c_Sprite implements c_IActionCallback{
	int m_homeRow=0;
	int m_homeCol=0;
	float m_normalSize=.0f;
	int m_tileCol=0;
	int m_tileRow=0;
	boolean m_isLocked=false;
	c_MoveToAction m_moveAction=null;
	c_ScaleAction m_scaleAction=null;
	public final c_PicTile m_PicTile_new(c_Image t_imgSource,int t_row,int t_col,float t_sliceSize){
		// The source rectangle starts at col*sliceSize and row*sliceSize, truncated to int; e.g. a
		// slice size of 100.5 in column 2 gives x=201.
		int t_x=(int)(t_col*t_sliceSize);
		int t_y=(int)(t_row*t_sliceSize);
		int t_size=(int)t_sliceSize;
		super.m_Sprite_new(t_imgSource.p_GrabImage(t_x,t_y,t_size,t_size,1,c_Image.m_DefaultFlags));
		m_homeRow=t_row;
		m_homeCol=t_col;
		return this;
	}
	public final c_PicTile m_PicTile_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_sendTo(float t_x,float t_y){
		// Drops the current move action first, so a new destination replaces a move that is still
		// running.
		p_removeAction(m_moveAction);
		p_setZOrder(1);
		m_moveAction=new c_MoveToAction().m_MoveToAction_new(this,t_x,t_y,bb_app.g_DeviceWidth()*1.5f,this);
		p_addAction(m_moveAction);
		p_setSize(m_normalSize*1.5f,m_normalSize*1.5f,true,true);
	}
	/**
	 * A locked tile, one still swapping, never counts as home, even when its cells match.
	 */
	public final boolean p_isHome(){
		return !m_isLocked && m_homeCol==m_tileCol && m_homeRow==m_tileRow;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_source){
		if(t_action==m_moveAction){
			m_scaleAction=new c_ScaleAction().m_ScaleAction_new(m_normalSize/p_width(),250,this,0);
			p_addAction(m_scaleAction);
		}else{
			if(t_action==m_scaleAction){
				p_setSize(m_normalSize,m_normalSize,true,true);
				p_setZOrder(0);
				m_isLocked=false;
			}
		}
	}
}
