package com.valritor.onepic2;

/**
 * Callback receiving a result code and the array of products that are owned.
 */
interface c_IOnGetOwnedProductsComplete{
	public abstract void p_OnGetOwnedProductsComplete(int result,c_Product[] prods);
}
