/*
 * Fires after a delay, measured by summing the step times passed to p_doStep. When p_isDone sees
 * the elapsed time reach the delay, it notifies the callback receiver and queues any chained next
 * action on its node. It then either finishes or, if repeated, restarts its count.
 */
package com.valritor.onepic2;

class c_TimerAction extends c_Action {
	int m__delay;
	c_IActionCallback m__callbackReceiver;
	int m__timerId;
	boolean m__isRepeated;
	int m__elapsedTime;
	
	public c_TimerAction() {
		m__delay = 0;
		m__callbackReceiver = null;
		m__timerId = 0;
		m__isRepeated = false;
		m__elapsedTime = 0;
	}	
	
	public final void p_init5(int t_delay, int t_timerId, c_IActionCallback t_callbackReceiver, boolean t_isRepeated) {
		m__delay = t_delay;
		m__callbackReceiver = t_callbackReceiver;
		m__timerId = t_timerId;
		m__isRepeated = t_isRepeated;
	}
	
	public final c_TimerAction m_TimerAction_new(int t_delay, int t_timerId, c_IActionCallback t_callbackReceiver, boolean t_isRepeated) {
		super.m_Action_new();
		p_init5(t_delay, t_timerId, t_callbackReceiver, t_isRepeated);
		return this;
	}
	
	public final c_TimerAction m_TimerAction_new2() {
		super.m_Action_new();
		return this;
	}
	
	public final void p_reset() {
		m__elapsedTime = 0;
	}
	
	public final void p_onActivated(c_Node2d t_node) {
		m__elapsedTime = 0;
	}
	
	public final boolean p_isDone(c_Node2d t_node, int t_dt) {
		// A delay of 0 fires on the first check. With delay 100 and steps of 16, it fires after
		// seven steps at 112, and the reset drops the 12 of overshoot.
		if (m__elapsedTime >= m__delay) {
			if (m__callbackReceiver != null) {
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			if (p_nextAction() != null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if (m__isRepeated){
				p_reset();
				return false;
			}
			else {
				return true;
			}
		}
		return false;
	}	

	public final void p_doStep(c_Node2d t_node, int t_dt) {
		m__elapsedTime += t_dt;
	}
	
}
