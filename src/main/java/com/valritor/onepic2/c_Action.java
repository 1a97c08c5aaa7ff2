package com.valritor.onepic2;

/**
 * Base of the actions a c_Node2d runs on each update: p_onActivated when added, then p_doStep and
 * p_isDone every step until p_isDone returns true.
 */
class c_Action extends Object{
	c_Action m__nextAction=null;
	c_Node2d m__nextNode=null;
	public final c_Action m_Action_new(){
		return this;
	}
	public void p_onActivated(c_Node2d t_node){
	}
	public void p_doStep(c_Node2d t_node,int t_dt){
	}
	public boolean p_isDone(c_Node2d t_node,int t_dt){
		return true;
	}
	/**
	 * The action to start when this one ends, on p_nextNode(); null when nothing is chained.
	 */
	public final c_Action p_nextAction(){
		return m__nextAction;
	}
	public final c_Node2d p_nextNode(){
		return m__nextNode;
	}
	/**
	 * Ends the action: starts the chained one, then tells the receiver (if any).
	 */
	public final void p_complete(c_Node2d t_node,c_IActionCallback t_callbackReceiver){
		if(p_nextAction()!=null){
			p_nextNode().p_addAction(p_nextAction());
		}
		if(t_callbackReceiver!=null){
			t_callbackReceiver.p_onActionComplete(this,t_node);
		}
	}
}
