package com.valritor.onepic2;

/**
 * A store product as the billing side knows it; c_Product adds the game's accessors.
 */
class BBProduct
{
	String identifier;
}
