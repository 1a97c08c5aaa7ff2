package com.valritor.onepic2;

/**
 * Listener for the outcomes of purchases and restores, receiving result codes, the affected
 * products, user data and an error message.
 */
interface c_IPurchaseListener{
	public abstract void p_onRestorePurchasesComplete(int result,c_Product[] ownedProducts);
	public abstract void p_onPurchaseComplete(int result,c_Product product,int userData,String errorMessage);
}
