package com.valritor.onepic2;

/**
 * In-app store over the billing service (BBMonkeyStore). One request runs at a time: the store is
 * busy from the call until its result reaches the callback, which happens on a later
 * bb_asyncevent.g_UpdateAsyncEvents. Result 0 is success.
 */
class c_MonkeyStore implements c_IAsyncEventSource{
	static final int m_REQUEST_NONE=0;
	static final int m_REQUEST_OPEN=1;
	static final int m_REQUEST_BUY=2;
	static final int m_REQUEST_OWNED=3;
	BBMonkeyStore m__store=new BBMonkeyStore();
	c_Product[] m__products=new c_Product[0];
	boolean m__open=false;
	int m__request=0;
	int m__result=0;
	c_Product m__product=null;
	c_Product[] m__resultProducts=null;
	c_IOnOpenStoreComplete m__onOpen=null;
	c_IOnBuyProductComplete m__onBuy=null;
	c_IOnGetOwnedProductsComplete m__onOwned=null;
	public final c_MonkeyStore m_MonkeyStore_new(){
		return this;
	}
	/**
	 * Identifiers already added are skipped. The stand-in treats every product type alike.
	 */
	public final void p_AddProducts(String[] t_ids,int t_type){
		for(int t_i=0;t_i<bb_std_lang.length(t_ids);t_i=t_i+1){
			if(p_GetProduct(t_ids[t_i])==null){
				c_Product t_p=new c_Product().m_Product_new();
				t_p.identifier=t_ids[t_i];
				m__products=java.util.Arrays.copyOf(m__products,m__products.length+1);
				m__products[m__products.length-1]=t_p;
			}
		}
	}
	/**
	 * Null for an identifier that was never added.
	 */
	public final c_Product p_GetProduct(String t_id){
		for(int t_i=0;t_i<m__products.length;t_i=t_i+1){
			if(m__products[t_i].identifier.equals(t_id)){
				return m__products[t_i];
			}
		}
		return null;
	}
	public final boolean p_IsOpen(){
		return m__open;
	}
	public final boolean p_IsBusy(){
		return m__request!=m_REQUEST_NONE;
	}
	/**
	 * The service's products mapped back to this store's own objects; unknown ones are left out.
	 */
	final c_Product[] p_Known(BBProduct[] t_prods){
		java.util.ArrayList<c_Product> t_known=new java.util.ArrayList<c_Product>();
		for(int t_i=0;t_i<t_prods.length;t_i=t_i+1){
			c_Product t_p=p_GetProduct(t_prods[t_i].identifier);
			if(t_p!=null){
				t_known.add(t_p);
			}
		}
		return t_known.toArray(new c_Product[t_known.size()]);
	}
	/**
	 * A request made while another runs is dropped (callers check p_IsBusy first).
	 */
	final boolean p_Refused(){
		if(p_IsBusy()){
			bb_std_lang.print("MonkeyStore: busy, request dropped");
			return true;
		}
		return false;
	}
	final void p_Start(int t_request,int t_result){
		m__request=t_request;
		m__result=t_result;
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	/**
	 * Completes with the purchases the service still has to deliver (none from the stand-in).
	 */
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		if(p_Refused()){
			return;
		}
		int t_result=m__store.OpenStore(m__products);
		m__resultProducts=t_result==0 ? p_Known(m__store.GetInterruptedPurchases()) : new c_Product[0];
		m__onOpen=t_onComplete;
		p_Start(m_REQUEST_OPEN,t_result);
	}
	/**
	 * Result -1 when the store is not open or the product is unknown (null).
	 */
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		if(p_Refused()){
			return;
		}
		int t_result=-1;
		if(m__open && t_product!=null){
			t_result=m__store.BuyProduct(t_product);
		}
		m__product=t_product;
		m__onBuy=t_onComplete;
		p_Start(m_REQUEST_BUY,t_result);
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete){
		if(p_Refused()){
			return;
		}
		int t_result=m__open ? 0 : -1;
		m__resultProducts=m__open ? p_Known(m__store.GetOwnedProducts()) : new c_Product[0];
		m__onOwned=t_onComplete;
		p_Start(m_REQUEST_OWNED,t_result);
	}
	/**
	 * Hands the finished request's result to its callback. The store is idle again first, so the
	 * callback may start the next request.
	 */
	public final void p_UpdateAsyncEvents(){
		int t_request=m__request;
		m__request=m_REQUEST_NONE;
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if(t_request==m_REQUEST_OPEN){
			m__open=m__result==0;
			c_IOnOpenStoreComplete t_onOpen=m__onOpen;
			m__onOpen=null;
			if(t_onOpen!=null){
				t_onOpen.p_OnOpenStoreComplete(m__result,m__resultProducts);
			}
		}else if(t_request==m_REQUEST_BUY){
			c_IOnBuyProductComplete t_onBuy=m__onBuy;
			m__onBuy=null;
			if(t_onBuy!=null){
				t_onBuy.p_OnBuyProductComplete(m__result,m__product);
			}
		}else if(t_request==m_REQUEST_OWNED){
			c_IOnGetOwnedProductsComplete t_onOwned=m__onOwned;
			m__onOwned=null;
			if(t_onOwned!=null){
				t_onOwned.p_OnGetOwnedProductsComplete(m__result,m__resultProducts);
			}
		}
	}
}
