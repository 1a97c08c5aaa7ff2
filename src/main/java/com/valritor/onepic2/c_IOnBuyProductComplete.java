package com.valritor.onepic2;

/**
 * Callback receiving a purchase result code and the product the purchase concerns.
 */
interface c_IOnBuyProductComplete{
	public abstract void p_OnBuyProductComplete(int result,c_Product product);
}
