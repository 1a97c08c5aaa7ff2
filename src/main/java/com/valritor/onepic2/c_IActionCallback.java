/*
 * Callback run when an action finishes, receiving the action and its target node.
 */
package com.valritor.onepic2;

interface c_IActionCallback{
	public abstract void p_onActionComplete(c_Action action,c_Node2d target);
}
