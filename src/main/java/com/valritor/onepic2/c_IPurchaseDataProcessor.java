package com.valritor.onepic2;

/**
 * Saves a completed purchase together with extra data, and restores products that were owned
 * before.
 */
interface c_IPurchaseDataProcessor{
	public abstract void p_savePurchase(c_Product p,int extraData);
	public abstract void p_restorePurchases(c_Product[] ownedProducts);
}
