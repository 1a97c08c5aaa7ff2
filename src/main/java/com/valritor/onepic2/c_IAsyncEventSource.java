/*
 * Implemented by sources that process their pending asynchronous events in p_UpdateAsyncEvents.
 */
package com.valritor.onepic2;

interface c_IAsyncEventSource{
	public abstract void p_UpdateAsyncEvents();
}
