package com.valritor.onepic2;

/**
 * Implemented by input handlers; p_receiveInput returns true when the input was consumed.
 */
interface c_IUserInputReceiver{
	public abstract boolean p_receiveInput();
}
