/*
 * Credits a completed purchase by adding the coins mapped to the product's SKU. It then marks the
 * user as paying, both in shared preferences and in memory, and saves the data. Restoring
 * purchases does nothing.
 */
package com.valritor.onepic2;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor{
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(){
		return this;
	}
	@Override public final void p_savePurchase(c_Product product, int quantity) {
		String productName = "";
		if (bb_director.g_uiLanguageId >= 0) {
			productName = c_TextManager.m_language[bb_director.g_uiLanguageId];
		}
		
		c_Data.m_addCoins(c_Data.m_getSkuCoins(product.p_Identifier()));
		int priceIndex = c_Data.m_getSkuIndex(product.p_Identifier());
		float priceFloat = 0.0f;
		if (priceIndex >= 0){
			String trimmed = c_Data.m_skuPrice[priceIndex].trim();
			priceFloat = Float.parseFloat(trimmed);
			int price = bb_utilities.g_round(priceFloat);
		}
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP", true);
		bb_.g_isPayingUser = true;
		// Saving comes last, so the coin total and the paying flag are written together.
		c_Data.m_saveData();
	}
	@Override public final void p_restorePurchases(c_Product[] products) {
	}

}
