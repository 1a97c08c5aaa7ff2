package com.valritor.onepic2;

/**
 * Changes the node's m_speed by a constant acceleration (pixels per second per second) and moves
 * the node by that speed (pixels per second). Speed and position are kept within bounds; the
 * action ends when the speed is 0 on both axes or the node has run into a position bound.
 */
class c_AccelerateAction extends c_Action{
	float m__accelX=.0f;
	float m__accelY=.0f;
	c_IActionCallback m__callbackReceiver=null;
	float m__minSpeedX=-3.4e38f;
	float m__minSpeedY=-3.4e38f;
	float m__maxSpeedX=3.4e38f;
	float m__maxSpeedY=3.4e38f;
	float m__minX=-3.4e38f;
	float m__minY=-3.4e38f;
	float m__maxX=3.4e38f;
	float m__maxY=3.4e38f;
	boolean m__pinned=false;
	public final c_AccelerateAction m_AccelerateAction_new(float t_accelX,float t_accelY,c_IActionCallback t_callbackReceiver){
		super.m_Action_new();
		p_init3(t_accelX,t_accelY);
		m__callbackReceiver=t_callbackReceiver;
		return this;
	}
	public final void p_init3(float t_accelX,float t_accelY){
		m__accelX=t_accelX;
		m__accelY=t_accelY;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__minSpeedX=t_minX;
		m__minSpeedY=t_minY;
		m__maxSpeedX=t_maxX;
		m__maxSpeedY=t_maxY;
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__minX=t_minX;
		m__minY=t_minY;
		m__maxX=t_maxX;
		m__maxY=t_maxY;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__pinned=false;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		float t_s=t_dt/1000.0f;
		c_Point t_speed=t_node.m_speed;
		t_speed.m_x=bb_math.g_Clamp2(t_speed.m_x+m__accelX*t_s,m__minSpeedX,m__maxSpeedX);
		t_speed.m_y=bb_math.g_Clamp2(t_speed.m_y+m__accelY*t_s,m__minSpeedY,m__maxSpeedY);
		float t_x=t_node.p_x()+t_speed.m_x*t_s;
		float t_y=t_node.p_y()+t_speed.m_y*t_s;
		float t_cx=bb_math.g_Clamp2(t_x,m__minX,m__maxX);
		float t_cy=bb_math.g_Clamp2(t_y,m__minY,m__maxY);
		// A bound stops the movement on that axis; running into one ends the action.
		if(t_cx!=t_x){
			t_speed.m_x=.0f;
			m__pinned=true;
		}
		if(t_cy!=t_y){
			t_speed.m_y=.0f;
			m__pinned=true;
		}
		t_node.p_setPosition(t_cx,t_cy);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__pinned || t_node.m_speed.m_x==.0f && t_node.m_speed.m_y==.0f){
			p_complete(t_node,m__callbackReceiver);
			return true;
		}
		return false;
	}
}
