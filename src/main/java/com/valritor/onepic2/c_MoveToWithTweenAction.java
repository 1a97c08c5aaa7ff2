package com.valritor.onepic2;

/**
 * Moves a node from where it is when the action starts to a point of its parent's space in a
 * fixed time, along a bb_tweening curve.
 */
class c_MoveToWithTweenAction extends c_Action{
	float m__targetX=.0f;
	float m__targetY=.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	float m__startX=.0f;
	float m__startY=.0f;
	int m__elapsedTime=0;
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_x,float t_y,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		m__targetX=t_x;
		m__targetY=t_y;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_callbackReceiver;
		m__tween=t_tween;
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__startX=t_node.p_x();
		m__startY=t_node.p_y();
		m__elapsedTime=0;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsedTime+=t_dt;
		float t_x=bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startX,m__targetX-m__startX,m__timeMs);
		float t_y=bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startY,m__targetY-m__startY,m__timeMs);
		t_node.p_setPosition(t_x,t_y);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__elapsedTime>=m__timeMs){
			t_node.p_setPosition(m__targetX,m__targetY);
			p_complete(t_node,m__callbackReceiver);
			return true;
		}
		return false;
	}
}
