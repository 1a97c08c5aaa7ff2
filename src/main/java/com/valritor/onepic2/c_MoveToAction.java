package com.valritor.onepic2;

/**
 * Moves a node in a straight line to a point of its parent's space at a fixed speed (pixels per
 * second), then reports to the callback.
 */
class c_MoveToAction extends c_Action{
	float m__targetX=.0f;
	float m__targetY=.0f;
	float m__speed=.0f;
	c_IActionCallback m__callbackReceiver=null;
	boolean m__arrived=false;
	public final c_MoveToAction m_MoveToAction_new(c_Node2d t_node,float t_x,float t_y,float t_speed,c_IActionCallback t_callbackReceiver){
		super.m_Action_new();
		// The node is the one the action will be added to; the move starts from wherever it is then.
		m__targetX=t_x;
		m__targetY=t_y;
		m__speed=t_speed;
		m__callbackReceiver=t_callbackReceiver;
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__arrived=false;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		float t_dx=m__targetX-t_node.p_x();
		float t_dy=m__targetY-t_node.p_y();
		float t_dist=(float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
		float t_step=m__speed*t_dt/1000.0f;
		// The last step lands exactly on the target. A speed of 0 or less jumps there at once.
		if(t_dist<=t_step || m__speed<=.0f){
			t_node.p_setPosition(m__targetX,m__targetY);
			m__arrived=true;
		}else{
			t_node.p_setPosition(t_node.p_x()+t_dx*t_step/t_dist,t_node.p_y()+t_dy*t_step/t_dist);
		}
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__arrived){
			p_complete(t_node,m__callbackReceiver);
			return true;
		}
		return false;
	}
}
