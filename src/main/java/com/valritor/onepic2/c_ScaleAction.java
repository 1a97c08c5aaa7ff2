/*
 * Animates a node's size from its size at activation to that size times a final scale, over a set
 * time with a chosen tween. p_doStep advances the clock and applies the tweened scale. Once the
 * time runs out, p_isDone snaps to the exact final scale, queues any chained action on its node
 * and notifies the callback receiver.
 */
package com.valritor.onepic2;

class c_ScaleAction extends c_Action{
	float m__finalScaleX = 0;
	float m__finalScaleY = 0;
	int m__timeMs = 0;
	c_IActionCallback m__callbackReceiver = null;
	int m__tween = 0;
	boolean m__isLockedAspectRatio = false;
	
	float m__startWidth = 0;
	float m__startHeight = 0;
	int m__elapsedTime = 0;
	
	boolean m__scaleChildren = true;
	boolean m__repositionChildren = true;
	
	public final void p_init(float finalScaleX, float finalScaleY, int timeMs, c_IActionCallback callbackReceiver, int tween){
		m__finalScaleX = finalScaleX;
		m__finalScaleY = finalScaleY;
		m__timeMs = timeMs;
		m__callbackReceiver = callbackReceiver;
		m__tween = tween;
		m__isLockedAspectRatio = false;
	}
	public final void p_init2(float finalScale, int timeMs, c_IActionCallback callbackReceiver, int tween){
		p_init(finalScale, finalScale, timeMs, callbackReceiver, tween);
		// With a locked aspect ratio, p_doStep reuses the X scale for Y.
		m__isLockedAspectRatio = true;
	}
	
	public final c_ScaleAction m_ScaleAction_new(float finalScale , int timeMs, 
			c_IActionCallback callbackReceiver, int tween){
		super.m_Action_new();
		p_init2(finalScale, timeMs, callbackReceiver, tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new2(float finalScaleX, float finalScaleY, int timeMs, 
			c_IActionCallback callbackReceiver, int tween){
		super.m_Action_new();
		p_init(finalScaleX, finalScaleY, timeMs, callbackReceiver, tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new3(){
		super.m_Action_new();
		return this;
	}
	@Override public final void p_onActivated( c_Node2d target) {
		// Scales are relative to these sizes, so a node of width 50 with final scale 10 ends at
		// width 500.
		m__startWidth = target.p_width();
		m__startHeight = target.p_height();
		m__elapsedTime =0;
	}
	public final void p_setScale(c_Node2d target, float scaleX, float scaleY){
		target.p_setSize(m__startWidth * scaleX, m__startHeight * scaleY, m__scaleChildren, m__repositionChildren);
	}
	@Override public final boolean p_isDone( c_Node2d target,  int dt) {
		if (m__elapsedTime >= m__timeMs){
			// Snapping to the final scale removes any shortfall left by the last step.
			p_setScale(target, m__finalScaleX, m__finalScaleY);
			if (p_nextAction() != null)
				p_nextNode().p_addAction(p_nextAction());
			if (m__callbackReceiver != null)
				m__callbackReceiver.p_onActionComplete(this, target);
			return true;
		}
		return false;
	}
	@Override public final void p_doStep( c_Node2d target, int dt) {
		m__elapsedTime = m__elapsedTime + dt;
		
		// The tween runs from 1 to the final scale. Non-positive values become 0.001, so the size
		// never reaches zero or flips.
		float scaleX = bb_tweening.g_Tweening(m__tween, m__elapsedTime, 1, m__finalScaleX - 1, m__timeMs);
		if (scaleX <= 0f)	
			scaleX = 0.001f;
		
		float scaleY = scaleX;
		if (!m__isLockedAspectRatio){
			scaleY = bb_tweening.g_Tweening(m__tween, m__elapsedTime, 1, m__finalScaleY - 1, m__timeMs);
			if (scaleY <= 0f)	
				scaleY = 0.001f;
		}
						
		p_setScale(target, scaleX, scaleY);
	}
}
