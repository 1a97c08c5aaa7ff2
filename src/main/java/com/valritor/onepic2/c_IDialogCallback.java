/*
 * Callback receiving the popup and the id of the button that was pressed.
 */
package com.valritor.onepic2;

interface c_IDialogCallback{
	public abstract void p_onButtonPressed(c_Popup dialog,int buttonId);
}
