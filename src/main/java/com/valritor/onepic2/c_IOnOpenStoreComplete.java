package com.valritor.onepic2;

/**
 * Callback receiving a result code and the store's products once the store has opened.
 */
interface c_IOnOpenStoreComplete{
	public abstract void p_OnOpenStoreComplete(int result,c_Product[] prods);
}
