// Stand-in for the platform billing service: nothing is contacted and nobody is ever charged.
package com.valritor.onepic2;

/**
 * Answers like a store whose in-app purchases are turned off: opening works with no interrupted
 * purchases, nothing is owned, and every purchase ends with result 3. Only tests replace payments
 * (with a subclass whose Charge returns true) to make a purchase end with result 0.
 */
class BBMonkeyStore
{
	static class Payments
	{
		boolean Charge( String identifier )
		{
			return false;
		}
	}

	static Payments payments=new Payments();

	int OpenStore( BBProduct[] products )
	{
		return 0;
	}

	BBProduct[] GetInterruptedPurchases()
	{
		return new BBProduct[0];
	}

	BBProduct[] GetOwnedProducts()
	{
		return new BBProduct[0];
	}

	int BuyProduct( BBProduct product )
	{
		return payments.Charge( product.identifier ) ? 0 : 3;
	}
}
