/*
 * Drives store purchases. A request buys at once when the store is open, fails with result 2 while
 * the store is busy, and otherwise keeps the SKU as pending and opens the store. Opening leads to
 * a fetch of owned products, which go to the data processor for restoring before any pending buy
 * is sent. Successful buys (result 0) are saved through the data processor. Every result is
 * forwarded to the active scene when it acts as a purchase listener.
 */
package com.valritor.onepic2;

class c_PurchaseManager implements c_IOnBuyProductComplete, c_IOnGetOwnedProductsComplete, c_IOnOpenStoreComplete{
	c_IPurchaseDataProcessor m__dataProcessor = null;
	c_MonkeyStore m__store = null;
	String m__pendingSku = "";
	boolean m__hasPendingPurchase = false;
	boolean m__hasPendingRestore = false;
	
	public final c_PurchaseManager m_PurchaseManager_new(c_IPurchaseDataProcessor dataProcessor){
		m__dataProcessor = dataProcessor;
		m__store = new c_MonkeyStore().m_MonkeyStore_new();
		return this;
	}
	public final void p_addProducts(String[] identifiers, int userData){
		m__store.p_AddProducts(identifiers, userData);
	}
	public final void p_openStore(){
		m__store.p_OpenStoreAsync(this);
	}
	public final c_IPurchaseListener p_getListener(){
		if (bb_director.g_activeScene != null){
			// The listener is the active scene itself; there is no separate registration.
			return bb_std_lang.as(c_IPurchaseListener.class , bb_director.g_activeScene);
		}
		return null;
	}
	public final void p_sendPurchaseRequest(String sku) {
		c_IPurchaseListener listener = p_getListener();
		if (m__store.p_IsBusy()){
			if (listener != null)
				listener.p_onPurchaseComplete(2,null, 0, "");
			return;
		}
		if (m__store.p_IsOpen()){
			c_Product product = m__store.p_GetProduct(sku);
			if( product != null){
				// Completion arrives in p_OnBuyProductComplete, which passes a quantity of 1.
				m__store.p_BuyProductAsync(product, this);
			}
			else{
				if (listener != null)
					listener.p_onPurchaseComplete(-1,null, 0, "");
				bb_std_lang.print("ERROR: product " + sku + " not found");
			}
		}
		else{
			// store must be opened first; the purchase continues once owned products are fetched
			m__pendingSku = sku;
			m__hasPendingPurchase = true;
			p_openStore();
		}
	}
	/**
	 * The purchase is saved before the listener hears of success, so the scene sees the updated
	 * coins.
	 */
	public final void p_OnBuyProductComplete2(int result, c_Product product,int userData,String errorMessage){
		if (result == 0){
			m__dataProcessor.p_savePurchase(product, userData);
		}
		c_IPurchaseListener listener = p_getListener();
		if (listener != null){
			listener.p_onPurchaseComplete(result, product, userData, errorMessage);
		}
	}
	@Override public final void p_OnBuyProductComplete(int result, c_Product product) {
		p_OnBuyProductComplete2(result, product, 1,"");
	}
	@Override public final void p_OnOpenStoreComplete(int result, c_Product[] products) {
		if( result == 0 ){
			for(int i = 0; i < bb_std_lang.length(products); i = i + 1){
				p_OnBuyProductComplete(0, products[i]);
			}
			m__store.p_GetOwnedProductsAsync(this);
		}
		else{
			c_IPurchaseListener listener = p_getListener();
			if (m__hasPendingRestore){
				m__hasPendingRestore = false;
				if (listener != null)
					listener.p_onRestorePurchasesComplete(3, new c_Product[0]);
			}
			if (m__hasPendingPurchase){
				m__hasPendingPurchase = false;
				if (listener != null)
					listener.p_onPurchaseComplete(3, null, 0,"");
			}
		}
	}
	@Override public final void p_OnGetOwnedProductsComplete (int result, c_Product[] products) {
		if (result == 0){
			m__dataProcessor.p_restorePurchases(products);
			if (m__hasPendingPurchase){
				m__hasPendingPurchase = false;
				// The pending SKU is bought only after the owned products have been restored.
				m__store.p_BuyProductAsync(m__store.p_GetProduct(m__pendingSku), this);
			}
		}
		c_IPurchaseListener listener = p_getListener();
		if (listener != null)
			listener.p_onRestorePurchasesComplete(result, products);
	}
	public final c_PurchaseManager m_PurchaseManager_new2(){
		return this;
	}
}
